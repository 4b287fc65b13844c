// Stands for androidx.activity.result.contract.ActivityResultContracts.* chosen by id (another name of f.b_2).
package contracts;

public class ActivityContract extends f.b_2 {
    public ActivityContract(int id) {
        super(id);
    }
}
