// Stands for androidx.activity.result.contract.ActivityResultContracts.* chosen by id (another name of f.b_2).
package contracts;

public class ContractFactory extends f.b_2 {
    public ContractFactory(int id) {
        super(id);
    }
}
