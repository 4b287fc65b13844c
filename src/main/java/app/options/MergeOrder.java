/*
 * Three distinct instances compared by identity, since the class declares no fields and no equals.
 */
package app.options;

/**
 * Image quality chosen for merge and compress: LOW, MEDIUM, HIGH, or a custom level
 * (quality.CustomQuality).
 */
public class MergeOrder {
    public static final MergeOrder LOW = new MergeOrder();
    public static final MergeOrder MEDIUM = new MergeOrder();
    public static final MergeOrder HIGH = new MergeOrder();
}
