/*
 * Binds five strings and one int to five TextViews under a ConstraintLayout, with one bit per
 * property in dirtyFlags. Each setter stores its value, sets its bit under the object lock,
 * reports a property id and requests a rebind; write() then takes and clears all bits at once and
 * updates only the views tied to set bits. Every mask includes bit 0x40, so after
 * ActivityViewModelLazyKtviewModels2 each view is written.
 */
package o;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class getMediaIdannotations extends DocumentBinaryMediaCompanion {
    private final ConstraintLayout rootLayout;
    /**
     * Bits: 0x1 viewModelsdefault, 0x2 ActivityViewModelLazyKtviewModels2, 0x4 viewModels, 0x8
     * ActivityViewModelLazyKtviewModelsfactoryPromise2, 0x20 the int count, 0x40 full refresh; no
     * setter here sets 0x10. Starts at -1, so every bit is set until the constructor resets it.
     */
    private long dirtyFlags;

    public getMediaIdannotations(getWorkInfosByTag tag, View view) {
        // mapBindings collects 6 views; slot 0 is the root and slots 1 to 5 are the text views
        // passed to the superclass.
        this(tag, view, mapBindings(tag, view, 6, null, null));
    }

    private getMediaIdannotations(getWorkInfosByTag tag, View view, Object[] data) {
        super(tag, view, (TextView) data[5], (TextView) data[3], (TextView) data[1], (TextView) data[4], (TextView) data[2]);
        dirtyFlags = -1L;

        this.write.setTag(null);
        this.IconCompatParcelizer.setTag(null);
        this.ActivityViewModelLazyKtviewModels1.setTag(null);


        this.rootLayout = (ConstraintLayout) data[0];
        this.rootLayout.setTag(null);
        this.BackEventCompat.setTag(null);
        this.ActivityViewModelLazyKtviewModelsfactoryPromise1.setTag(null);

        // Registers the root, then forces a first full bind through bit 0x40.
        RemoteActionCompatParcelizer(view);
        ActivityViewModelLazyKtviewModels2();
    }

    @Override
    public void ActivityViewModelLazyKtviewModels2() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending bits are replaced by the full-refresh bit,
            // which every mask in write() covers.
            dirtyFlags = 64L;
        }
        ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public boolean viewModelsdefault() {
        synchronized (this) {
            // Any set bit means a bind is still pending.
            if (dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void read(String text) {
        viewModelsdefault = text;
        synchronized (this) {
            // Every setter follows this order: store the value, set its bit, report the id, then
            // request a rebind; write() applies the value later.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(605);
        super.ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public void ActivityViewModelLazyKt(String text) {
        ActivityViewModelLazyKtviewModels2 = text;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(379);
        super.ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public void IconCompatParcelizer(String model) {
        viewModels = model;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(146);
        super.ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public void write(String view) {
        ActivityViewModelLazyKtviewModelsfactoryPromise2 = view;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(606);
        super.ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public void write(int model) {
        ActivityViewModelLazyKtviewModels3 = model;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(607);
        super.ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public void write() {
        long navigationIconGridTop;
        synchronized (this) {
            // Copying and clearing under the lock means a setter that runs during a bind marks its
            // bit for the next pass instead of losing it.
            navigationIconGridTop = dirtyFlags;
            dirtyFlags = 0;
        }
        final String MANUFACTURER = viewModelsdefault;
        final String navValue = ActivityViewModelLazyKtviewModels2;
        final String LOCATION = viewModels;
        final String DISPLAY = ActivityViewModelLazyKtviewModelsfactoryPromise2;
        final String COUNTRY = invoke;
        int count = ActivityViewModelLazyKtviewModels3;
        boolean locationVisible = false;
        boolean displayVisible = false;
        boolean countryVisible = false;
        boolean displayCount = false;
        int displayCountDecremented = 0;
        // Each value is derived only when its bit or 0x40 is set; when it isn't, the matching view
        // update below is skipped as well, so the default is never used.
        if ((navigationIconGridTop & 0x44L) != 0) {
            locationVisible = !TextUtils.isEmpty(LOCATION);
        }
        if ((navigationIconGridTop & 0x48L) != 0) {
            displayVisible = !TextUtils.isEmpty(DISPLAY);
        }
        if ((navigationIconGridTop & 0x50L) != 0) {
            // TextUtils.isEmpty(null) is true, so this flag is false whenever it is computed, and
            // the view below receives null text.
            countryVisible = !TextUtils.isEmpty(null);
        }
        if ((navigationIconGridTop & 0x60L) != 0) {
            displayCount = count > 0;
            if ((navigationIconGridTop & 0x60L) != 0) {
                if (displayCount) {
                    navigationIconGridTop |= 0x100L;
                } else {
                    navigationIconGridTop |= 0x80L;
                }
            }
        }
        // Example: count 3 gives maxLines 3; a count of 0 or -2 gives maxLines 1.
        if ((navigationIconGridTop & 0x60L) != 0) {
            if (displayCount) {
                displayCountDecremented = count;
            } else {
                displayCountDecremented = 1;
            }
        }
        if ((navigationIconGridTop & 0x50L) != 0) {
            dependencies.setTextIfChanged(this.write, null);
            ViewBindingAdapters.read(this.write, countryVisible);
        }
        if ((navigationIconGridTop & 0x44L) != 0) {
            dependencies.setTextIfChanged(this.IconCompatParcelizer, LOCATION);
            ViewBindingAdapters.read(this.IconCompatParcelizer, locationVisible);
        }
        if ((navigationIconGridTop & 0x42L) != 0) {
            dependencies.setTextIfChanged(this.ActivityViewModelLazyKtviewModels1, navValue);
        }
        if ((navigationIconGridTop & 0x48L) != 0) {
            ViewBindingAdapters.read(this.BackEventCompat, displayVisible);
            dependencies.setTextIfChanged(this.BackEventCompat, DISPLAY);
        }
        if ((navigationIconGridTop & 0x60L) != 0) {
            this.ActivityViewModelLazyKtviewModelsfactoryPromise1.setMaxLines(displayCountDecremented);
        }
        if ((navigationIconGridTop & 0x41L) != 0) {
            dependencies.setTextIfChanged(this.ActivityViewModelLazyKtviewModelsfactoryPromise1, MANUFACTURER);
        }
    }

    @Override
    public boolean write(int model, Object data, int modules) {
        // No observable child fields are tracked, so every change report is declined.
        return false;
    }
}
