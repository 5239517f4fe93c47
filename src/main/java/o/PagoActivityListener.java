/*
 * A getCarUuid subclass that always yields one fixed value instead of interpolating between items.
 * The superclass gets an empty list, the callback is registered through write(callback), and every
 * value request builds its result from the stored value. The progress fraction is reported as 1.0.
 */
package o;

import java.util.Collections;

public final class PagoActivityListener<K, A> extends getCarUuid<K, A> {
    private final A value;

    public PagoActivityListener(accessget_deleteItemEventp<A> callback) {
        // Without an explicit value, the stored value is null.
        this(callback, null);
    }

    public PagoActivityListener(accessget_deleteItemEventp<A> callback, A value) {
        // The empty list means there are no items, so lookups go to the stored value instead of to
        // any item.
        super(Collections.emptyList());
        write(callback);
        this.value = value;
    }

    @Override // o.getCarUuid
    public void ActivityViewModelLazyKt(float f) {
        // Stores the fraction in the inherited write field without using the superclass logic.
        this.write = f;
    }

    @Override // o.getCarUuid
    public void viewModels() {
        // Calls the superclass only when the inherited ActivityViewModelLazyKt field is non-null.
        if (ActivityViewModelLazyKt != null) {
            super.viewModels();
        }
    }

    @Override // o.getCarUuid
    public A ActivityViewModelLazyKtviewModels1() {
        // Passes 0.0 for both fractions and the stored value as both start and end, plus three
        // calls to IconCompatParcelizer(), to ActivityViewModelLazyKt.write; the field is
        // dereferenced without a null check.
        return ActivityViewModelLazyKt.write(0.0f, 0.0f, this.value, this.value, IconCompatParcelizer(), IconCompatParcelizer(), IconCompatParcelizer());
    }

    @Override // o.getCarUuid
    A RemoteActionCompatParcelizer(accessgetCreatedWithFragmentManagerp<K> item, float f) {
        // Ignores item and f and returns the same result as the method above.
        return ActivityViewModelLazyKtviewModels1();
    }

    @Override // o.getCarUuid
    float write() {
        return 1.0f;
    }
}
