// kotlin.text.StringsKt (kotlin-stdlib), another name of oa.d_2: baseName = substringBeforeLast(name, ".", name)
package app.text;

import kotlin.text.StringsKt;

public class FileNameUtils extends oa.d_2 {
    public static String baseName(String name) { return StringsKt.substringBeforeLast(name, ".", name); }
}
