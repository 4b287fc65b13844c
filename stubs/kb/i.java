// Stands for okio.BufferedSource (sealed in okio, so an interface of its own; kb.z_2 wraps the real one).
package kb;

public interface i extends f0_2 {
}
