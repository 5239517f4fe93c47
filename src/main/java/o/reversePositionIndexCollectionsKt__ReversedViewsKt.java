/*
 * Data-binding base for a web-view screen: the constructor hands component and root to
 * BaseDataBinding and stores the web view, a WorkflowViewModelobserveWebModuleTask1 view, a reload
 * image and a toolbar, and subclasses implement IconCompatParcelizer(boolean).
 */
package o;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

public abstract class reversePositionIndexCollectionsKt__ReversedViewsKt extends BaseDataBinding {
    public final WebView viewModelsdefault;
    public final WorkflowViewModelobserveWebModuleTask1 ActivityViewModelLazyKtviewModels2;
    public final ImageView reloadImg;
    public final androidx.appcompat.widget.Toolbar IconCompatParcelizer;
    /**
     * Never set in this class, so it stays false until a subclass assigns it.
     */
    protected boolean write;

    protected reversePositionIndexCollectionsKt__ReversedViewsKt(Object bindingComponent, View root, WebView viewModelsdefault, WorkflowViewModelobserveWebModuleTask1 ActivityViewModelLazyKtviewModels2, ImageView reloadImg, androidx.appcompat.widget.Toolbar IconCompatParcelizer) {
        super(bindingComponent, root, 0);
        this.viewModelsdefault = viewModelsdefault;
        this.ActivityViewModelLazyKtviewModels2 = ActivityViewModelLazyKtviewModels2;
        this.reloadImg = reloadImg;
        this.IconCompatParcelizer = IconCompatParcelizer;
    }

    public abstract void IconCompatParcelizer(boolean value);
}
