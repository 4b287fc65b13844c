// kotlin.collections.EmptyList (kotlin-stdlib), another name of v9.o_2: defaultSignatures = emptyList()
package app.collections;

import java.util.List;

public class WatermarkViewModel extends v9.o_2 {
    public static final List defaultSignatures = n;
}
