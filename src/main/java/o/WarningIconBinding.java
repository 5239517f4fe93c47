/*
 * Binds a LinearLayout holding an ImageView and a TextView to the inherited text and isTextShowing
 * values. write applies pending changes by setting the label's text and the icon's visibility, and
 * dirtyFlags records which parts need refreshing.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class WarningIconBinding extends readingTimeMillisecondsonfido_capture_sdk_core_release {
    private long dirtyFlags;

    public WarningIconBinding(getWorkInfosByTag bindingComponent, View root) {
        // adH_ collects 3 views from root: index 0 is the container, 1 the label and 2 the icon,
        // matching the casts below.
        this(bindingComponent, root, adH_(bindingComponent, root, 3, null, null));
    }

    private WarningIconBinding(getWorkInfosByTag bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[0], (ImageView) bindings[2], (TextView) bindings[1]);
        this.dirtyFlags = -1L;
        this.container.setTag(null);
        this.icon.setTag(null);
        this.label.setTag(null);
        RemoteActionCompatParcelizer(root);
        ActivityViewModelLazyKtviewModels2();
    }

    @Override
    public final void ActivityViewModelLazyKtviewModels2() {
        synchronized (this) {
            // The value 4 hits both masks in write (6 & 4 and 5 & 4 are non-zero), so the next
            // rebind refreshes both the icon and the label.
            this.dirtyFlags = 4L;
        }
        ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public final boolean viewModelsdefault() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean write(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public final void write() {
        long j;
        synchronized (this) {
            // Flags are read and cleared under the lock, so a change marked while the update runs
            // is kept for the next pass.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String str = this.text;
        boolean z = this.isTextShowing;
        long j2 = 6 & j;
        int i = 0;
        if (j2 != 0) {
            if (j2 != 0) {
                j |= z ? 16 : 8;
            }
            // When bit 2 or 4 is set the view gets View.VISIBLE while text is showing and
            // View.GONE when it is not; otherwise its visibility is not touched.
            i = z ? View.VISIBLE : View.GONE;
        }
        if ((6 & j) != 0) {
            this.icon.setVisibility(i);
        }
        // Mask 5 lets bits 1 and 4 update the label; for example, flags 1 change only the text and
        // flags 2 only the icon's visibility.
        if ((j & 5) != 0) {
            dependencies.adR_(this.label, str);
        }
    }
}
