/*
 * Holds one page range as three public mutable ints; the constructor stores them unchanged with no
 * range checks.
 */
package app.pdf;

/**
 * One split range, 1-based and inclusive; totalPages bounds both ends.
 */
public final class PageRange {
    public int start;
    public int end;
    public int totalPages;

    public PageRange(int start, int end, int totalPages) {
        this.start = start;
        this.end = end;
        this.totalPages = totalPages;
    }
}
