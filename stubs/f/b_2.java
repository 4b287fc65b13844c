// Stands for androidx.activity.result.contract.ActivityResultContracts.*, merged by R8 into one class chosen by id:
// 0, 11 GetContent; 1 GetMultipleContents; 2 OpenDocument; 3 OpenDocumentTree; 4, 10 OpenMultipleDocuments;
// 7, 15 StartIntentSenderForResult (its ActivityResult is handed on as e.a_2).
package f;

import android.content.Context;
import android.content.Intent;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

public class b_2 extends ActivityResultContract<Object, Object> {
    public final int id;
    private final ActivityResultContract contract;

    public b_2(int id) {
        this.id = id;
        switch (id) {
            case 1: contract = new ActivityResultContracts.GetMultipleContents(); break;
            case 2: contract = new ActivityResultContracts.OpenDocument(); break;
            case 3: contract = new ActivityResultContracts.OpenDocumentTree(); break;
            case 4: case 10: contract = new ActivityResultContracts.OpenMultipleDocuments(); break;
            case 7: case 15: contract = new ActivityResultContracts.StartIntentSenderForResult(); break;
            default: contract = new ActivityResultContracts.GetContent();
        }
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return contract.createIntent(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        Object result = contract.parseResult(resultCode, intent);
        // The library's StartIntentSenderForResult returns the ActivityResult itself, but this
        // stub wraps it in e.a_2; results of the other contracts pass through unchanged.
        return result instanceof ActivityResult ? new e.a_2((ActivityResult) result) : result;
    }

    @Override
    public ActivityResultContract.SynchronousResult<Object> getSynchronousResult(Context context, Object input) {
        return contract.getSynchronousResult(context, input);
    }
}
