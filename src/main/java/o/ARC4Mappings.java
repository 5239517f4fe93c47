/*
 * Binds a ConstraintLayout screen with a toolbar, an action button, a divider, a reload image and
 * a details web view. Only the toolbar title and the button's text and visibility are driven by
 * data. Setters set bit 0x1 for the title or 0x2 for the button text and request a rebind.
 * executeBindings clears the bits under the lock and applies the changed values.
 */
package o;

import shared.BindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import ro.fenbeto.pay.R;

public final class ARC4Mappings extends ARC4 {
    /**
     * Places the reload image, divider and details web view in slots 3, 4 and 5 of the six-slot
     * array.
     */
    private static final SparseIntArray idMap = new SparseIntArray();

    static {
        idMap.put(R.id.reloadImg, 3);
        idMap.put(R.id.divider, 4);
        idMap.put(R.id.aboutDetailsWeb, 5);
    }

    private long dirtyFlags = -1L;

    private final ConstraintLayout root;

    public ARC4Mappings(final BindingComponent bindingComponent, final View view) {
        // Slot 0 becomes the root, 1 the toolbar and 2 the action button.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, idMap));
    }

    private ARC4Mappings(final BindingComponent bindingComponent, final View view, final Object[] array) {
        super(bindingComponent, view, (DetailsWebView) array[5],
                (Button) array[2], (View) array[4], (ImageView) array[3],
                (Toolbar) array[1]);
        this.dirtyFlags = -1L;
        this.actionButton.setTag((Object) null);
        (this.root = (ConstraintLayout) array[0]).setTag((Object) null);
        this.toolbar.setTag((Object) null);
        setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 4 alone still rebinds both properties, because both masks below include 0x4.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void setTitle(final String title) {
        this.title = title;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(433);
        super.requestRebind();
    }

    @Override
    public void setButtonText(final String buttonText) {
        this.buttonText = buttonText;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        String title = null;
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset happen under the same lock that setters use, so a concurrent
            // change schedules another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final String currentTitle = this.title;
        final String buttonText = this.buttonText;
        // Only null hides the button; an empty string keeps it visible with no text.
        final boolean hasButtonText = (dirtyFlags & 0x6L) != 0L && buttonText != null;
        if ((dirtyFlags & 0x6L) != 0L) {
            TextBindingAdapter.setText(this.actionButton,
                    buttonText);
            ViewBindingAdapters.setVisible(this.actionButton, hasButtonText);
        }
        // Without a title or full-invalidation bit, the toolbar keeps its current title.
        if ((dirtyFlags & 0x5L) != 0L) {
            title = currentTitle;
        }
        if ((dirtyFlags & 0x5L) != 0L) {
            this.toolbar.setTitle(title);
        }
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are bound, so changes never trigger a rebind from here.
        return false;
    }
}
