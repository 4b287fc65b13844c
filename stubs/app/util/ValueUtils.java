// R8 outline (no library), another name of app.text.StringHelpers: finish
package app.util;

public class ValueUtils extends app.text.StringHelpers {
}
