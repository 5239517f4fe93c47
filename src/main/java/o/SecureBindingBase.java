/*
 * A data binding that keeps the scanner view and toolbar it is constructed with and leaves the
 * title and the binding work to subclasses; write() only runs their onExecuteBindings.
 */
package o;

import android.view.View;

public abstract class SecureBindingBase extends BaseDataBinding {
    public final ScannerConfig decoratedBarcodeView;
    public final androidx.appcompat.widget.Toolbar toolbar;
    protected String title;

    protected SecureBindingBase(Object bindingComponent, View root, ScannerConfig decoratedBarcodeView, androidx.appcompat.widget.Toolbar toolbar) {
        super(bindingComponent, root, 0);
        this.decoratedBarcodeView = decoratedBarcodeView;
        this.toolbar = toolbar;
    }

    @Override
    public void write() {
        // A subclass's bindings therefore run every time write() is called.
        onExecuteBindings();
    }

    /** setRootTag under this binding's name. */
    protected void setRootView(View view) {
        setRootTag(view);
    }

    public abstract void setTitle(String input);
    public abstract void onExecuteBindings();
}
