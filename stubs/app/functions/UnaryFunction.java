// kotlin.jvm.functions.Function1 (kotlin-stdlib), real member name invoke(x)
package app.functions;

public interface UnaryFunction extends kotlin.jvm.functions.Function1<Object, Object> {
}
