package o;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View references are fixed at construction. Title, subtitle, message, background and progress are
 * mutable protected fields that subclasses set.
 */
public abstract class ScreenBinding extends BindingBase
{
    public final LinearLayout container;
    public final CaptureStepBinding stepBinding;
    public final ConstraintLayout content;
    public final TextView headerText;
    public final RelativeLayout header;
    public final LinearLayout footer;
    public final TextView footerText;
    public final TextView actionText;
    public final ImageView icon;
    public final TextView cancelText;
    protected String title;
    protected String subtitle;
    protected String message;
    protected Drawable background;
    protected ProgressState progress;
    
    /**
     * Each view reference is stored unchanged with no null check, and the third super argument is
     * always 0.
     */
    protected ScreenBinding(final Object o, final View view, final LinearLayout container, final CaptureStepBinding stepBinding, final ConstraintLayout content, final TextView headerText, final RelativeLayout header, final LinearLayout footer, final TextView footerText, final TextView actionText, final ImageView icon, final TextView cancelText) {
        super(o, view, 0);
        this.container = container;
        this.stepBinding = stepBinding;
        this.content = content;
        this.headerText = headerText;
        this.header = header;
        this.footer = footer;
        this.footerText = footerText;
        this.actionText = actionText;
        this.icon = icon;
        this.cancelText = cancelText;
    }
}
