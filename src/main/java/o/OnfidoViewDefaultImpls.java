package o;

import com.broadcom.layer7authentication.fido2.registration.models.response.AuthenticatorSelection;
import com.broadcom.layer7authentication.fido2.registration.models.response.PubKeyCredParam;
import com.broadcom.layer7authentication.fido2.registration.models.response.Rp;
import com.broadcom.layer7authentication.fido2.registration.models.response.User;

import java.util.ArrayList;
import java.util.List;

/**
 * Pre-registration response whose fields are bound by the annotation keys. Each field starts
 * non-null, and the list starts empty.
 */
public class OnfidoViewDefaultImpls {
    @DocumentProcessingUseCaseResult(value = "rp")
    private Rp rp = new Rp();

    @DocumentProcessingUseCaseResult(value = "user")
    private User user = new User();

    @DocumentProcessingUseCaseResult(value = "pubKeyCredParams")
    private List<PubKeyCredParam> pubKeyCredParams = new ArrayList<>();

    @DocumentProcessingUseCaseResult(value = "authenticatorSelection")
    private AuthenticatorSelection authenticatorSelection = new AuthenticatorSelection();

    @DocumentProcessingUseCaseResult(value = "challenge")
    private String challenge = "";

    /**
     * Defaults to "none" rather than empty, so an unbound attestation still reads as "none".
     */
    @DocumentProcessingUseCaseResult(value = "attestation")
    private String attestation = "none";

    @DocumentProcessingUseCaseResult(value = "status")
    private String status = "";


    /**
     * Labels are written out by hand, so renaming a field does not change this output.
     */
    @Override
    public String toString() {
        return "FidoPreRegisterResponse[" + "challenge=" + challenge + "," + "rp="+ rp + "," + "user="+ user + "," + "attestation="+ attestation + "," + "puKeyCredParams="+ pubKeyCredParams + "," + "authenticatorSelection="+ authenticatorSelection + "," + "status="+ status + "]";
    }
}
