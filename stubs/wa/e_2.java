// Stands for kotlinx.coroutines.flow.Flow.
package wa;

public interface e_2 extends kotlinx.coroutines.flow.Flow<Object> {
}
