// Stands for com.google.firebase.encoders.ObjectEncoder: a = encode(value, context).
package c9;

public interface d_2 {
    void a(Object value, Object context);
}
