// Stands for androidx.activity.result.contract.ActivityResultContracts.* chosen by id (another name of f.b_2).
package contracts;

public class ImagePickContract extends f.b_2 {
    public ImagePickContract(int id) {
        super(id);
    }
}
