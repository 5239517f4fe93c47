/*
 * Binds four variables to a title and a subtitle TextView inside a LinearLayout, tracking changes
 * in a dirty-bit mask guarded by synchronizing on this. Each setter stores its value, sets its own
 * bit, notifies a property id and requests a rebind, while invalidateAll sets only the full-rebind
 * bit. executeBindings takes and clears the mask in one step, then updates only the views whose
 * own bit or the full-rebind bit is set.
 */
package o;

import shared.BindingComponent;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class DocumentProperty extends DocumentPropertyBinding  {

    private final LinearLayout container;

    // bits 0x1..0x8 mark changed variables, 0x10 marks everything for a full rebind
    private long mDirtyFlags = -1;

    public DocumentProperty(BindingComponent bindingComponent, View root) {
        // Maps three views from the root: index 0 is the container, 1 the title and 2 the
        // subtitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private DocumentProperty(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.titleView.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings push every value, including nulls, because every mask
        // there includes the full-rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment rather than OR drops the individual bits, which is harmless because 0x10
            // alone selects every update in executeBindings.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setTitleText(java.lang.String titleText) {
        this.titleText = titleText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(379);
        super.requestRebind();
    }
    @Override
    public void setSubtitleText(java.lang.String subtitleText) {
        this.subtitleText = subtitleText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(480);
        super.requestRebind();
    }
    @Override
    public void setLines(java.lang.Integer lines) {
        this.lines = lines;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }
    @Override
    public void setMaxLines(java.lang.Integer maxLines) {
        this.maxLines = maxLines;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(481);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing in one synchronized block means a setter that runs during this pass
        // leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer linesObj = null;
        java.lang.Integer maxLinesObj = null;
        int maxLinesValue = 0;

        int dataBindingUtilsGetLines = 0;
        java.lang.String titleTextValue = titleText;
        java.lang.String subtitleTextValue = subtitleText;

        // 0x14 is the lines bit plus the full-rebind bit; the other masks pair 0x1, 0x2 and 0x8
        // with 0x10 the same way.
        if ((dirtyFlags & 0x14L) != 0) {
            // read lines
            linesObj = lines;

            dataBindingUtilsGetLines = safeUnbox(linesObj);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // read maxLines
            maxLinesObj = maxLines;

            maxLinesValue = safeUnbox(maxLinesObj);
        }

        if ((dirtyFlags & 0x14L) != 0) {
            this.titleView.setLines(dataBindingUtilsGetLines);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextBindings.setTextIfChanged(this.titleView, titleTextValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // A null maxLines lifts the limit by using Integer.MAX_VALUE instead of the unboxed
            // value.
            this.subtitleView.setMaxLines(maxLinesObj != null ? maxLinesValue : Integer.MAX_VALUE);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextBindings.setTextIfChanged(this.subtitleView, subtitleTextValue);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always reports no change, so field callbacks never lead to a rebind here.
        return false;
    }
}
