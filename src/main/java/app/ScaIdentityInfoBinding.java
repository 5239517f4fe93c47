/*
 * Abstract data binding that keeps thirteen final view references of one layout: two guidelines,
 * an image, four linear layouts, text views, a button, a toolbar and a wrapper group. The
 * protected constructor hands the binding component and root to BaseDataBinding with 0, then
 * stores each view once; concrete subclasses supply the rest.
 */
package app;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;

import o.BaseDataBinding;

public abstract class ScaIdentityInfoBinding extends BaseDataBinding {
    public final Guideline endMargin;
    public final ImageView idCheck;
    public final LinearLayout info_1;
    public final LinearLayout info_2;
    public final LinearLayout info_3;
    public final LinearLayout info_4;
    public final TextView message;
    public final Button scaStartOnfidoInfo;
    public final Guideline startMargin;
    public final TextView title;
    public final Toolbar toolbar;
    public final TextView toolbarTitle;
    public final ViewGroup wrapper;

    /**
     * Arguments are taken in field order. Several share a type, such as the four linear layouts or
     * the three text views, so swapping two of them still compiles but binds the wrong views.
     */
    protected ScaIdentityInfoBinding(Object bindingComponent, View root, Guideline endMargin, ImageView idCheck, LinearLayout info_1, LinearLayout info_2, LinearLayout info_3, LinearLayout info_4, TextView message, Button scaStartOnfidoInfo, Guideline startMargin, TextView title, Toolbar toolbar, TextView toolbarTitle, ViewGroup wrapper) {
        super(bindingComponent, root, 0);
        this.endMargin = endMargin;
        this.idCheck = idCheck;
        this.info_1 = info_1;
        this.info_2 = info_2;
        this.info_3 = info_3;
        this.info_4 = info_4;
        this.message = message;
        this.scaStartOnfidoInfo = scaStartOnfidoInfo;
        this.startMargin = startMargin;
        this.title = title;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.wrapper = wrapper;
    }
}
