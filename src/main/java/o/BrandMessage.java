/*
 * Message type with an active flag, a name and presence bits, sharing a default instance
 * registered in the static block; RemoteActionCompatParcelizer hands out that instance, new
 * copies, a getHardware object or schema data by request number.
 */
package o;

public final class BrandMessage extends VisaTransactionCallback {
    static final BrandMessage DEFAULT_INSTANCE;
    private int bitField0;
    private boolean isActive;
    private String name;

    static {
        VisaTransactionCallback.ActivityViewModelLazyKt(BrandMessage.class, DEFAULT_INSTANCE = new BrandMessage());
    }

    private BrandMessage() {
        super();
        this.name = "";
    }

    @Override
    public final Object RemoteActionCompatParcelizer(final int n, final Object o, final Object o2) {
        // Cases are n - 1, so n = 4 yields a new BrandMessage, while n = 2 falls to default and
        // returns null.
        switch (n - 1) {
            default: {
                return null;
            }
            case 5: {
                return BrandMessage.DEFAULT_INSTANCE;
            }
            case 4: {
                return new getHardware((byte) 0);
            }
            case 3: {
                return new BrandMessage();
            }
            case 2: {
                final Object[] array = { "", "", "" };
                return read(BrandMessage.DEFAULT_INSTANCE, "", array);
            }
            case 0: {
                return (byte) 1;
            }
        }
    }
}
