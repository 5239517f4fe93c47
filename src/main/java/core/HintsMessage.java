/*
 * Keeps a single shared instance, created and registered with VisaTransactionCallback in the
 * static initializer before any other use, and answers numbered requests in
 * RemoteActionCompatParcelizer. Those requests read or set a one-byte tag, create fresh instances
 * or a builder, return the shared instance, or build a description from it.
 */
package core;

import o.VisaTransactionCallback;

public final class HintsMessage extends VisaTransactionCallback {

    static final HintsMessage instance;
    private int widthHint;
    private int heightHint;
    private int depthHint;
    private int lengthHint;
    private int countHint;
    private float scaleHint;
    /**
     * Starts at 2; the default branch overwrites it with 1 or 0.
     */
    private byte typeTag = 2;


    static {
        instance = new HintsMessage();
        VisaTransactionCallback.ActivityViewModelLazyKt(HintsMessage.class, instance);
    }

    private HintsMessage() {
    }

    @Override
    protected final Object RemoteActionCompatParcelizer(int id, Object argument, Object extra) {
        Object obj;
        // Cases are keyed on id - 1, so id 1 reaches case 0 and id 4 reaches case 3. Any id with
        // no case, such as 2, falls to default.
        switch (id - 1) {
            case 0:
                obj = Byte.valueOf(this.typeTag);
                break;
            case 2:
                Object[] objects = {"", "", "", "", "", ""};
                // The shared instance, not this, is what is passed along with the six-element
                // array.
                return read(instance,
                        "",
                        objects);
            case 3:
                obj = new HintsMessage();
                break;
            case 4:
                obj = new HintsMessageBuilder(null);
                break;
            case 5:
                obj = instance;
                break;
            default:
                // A non-null argument stores 1 and a null one stores 0, and null is returned.
                // Calling with id 1 afterwards returns that byte boxed.
                this.typeTag = argument != null ? (byte) 1 : 0;
                obj = null;
                break;
        }
        return obj;
    }
}
