/*
 * Lite message type with an int, a nested message, a float and a repeated list field. A static
 * block registers its default instance. dispatch serves numbered runtime requests and also caches
 * an initialization flag in memoizedIsInitialized.
 */
package domain;

import com.google.protobuf.Internal;
import o.NestedMessage;
import o.VisaTransactionCallback;

public final class WeightedItemMessage extends VisaTransactionCallback {
    static final WeightedItemMessage INSTANCE = new WeightedItemMessage();
    // Field names are resolved reflectively by the message schema.
    private int zzd;
    private NestedMessage zze;
    private float zzf;
    /**
     * Starts at 2 and changes only when a dispatch request reaches the default branch; case 0
     * returns its current value.
     */
    private byte memoizedIsInitialized = 2;
    private Internal.ProtobufList zzg = emptyProtobufList();

    static {
        VisaTransactionCallback.registerDefaultInstance(WeightedItemMessage.class, INSTANCE);
    }

    private WeightedItemMessage() {
    }

    @Override
    protected final Object dispatch(int method, Object arg, Object arg2) {
        Object result = null;
        // Subtracting one sends requests 3 to 6 to schema info, a new empty message, a new builder
        // and the shared default.
        switch (method - 1) {
            case 0: {
                result = memoizedIsInitialized;
                break;
            }
            case 2: {
                Object[] content = new Object[]{"", "", "", ""};
                result = newMessageInfo(INSTANCE, "", content);
                break;
            }
            case 3: {
                result = new WeightedItemMessage();
                break;
            }
            case 4: {
                result = new WeightedItemMessageBuilder(null);
                break;
            }
            case 5: {
                result = INSTANCE;
                break;
            }
            default: {
                // Every unlisted request, for example request 2 (case 1), stores 1 when arg is
                // non-null and 0 when it is null, then returns null.
                memoizedIsInitialized = arg != null ? (byte) 1 : (byte) 0;
                break;
            }
        }
        return result;
    }
}
