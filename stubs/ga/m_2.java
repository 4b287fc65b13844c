// kotlin.jvm.internal.Ref.IntRef (kotlin-stdlib, final so not extended): n = element
package ga;

public class m_2 {
    public int n;
}
