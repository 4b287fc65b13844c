/*
 * It has a single method, so Kotlin and Java callers can supply it as a lambda.
 */
package app.input;

/** Receives the text typed into an input dialog. */
public interface TextCallback {
    void onTextEntered(String text);
}
