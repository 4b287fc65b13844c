// kotlin.Unit (kotlin-stdlib), another name of u9.h_2: UNIT = Unit.INSTANCE
package app.runtime;

import kotlin.Unit;

public class CoroutineIntrinsics extends u9.h_2 {
    public static final Unit UNIT = Unit.INSTANCE;
}
