// Stands for the R8 API-33 outline of Bundle.getParcelableArrayList("fileUris", Uri.class) (its caller checks SDK >= 33).
package c;

import android.net.Uri;
import android.os.Bundle;
import java.util.ArrayList;

public class BundleHelper {
    public static ArrayList<Uri> getParcelableArrayList(Bundle bundle) {
        return bundle.getParcelableArrayList("fileUris", Uri.class);
    }
}
