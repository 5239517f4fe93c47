/*
 * Holds the fields of a request that toString labels FidoPreAuthenticateRequest. Each field is
 * mapped by DocumentProcessingUseCaseResult to a key of the same name. toString prints every field
 * in a fixed order.
 */
package o;

public class NestfgetminScale {
    @DocumentProcessingUseCaseResult(RemoteActionCompatParcelizer = "deviceName")
    private String deviceName;

    @DocumentProcessingUseCaseResult(RemoteActionCompatParcelizer = "documentDomain")
    private String documentDomain;

    @DocumentProcessingUseCaseResult(RemoteActionCompatParcelizer = "pop")
    private String pop;

    @DocumentProcessingUseCaseResult(RemoteActionCompatParcelizer = "requestId")
    private String requestId;

    @DocumentProcessingUseCaseResult(RemoteActionCompatParcelizer = "txnId")
    private String txnId;

    @DocumentProcessingUseCaseResult(RemoteActionCompatParcelizer = "userName")
    private String userName;

    @DocumentProcessingUseCaseResult(RemoteActionCompatParcelizer = "fidoCredType")
    private String fidoCredType;

    @DocumentProcessingUseCaseResult(RemoteActionCompatParcelizer = "credId")
    private String credId;

    @Override
    public String toString() {
        return new StringBuilder("FidoPreAuthenticateRequest[userName=").append(userName)
                .append(",documentDomain=").append(documentDomain)
                .append(",deviceName=").append(deviceName)
                .append(",requestId=").append(requestId)
                .append(",fidoCredType=").append(fidoCredType)
                .append(",credId=").append(credId)
                .append(",pop=").append(pop)
                .append("").append(txnId).append("]")
                .toString();
    }
}
