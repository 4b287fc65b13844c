// kotlin.jvm.functions.Function0 (kotlin-stdlib), real member name invoke()
package app.functions;

public interface NullaryFunction extends kotlin.jvm.functions.Function0<Object> {
}
