// Stands for com.google.android.datatransport.Priority (an enum, so its own enum of the same constants).
package x4;

public enum c_2 {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
