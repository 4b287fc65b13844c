// Stands for androidx.activity.result.contract.ActivityResultContracts.CreateDocument(mimeType) (another name of f.a_2).
package contracts;

public class MimePickContract extends f.a_2 {
    public MimePickContract(String mimeType) {
        super(mimeType);
    }
}
