/*
 * A message type with one shared default INSTANCE, which the static block registers with
 * VisaTransactionCallback, holding a list of items and a state byte. RemoteActionCompatParcelizer
 * answers numbered requests. Parsing goes through the static IconCompatParcelizer, which uses
 * INSTANCE as the template and casts the result. addAllItems appends to an instance's list.
 */
package o;

public final class OnfidoAnalyticsApi extends VisaTransactionCallback {
    static final OnfidoAnalyticsApi INSTANCE = new OnfidoAnalyticsApi();
    ModifiableList items;
    private byte state;

    static {
        VisaTransactionCallback.ActivityViewModelLazyKt(OnfidoAnalyticsApi.class, INSTANCE);
    }

    private OnfidoAnalyticsApi() {
        // state starts at 2. Only the default branch of RemoteActionCompatParcelizer changes it,
        // to 1 or 0, and case 0 reports it.
        this.state = (byte) 2;
        this.items = emptyModifiableList();
    }

    public static OnfidoAnalyticsApi IconCompatParcelizer(byte[] data, MatrixHCETransactionDetailsTransactionStatus matrixHCETransactionDetailsTransactionStatus) throws com.google.android.gms.internal.mlkit_vision_internal_vkp.zzbew {
        return (OnfidoAnalyticsApi) VisaTransactionCallback.RemoteActionCompatParcelizer(INSTANCE, data, matrixHCETransactionDetailsTransactionStatus);
    }

    public final java.util.List IconCompatParcelizer() {
        return this.items;
    }

    /**
     * items may be replaced by a copy here, so a list returned earlier by IconCompatParcelizer()
     * may not show the added elements.
     */
    static void addAllItems(OnfidoAnalyticsApi api, java.lang.Iterable iterable) {
        ModifiableList current = api.items;
        // Replace the list with a modifiable copy before adding to it
        if (!current.ActivityViewModelLazyKt()) {
            api.items = VisaTransactionCallback.ActivityViewModelLazyKt(current);
        }
        setCaCertificate.RemoteActionCompatParcelizer(iterable, api.items);
    }

    public final int ActivityViewModelLazyKt() {
        return this.items.size();
    }

    @Override
    public final Object RemoteActionCompatParcelizer(int i, Object arg1, Object arg2) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.state);
            case 2:
                return read(INSTANCE, "", new Object[]{"", obfuscatePin.class});
            case 3:
                return new OnfidoAnalyticsApi();
            case 4:
                return new AnalyticsRequestCompanion((byte) 0);
            case 5:
                return INSTANCE;
            default:
                if (arg1 != null) {
                    this.state = (byte) 1;
                    return null;
                }
                this.state = (byte) 0;
                return null;
        }
    }

    public static OnfidoAnalyticsApi read() {
        return INSTANCE;
    }
}
