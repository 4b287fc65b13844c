// kotlin.Function (kotlin-stdlib): the marker interface of all functions
package app.core;

public interface FunctionMarker extends kotlin.Function<Object> {
}
