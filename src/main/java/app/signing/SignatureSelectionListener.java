/*
 * Single-method callback receiving the SavedSignature object the user chose.
 */
package app.signing;

import app.signature.SavedSignature;

/** Told which saved signature the user picked from the list. */
public interface SignatureSelectionListener {
    void onSignatureSelected(SavedSignature signature);
}
