// Stands for androidx.activity.result.contract.ActivityResultContracts.CreateDocument(mimeType) (another name of f.a_2).
package contracts;

public class MimeContract extends f.a_2 {
    public MimeContract(String mimeType) {
        super(mimeType);
    }
}
