// kotlin.math.MathKt (kotlin-stdlib): b(x) = roundToInt(x)
package app.lifecycle;

import kotlin.math.MathKt;

public class ea {
    public static int b(float value) { return MathKt.roundToInt(value); }
}
