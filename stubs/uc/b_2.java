// Stands for a library marker interface that app.lifecycle.BaseMarker implements (no members are used).
package uc;

public interface b_2 {
}
