/*
 * Abstract data binding for a layout with a title, title colour, subtitle, icon, default value and
 * start and end alpha. Subclasses supply every setter. This class keeps the root constraint layout
 * and the nested content binding, which are fixed at construction.
 */
package o;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class RawValueBinding extends BaseDataBinding {
    public final ContentLayoutBinding contentBinding;
    public final ConstraintLayout root;

    protected String subtitleText;

    protected String titleText;

    protected int titleColor;

    /**
     * Boxed, so unlike the primitive fields it can hold null.
     */
    protected Integer iconRes;

    protected String defaultValue;

    protected float endAlpha;

    protected float startAlpha;

    protected RawValueBinding(Object obj, View view, ConstraintLayout constraintLayout, ContentLayoutBinding contentBinding) {
        super(obj, view, 1);
        this.root = constraintLayout;
        this.contentBinding = contentBinding;
    }

    public abstract void setTitleColor(int titleColor);

    public abstract void setTitleText(String titleText);

    public abstract void setSubtitleText(String subtitleText);

    public abstract void setEndAlpha(float endAlpha);

    public abstract void setDefaultValue(String defaultValue);

    /**
     * The default value is the only one with a getter here. The other values are exposed only as
     * protected fields.
     */
    public String getDefaultValue() {
        return this.defaultValue;
    }

    public abstract void setIconRes(Integer iconRes);

    public abstract void setStartAlpha(float startAlpha);
}
