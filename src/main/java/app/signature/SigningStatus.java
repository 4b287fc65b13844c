package app.signature;

/**
 * Base of the signing states (SignatureUiState, SignatureSuccess, SignatureError).
 */
public abstract class SigningStatus {
}
