// kotlin.jvm.functions.Function0 (kotlin-stdlib), real member name invoke()
package app.functions;

public interface NoArgFunction extends kotlin.jvm.functions.Function0<Object> {
}
