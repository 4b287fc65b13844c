// kotlin.text.StringsKt (kotlin-stdlib), another name of oa.d_2: startsWith
package oa;

import kotlin.text.StringsKt;

public class StringsStartKt extends d_2 {
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) { return StringsKt.startsWith(text, prefix, ignoreCase); }
}
