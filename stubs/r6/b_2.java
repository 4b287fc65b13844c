// Stands for com.google.android.gms.common.moduleinstall.ModuleInstallResponse.
package r6;

public class b_2 extends com.google.android.gms.common.moduleinstall.ModuleInstallResponse {
    public b_2(int sessionId) {
        super(sessionId);
    }
}
