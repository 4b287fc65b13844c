// Stands for androidx.activity.result.contract.ActivityResultContracts.* chosen by id (another name of f.b_2).
package contracts;

public class ResultContract extends f.b_2 {
    public ResultContract(int id) {
        super(id);
    }
}
