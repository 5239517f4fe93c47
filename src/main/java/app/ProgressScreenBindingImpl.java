/*
 * Binds the progress screen's views to three properties: image URL, content and loading flag. Each
 * setter stores its value, sets a dirty bit under the object lock, notifies its property id and
 * requests a rebind. executeBindings reads and clears the bits, then updates only the views whose
 * bits are set. The constructor sets the all-views bit through invalidateAll, so the first pass
 * updates every view.
 */
package app;

import shared.BindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import o.ViewBindingAdapters;

public final class ProgressScreenBindingImpl extends ProgressScreenBinding {

    // Views that have an id but no binding expression, mapped to their index in the views array.
    private static final SparseIntArray ID_MAP = new SparseIntArray();
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    private final ContentView contentView;
    // Bit 1: image URL, bit 2: content, bit 4: loading flag, bit 8: everything.
    private long dirtyFlags = -1L;

    static {
        ID_MAP.put(ro.fenbeto.pay.R.id.toolbar, 5);
    }

    public ProgressScreenBindingImpl(BindingComponent component, View view) {
        // Six views are mapped. Indices 0 to 4 are the root layout, image, content, button and
        // progress bar, and ID_MAP adds the toolbar at index 5.
        this(component, view, mapViews(component, view, 6, null, ID_MAP));
    }

    private ProgressScreenBindingImpl(BindingComponent component, View view, Object[] views) {
        super(component, view, (ProgressBar) views[4], (ImageView) views[1], (Button) views[3], (androidx.appcompat.widget.Toolbar) views[5]);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) views[0];
        // Clears the tags set on each view during mapping now that the binding holds a direct
        // reference.
        this.constraintLayout.setTag(null);
        this.contentView = (ContentView) views[2];
        this.contentView.setTag(null);
        this.progressBar.setTag(null);
        this.imageView.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with the all-views bit, which every mask in
            // executeBindings includes.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean pending = false;
            if (this.dirtyFlags != 0) {
                pending = true;
            }
            return pending;
        }
    }

    @Override
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        synchronized (this) {
            // Marks only the image for update; the other setters below follow the same pattern
            // with bits 2 and 4.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(200);
        super.requestRebind();
    }

    @Override
    public void setContent(ContentModel content) {
        this.content = content;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setLoading(Boolean loading) {
        this.loading = loading;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(303);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are tracked, so field changes never trigger a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long flags;
        boolean showButton;
        boolean showProgress;
        synchronized (this) {
            // Reads and clears the bits in one locked step, so a setter that runs after this
            // schedules another pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String imageUrlValue = this.imageUrl;
        ContentModel contentValue = this.content;
        Boolean loadingValue = this.loading;
        // Mask 12 covers the loading bit or the full refresh. For example, setLoading(true) leaves
        // flags at 4, so the progress bar is shown and the button hidden, while content and image
        // stay as they are.
        if ((12 & flags) != 0) {
            showProgress = BaseBinding.safeUnbox(loadingValue);
            // The button is visible exactly when the progress bar is not.
            showButton = BaseBinding.safeUnbox(Boolean.valueOf(!showProgress));
        } else {
            showButton = false;
            showProgress = false;
        }
        // Mask 10 covers the content bit or the full refresh.
        if ((10 & flags) != 0) {
            ContentBindings.bindContent(this.contentView, contentValue);
        }
        if ((12 & flags) != 0) {
            ViewBindingAdapters.setVisible(this.progressBar, showProgress);
            ViewBindingAdapters.setVisible(this.actionButton, showButton);
        }
        // Mask 9 covers the image bit or the full refresh.
        if ((flags & 9) != 0) {
            ImageBindings.loadImage(this.imageView, imageUrlValue, null, false, true, true, null);
        }
    }
}
