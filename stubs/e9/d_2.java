// Stands for com.google.firebase.encoders.json.JsonDataEncoderBuilder's configuration: n = object encoders,
// p = value encoders, x = fallback encoder, y = ignoreNullValues.
package e9;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;

import java.util.HashMap;
import java.util.Map;

public class d_2 {
    public final Map<Class<?>, ObjectEncoder<?>> n = new HashMap<>();
    public final Map<Class<?>, ValueEncoder<?>> p = new HashMap<>();
    public ObjectEncoder<Object> x;
    public boolean y;
}
