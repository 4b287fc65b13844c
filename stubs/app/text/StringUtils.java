// kotlin.text.StringsKt (kotlin-stdlib), another name of oa.d_2: startsWith
package app.text;

public class StringUtils extends oa.StringsStartKt {
}
