/*
 * Data binding base that exposes the layout's add-provider button card as a public final field,
 * set once in the constructor.
 */
package o;

import android.view.View;

public abstract class ProviderCardBindingBase extends BaseDataBinding {
    public final CardContainerView addProviderButtonCard;

    protected ProviderCardBindingBase(Object bindingComponent, View root, CardContainerView addProviderButtonCard) {
        super(bindingComponent, root, 0);
        this.addProviderButtonCard = addProviderButtonCard;
    }
}
