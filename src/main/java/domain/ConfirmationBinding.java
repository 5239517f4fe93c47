/*
 * Holds the views of a confirmation layout and four bound values (scheme, label, title, subtitle)
 * that a concrete subclass renders into those views. The constructor only stores the view
 * references it is given. The values start null and are filled in through the abstract setters,
 * which a subclass implements to store the value and schedule a rebind. Only the scheme can be
 * read back through a getter here.
 */
package domain;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ConfirmationBinding extends BindingBase {

    /**
     * The view fields are final and set once by the constructor, so each keeps pointing at the
     * same view for the binding's whole life.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout animationContainer;
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final LottieAnimationView confirmationAnimation;
    @NonNull
    public final TextView labelView;
    @NonNull
    public final LinearLayout logo;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView titleView;

    /**
     * These values stay null until a setter runs; subclasses read them when they push values into
     * the views.
     */
    @Nullable
    protected com.insidesecure.hce.MatrixHCEPaymentScheme scheme;
    @Nullable
    protected java.lang.String label;
    @Nullable
    protected java.lang.String title;
    @Nullable
    protected java.lang.String subtitle;

    protected ConfirmationBinding(Object bindingComponent, View root
        , androidx.constraintlayout.widget.ConstraintLayout animationContainer
        , Button confirmButton
        , LottieAnimationView confirmationAnimation
        , TextView labelView
        , LinearLayout logo
        , TextView subtitleView
        , TextView titleView
        ) {
        super(bindingComponent, root, 0);
        this.animationContainer = animationContainer;
        this.confirmButton = confirmButton;
        this.confirmationAnimation = confirmationAnimation;
        this.labelView = labelView;
        this.logo = logo;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    @Nullable
    public com.insidesecure.hce.MatrixHCEPaymentScheme getScheme() {
        return scheme;
    }
    public abstract void setScheme(@Nullable com.insidesecure.hce.MatrixHCEPaymentScheme scheme);

    public abstract void setLabel(@Nullable java.lang.String label);
    public abstract void setTitle(@Nullable java.lang.String title);
    public abstract void setSubtitle(@Nullable java.lang.String subtitle);
    }
