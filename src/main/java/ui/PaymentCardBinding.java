/*
 * Holds the views of a payment card layout and the variables bound to them. The constructor takes
 * each view, already found in the inflated root, and keeps it in a public final field. The
 * abstract setters, left to a subclass, take the card model, an alpha and several on/off flags,
 * and callers set them after construction. The flags are boxed Booleans, so each one can also be
 * null.
 */
package ui;

import o.BaseDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

public abstract class PaymentCardBinding extends BaseDataBinding {
    public final TextView expiryDateText;
    public final TextView titleText;
    public final TextView subtitleText;
    public final GlareEffectView glareEffect;
    public final RelativeLayout glareView;
    public final ImageView logoImage;
    public final ImageView cardImage;
    public final ViewFlipper cardFlipper;
    public final StrokeAnimationView strokeAnimation;
    public final TextView statusView;
    /**
     * Nothing in this class writes these fields, so they keep their defaults until a subclass
     * stores the setter arguments: null for the model and the Boolean flags, and 0 for mAlpha, the
     * only primitive.
     */
    protected Boolean mPrimaryEnabled;
    protected Boolean mSecondaryEnabled;
    protected float mAlpha;
    protected Boolean mThirdEnabled;
    protected Boolean mGlareEnabled;
    protected Boolean mFifthEnabled;
    protected Boolean mSeventhEnabled;
    protected PaymentCardModel mModel;
    protected Boolean mEighthEnabled;

    protected PaymentCardBinding(Object bindingComponent, View root, TextView expiryDateText, TextView titleText, TextView subtitleText, GlareEffectView glareEffect, RelativeLayout glareView, ImageView logoImage, ImageView cardImage, ViewFlipper cardFlipper, StrokeAnimationView strokeAnimation, TextView statusView) {
        // The third argument is passed to BaseDataBinding unchanged, the same 0 for every
        // instance.
        super(bindingComponent, root, 0);
        this.expiryDateText = expiryDateText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.glareEffect = glareEffect;
        this.glareView = glareView;
        this.logoImage = logoImage;
        this.cardImage = cardImage;
        this.cardFlipper = cardFlipper;
        this.strokeAnimation = strokeAnimation;
        this.statusView = statusView;
    }

    /**
     * Each setter is abstract, so how a value reaches the views is decided by the concrete
     * binding.
     */
    public abstract void setPrimaryEnabled(Boolean bool);
    public abstract void setSecondaryEnabled(Boolean bool);
    public abstract void setAlpha(float f);
    public abstract void setThirdEnabled(Boolean bool);
    public abstract void setGlareEnabled(Boolean bool);
    public abstract void setFifthEnabled(Boolean bool);
    public abstract void setSeventhEnabled(Boolean bool);
    public abstract void setModel(PaymentCardModel model);
    public abstract void setEighthEnabled(Boolean bool);
}
