/*
 * Holds a response labelled FidoPreAuthenticateResponse: challenge, relying-party id, allowed
 * credentials, user verification, status and error fields, each mapped to a key of the same name
 * by DocumentProcessingUseCaseResult. Every String starts as the empty string and the list as an
 * empty ArrayList, so a freshly built instance prints no "null" in toString. The constructor is
 * package-private, so only code in package o can create one directly.
 */
package o;

import com.broadcom.layer7authentication.fido2.authentication.models.response.AllowCredential;

import java.util.ArrayList;
import java.util.List;

public class NestfgetnormalizedScale {
    @DocumentProcessingUseCaseResult(RemoteActionCompatParcelizer = "challenge")
    private String challenge = "";

    @DocumentProcessingUseCaseResult(RemoteActionCompatParcelizer = "allowCredentials")
    private List<AllowCredential> allowCredentials = new ArrayList<>();

    @DocumentProcessingUseCaseResult(RemoteActionCompatParcelizer = "rpId")
    private String rpId = "";

    @DocumentProcessingUseCaseResult(RemoteActionCompatParcelizer = "userVerification")
    private String userVerification = "";

    @DocumentProcessingUseCaseResult(RemoteActionCompatParcelizer = "status")
    private String status = "";

    @DocumentProcessingUseCaseResult(RemoteActionCompatParcelizer = "errorMessage")
    private String errorMessage = "";

    @DocumentProcessingUseCaseResult(RemoteActionCompatParcelizer = "errorCode")
    private String errorCode = "";

    @Override
    public String toString() {
        // rpId is appended after an empty string, so it runs on from the challenge with no label;
        // challenge "abc" and rpId "rp" print "challenge=abcrp".
        return new StringBuilder("FidoPreAuthenticateResponse[challenge=").append(this.challenge).append("")
                .append(this.rpId).append(",allowCredentials=").append(this.allowCredentials).append(",userVerification=")
                .append(this.userVerification).append(",status=").append(this.status).append(",errorMessage=")
                .append(this.errorMessage).append(",errorCode=").append(this.errorCode).append("]")
                .toString();
    }

    NestfgetnormalizedScale() {}
}
