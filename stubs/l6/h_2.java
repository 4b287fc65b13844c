// Stands for com.google.android.gms.common.api.internal.OnConnectionFailedListener.
package l6;

public interface h_2 extends com.google.android.gms.common.api.internal.OnConnectionFailedListener {
}
