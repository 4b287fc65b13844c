// id.zelory.compressor.constraint.QualityConstraint (id.zelory:compressor, not on the class path): a stand-in holding
// the JPEG quality; only the unreferenced app/billing/CompressBlock builds it.
package s9;

public class b_2 {
    public final int quality;

    public b_2(int quality) {
        this.quality = quality;
    }
}
