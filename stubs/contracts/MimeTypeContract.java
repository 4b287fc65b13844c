// Stands for androidx.activity.result.contract.ActivityResultContracts.CreateDocument(mimeType) (another name of f.a_2).
package contracts;

public class MimeTypeContract extends f.a_2 {
    public MimeTypeContract(String mimeType) {
        super(mimeType);
    }
}
