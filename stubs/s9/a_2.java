// id.zelory.compressor.constraint.Compression (id.zelory:compressor, not on the class path): a stand-in holding the
// constraints list (a) that the unreferenced app/billing/CompressBlock adds to. No job reaches it.
package s9;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    public final List<Object> a = new ArrayList<>();
}
