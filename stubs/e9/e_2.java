// Stands for com.google.firebase.encoders.json.JsonValueObjectEncoderContext (package-private): e(obj) = add,
// g() = close, b = the writer. Encodes through the public JsonDataEncoderBuilder.
package e9;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

public class e_2 {
    public final Writer b;
    public final JsonDataEncoderBuilder builder = new JsonDataEncoderBuilder();

    @SuppressWarnings({"unchecked", "rawtypes"})
    public e_2(Writer writer, Map<Class<?>, ObjectEncoder<?>> objectEncoders, Map<Class<?>, ValueEncoder<?>> valueEncoders,
            ObjectEncoder<Object> fallbackEncoder, boolean ignoreNullValues) {
        this.b = writer;
        for (Map.Entry<Class<?>, ObjectEncoder<?>> entry : objectEncoders.entrySet()) {
            builder.registerEncoder((Class) entry.getKey(), (ObjectEncoder) entry.getValue());
        }
        for (Map.Entry<Class<?>, ValueEncoder<?>> entry : valueEncoders.entrySet()) {
            builder.registerEncoder((Class) entry.getKey(), (ValueEncoder) entry.getValue());
        }
        if (fallbackEncoder != null) {
            builder.registerFallbackEncoder(fallbackEncoder);
        }
        builder.ignoreNullValues(ignoreNullValues);
    }

    /**
     * Each call builds a fresh encoder and writes the value as its own whole JSON document, unlike
     * the library's add, which writes into one open JSON context.
     */
    public e_2 e(Object value) throws IOException, c9.b_2 {
        try {
            builder.build().encode(value, b);
        } catch (EncodingException ex) {
            throw new c9.b_2(ex.getMessage(), ex);
        }
        return this;
    }

    public void g() throws IOException {
        b.flush();
    }
}
