// Stands for com.google.firebase.encoders.EncodingException (final in the library, so a copy of its shape).
package c9;

public class b_2 extends Exception {
    public b_2(String message) {
        super(message);
    }

    public b_2(String message, Exception cause) {
        super(message, cause);
    }
}
