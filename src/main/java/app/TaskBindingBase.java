/*
 * Binding base that keeps a task screen's ProgressPanel from the inflated root and passes 0
 * observed objects to BaseDataBinding.
 */
package app;

import o.BaseDataBinding;
import android.view.View;

public abstract class TaskBindingBase extends BaseDataBinding {
    public final ProgressPanel progressView;

    protected TaskBindingBase(Object bindingComponent, View root, ProgressPanel progressView) {
        super(bindingComponent, root, 0);
        this.progressView = progressView;
    }
}
