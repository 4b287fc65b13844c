// R8 outline (no library), another name of app.text.StringHelpers: append = finish
package app.util;

public class StringBuilderExt extends app.text.StringHelpers {
    public static String append(StringBuilder builder, String value, char last) { return finish(builder, value, last); }
}
