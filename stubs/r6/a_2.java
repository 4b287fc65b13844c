// Stands for com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse.
package r6;

public class a_2 extends com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse {
    public a_2(boolean modulesAlreadyAvailable, int availabilityStatus) {
        super(modulesAlreadyAvailable, availabilityStatus);
    }
}
