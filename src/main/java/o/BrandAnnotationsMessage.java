/*
 * Defines a message type with nine value fields, a bitField0 of presence bits and one shared
 * default instance, which the static block registers with VisaTransactionCallback. Static helpers
 * each overwrite one field and OR its bit into bitField0. newBuilder obtains a
 * BrandAnnotationsBuilder from the default instance. RemoteActionCompatParcelizer answers numbered
 * requests with a flag, schema data, a fresh instance, a builder or the default instance.
 */
package o;

public final class BrandAnnotationsMessage extends VisaTransactionCallback {
    static final BrandAnnotationsMessage DEFAULT_INSTANCE;
    int bitField0;
    private int maxCount;
    private float scale;
    private float ratio;
    int padding;
    float inset;
    int mode;
    private boolean enabled;
    float alpha;
    boolean visible;

    static {
        VisaTransactionCallback.ActivityViewModelLazyKt(BrandAnnotationsMessage.class, DEFAULT_INSTANCE = new BrandAnnotationsMessage());
    }

    /**
     * Only non-zero defaults are assigned here; scale and bitField0 stay 0, so no presence bit is
     * set until a helper runs.
     */
    private BrandAnnotationsMessage() {
        super();
        this.maxCount = -1;
        this.ratio = 0.3f;
        this.padding = 5;
        this.inset = 0.5f;
        this.mode = 1;
        this.enabled = true;
        this.alpha = 0.85f;
        this.visible = true;
    }

    public static BrandAnnotationsBuilder newBuilder() {
        return (BrandAnnotationsBuilder) BrandAnnotationsMessage.DEFAULT_INSTANCE.ActivityViewModelLazyKtviewModelsfactoryPromise1();
    }

    @Override
    public final Object RemoteActionCompatParcelizer(final int n, final Object o, final Object o2) {
        final int n2 = n - 1;
        if (n2 == 0) {
            return (byte) 1;
        }
        if (n2 != 2) {
            if (n2 != 3) {
                if (n2 != 4) {
                    if (n2 != 5) {
                        return null;
                    }
                    return BrandAnnotationsMessage.DEFAULT_INSTANCE;
                }
                return new BrandAnnotationsBuilder((byte) 0);
            }
            return new BrandAnnotationsMessage();
        }
        else {
            final Object[] array = { "", "", "", "", "", "", getEvents.write, "", "", "", "" };
            return read(BrandAnnotationsMessage.DEFAULT_INSTANCE, "", array);
        }
    }

    /**
     * Each helper sets its own bit (4 padding, 8 inset, 0x10 mode, 0x40 alpha, 0x80 visible), and
     * bits only accumulate: setPadding(m, 12) then setHidden(m) leaves bitField0 at 4 | 0x80 =
     * 0x84.
     */
    static void setModeTwo(final BrandAnnotationsMessage message) {
        message.mode = 2;
        message.bitField0 |= 0x10;
    }

    static void setLowInset(final BrandAnnotationsMessage message) {
        message.bitField0 |= 8;
        message.inset = 0.2F;
    }

    static void setPadding(final BrandAnnotationsMessage message, final int padding) {
        message.bitField0 |= 4;
        message.padding = padding;
    }

    static void setHidden(final BrandAnnotationsMessage message) {
        message.bitField0 |= 0x80;
        message.visible = false;
    }

    static void setTransparent(final BrandAnnotationsMessage message) {
        message.bitField0 |= 0x40;
        message.alpha = 0.0F;
    }
}
