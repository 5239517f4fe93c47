/*
 * Keeps one shared instance, registered with VisaTransactionCallback as the class loads, and
 * answers the base class's numbered requests with the shared instance, a new Hardware, a new
 * Manufacturer, a read of the shared instance, or the byte 1.
 */
package o;

public final class Manufacturer extends VisaTransactionCallback
{
    static final Manufacturer INSTANCE = new Manufacturer();
    
    static
    {
        VisaTransactionCallback.ActivityViewModelLazyKt(Manufacturer.class, INSTANCE);
    }
    
    private Manufacturer()
    {
    }
    
    // Dispatches on the requested operation code.
    @Override
    protected final Object RemoteActionCompatParcelizer(int n, Object o, Object invoke) {
        switch (n) {
            // Any code other than 1, 3, 4, 5 or 6 returns null.
            default: {
                return null;
            }
            case 6: {
                return Manufacturer.INSTANCE;
            }
            case 5: {
                return new Hardware(null);
            }
            case 4: {
                return new Manufacturer();
            }
            case 3: {
                return read(Manufacturer.INSTANCE, "\0\0", null);
            }
            case 1: {
                return (byte)1;
            }
        }
    }
}
