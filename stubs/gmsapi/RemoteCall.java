// Stands for com.google.android.gms.common.api.internal.RemoteCall (accept(client, taskCompletionSource)).
package gmsapi;

public interface RemoteCall {
    void accept(Object client, Object taskCompletionSource);
}
