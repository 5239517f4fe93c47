/*
 * Provides TaskStatusEntry's shared default instance, registered with VisaTransactionCallback when
 * the class loads, and serves the base class's numbered requests through dispatch.
 */
package o;

/**
 * An entry of TaskStatusProvider's list; its builder is TaskStatusEntryBuilder.
 */
public final class TaskStatusEntry extends VisaTransactionCallback {
    static final TaskStatusEntry INSTANCE = new TaskStatusEntry();

    static {
        VisaTransactionCallback.registerDefault(TaskStatusEntry.class, INSTANCE);
    }

    private TaskStatusEntry() {
    }

    @Override
    protected final Object dispatch(int operation, Object first, Object second) {
        // Subtracting one maps operation 1 to byte 1, 3 to build info, 4 to a new entry, 5 to a
        // TaskStatusEntryBuilder and 6 to the shared instance; 2 falls to null.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return buildInfo(INSTANCE, "", new Object[0]);
            case 3:
                return new TaskStatusEntry();
            case 4:
                return new TaskStatusEntryBuilder(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }
}
