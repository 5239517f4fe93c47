/*
 * Abstract data binding for a layout with a connect button, two TextViews, an info ImageView, a
 * ProgressBar, an empty view, a description view and a swipe-refresh view. It holds four
 * variables: a nullable Boolean, two booleans and a WorkPermitCaptureBuilder view model. A
 * subclass implements the four setters that store them.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class getReturnType extends BaseDataBinding {
    public final ConstraintLayout connectButton;
    public final TextView connectAccountTv;
    public final set00Check descriptionView;
    public final ImageView infoIv;
    public final UIEventOnFragmentResultOnNfcFlowResult emptyView;
    public final ProgressBar infoIcon;
    public final outOfQuotaPolicyToInt swipeRefreshLayout;
    public final TextView titleView;
    /**
     * A boxed Boolean, so unlike the two primitive flags it can be null, for example before its
     * setter is first called.
     */
    protected Boolean connectButtonVisible;
    protected boolean emptyVisible;
    protected boolean isConnected;
    protected WorkPermitCaptureBuilder viewModel;

    protected getReturnType(Object bindingComponent, View root, ConstraintLayout connectButton, TextView connectAccountTv, set00Check descriptionView, ImageView infoIv, UIEventOnFragmentResultOnNfcFlowResult emptyView, ProgressBar infoIcon, outOfQuotaPolicyToInt swipeRefreshLayout, TextView titleView) {
        super(bindingComponent, root, 0);
        this.connectButton = connectButton;
        this.connectAccountTv = connectAccountTv;
        this.descriptionView = descriptionView;
        this.infoIv = infoIv;
        this.emptyView = emptyView;
        this.infoIcon = infoIcon;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.titleView = titleView;
    }

    public abstract void setConnectButtonVisible(final Boolean connectButtonVisible);
    public abstract void setEmptyVisible(final boolean emptyVisible);
    /**
     * read takes the isConnected value and write takes the view model. The subclass decides how
     * each one reaches the views.
     */
    public abstract void read(final boolean isConnected);
    public abstract void write(final WorkPermitCaptureBuilder viewModel);
}
