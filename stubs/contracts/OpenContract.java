// Stands for androidx.activity.result.contract.ActivityResultContracts.* chosen by id (another name of f.b_2).
package contracts;

public class OpenContract extends f.b_2 {
    public OpenContract(int id) {
        super(id);
    }
}
