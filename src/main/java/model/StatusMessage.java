/*
 * A message type with ten fields, including a string, a float, two lists and several int indexes.
 * Its shared default instance is built and registered when the class loads. The runtime calls
 * dynamicMethod with a code to get that instance, a copy, a builder, parse data or the byte 1.
 */
package model;

import com.google.protobuf.Internal;

import o.VisaTransactionCallback;

public final class StatusMessage extends VisaTransactionCallback {
    static final StatusMessage instance;
    private int cachedIndex;
    private String label;
    private SignalMapping signalMapping;
    private float progress;
    private SessionComponent sessionComponent;
    private TransactionState transactionState;
    private Internal.ProtobufList primaryHolder;
    private Internal.ProtobufList secondaryHolder;
    private int selectedIndex;
    private int pendingIndex;

    static {
        instance = new StatusMessage();
        // Registration reads the field defaults, so it runs after the constructor.
        VisaTransactionCallback.registerDefaultInstance(StatusMessage.class, instance);
    }

    private StatusMessage() {
        super();
        this.label = "";
        // selectedIndex and pendingIndex start at -1, but cachedIndex keeps Java's default of 0.
        this.selectedIndex = -1;
        // Both lists start as the shared empty protobuf list, so they are never null.
        this.primaryHolder = emptyProtobufList();
        this.secondaryHolder = emptyProtobufList();
        this.pendingIndex = -1;
    }

    // Dispatches on the requested operation code.
    @Override
    protected final Object dynamicMethod(int method, Object arg1, Object arg2) {
        Object ed;
        switch (method) {
            case 1:
                ed = Byte.valueOf((byte) 1);
                break;
            case 3:
                // The data array holds ten entries, one per declared field.
                ed = read(StatusMessage.instance, "", new Object[]{"", "", "", "", "", "", "", "", "", ""});
                break;
            case 4:
                ed = new StatusMessage();
                break;
            case 6:
                ed = StatusMessage.instance;
                break;
            // The order of the cases does not matter, because each case sets ed and then breaks.
            case 5:
                ed = new StatusMessageBuilder(null);
                break;
            default:
                // Unknown codes, such as 2, return null.
                ed = null;
        }
        return ed;
    }
}
