/*
 * Abstract data binding for a layout with a toolbar, a title TextView, a delete ImageView, two
 * guideline views and two custom views. A subclass implements the two abstract setters and keeps
 * the two protected boolean variables.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class getResponseType extends BaseDataBinding {
    public final UIEventOnFragmentResultOnNfcFlowResult ActivityViewModelLazyKtviewModelsfactoryPromise2;
    public final TextView consumptionLocationTitle;
    public final ImageView deleteProviderIv;
    public final createDefaultTracer endGuideline;
    public final getNotAfterTime pagoCardsView;
    public final createDefaultTracer startGuideline;
    public final androidx.appcompat.widget.Toolbar baseContent;
    /**
     * Binding variables held for the subclass. They change only through the abstract setters
     * below.
     */
    protected boolean ActivityViewModelLazyKtviewModels2;
    protected boolean viewModelsdefault;

    protected getResponseType(Object bindingComponent, View root, UIEventOnFragmentResultOnNfcFlowResult ActivityViewModelLazyKtviewModelsfactoryPromise2, TextView consumptionLocationTitle, ImageView deleteProviderIv, createDefaultTracer endGuideline, getNotAfterTime pagoCardsView, createDefaultTracer startGuideline, androidx.appcompat.widget.Toolbar baseContent) {
        super(bindingComponent, root, 0);
        this.ActivityViewModelLazyKtviewModelsfactoryPromise2 = ActivityViewModelLazyKtviewModelsfactoryPromise2;
        this.consumptionLocationTitle = consumptionLocationTitle;
        this.deleteProviderIv = deleteProviderIv;
        this.endGuideline = endGuideline;
        this.pagoCardsView = pagoCardsView;
        this.startGuideline = startGuideline;
        this.baseContent = baseContent;
    }

    /**
     * Each setter takes one boolean. The subclass decides which variable it stores and how that
     * value reaches the views.
     */
    public abstract void read(boolean z);
    public abstract void RemoteActionCompatParcelizer(boolean z);
}
