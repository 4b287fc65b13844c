// kotlin.jvm.internal.Lambda (kotlin-stdlib), another name of ga.j_2
package app.runtime;

public abstract class LambdaBase extends ga.j_2 {
    public LambdaBase(int arity) { super(arity); }
}
