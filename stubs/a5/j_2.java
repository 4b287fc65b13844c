// Stands for com.google.android.datatransport.runtime.TransportContext.
package a5;

public abstract class j_2 extends com.google.android.datatransport.runtime.TransportContext {
}
