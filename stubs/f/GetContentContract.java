// Stands for androidx.activity.result.contract.ActivityResultContracts.CreateDocument(mimeType) (another name of f.a_2).
package f;

public class GetContentContract extends f.a_2 {
    public GetContentContract(String mimeType) {
        super(mimeType);
    }
}
