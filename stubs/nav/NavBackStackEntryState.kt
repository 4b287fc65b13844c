// Stands for androidx.navigation.NavBackStackEntryState (internal): a saved back stack entry.
package nav

import android.os.Parcel
import android.os.Parcelable

abstract class NavBackStackEntryState : Parcelable {
    override fun describeContents(): Int = 0
    /**
     * Writes nothing, whereas the real class parcels the id, destination, arguments and saved
     * state.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {}
}
