// Stands for a datatransport marker interface that R8 merged into RecyclerViewHelper (no members are used).
package transport;

public interface Payload {
}
