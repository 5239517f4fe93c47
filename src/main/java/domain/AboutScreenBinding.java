/*
 * Binds a screen whose title line shows an optional subtitle. Construction resolves the layout's
 * views into an eight-slot array, hands them to the base class by position and schedules a first
 * pass. setSubtitleText stores the text, sets a dirty bit and asks for a rebind. executeBindings
 * then takes and clears the bits under the lock and writes the text into titleText, showing the
 * view only when the text is non-empty.
 */
package domain;

import android.util.SparseIntArray;
import android.view.View;
import o.RefreshLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import ro.fenbeto.pay.R;
import androidx.constraintlayout.widget.Guideline;
import o.TextBindings;
import o.ViewBindingAdapters;
import shared.BindingComponent;

@SuppressWarnings({"UnusedDeclaration", "deprecation"})
public final class AboutScreenBinding extends AboutContentBindingBase {
    // Maps view ids to slots 2 to 7 of the bindings array; slots 0 and 1, the root and titleText,
    // are not listed here.
    private static final SparseIntArray sViewsWithIds;
    // pending rebind bits, one per bound property
    private long dirtyFlags;
    private final ConstraintLayout rootLayout;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerTextView, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.endMargin, 4);
        sViewsWithIds.put(R.id.startMargin, 5);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 6);
        sViewsWithIds.put(R.id.cardBenefitsList, 7);
    }

    public AboutScreenBinding(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    @SuppressWarnings("all")
    private AboutScreenBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
        ((CardPanel) bindings[7]),
        ((Guideline) bindings[4]),
        ((TextView) bindings[2]),
        ((Guideline) bindings[5]),
        ((RefreshLayout) bindings[6]),
        ((Toolbar) bindings[3]),
        ((TextView) bindings[1])
        );
        // The -1 lasts only until invalidateAll below replaces it with 0x4.
        this.dirtyFlags = -1L;
        this.rootLayout = ((ConstraintLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootView(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment, not OR: 0x4 is the full-refresh bit, which executeBindings tests through
            // the 0x6 mask together with the subtitle bit 0x2.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void setSubtitleText(String subtitleText) {
        this.subtitleText = subtitleText;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(434);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Reading and clearing in one locked step means a setter that runs after this point
            // sets bits that stay for the next pass instead of being lost.
            this.dirtyFlags = 0;
        }
        java.lang.String subtitleText = this.subtitleText;
        boolean hasSubtitle = false;
        // Example: after setSubtitleText("") the flags are 0x2, and 0x2 & 0x6 is nonzero;
        // TextUtils.isEmpty is true, so titleText gets the empty text and is hidden. A null
        // subtitle takes the same path.
        if ((dirtyFlags & 0x6L) != 0) {
                    hasSubtitle = !android.text.TextUtils.isEmpty(subtitleText);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextBindings.setTextIfChanged(this.titleText, subtitleText);
            ViewBindingAdapters.setVisible(this.titleText, hasSubtitle);
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever asks for a rebind.
        return false;
    }
}
