/*
 * Protobuf-lite message with one repeated field, items, whose elements are TaskStatusEntry
 * messages. A shared default instance is registered when the class loads, and dynamicMethod
 * answers the runtime's requests by code.
 */
package o;

import com.google.protobuf.Internal;

public final class TaskStatusProvider extends LiteMessage {
    /**
     * Created before the static block runs, so the registration below always receives a non-null
     * default.
     */
    static final TaskStatusProvider instance = new TaskStatusProvider();

    /**
     * Starts as the empty protobuf list rather than null, so an unset field reads as empty.
     */
    private Internal.ProtobufList items = emptyProtobufList();

    static {
        LiteMessage.registerDefaultInstance(TaskStatusProvider.class, instance);
    }

    private TaskStatusProvider() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object firstArg, Object secondArg) {
        // Codes are shifted by one, so code 1 takes case 0.
        switch (i - 1) {
            case 0:
                // Reports the message as initialized, which a message with no required fields can
                // always do.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Lists the element class of the repeated field so the runtime can build its
                // schema.
                Object[] messageInfoObjects = new Object[]{"", TaskStatusEntry.class};
                return newMessageInfo(instance, "", messageInfoObjects);
            case 3:
                // Fresh mutable instance, separate from the shared default.
                return new TaskStatusProvider();
            case 4:
                return new TaskStatusBuilder(null);

            case 5:
                return instance;
            default:
                // Any other code, the parser request included, gets null.
                return null;
        }
    }
}
