// kotlin.text.StringsKt (kotlin-stdlib): D = trim, B = substringBeforeLast(s, c, s), u = lastIndexOf (defaults mask dropped)
package oa;

import kotlin.text.StringsKt;

public class d_2 {
    public static CharSequence D(CharSequence text) { return StringsKt.trim(text); }

    public static String B(String text, char delimiter) { return StringsKt.substringBeforeLast(text, delimiter, text); }

    public static int u(CharSequence text, int defaults, String other) {
        return StringsKt.lastIndexOf(text, other, StringsKt.getLastIndex(text), false);
    }
}
