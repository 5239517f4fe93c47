package o;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.MarginGuideline;

/**
 * Abstract binding for the icon, margin, list and text views. The fields are fixed at
 * construction; subclasses set the text and icon fields and push them to the views.
 */
public abstract class OnfidoCaptureValidationBubbleVisibilityCommandGone extends DataBindingBase {

    public final ImageView iconView;
    public final MarginGuideline endMargin;
    public final RecyclerView recyclerView;
    public final MarginGuideline startMargin;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;

    protected OnfidoCaptureValidationBubbleVisibilityCommandGone(Object bindingComponent, View root,
                                                                 ImageView iconView, MarginGuideline endMargin,
                                                                 RecyclerView recyclerView,
                                                                 MarginGuideline startMargin,
                                                                 TextView firstText, TextView secondText,
                                                                 TextView thirdText) {
        super(bindingComponent, root, 0);
        this.iconView = iconView;
        this.endMargin = endMargin;
        this.recyclerView = recyclerView;
        this.startMargin = startMargin;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    public abstract void setPrimaryText(String PrimaryText);

    public abstract void setIcon(Drawable Icon);

    public abstract void setSecondaryText(String SecondaryText);

    /**
     * These are written by the subclass setters and read in applyBindings. tertiaryText has no
     * setter here.
     */
    protected String tertiaryText;
    protected String primaryText;
    protected String secondaryText;
    protected Drawable iconDrawable;
}
