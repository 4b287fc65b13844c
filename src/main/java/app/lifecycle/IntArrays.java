package app.lifecycle;

public abstract class IntArrays {
    // Visits every element instead of returning at the first difference
    public static boolean arraysEqual(int[] a, int[] b) {
        // Differing lengths return false at once. A null array throws NullPointerException.
        if (a.length != b.length) {
            return false;
        }
        boolean equal = true;
        for (int i = a.length - 1; i >= 0; i--) {
            equal &= a[i] == b[i];
        }
        return equal;
    }
}
