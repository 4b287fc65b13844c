// R8 outline (no library): concat(a, b) = a + b
package strings;

public class Concat {
    public static String concat(String first, String second) { return first + second; }
}
