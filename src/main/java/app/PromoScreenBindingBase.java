/*
 * Holds the views of a promo screen as public final fields: its background and wave images, icon,
 * title, pager message, pager position button, skip button and two margin guidelines. The
 * constructor passes bindingComponent and root to BaseDataBinding and stores each view as given,
 * and the class declares no variables or setters.
 */
package app;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import o.BaseDataBinding;

public abstract class PromoScreenBindingBase extends BaseDataBinding {
    public final ImageView backgroundWaves;
    public final TextView promoPagerMessage;
    /**
     * By type, promoPagerPosition is a Button and titleImage, below, is a TextView.
     */
    public final Button promoPagerPosition;
    public final Guideline endMargin;
    public final ImageView promoBackground;
    public final ImageView promoIcon;
    public final Button skipBtn;
    public final Guideline startMargin;
    public final TextView titleImage;

    protected PromoScreenBindingBase(Object bindingComponent, View root, ImageView backgroundWaves, TextView promoPagerMessage, Button promoPagerPosition, Guideline endMargin, ImageView promoBackground, ImageView promoIcon, Button skipBtn, Guideline startMargin, TextView titleImage) {
        super(bindingComponent, root, 0);
        this.backgroundWaves = backgroundWaves;
        this.promoPagerMessage = promoPagerMessage;
        this.promoPagerPosition = promoPagerPosition;
        this.endMargin = endMargin;
        this.promoBackground = promoBackground;
        this.promoIcon = promoIcon;
        this.skipBtn = skipBtn;
        this.startMargin = startMargin;
        this.titleImage = titleImage;
    }
}
