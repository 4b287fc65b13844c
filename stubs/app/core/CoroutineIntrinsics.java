// kotlin.Unit (kotlin-stdlib), another name of u9.h_2: INSTANCE = Unit.INSTANCE
package app.core;

import kotlin.Unit;

public class CoroutineIntrinsics extends u9.h_2 {
    public static final Unit INSTANCE = Unit.INSTANCE;
}
