/*
 * Range subclass whose package-private constructor binds it to the default GrantedResponsesMessage
 * instance.
 */
package o;

public final class GrantedResponses extends TransactionRange {

    GrantedResponses(BuilderToken token) {
        super(GrantedResponsesMessage.DEFAULT_INSTANCE);
    }

    private GrantedResponses() {
        super(null);
        throw null;
    }
}
