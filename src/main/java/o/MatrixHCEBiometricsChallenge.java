/*
 * Protobuf-lite style message holding four flags, seven strings, a map and two lists. Its shared
 * default instance is registered with the VisaTransactionCallback base when the class loads.
 * dynamicMethod returns that instance, new instances, SingletonRange builders and the field
 * description.
 */
package o;

import com.google.protobuf.Internal;
import com.google.protobuf.MapFieldLite;

public final class MatrixHCEBiometricsChallenge extends VisaTransactionCallback {
    static final MatrixHCEBiometricsChallenge INSTANCE = new MatrixHCEBiometricsChallenge();
    private boolean enabledH;
    private boolean enabledI;
    private boolean enabledN;
    private boolean enabledO;
    /**
     * Starts as the shared empty map field; its key and value types are those of
     * MatrixHCECard.card, which the field description at code 3 passes in.
     */
    private MapFieldLite defaultValue = MapFieldLite.emptyMapField();
    private String name = "";
    private String label = "";
    private String hint = "";
    private String description = "";
    private String subtitle = "";
    private String tag = "";
    private Internal.ProtobufList options = emptyProtobufList();
    private String title = "";
    private Internal.ProtobufList extras = emptyProtobufList();

    static {
        VisaTransactionCallback.registerDefaultInstance(MatrixHCEBiometricsChallenge.class, INSTANCE);
    }

    private MatrixHCEBiometricsChallenge() {
    }

    // Dispatches on the operation code passed in by the base class.
    @Override
    protected final Object dynamicMethod(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return read(INSTANCE, "", new Object[]{"", MatrixHCECard.card, "", "", "", "", "", "", "", "", "", "", "", "", ""});
            case 3:
                return new MatrixHCEBiometricsChallenge();
            case 4:
                return new SingletonRange(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }
}
