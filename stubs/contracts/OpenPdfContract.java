// Stands for androidx.activity.result.contract.ActivityResultContracts.CreateDocument(mimeType) (another name of f.a_2).
package contracts;

public class OpenPdfContract extends f.a_2 {
    public OpenPdfContract(String mimeType) {
        super(mimeType);
    }
}
