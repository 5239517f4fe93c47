/*
 * Declares the abstract binding for a form layout that holds two check boxes, two buttons, three
 * text views, two guidelines, a toolbar, an image view and a container. The constructor passes the
 * component and root to BaseDataBinding with 0 as the third argument, then keeps each view it
 * receives in a public final field so callers can reach the views directly. Four values (an
 * enabled flag, a checked flag, a title and a subtitle) live in protected fields behind abstract
 * setters that a subclass implements.
 */
package app;

import android.view.View;
import androidx.constraintlayout.widget.Guideline;
import o.BaseDataBinding;

public abstract class CheckBoxFormBinding extends BaseDataBinding {

    protected boolean mEnabledFlag;
    protected String mSubtitleText;
    protected boolean mCheckedFlag;
    protected String mTitleText;

        /**
         * Views arrive already resolved: the constructor does no lookup and no check, so each
         * field holds exactly the reference the subclass passed in.
         */
        protected CheckBoxFormBinding(Object _bindingComponent, View _root
        ,android.widget.LinearLayout container, android.widget.TextView primaryView
        ,Guideline iconHolder, android.widget.TextView secondaryView
        ,android.widget.CheckBox checkBox1, android.widget.Button button1, android.widget.TextView textView2
        ,android.widget.CheckBox checkBox2, android.widget.Button actionButton, Guideline holder2
        ,android.widget.TextView footerView, androidx.appcompat.widget.Toolbar toolbar, android.widget.ImageView iconView
    ) {
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.primaryView = primaryView;
        this.iconHolder = iconHolder;
        this.secondaryView = secondaryView;
        this.checkBox1 = checkBox1;
        this.button1 = button1;
        this.textView2 = textView2;
        this.checkBox2 = checkBox2;
        this.actionButton = actionButton;
        this.holder2 = holder2;
        this.footerView = footerView;
        this.toolbar = toolbar;
        this.iconView = iconView;
    }
    /**
     * The protected fields above let the implementing subclass read and write the values these
     * setters receive.
     */
    public abstract void setEnabledFlag(boolean EnabledFlag);
    public abstract void setSubtitleText(String SubtitleText);
    public abstract void setCheckedFlag(boolean CheckedFlag);
    public abstract void setTitleText(String TitleText);
    public final android.widget.LinearLayout container;
    public final android.widget.TextView primaryView;
    public final Guideline iconHolder;
    public final android.widget.TextView secondaryView;
    public final android.widget.CheckBox checkBox1;
    public final android.widget.Button button1;
    public final android.widget.TextView textView2;
    public final android.widget.CheckBox checkBox2;
    public final android.widget.Button actionButton;
    public final Guideline holder2;
    public final android.widget.TextView footerView;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final android.widget.ImageView iconView;

}
