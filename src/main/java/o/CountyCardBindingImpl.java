/*
 * Data binding that copies the name of an OfferCountyModel into a CountyInput view held inside a
 * CardLayout root. setCountyModel stores the model, sets dirty bit 0x1 and asks for a rebind,
 * while invalidateAll sets bit 0x2. executeBindings later takes and clears the dirty bits under
 * the object lock and, if either bit is set, passes the name to the input, or null when no model
 * is set.
 */
package o;

import common.CardLayout;

import shared.BindingComponent;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ro.fenbeto.commons.model.OfferCountyModel;

public final class CountyCardBindingImpl extends CountyCardBinding {

    // views
    @NonNull
    private final CardLayout mboundView0;

    public CountyCardBindingImpl(@Nullable BindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds two views under root; the casts below take index 0 as the CardLayout
        // and index 1 as the CountyInput.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private CountyCardBindingImpl(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (CountyInput) bindings[1]
            );
        this.countyInput.setTag(null);
        this.mboundView0 = (CardLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only bit 0x2 stays pending; executeBindings still
                // runs its update because it tests the mask 0x3.
                mDirtyFlags = 0x2L;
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
    public void setCountyModel(@Nullable OfferCountyModel CountyModel) {
        this.mCountyModel = CountyModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a model set during this pass raises a
            // fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OfferCountyModel countyModel = mCountyModel;
        java.lang.String countyModelName = null;

        // Example: after only setCountyModel, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the
        // name is read and set.
        if ((dirtyFlags & 0x3L) != 0) {
                if (countyModel != null) {
                    // read countyModel.name
                    countyModelName = countyModel.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            this.countyInput.setCounty(countyModelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): countyModel
        flag 1 (0x2L): null
    flag mapping end*/
}
