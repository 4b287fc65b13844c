// R8 outline (no library): appends an int and a suffix to a StringBuilder and returns the text.
package builders;

public class Builders {
    public static String appendIntWithSuffix(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
