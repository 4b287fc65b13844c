/*
 * Forwards a successful task result, unchanged, to the wrapped Kotlin function. The kind field is
 * stored but onSuccess never reads it, so every instance behaves the same.
 */
package tasks;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

/**
 * Hands a task's result to a Kotlin function (the SAM wrapper of addOnSuccessListener { ... }).
 * Kind 1 is the only one used: the scanner's IntentSender goes to MergeFragmentObserver.
 */
public final class SuccessListenerAdapter implements OnSuccessListener {
    public final Function1 function;
    public final int kind;

    public SuccessListenerAdapter(Function1 function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        this.function.invoke(result);
    }
}
