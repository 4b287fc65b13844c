// kotlin.NoWhenBranchMatchedException (kotlin-stdlib); R8 merged androidx.startup.StartupException(Throwable) in
package a9;

import kotlin.NoWhenBranchMatchedException;

public class l_2 extends NoWhenBranchMatchedException {
    public l_2() { super(); }

    public l_2(Throwable cause) { super(cause); }
}
