package app;

/**
 * FidoPreRegisterRequest
 */
public class FidoPreRegisterRequest {
    @FieldKey(name = "userName")
    private String userName;

    @FieldKey(name = "documentDomain")
    private String documentDomain;

    @FieldKey(name = "deviceName")
    private String deviceName;

    @FieldKey(name = "activationCode")
    private String activationCode;

    @FieldKey(name = "requestId")
    private String requestId;

    @FieldKey(name = "fidoCredType")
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
