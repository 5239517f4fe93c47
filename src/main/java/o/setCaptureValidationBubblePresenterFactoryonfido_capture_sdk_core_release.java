/*
 * Binds a label string and an enabled flag to a container layout holding a message text view and
 * an icon. Each setter stores its value, marks a dirty bit (1 for the label, 2 for the flag, 4 for
 * everything) and requests a rebind. executeBindings later takes and clears those bits under the
 * object lock and updates only the views whose bits are set.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class setCaptureValidationBubblePresenterFactoryonfido_capture_sdk_core_release extends getCaptureValidationBubblePresenterFactoryonfido_capture_sdk_core_release {
    private long mDirtyFlags;

    @Override
    public boolean onFieldChange(int i, Object obj, int fieldId) {
        return false;
    }

    public setCaptureValidationBubblePresenterFactoryonfido_capture_sdk_core_release(getWorkInfosByTag component, View view) {
        // Asks for three bound views from the root: index 0 is the container, 1 the message text
        // and 2 the icon, matching the cast order in the private constructor.
        this(component, view, mapBindings(component, view, 3, null, null));
    }

    private setCaptureValidationBubblePresenterFactoryonfido_capture_sdk_core_release(getWorkInfosByTag component, View view, Object[] bindings) {
        super(component, view, (LinearLayout) bindings[0], (ImageView) bindings[2], (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.container.setTag(null);
        this.icon.setTag(null);
        this.message.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so the -1 set in the constructor becomes 4, a bit that both
            // masks in executeBindings (6 and 5) include.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setText(String text) {
        this.label = text;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(568);
        super.requestRebind();
    }

    @Override
    public void setEnabled(boolean flag) {
        this.enabled = flag;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        long visibilityFlag;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String text = this.label;
        boolean flag = this.enabled;
        // Example: after setText alone the bits are 1, so 1 & 6 is 0 and the icon is left alone,
        // while 1 & 5 is non-zero and the message is updated; after invalidateAll both checks
        // pass.
        long flagChanged = 6 & dirtyFlags;
        int i = View.VISIBLE;
        if (flagChanged != 0) {
            if (flagChanged != 0) {
                if (flag) {
                    visibilityFlag = 16;
                } else {
                    visibilityFlag = 8;
                }
                // The 16 or 8 added here lies outside masks 6 and 5, so neither later check
                // changes.
                dirtyFlags |= visibilityFlag;
            }
            if (flag) {
                // The icon shows only while the flag is true.
                i = View.VISIBLE;
            } else {
                i = View.GONE;
            }
        }
        if ((dirtyFlags & 6) != 0) {
            this.icon.setVisibility(i);
        }
        if ((dirtyFlags & 5) != 0) {
            dependencies.setTextIfChanged(this.message, text);
        }
    }
}
