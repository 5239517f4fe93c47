/*
 * Abstract data-binding class for a card screen. It holds final references to the screen's views
 * and two nested bindings, all set once in the constructor. It also holds protected variable
 * fields for text, flags, an icon, a card, capture options and a write type. Subclasses implement
 * the abstract setters, which decide how each variable is stored and applied. The three getters
 * return the matching protected fields directly, so they show only what a subclass has written.
 */
package o;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;
import com.insidesecure.hce.MatrixHCECard;

public abstract class HceCardBinding extends DataBindingBase {
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final ViewFlipper flipper;
    /**
     * Nested binding for an included layout, held as its own binding object rather than a plain
     * view.
     */
    public final IncludedLayoutBinding tracer;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView counterText;
    public final TextView labelText;
    public final TextView footerText;
    public final TextView errorText;
    public final TextView actionText;
    public final TextView bodyText;
    public final ImageView leftIcon;
    public final ImageView closeIcon;
    public final ImageView rightIcon;
    public final View overlay;
    public final View divider;
    public final TextView hintText;
    public final ProgressBinding progress;
    /**
     * This class never assigns the variables below, so they keep Java defaults (null or false)
     * until a subclass's setter writes them.
     */
    protected PhotoCaptureVariantOptions captureOptions;
    protected Drawable icon;
    protected String message;
    protected String subtitle;
    protected String title;
    protected boolean enableBack;
    protected String token;
    protected boolean showHint;
    protected boolean enableNext;
    protected MatrixHCECard card;
    protected boolean enableSkip;
    protected String pin;
    protected TaskModel.WriteType writeType;

    protected HceCardBinding(Object obj, View view, androidx.constraintlayout.widget.ConstraintLayout root, TextView titleText, TextView bodyText, ViewFlipper flipper, IncludedLayoutBinding tracer, TextView labelText, TextView hintText, ImageView leftIcon, TextView counterText, TextView subtitleText, ImageView rightIcon, ImageView closeIcon, TextView actionText, TextView footerText, ProgressBinding progress, androidx.constraintlayout.widget.ConstraintLayout container, TextView errorText, View divider, View overlay) {
        // Passes the owner object and root view to the base with a fixed third argument of 0,
        // which DataBindingBase interprets.
        super(obj, view, 0);
        // Each view reference is stored as given, with no null check, and the fields are final, so
        // a binding cannot later point at different views.
        this.root = root;
        this.titleText = titleText;
        this.bodyText = bodyText;
        this.flipper = flipper;
        this.tracer = tracer;
        this.labelText = labelText;
        this.hintText = hintText;
        this.leftIcon = leftIcon;
        this.counterText = counterText;
        this.subtitleText = subtitleText;
        this.rightIcon = rightIcon;
        this.closeIcon = closeIcon;
        this.actionText = actionText;
        this.footerText = footerText;
        this.progress = progress;
        this.container = container;
        this.errorText = errorText;
        this.divider = divider;
        this.overlay = overlay;
    }

    /**
     * Returns the token a subclass last stored, or null if none has been stored.
     */
    public String getToken() {
        return this.token;
    }

    public abstract void setTitle(String str);

    public abstract void setShowHint(boolean z);

    public abstract void setCard(MatrixHCECard matrixHCECard);

    public abstract void setToken(String str);

    public abstract void setEnableBack(boolean z);

    public abstract void setMessage(String str);

    public abstract void setCaptureOptions(PhotoCaptureVariantOptions photoCaptureVariantOptions);

    public abstract void setWriteType(TaskModel.WriteType writeType);

    public abstract void setEnableNext(boolean z);

    public abstract void setIcon(Drawable drawable);

    public abstract void setSubtitle(String str);

    public abstract void setPin(String str);

    public abstract void setEnableSkip(boolean z);

    public MatrixHCECard getCard() {
        return this.card;
    }

    public PhotoCaptureVariantOptions getCaptureOptions() {
        return this.captureOptions;
    }
}
