// Stands for okio.Source.
package kb;

public interface f0_2 extends okio.Source {
}
