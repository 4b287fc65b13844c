package w;

/**
 * R8's enum-unboxing helper for the page-number format: the format travels as a 1-based int
 * (1 = "N", 2 = "Page N", 3 = "N of M", see PageNumbersSettingsFragment) and c gives its ordinal.
 */
public final class e_2 {
    private e_2() {
    }

    public static int c(int value) {
        return value - 1;
    }
}
