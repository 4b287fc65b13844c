// kotlin.jvm.internal.Reflection (kotlin-stdlib): the name used with both a(Class) and getOrCreateKotlinClass
package runtime;

public class Reflection extends ga.p_2 {
}
