// Stands for com.google.android.gms.common.internal.ClientSettings (final; only passed along here).
package a5;

/**
 * Has no members, unlike ClientSettings, which exposes the account and scopes.
 */
public class h_2 {
}
