/*
 * Holds the views of a layout with a title, toolbar, top icon, progress bar, message texts, two
 * buttons and two guidelines as public final fields, so callers reach them without lookups. The
 * constructor hands bindingComponent and root to BaseDataBinding and stores each view exactly as
 * passed, with no null checks.
 */
package app;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;

import o.BaseDataBinding;

public abstract class ProgressMessageBinding extends BaseDataBinding {
    public final Guideline endMargin;
    public final TextView message;
    public final ProgressBar resultView;
    public final TextView messageView;
    public final Button actionButton;
    public final Button secondaryView;
    public final Guideline startMargin;
    public final TextView title;
    public final Toolbar toolbar;
    public final ImageView topIcon;

    /**
     * These fields pair by name and type with the three abstract setters below; progress starts
     * false, while data is a boxed Boolean and may stay null.
     */
    protected String messageText;
    protected boolean progress;
    protected Boolean data;

    protected ProgressMessageBinding(Object bindingComponent, View root, Guideline endMargin, TextView message, ProgressBar resultView, TextView messageView, Button actionButton, Button secondaryView, Guideline startMargin, TextView title, Toolbar toolbar, ImageView topIcon) {
        super(bindingComponent, root, 0);
        this.endMargin = endMargin;
        this.message = message;
        this.resultView = resultView;
        this.messageView = messageView;
        this.actionButton = actionButton;
        this.secondaryView = secondaryView;
        this.startMargin = startMargin;
        this.title = title;
        this.toolbar = toolbar;
        this.topIcon = topIcon;
    }

    /**
     * Each subclass implements these setters.
     */
    public abstract void setMessageText(String messageText);
    public abstract void setProgress(boolean progress);
    public abstract void setData(Boolean data);
}
