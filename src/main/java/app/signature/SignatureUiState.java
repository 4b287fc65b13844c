/*
 * Three shared status instances with no fields; because this class declares no equals, each is
 * compared as an object of its own.
 */
package app.signature;

public final class SignatureUiState extends SigningStatus {
    public static final SignatureUiState IDLE= new SignatureUiState();
    public static final SignatureUiState SIGNING= new SignatureUiState();
    public static final SignatureUiState Ready = new SignatureUiState();
}
