package o;

/**
 * Response holder whose fields are bound by the key in each annotation. Every field starts
 * non-null (empty string or a fresh object), so reads before binding never see null.
 */
public class OnfidoStarterService {
    @DocumentProcessingUseCaseResult(value = "preRegisterId")
    private String preRegisterId = "";

    @DocumentProcessingUseCaseResult(value = "status")
    private String status = "";

    @DocumentProcessingUseCaseResult(value = "statusMessage")
    private String statusMessage = "";

    @DocumentProcessingUseCaseResult(value = "secretKey")
    private String secretKey = "";

    @DocumentProcessingUseCaseResult(value = "regChallengeInfo")
    private OnfidoViewDefaultImpls regChallengeInfo = new OnfidoViewDefaultImpls();

    @DocumentProcessingUseCaseResult(value = "timeStamp")
    private String timeStamp = "";

    @DocumentProcessingUseCaseResult(value = "authChallengeInfo")
    private AuthChallengeInfo authChallengeInfo = new AuthChallengeInfo();

    @DocumentProcessingUseCaseResult(value = "preAuthenticateId")
    private String preAuthenticateId = "";


    @Override
    public String toString() {
        // Fields are joined in a fixed order that differs from declaration order; anything parsing
        // this text depends on that order.
        return "AuthFidoPojo[" + "status=" + status + "," + "statusMessage=" + statusMessage + "," + "regChallengeInfo="+ regChallengeInfo + "," + "authChallengeInfo="+ authChallengeInfo + "," + "preRegisterId="+ preRegisterId + "," + "preAuthenticateId="+ preAuthenticateId + "," + "secretKey=" + secretKey + "," + "timeStamp=" + timeStamp + "]";
    }
}
