/*
 * Only logs: any result code other than RESULT_OK is written as a warning under the AppUpdate tag,
 * and success does nothing.
 */
package results;

import android.app.Activity;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/** Result of MainActivity's in-app update flow (kind 7): a cancelled or failed update is only logged. */
public final class ResultCallback implements ActivityResultCallback {
    public final int kind;

    public ResultCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
        // The result is read either as an ActivityResult or from field n of e.a_2; a result of any
        // other type makes the cast throw.
        int code = result instanceof ActivityResult ? ((ActivityResult) result).getResultCode() : ((e.a_2) result).n;
        if (code != Activity.RESULT_OK) {
            Log.w("AppUpdate", "Update flow ended with result " + code);
        }
    }
}
