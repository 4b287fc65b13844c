/*
 * Carries a billing response code and debug message. The final type field chooses how toString
 * renders them. Type 2 prints the code, looked up in a static map with RESPONSE_CODE_UNSPECIFIED
 * when absent, plus the message, and any other type uses Object's default. build() copies the code
 * and message into a new type 2 instance, and empty() makes a type 1 instance whose message is the
 * empty string.
 */
package billing;

import com.google.android.gms.internal.play_billing.a_2;
import com.google.android.gms.internal.play_billing.m_2;
import com.google.android.gms.internal.play_billing.p_2;

import java.util.Objects;

public final class BillingResult {
    public int responseCode;
    public String debugMessage;
    public final int type;// only type 2 prints the response code and debug message in toString

    public BillingResult(int type){
        this.type = type;
    }

    public BillingResult(String debugMessage) {
        this.type = 0;
        this.debugMessage = debugMessage;
        this.responseCode = 0;
    }

    public BillingResult(byte[] data) {
        this.type = 0;
        // Only the array's non-nullness is checked; its contents are never read, and the result
        // always has code 1 and a null message.
        Objects.requireNonNull(data);
        this.debugMessage = null;
        this.responseCode = 1;
    }

    @Override
    public final String toString() {
        switch (this.type) {
            case 2: {
                int responseCode = this.responseCode;
                int ignored = p_2.a;
                m_2 codes = a_2.x;
                Integer key = responseCode;
                return "Response Code: " + (!codes.containsKey(key)
                        ? a_2.RESPONSE_CODE_UNSPECIFIED
                        : (a_2) codes.get(key)).toString()
                        + ", Debug Message: " + this.debugMessage;
            }
            default:
                return super.toString();

        }

    }

    public static BillingResult empty() {
        BillingResult result = new BillingResult(1);
        result.debugMessage = "";
        return result;
    }

    public BillingResult build() {
        BillingResult result = new BillingResult(2);
        result.responseCode = this.responseCode;
        result.debugMessage = this.debugMessage;
        return result;
    }
}
