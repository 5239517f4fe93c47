/*
 * Holds one shared instance that is registered with VisaTransactionCallback when the class loads.
 * It exposes index and text through accessors. Its three-argument override dispatches on a numeric
 * code.
 */
package o;

public final class PublicEventMapper_Factory extends VisaTransactionCallback {
    static final PublicEventMapper_Factory instance = new PublicEventMapper_Factory();
    private int flags;
    private int index = 0;
    private String text = "";

    private PublicEventMapper_Factory() {
        super();
    }

    public final int RemoteActionCompatParcelizer() {
        return this.index;
    }

    public final String read() {
        return this.text;
    }

    @Override
    public final Object RemoteActionCompatParcelizer(int i, Object obj, Object obj2) {
        // Shifting by one gives this dispatch: i=1 returns byte 1, i=3 calls read, i=4 returns a
        // new factory, i=5 returns a PublicAnalyticsEventMapper, i=6 returns the shared instance,
        // and any other i returns null.
        int method = i - 1;
        if (method != 0) {
            if (method != 2) {
                return method != 3 ? method != 4 ? method != 5 ? null : instance : new PublicAnalyticsEventMapper((byte) 0) : new PublicEventMapper_Factory();
            }
            String str = "";
            // Passes the shared instance, one string and a three-element array of that string to
            // the inherited read helper.
            return read(instance, str, new Object[]{str, str, str});
        }
        return (byte) 1;
    }

    static {
        // Registers the shared instance against this class once, at class initialisation.
        VisaTransactionCallback.ActivityViewModelLazyKt(PublicEventMapper_Factory.class, instance);
    }
}
