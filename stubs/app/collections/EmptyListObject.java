// kotlin.collections.EmptyList (kotlin-stdlib), another name of v9.o_2: INSTANCE = emptyList()
package app.collections;

import java.util.List;

public class EmptyListObject extends v9.o_2 {
    public static final List INSTANCE = n;
}
