// R8 outline (no library): finish(sb, s, c) = sb.append(s).append(c).toString()
package app.text;

public class StringHelpers {
    public static String finish(StringBuilder builder, String value, char last) {
        return builder.append(value).append(last).toString();
    }
}
