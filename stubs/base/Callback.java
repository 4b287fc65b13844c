// kotlin.Function (kotlin-stdlib): the marker interface of all functions
package base;

public interface Callback extends kotlin.Function<Object> {
}
