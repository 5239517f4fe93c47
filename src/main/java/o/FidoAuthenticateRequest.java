/*
 * Holds the fields of a FIDO2 authentication result. Each private field is tagged with the
 * ResultField key it corresponds to. The class itself offers only toString, which prints all
 * twelve fields.
 */
package o;

import com.google.android.gms.fido.fido2.api.common.AuthenticationExtensions;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorAssertionResponse;

public class FidoAuthenticateRequest {
    @ResultField("getClientExtensionResults")
    private AuthenticationExtensions clientExtensionResults;
    @ResultField("requestId")
    private String requestId;
    @ResultField("preAuthenticateId")
    private String preAuthenticateId;
    @ResultField("credId")
    private String credId;
    @ResultField("userId")
    private String userId;
    @ResultField("authenticatorAttachment")
    private String authenticatorAttachment;
    @ResultField("id")
    private String id;
    @ResultField("txnId")
    private String txnId;
    @ResultField("rawId")
    private String rawId;
    @ResultField("pop")
    private String pop;
    @ResultField("type")
    private String type;
    @ResultField("response")
    private AuthenticatorAssertionResponse response;

    /**
     * Unset fields print as null. The response field appears under the label AssertionVerify
     * rather than its own name, so a search for response in the output will not match it.
     */
    public String toString() {
        return "FidoAuthenticateRequest[rawId=" + this.rawId + ",AssertionVerify=" + this.response + ",authenticatorAttachment=" + this.authenticatorAttachment + ",getClientExtensionResults=" + this.clientExtensionResults + ",id=" + this.id + ",type=" + this.type + ",preAuthenticateId=" + this.preAuthenticateId + ",pop=" + this.pop + ",requestId=" + this.requestId + ",txnId=" + this.txnId + ",credId=" + this.credId + ",userId=" + this.userId + "]";
    }
}
