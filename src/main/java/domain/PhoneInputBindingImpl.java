/*
 * Data binding for a phone-number input layout. The constructor resolves the root, a title text
 * view, the input field and two guidelines from a five-slot array. invalidateAll marks everything
 * dirty and requests a rebind. executeBindings later takes a snapshot of the dirty flags, clears
 * them under the lock and only then updates the views.
 */
package domain;

import android.text.InputType;
import android.util.SparseIntArray;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import androidx.constraintlayout.widget.Guideline;
import o.TextBindings;
import shared.BindingComponent;
import com.google.android.material.textfield.TextInputEditText;

public final class PhoneInputBindingImpl extends PhoneInputBinding {
    private static final SparseIntArray viewIdToIndex;
    private long dirtyFlags;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        viewIdToIndex = new SparseIntArray();
        // The guidelines are looked up by id and placed in slots 3 and 4 of the array that
        // mapBindings fills; the casts below take slots 0 to 2 as the root, title and input views.
        viewIdToIndex.put(ro.fenbeto.pay.R.id.startMargin, 3);
        viewIdToIndex.put(ro.fenbeto.pay.R.id.endMargin, 4);
    }

    public PhoneInputBindingImpl(BindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 5, null, viewIdToIndex));
    }

    private PhoneInputBindingImpl(BindingComponent component, View view, Object [] objArray) {
        super(component, view, (TextView) objArray[1], (Guideline) objArray[4], (TextInputEditText) objArray[2], (Guideline) objArray[3]);
        this.dirtyFlags = -1;
        // Resets the views' tags to null once the views are resolved.
        this.titleView.setTag(null);
        this.inputField.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) objArray[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 sets the bit that both branches of executeBindings test, so the next pass
            // sets the title and the input options.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Because the flags are cleared inside the lock, an invalidation that arrives during
            // the view updates stays recorded for the next pass.
            this.dirtyFlags = 0;
        }
        String titleText = this.titleText;
        // Mask 3 matches either of the two low bits, while mask 2 matches only the bit set by
        // invalidateAll; flags of 2 therefore run both branches.
        if ((dirtyFlags & 3) != 0) {
            TextBindings.setTextIfChanged(this.titleView, null);
        }
        if ((dirtyFlags & 2) != 0) {
            // Done action and phone-number input
            this.inputField.setImeOptions(EditorInfo.IME_ACTION_DONE);
            this.inputField.setInputType(InputType.TYPE_CLASS_PHONE);
        }
    }

    @Override
    public boolean onFieldChange(int n, Object object, int n2) {
        // No observable fields are tracked, so a field change never marks the binding dirty.
        return false;
    }
}
