// kotlin.jvm.internal.Lambda (kotlin-stdlib), another name of ga.j_2
package app.runtime;

public abstract class AbstractLambda extends ga.j_2 {
    public AbstractLambda(int arity) { super(arity); }
}
