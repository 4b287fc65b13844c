// Stands for kotlin.Lazy.
package u9;

public interface b_2 extends kotlin.Lazy {
}
