// R8 outline (no library), another name of app.text.StringHelpers: appendWithClosingChar = finish
package chars;

public class CharBuilders extends app.text.StringHelpers {
    public static String appendWithClosingChar(StringBuilder builder, String value, char last) { return finish(builder, value, last); }
}
