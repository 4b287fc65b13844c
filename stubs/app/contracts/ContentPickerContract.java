// Stands for androidx.activity.result.contract.ActivityResultContracts.* chosen by id (another name of f.b_2).
package app.contracts;

public class ContentPickerContract extends f.b_2 {
    public ContentPickerContract(int id) {
        super(id);
    }
}
