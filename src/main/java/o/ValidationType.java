/*
 * Binds a layout made of a LinearLayout and one TextView, and shows a string property in that
 * TextView. When the property is null, it shows a string resource instead. Setters store the
 * value, set a dirty bit and ask for a rebind. write() takes and clears the dirty bits under the
 * lock and then pushes the text to the view. Bit 1 marks the text property and bit 2 marks a full
 * rebind, so either bit makes write() refresh the text.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ValidationType extends getSystemannotations {
    /**
     * Starts at -1 so that every bit counts as dirty before the first rebind request.
     */
    private long dirtyFlags = -1;
    private final LinearLayout read;
    private final TextView textView;

    public ValidationType(getWorkInfosByTag bindingComponent, View view) {
        // mapBindings gathers two views, and the next constructor casts entries 0 and 1 to the
        // LinearLayout and the TextView.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, null, null));
    }

    private ValidationType(getWorkInfosByTag bindingComponent, View view, Object[] views) {
        super(bindingComponent, view);
        this.read = (LinearLayout) views[0];
        this.read.setTag(null);
        this.textView = (TextView) views[1];
        this.textView.setTag(null);
        RemoteActionCompatParcelizer(view);
        ActivityViewModelLazyKtviewModels2();
    }

    @Override
    public final void write() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            // The flags are copied and cleared inside the lock. A setter that runs at the same
            // time therefore leaves its bit for the next pass, and the bit is not lost.
            this.dirtyFlags = 0;
        }
        String text = this.IconCompatParcelizer;
        long changed = flags & 3;
        String displayText = null;
        // Bits 4 and 8 only record which branch was taken. The checks below test mask 3 again.
        boolean isNull = changed != 0 ? text == null : false;
        if (changed != 0) {
            if (isNull) {
                flags |= 8;
            } else {
                flags |= 4;
            }
        }
        if ((flags & 3) != 0) {
            if (isNull) {
                displayText = this.textView.getResources().getString(CaptureValidationBubblePresenter_Factory.RemoteActionCompatParcelizer.getSupportBackgroundTintMode);
            } else {
                displayText = text;
            }
        }
        if ((flags & 3) != 0) {
            dependencies.setTextIfChanged(this.textView, displayText);
        }
    }

    @Override
    public final void ActivityViewModelLazyKtviewModels2() {
        synchronized (this) {
            // Assigning 2 replaces any pending bits instead of adding to them. Because write()
            // tests mask 3, the text still refreshes.
            this.dirtyFlags = 2;
        }
        ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public final boolean viewModelsdefault() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean write(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void write(String str) {
        this.IconCompatParcelizer = str;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(553);
        super.ActivityViewModelLazyKtviewModels1();
    }
}
