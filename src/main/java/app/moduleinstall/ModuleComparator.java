/*
 * Orders k6.d_2 entries by their n string first. Entries with equal n are then ordered by the long
 * from b(), smallest first. For example, equal n with b() values 5 and 9 gives -1.
 */
package app.moduleinstall;

import java.util.Comparator;

public final class ModuleComparator implements Comparator {

    public static final ModuleComparator BY_NAME_THEN_TIME = new ModuleComparator();

    public final int compare(Object obj, Object obj2) {

        k6.d_2 moduleA = (k6.d_2) obj;
        k6.d_2 moduleB = (k6.d_2) obj2;

        if (!moduleA.n.equals(moduleB.n)) {
            return moduleA.n.compareTo(moduleB.n);
        }

        long timeA = moduleA.b();
        long timeB = moduleB.b();

        int result;

        // An explicit three-way comparison gives -1, 0 or 1 and avoids the overflow that
        // subtracting two longs and casting to int could cause.
        if (timeA < timeB) {
            result = -1;
        } else if (timeA == timeB) {
            result = 0;
        } else {
            result = 1;
        }

        return result;
    }
}
