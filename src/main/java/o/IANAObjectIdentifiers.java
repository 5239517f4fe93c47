/*
 * Abstract base for a view holder that keeps a label, a status view, a guideline and an icon, and
 * hands target and root to updateWork with a fixed 0. Subclasses implement
 * RemoteActionCompatParcelizer to apply an ICAOObjectIdentifiers item; viewModelRef is protected
 * and is not set here.
 */
package o;

import androidx.constraintlayout.widget.Guideline;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class IANAObjectIdentifiers extends updateWork {
    public final TextView label;
    public final verifyWellFormed status;
    public final Guideline viewModel;
    public final ImageView icon;
    protected ICAOObjectIdentifiers viewModelRef;

    protected IANAObjectIdentifiers(Object target, View root, TextView label, verifyWellFormed status, Guideline viewModel, ImageView icon) {
        super(target, root, 0);
        this.label = label;
        this.status = status;
        this.viewModel = viewModel;
        this.icon = icon;
    }

    public abstract void RemoteActionCompatParcelizer(ICAOObjectIdentifiers item);
}
