/*
 * Holds a provider details screen's views as public final fields: an image holder, a delete icon,
 * the provider image, a toolbar and two guidelines, with imageHolder and providerIv typed by app
 * and o classes rather than plain widgets. Beyond storing the views, it keeps two boolean
 * variables behind abstract setters and offers setView for tagging a root view.
 */
package app;

import o.BaseDataBinding;
import android.view.View;
import o.AuthorityInformationAccess;
import androidx.constraintlayout.widget.Guideline;

public abstract class ProviderDetailsBinding extends BaseDataBinding {
    public final UIEventOnFragmentResultOnNfcFlowResult imageHolder;
    public final android.widget.ImageView deleteProviderIv;
    public final Guideline endGuideline;
    public final AuthorityInformationAccess providerIv;
    public final Guideline startGuideline;
    public final androidx.appcompat.widget.Toolbar titleView;
    /**
     * enabled and invoke start false and pair by name with setEnabled and setInvoke.
     */
    protected boolean enabled;
    protected boolean invoke;

    protected ProviderDetailsBinding(Object bindingComponent, View root, UIEventOnFragmentResultOnNfcFlowResult imageHolder, android.widget.ImageView deleteProviderIv, Guideline endGuideline, AuthorityInformationAccess providerIv, Guideline startGuideline, androidx.appcompat.widget.Toolbar titleView) {
        super(bindingComponent, root, 0);
        this.imageHolder = imageHolder;
        this.deleteProviderIv = deleteProviderIv;
        this.endGuideline = endGuideline;
        this.providerIv = providerIv;
        this.startGuideline = startGuideline;
        this.titleView = titleView;
    }

    /** setRootTag under this binding's name. */
    protected void setView(View view) {
        setRootTag(view);
    }

    public abstract void setEnabled(boolean Enabled);
    public abstract void setInvoke(boolean Invoke);
}
