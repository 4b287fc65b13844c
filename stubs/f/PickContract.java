// Stands for androidx.activity.result.contract.ActivityResultContracts.* chosen by id (another name of f.b_2).
package f;

public class PickContract extends f.b_2 {
    public PickContract(int id) {
        super(id);
    }
}
