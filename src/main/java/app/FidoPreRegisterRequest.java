/*
 * Holds six string fields of a FIDO pre-registration request, each tagged with a
 * DocumentProcessingUseCaseResult name equal to its field name. toString prints every field in
 * declaration order except that requestId comes before activationCode. Any unset field shows as
 * "null".
 */
package app;

import o.DocumentProcessingUseCaseResult;

/**
 * FidoPreRegisterRequest
 */
public class FidoPreRegisterRequest {
    @DocumentProcessingUseCaseResult(name = "userName")
    private String userName;

    @DocumentProcessingUseCaseResult(name = "documentDomain")
    private String documentDomain;

    @DocumentProcessingUseCaseResult(name = "deviceName")
    private String deviceName;

    @DocumentProcessingUseCaseResult(name = "activationCode")
    private String activationCode;

    @DocumentProcessingUseCaseResult(name = "requestId")
    private String requestId;

    @DocumentProcessingUseCaseResult(name = "fidoCredType")
    private String fidoCredType;

    @Override
    public String toString() {
        return "FidoPreRegisterRequest[" +
                 "userName=" + userName + "," +
                 "documentDomain=" + documentDomain + "," +
                 "deviceName=" + deviceName + "," +
                 "requestId=" + requestId + "," +
                 "activationCode=" + activationCode + "," +
                 "fidoCredType=" + fidoCredType +
                "]";
    }
}
