/*
 * Abstract data binding for a terms check row. The constructor stores the check box, its container
 * and a text view, and a subclass implements RemoteActionCompatParcelizer to take the
 * isEnableCameraXannotations model held in write.
 */
package o;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

public abstract class getVersions extends BaseDataBinding {
    public final CheckBox termCheckBox;
    public final FrameLayout termCheckBoxContainer;
    public final TextView ActivityViewModelLazyKtviewModels2;
    /**
     * The row's model, a format string plus the argument put into it; like any unset object field
     * it starts as null.
     */
    protected isEnableCameraXannotations write;

    protected getVersions(Object bindingComponent, View root, CheckBox termCheckBox, FrameLayout termCheckBoxContainer, TextView ActivityViewModelLazyKtviewModels2) {
        super(bindingComponent, root, 0);
        this.termCheckBox = termCheckBox;
        this.termCheckBoxContainer = termCheckBoxContainer;
        this.ActivityViewModelLazyKtviewModels2 = ActivityViewModelLazyKtviewModels2;
    }

    public abstract void RemoteActionCompatParcelizer(isEnableCameraXannotations isenablecameraxannotations);
}
