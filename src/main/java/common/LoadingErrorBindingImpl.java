/*
 * Drives a loading/error view from one nullable error message: null shows the progress bar,
 * non-null shows the error text and icon instead. Setters record dirty bits under the object's
 * lock and request a rebind, and executeBindings later applies them.
 */
package common;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import o.TextBindings;
import o.ViewBindingAdapters;
import shared.BindingComponent;

public final class LoadingErrorBindingImpl extends LoadingErrorBinding {
    private long dirtyFlags = -1;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private final ProgressBar progressBar;

    public LoadingErrorBindingImpl(BindingComponent bindingComponent, View root) {
        // The private constructor reads the mapped views by index: 0 is the root layout, 1 the
        // error text, 2 the error icon, 3 the progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private LoadingErrorBindingImpl(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]
            , (ImageView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[3];
        this.progressBar.setTag(null);
        this.errorText.setTag(null);
        this.errorIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 lies inside the 0x3 mask tested in executeBindings, so every view update
            // runs even if no message was ever set.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void setErrorMessage(String value) {
        this.errorMessage = value;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(465);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        boolean isErrorTextNotNull = false;
        boolean isErrorMessageIsVisible = false;

        // Taking and zeroing the flags together under the lock means a concurrent setter leaves a
        // fresh bit for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String errorMessage = this.errorMessage;
        if ((dirtyFlags & 0x3L) != 0) {
            isErrorTextNotNull = (errorMessage) != (null);
            // The progress bar is shown while there is no message
            isErrorMessageIsVisible = !isErrorTextNotNull;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapters.setVisible(this.progressBar, isErrorMessageIsVisible);
            // Example: "Timeout" hides the progress bar and shows the text and icon; null does the
            // reverse.
            TextBindings.setTextIfChanged(this.errorText, errorMessage);
            ViewBindingAdapters.setVisible(this.errorText, isErrorTextNotNull);
            ViewBindingAdapters.setVisible(this.errorIcon, isErrorTextNotNull);
        }
    }

    @Override
    public boolean onFieldChange(int variableId, Object variable, int fieldId) {
        return false;
    }

}
