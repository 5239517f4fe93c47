/*
 * Mutable holder for payment-screen state: provider, subscription, options, scanned bill, records
 * and three Boolean flags. Values enter only through the setters and leave through the getters.
 * Each getter returns whatever the last setter stored, or null if it was never set. The
 * no-argument and byte constructors both chain down to the eight-argument one with nulls.
 */
package app;

import java.util.List;

import ro.fenbeto.feature_pago.model.CurrentSubscriptionDataModel;
import ro.fenbeto.feature_pago.model.ProviderModel;
import ro.fenbeto.feature_pago.model.ScannedBillPaymentModel;

public final class PagoPaymentState {

    private ProviderModel provider = null;
    private CurrentSubscriptionDataModel subscription = null;
    private List<PagoOption> items = null;
    /**
     * enabled, end and active are boxed Booleans, so null stands for "not set" and is distinct
     * from false.
     */
    private Boolean enabled = null;
    private Boolean end = null;
    private Boolean active = null;
    private List<? extends PagoRecord> records = null;
    private ScannedBillPaymentModel scannedBill = null;

    // The arguments are not stored; every field starts out null.
    public PagoPaymentState(List<? extends PagoRecord> records, ScannedBillPaymentModel scannedBill, List<PagoOption> items, Boolean enabled, ProviderModel provider, CurrentSubscriptionDataModel subscription, Boolean active, Boolean end) {
    }

    public PagoPaymentState(byte marker) {
        // The byte argument is ignored; it only selects this overload, which delegates with eight
        // nulls.
        this(null, null, null, null, null, null, null, null);
    }

    public final void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public final void setItems(List<PagoOption> items) {
        this.items = items;
    }

    public final void setScannedBill(ScannedBillPaymentModel scannedBill) {
        this.scannedBill = scannedBill;
    }

    public final void setRecords(List<? extends PagoRecord> records) {
        this.records = records;
    }

    public final void setProvider(ProviderModel provider) {
        this.provider = provider;
    }

    public final void setActive(Boolean active) {
        this.active = active;
    }

    public final void setEnd(Boolean end) {
        this.end = end;
    }

    public final void setSubscription(CurrentSubscriptionDataModel subscription) {
        this.subscription = subscription;
    }

    public final Boolean getActive() {
        return this.active;
    }

    public final Boolean getEnabled() {
        return this.enabled;
    }

    public final List<PagoOption> getItems() {
        return this.items;
    }

    public final ScannedBillPaymentModel getScannedBill() {
        return this.scannedBill;
    }

    public final List<PagoRecord> getRecords() {
        // Returns the stored list itself through an unchecked cast from the wildcard type, not a
        // copy.
        return (List<PagoRecord>) this.records;
    }

    public final ProviderModel getProvider() {
        return this.provider;
    }

    public final Boolean getEnd() {
        return this.end;
    }

    public final CurrentSubscriptionDataModel getSubscription() {
        return this.subscription;
    }

    public PagoPaymentState() {
        // Delegates through the byte overload, so a state built this way starts with every field
        // null.
        this((byte) 0);
    }
}
