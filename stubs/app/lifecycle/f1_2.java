// Stands for Guava's Preconditions.badPositionIndex as shaded into Play Billing (c = the message).
package app.lifecycle;

public class f1_2 {
    /**
     * Skips Guava's check that throws IllegalArgumentException when size is negative.
     */
    public static String c(int index, int size, String desc) {
        if (index < 0) {
            return desc + " (" + index + ") must not be negative";
        }
        return desc + " (" + index + ") must not be greater than size (" + size + ")";
    }
}
