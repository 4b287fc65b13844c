// Stands for com.google.android.gms.internal.base.zac (gms Codecs); LOADED is read only to load the class.
package binder;

public class ParcelCodec {
    public static int LOADED;
}
