// kotlin.text.StringsKt (kotlin-stdlib), another name of oa.d_2: trim
package text;

import kotlin.text.StringsKt;

public class Strings extends oa.d_2 {
    public static CharSequence trim(CharSequence text) { return StringsKt.trim(text); }
}
