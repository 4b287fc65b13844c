// Stands for androidx.activity.result.contract.ActivityResultContracts.* chosen by id (another name of f.b_2).
package contracts;

public class PagerTransformer extends f.b_2 {
    public PagerTransformer(int id) {
        super(id);
    }
}
