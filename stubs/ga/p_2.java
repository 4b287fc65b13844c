// kotlin.jvm.internal.Reflection (kotlin-stdlib): shrunk a(Class) = getOrCreateKotlinClass
package ga;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public class p_2 extends Reflection {
    public static KClass a(Class javaClass) { return Reflection.getOrCreateKotlinClass(javaClass); }
}
