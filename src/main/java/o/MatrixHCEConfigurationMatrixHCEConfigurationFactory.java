/*
 * Protobuf-lite style configuration message with numeric, float, boolean and string settings, four
 * typed lists and two ChallengeMessage handlers. A shared default instance is registered with the
 * VisaTransactionCallback base on class load. dynamicMethod hands out that instance, new instances
 * and MatrixHCECardSuspendedState builders. It also returns the memoized state byte and a 34-entry
 * field description that includes two verifier objects.
 */
package o;

import com.google.protobuf.Internal;

public final class MatrixHCEConfigurationMatrixHCEConfigurationFactory extends VisaTransactionCallback {
    static final MatrixHCEConfigurationMatrixHCEConfigurationFactory INSTANCE = new MatrixHCEConfigurationMatrixHCEConfigurationFactory();
    private int numberA;
    private float scaleB;
    private float scaleD;
    private int numberE;
    private int bitField;
    private ChallengeMessage primaryHandler;
    private ChallengeMessage secondaryHandler;
    private float ratio;
    private boolean flagL;
    private boolean flagN;
    private boolean flagQ;
    private boolean flagR;
    private int numberS;
    private int numberT;
    private int numberU;
    private int numberV;
    private int numberW;
    private int numberX;
    private float scaleZ;
    /**
     * Starts at 2, a value the default branch never stores: that branch writes 1 when obj is
     * non-null and 0 when it is null, and code 1 returns the current value.
     */
    private byte state = (byte) 2;
    private Internal.ProtobufList primaryOptions = emptyProtobufList();
    private String name = "";
    private Internal.ProtobufList items = emptyProtobufList();
    private Internal.ProtobufList extraItems = emptyProtobufList();
    private String label = "";
    private Internal.ProtobufList fallbacks = emptyProtobufList();
    /**
     * Unlike the other fields, which start at zero, false or empty, enabled starts true and
     * numberC starts at 1, so a fresh instance reports these values.
     */
    private boolean enabled = true;
    private String tag = "";
    private int numberC = 1;

    static {
        VisaTransactionCallback.registerDefaultInstance(MatrixHCEConfigurationMatrixHCEConfigurationFactory.class, INSTANCE);
    }

    private MatrixHCEConfigurationMatrixHCEConfigurationFactory() {
    }

    // Dispatches on the operation code passed in by the base class.
    @Override
    protected final Object dynamicMethod(int i, Object obj, Object obj2) {
        // After the one-step shift, code 2 and codes above 6 reach the default branch.
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.state);
            case 2:
                // Both are of the VisaCvmVerifyingEntity type, which exposes isInRange(int). They
                // go into slots 27 and 29 of the description array.
                VisaCvmVerifyingEntity firstVerifier = ConfigEnum.verifier();
                VisaCvmVerifyingEntity secondVerifier = ModeEnumVerifier.INSTANCE;
                Object[] objArr = new Object[34];
                objArr[0] = "";
                objArr[1] = "";
                // Class slots 2, 8, 12 and 15 name ConfigOption, ConfigItem, ConfigExtraItem and
                // ConfigFallback, one for each of the four lists; every other slot holds an empty
                // string or a verifier.
                objArr[2] = ConfigOption.class;
                objArr[3] = "";
                objArr[4] = "";
                objArr[5] = "";
                objArr[6] = "";
                objArr[7] = "";
                objArr[8] = ConfigItem.class;
                objArr[9] = "";
                objArr[10] = "";
                objArr[11] = "";
                objArr[12] = ConfigExtraItem.class;
                objArr[13] = "";
                objArr[14] = "";
                objArr[15] = ConfigFallback.class;
                objArr[16] = "";
                objArr[17] = "";
                objArr[18] = "";
                objArr[19] = "";
                objArr[20] = "";
                objArr[21] = "";
                objArr[22] = "";
                objArr[23] = "";
                objArr[24] = "";
                objArr[25] = "";
                objArr[26] = "";
                objArr[27] = firstVerifier;
                objArr[28] = "";
                objArr[29] = secondVerifier;
                objArr[30] = "";
                objArr[31] = "";
                objArr[32] = "";
                objArr[33] = "";
                return read(INSTANCE, "", objArr);
            case 3:
                return new MatrixHCEConfigurationMatrixHCEConfigurationFactory();
            case 4:
                return new MatrixHCECardSuspendedState(null);
            case 5:
                return INSTANCE;
            default:
                byte b;
                if (obj != null) {
                    b = (byte) 1;
                } else {
                    b = (byte) 0;
                }
                this.state = b;
                return null;
        }
    }
}
