// Stands for com.google.android.gms.common.api.Api.ApiOptions.
package l6;

public interface b_2 extends com.google.android.gms.common.api.Api.ApiOptions {
}
