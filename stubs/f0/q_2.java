// R8 outline (no library), string concatenation helpers; k is strings.Concat.concat
package f0;

public class q_2 extends strings.Concat {
    public static String k(String first, String second) { return concat(first, second); }

    public static String h(int value, String prefix) { return prefix + value; }

    public static String l(String first, String second, String third) { return first + second + third; }
}
