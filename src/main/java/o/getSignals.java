/*
 * Protobuf-lite message with one repeated field of extractSignal entries. A shared default
 * INSTANCE is registered at class load, and builders come from getSignalExtractor. dynamicMethod
 * answers the runtime's requests for message info, new instances, builders and the default.
 */
package o;

import com.google.protobuf.Internal;

public final class getSignals extends VisaTransactionCallback {
    static final getSignals INSTANCE = new getSignals();
    Internal.ProtobufList signalList = emptyProtobufList();

    static {
        // Registering here makes INSTANCE the default the protobuf runtime returns for this class.
        VisaTransactionCallback.registerDefaultInstance(getSignals.class, INSTANCE);
    }

    private getSignals() {
    }

    public static SignalExtractor getSignalExtractor() {
        return (SignalExtractor) INSTANCE.createBuilder();
    }

    static void addSignal(getSignals signals, extractSignal signal) {
        // Rejects null signals.
        signal.getClass();
        Internal.ProtobufList list = signals.signalList;
        // Lists start as the shared immutable empty list, so the first add replaces it with a
        // mutable copy, and later adds reuse that copy.
        if (!list.isModifiable()) {
            signals.signalList = VisaTransactionCallback.mutableCopy(list);
        }
        signals.signalList.add(signal);
    }

    // Operations: 1 initialization flag, 3 message info, 4 new instance, 5 builder, 6 default instance.
    @Override
    protected final Object dynamicMethod(int method, Object argument, Object extra) {
        Object result = null;
        // Shifting by one maps method 1 to operation 0. For example, method 4 gives operation 3
        // and a fresh getSignals, while methods 2 and 7 fall through to null.
        int operation = method - 1;
        if (operation != 0) {
            if (operation != 2) {
                if (operation != 3) {
                    if (operation != 4) {
                        if (operation == 5) {
                            result = INSTANCE;
                        }
                    } else {
                        result = new SignalExtractor(null);
                    }
                } else {
                    result = new getSignals();
                }
            } else {
                Object[] objects = {"", extractSignal.class};
                result = read(INSTANCE, "", objects);
            }
        } else {
            result = (byte) 1;
        }
        return result;
    }

    public final java.util.List getSignalList() {
        return this.signalList;
    }
}
