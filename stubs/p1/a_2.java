// R8 outline (no library), data-class hash step: d is app.hashing.HashCodes.combine
package p1;

public class a_2 extends app.hashing.HashCodes {
    public static int d(int value, int accumulator, int multiplier) { return combine(value, accumulator, multiplier); }

    // firebase-encoders-proto field descriptor building, outlined by R8 (used by app/lifecycle/ThrowingHandler*):
    // o(annotationType, annotation) = the property map, h(map, tag) = AtProtobuf.builder().tag(tag).build(),
    // u(map) = FieldDescriptor.build(), i(value) = the exception an encoder that accepts nothing throws.
    public static java.util.Map o(Class annotationType, Object annotation) {
        java.util.HashMap map = new java.util.HashMap();
        map.put(annotationType, annotation);
        return map;
    }

    public static app.lifecycle.k_2 h(Object properties, int tag) {
        return new app.lifecycle.k_2(tag);
    }

    /**
     * Returns only the unmodifiable map, whereas FieldDescriptor.build() also keeps the field
     * name.
     */
    public static Object u(java.util.Map properties) {
        return java.util.Collections.unmodifiableMap(properties);
    }

    public static RuntimeException i(Object value) {
        return new ClassCastException(String.valueOf(value));
    }
}
