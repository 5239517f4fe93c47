/*
 * Message with a string field that starts empty and a byte-string field that starts as
 * ByteString.EMPTY. A shared default instance is registered at class load, and dynamicMethod hands
 * out instances, a NetworkDataBuilder or message info by one-based request number.
 */
package o;

import com.google.protobuf.ByteString;

public final class MatrixHCENetworkData extends VisaTransactionCallback
{
    static final MatrixHCENetworkData instance;
    private String serverUrl;
    private ByteString paymentScheme;
    
    static {
        instance = new MatrixHCENetworkData();
        registerDefaultInstance(MatrixHCENetworkData.class, MatrixHCENetworkData.instance);
    }
    
    /**
     * Both fields start non-null, so readers of a fresh or default instance see empty values.
     */
    private MatrixHCENetworkData() {
        this.serverUrl = "";
        this.paymentScheme = ByteString.EMPTY;
    }
    
    // Dispatches on the requested operation code
    @Override
    protected final Object dynamicMethod(final int n, Object o, final Object o2) {
        // n 1 gives byte 1, n 3 message info, n 4 a new instance, n 5 a builder and n 6 the shared
        // default; any other number, n 2 included, returns null.
        switch (n - 1) {
            default: {
                o = null;
                return o;
            }
            case 4: {
                o = new NetworkDataBuilder(null);
                return o;
            }
            case 5: {
                o = MatrixHCENetworkData.instance;
                return o;
            }
            case 2: {
                o = newMessageInfo(MatrixHCENetworkData.instance, "", new Object[] { "", "" });
                return o;
            }
            case 3: {
                o = new MatrixHCENetworkData();
                return o;
            }
            case 0: {
                o = (byte) 1;
                return o;
            }
        }
    }
}
