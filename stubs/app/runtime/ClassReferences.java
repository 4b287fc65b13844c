// kotlin.jvm.internal.Reflection (kotlin-stdlib): of(Class) = getOrCreateKotlinClass
package app.runtime;

import kotlin.reflect.KClass;

public class ClassReferences extends ga.p_2 {
    public static KClass of(Class javaClass) { return getOrCreateKotlinClass(javaClass); }
}
