/*
 * Binding for a location list item that holds its address, icon and title views; applyBindings and
 * applyPendingChanges both end in write, and attachRootView hands the view to setRootTag.
 */
package o;

import android.view.View;
import android.widget.ImageView;

public abstract class LocationItemBinding extends ChangeTrackingBinding {
    public final View locationAddress;
    public final ImageView locationIcon;
    public final View locationTitle;

    protected LocationItemBinding(Object bindingComponent, View root, View locationAddress, ImageView locationIcon, View locationTitle) {
        super(bindingComponent, root, 0);
        this.locationAddress = locationAddress;
        this.locationIcon = locationIcon;
        this.locationTitle = locationTitle;
    }

    /** executeBindings under this binding's name. */
    public void applyPendingChanges() {
        write();
    }

    /**
     * A call to applyBindings takes the same path as applyPendingChanges, so both trigger one
     * write.
     */
    @Override
    public void applyBindings() {
        applyPendingChanges();
    }

    /** setRootTag under this binding's name. */
    protected void attachRootView(View view) {
        setRootTag(view);
    }
}
