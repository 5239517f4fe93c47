/*
 * Gives typed access to a layout's CountyInput as a final field and keeps a nullable
 * OfferCountyModel in mCountyModel. Subclasses supply setCountyModel, which may be given null.
 */
package o;

import android.view.View;
import androidx.annotation.Nullable;
import ro.fenbeto.commons.model.OfferCountyModel;

public abstract class CountyCardBinding extends BaseDataBinding {
    public final CountyInput countyInput;
    protected @Nullable OfferCountyModel mCountyModel;

    protected CountyCardBinding(Object bindingComponent, View root, CountyInput countyInput) {
        super(bindingComponent, root, 0);
        this.countyInput = countyInput;
    }

    public abstract void setCountyModel(@Nullable OfferCountyModel CountyModel);
}
