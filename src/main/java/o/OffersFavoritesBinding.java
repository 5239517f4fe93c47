/*
 * Holds the views of one inflated layout in final fields assigned once by the constructor,
 * together with a layoutVisible flag that subclasses store and act on through setLayoutVisible.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class OffersFavoritesBinding extends updateWork {
    /**
     * Protected and non-final so the subclass setter can update it and the rebind can then read it
     * to choose the layout's visibility.
     */
    protected boolean layoutVisible;
    public final androidx.appcompat.widget.Toolbar write;
    public final UIEventOnFragmentResultOnNfcFlowResult viewModels;

    public abstract void setLayoutVisible(boolean visible);

    public final TextView invoke;
    public final ProgressBar progressBar;
    public final LinearLayout linearLayout;
    public final RelativeLayout rootLayout;

    protected OffersFavoritesBinding(Object bindingComponent, View root, androidx.appcompat.widget.Toolbar toolbar, UIEventOnFragmentResultOnNfcFlowResult offersList, TextView emptyText, ProgressBar bar, LinearLayout layout, RelativeLayout relativeLayout) {
        super(bindingComponent, root, 0);
        write = toolbar;
        viewModels = offersList;
        invoke = emptyText;
        progressBar = bar;
        linearLayout = layout;
        rootLayout = relativeLayout;
    }
}
