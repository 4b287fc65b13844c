// Stands for com.google.android.datatransport.cct.internal.BatchedLogRequest (the encoded request body).
package z4;

public abstract class i {
}
