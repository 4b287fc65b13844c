/*
 * Static helper only; the private constructor keeps it from being instantiated.
 */
package pdf.numbering;

/**
 * The page-number format travels as a 1-based int (1 = "N", 2 = "Page N", 3 = "N of M", see
 * PageNumbersSettingsFragment); ordinal gives its 0-based index.
 */
public final class PageNumberFormat {
    private PageNumberFormat() {
    }

    /**
     * Plain subtraction with no range check: 3 ("N of M") gives 2, and 0 would give -1.
     */
    public static int ordinal(int value) {
        return value - 1;
    }
}
