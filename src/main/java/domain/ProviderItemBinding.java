/*
 * Abstract data-binding base for a provider list item. It holds the four child views passed in by
 * a subclass and the bound ProviderModel, which subclasses assign through setModel and callers
 * read with getModel.
 */
package domain;

import android.view.View;
import android.widget.TextView;

import ro.fenbeto.feature_pago.model.ProviderModel;

public abstract class ProviderItemBinding extends BaseDataBinding {

    public final ContentContainer content;

    public final IconImageView leftIcon;

    public final TextView subtitle;

    public final IconImageView rightIcon;

    /**
     * Protected so a subclass's setModel can store the value; getModel returns null until setModel
     * has run.
     */
    protected ProviderModel model;

    protected ProviderItemBinding(Object _bindingComponent, View _root, ContentContainer content, IconImageView leftIcon,
                             TextView subtitle, IconImageView rightIcon) {
        super(_bindingComponent, _root, 0);
        this.content = content;
        this.leftIcon = leftIcon;
        this.subtitle = subtitle;
        this.rightIcon = rightIcon;
    }

    public abstract void setModel(ProviderModel model);

    public ProviderModel getModel() {
        return model;
    }
}
