/*
 * Binds a name into a status label and sets the label's visibility from a Boolean flag. Setters
 * store the value, mark a dirty bit under the object's lock and request a rebind. executeBindings
 * takes and clears the dirty bits under the same lock, then updates only the views that those bits
 * affect. The constructor maps the inflated layout's views into an array by index and hands them
 * to the base. It starts with the rebind-everything bit set, so the first pass binds both values.
 */
package o;

import shared.BindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class ValidationBindingImpl extends ValidationBindingBase  {

    /**
     * Maps view ids to slots of the bindings array; slots 0 and 1 are not listed here, yet the
     * constructor reads them as the root layout and the status label.
     */
    private static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(android.R.id.icon, 2);
        viewIdMap.put(android.R.id.title, 3);
        viewIdMap.put(android.R.id.summary, 4);
        viewIdMap.put(ro.fenbeto.pay.R.id.ImageView01, 5);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // Bit 0x1: name changed, 0x2: flag changed, 0x4: rebind everything.
    private long dirtyFlags = -1L;

    public ValidationBindingImpl(BindingComponent bindingComponent, View root) {
        // 6 is the size of the bindings array, covering slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private ValidationBindingImpl(BindingComponent bindingComponent, View root,  Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[5], (ImageView) bindings[2], (LabelView) bindings[1], (TextView) bindings[4], (TextView) bindings[3]);
        rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapping used to find these views, now that they are held in fields.
        rootLayout.setTag(null);
        statusLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the one invalidateAll leaves, means a rebind is still due.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setName(String Name) {
        this.textValue = Name;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(379);
        super.requestRebind();
    }

    @Override
    public void setFlag(Boolean Flag) {
        this.flagValue = Flag;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(519);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared under the lock, so a setter that runs during this pass
        // marks a fresh bit and requests another pass instead of being lost.
        long dirtyFlags;
        String name;
        Boolean flag;
        synchronized(this) {
                dirtyFlags = this.dirtyFlags;
                this.dirtyFlags = 0;
        }
        name = this.textValue;
        boolean bindingVar2flagNullError = false;
        flag = this.flagValue;

        int labelVisibility = 0;
        if ((dirtyFlags & 0x6L) != 0) {
            // The flag is unboxed to a primitive: true leaves the label visible, and false makes
            // it invisible while it keeps its space.
            bindingVar2flagNullError = DataBinding.safeUnbox(flag);
            if((dirtyFlags & 0x6L) != 0) {
                if(bindingVar2flagNullError) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // 0 is View.VISIBLE, 4 is View.INVISIBLE
            labelVisibility = bindingVar2flagNullError ? 0 : 4;
        }
        // Only a flag change or a full rebind sets visibility: after setFlag alone, 0x2 & 0x6 is
        // nonzero, so this runs, while 0x2 & 0x5 is zero, so the text below is left alone.
        if ((dirtyFlags & 0x6L) != 0) {
            this.statusLabel.setVisibility(labelVisibility);
        }
        // A name change (0x1) or a full rebind (0x4) sets the text; a name-only change leaves the
        // visibility as it was.
        if ((dirtyFlags & 0x5L) != 0) {
            TextBindings.setText(this.statusLabel, name);
        }
    }
}
