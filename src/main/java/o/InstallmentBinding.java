/*
 * A data-binding base for an instalment row: a summary text, a container, and three guidelines,
 * plus protected text and offer fields. The ChangeTrackingBinding callbacks are forwarded
 * unchanged to abstract methods that subclasses implement.
 */
package o;

import androidx.constraintlayout.widget.Guideline;
import android.view.View;
import android.widget.TextView;

public abstract class InstallmentBinding extends ChangeTrackingBinding {
    public final TextView summaryView;
    public final RootLayout container;
    public final Guideline endMargin;
    public final Guideline midMargin;
    public final Guideline startMargin;
    protected String text;
    protected InstallmentOffer offer;

    protected InstallmentBinding(Object bindingComponent, View root, TextView summaryView, RootLayout container, Guideline endMargin, Guideline midMargin, Guideline startMargin) {
        super(bindingComponent, root, 0);
        this.summaryView = summaryView;
        this.container = container;
        this.endMargin = endMargin;
        this.midMargin = midMargin;
        this.startMargin = startMargin;
    }

    @Override
    public boolean hasPendingChanges() {
        // The pending-change check is delegated entirely to the subclass's hasPendingUpdates.
        return hasPendingUpdates();
    }

    @Override
    public boolean onFieldChanged(int localFieldId, Object object, int fieldId) {
        // The arguments pass through in the same order, and the subclass's return value is
        // returned as is.
        return onObservableChanged(localFieldId, object, fieldId);
    }

    /** setRootTag under this binding's name. */
    protected void markRootView(View view) {
        // The root is tagged through setRootTag under this binding's name.
        setRootTag(view);
    }

    public abstract boolean hasPendingUpdates();
    public abstract void setText(String str);
    public abstract void setOffer(InstallmentOffer installmentOffer);
    public abstract boolean onObservableChanged(int i, Object obj, int i2);
}
