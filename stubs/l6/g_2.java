// Stands for com.google.android.gms.common.api.internal.ConnectionCallbacks.
package l6;

public interface g_2 extends com.google.android.gms.common.api.internal.ConnectionCallbacks {
}
