// kotlinx.coroutines.CoroutineScope (kotlinx-coroutines-core): the name is only used as a type
package pa;

public interface r_2 extends kotlinx.coroutines.CoroutineScope {
}
