/*
 * A protobuf-lite style message class whose single dynamicMethod dispatcher answers every
 * framework request: it reports or records the initialization flag, supplies the field schema,
 * creates fresh instances and builders, and returns the shared default instance. The static block
 * registers INSTANCE as the default so that the framework can find it by class. The private
 * constructor means new objects come only from the dispatcher or INSTANCE.
 */
package o;

import com.google.protobuf.Internal;

public final class requestActivationCode extends ProvisionNotificationIntentMode {
    static final requestActivationCode INSTANCE = new requestActivationCode();
    private int endIndex;
    private float ratio;
    private boolean enabled;
    private int maxAttempts;
    private int code;
    private getEmulatedBiometricsChallenge primaryChallenge;
    private getEmulatedBiometricsChallenge secondaryChallenge;
    private getEmulatedBiometricsChallenge fallbackChallenge;
    private float scale;
    private float threshold;
    private boolean ready;
    private int width;
    private int height;
    private boolean visible;
    private getTransactionHistory history;
    private boolean active;
    private int offset;
    private int retryCount;
    private int startIndex;
    private MatrixHCEIntent config;
    /**
     * Starts at 2, so case 0 returns 2 until the default branch stores 1 or 0.
     */
    private byte initializedState = 2;
    /**
     * The list fields start as empty protobuf lists rather than null.
     */
    private Internal.ProtobufList codeLabel = emptyProtobufList();
    private String codeText = "";
    private Internal.ProtobufList nameLabel = emptyProtobufList();
    private Internal.ProtobufList titleLabel = emptyProtobufList();
    private String message = "";
    private Internal.ProtobufList footerLabel = emptyProtobufList();

    static {
        VisaTransactionCallback.registerDefaultInstance(requestActivationCode.class, INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(int methodId, Object arg0, Object arg1) {
        Object obj;
        // The methodId is shifted down by one before the switch, so methodId 1 reaches case 0 and
        // methodId 2 reaches the default branch.
        int i = methodId - 1;
        switch(i){
            case 0:{
                obj = Byte.valueOf(initializedState);
                break;
            }
            case 2:{
                // Message schema: the field info string and its objects.
                Object[] objArr = new Object[]{"", "", MatrixHCEConfigurationMatrixHCEConfigurationFactory.class, "", "", "", "", "", getExpirationTimestamp.class, "", "", "", getFourDigitPan.class, "", "", setPIN.class, "", "", "", "", "", "", "", "", "", "", "", getGrantedPermissions.verifier(), "", "", ""};
                obj = read(INSTANCE, "", objArr);
                break;
            }
            case 3:{
                obj = new requestActivationCode();
                break;
            }
            case 4:{
                // A new builder, passed null.
                obj = new getTransactionState(null);
                break;
            }
            case 5:{
                obj = INSTANCE;
                break;
            }
            default:{
                // A non-null arg0 stores 1 and a null arg0 stores 0. This branch also catches any
                // methodId outside the listed cases.
                initializedState = arg0 != null ? (byte)1 : 0;
                obj = null;
            }
        }
        return obj;
    }

    private requestActivationCode() {}
}
