// kotlin.text.Charsets (kotlin-stdlib): a = UTF_8
package oa;

import java.nio.charset.Charset;
import kotlin.text.Charsets;

public class a_2 {
    public static final Charset a = Charsets.UTF_8;
}
