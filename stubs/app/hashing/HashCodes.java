// R8 outline (no library): combine(a, acc, m) = (acc + Integer.hashCode(a)) * m
package app.hashing;

public class HashCodes {
    public static int combine(int value, int accumulator, int multiplier) {
        return (accumulator + Integer.hashCode(value)) * multiplier;
    }
}
