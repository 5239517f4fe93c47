/*
 * Holds a title TextView, two ItemLayoutBinding instances, an action button and a nullable label
 * text. All four views are set once through the constructor. A subclass implements setLabelText to
 * store and apply the label.
 */
package app;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import o.updateWork;

public abstract class TitleActionBinding extends updateWork {
    @NonNull
    public final Button actionButton;
    @NonNull
    public final ItemLayoutBinding firstTracer;
    @NonNull
    public final ItemLayoutBinding secondTracer;
    @Nullable
    protected String labelText;
    @NonNull
    public final TextView titleView;

    public abstract void setLabelText(@Nullable String labelText);

    /**
     * The parameter order here differs from the field declaration order, so subclasses must follow
     * this signature.
     */
    protected TitleActionBinding(Object obj, View view, TextView titleView, ItemLayoutBinding firstTracer, ItemLayoutBinding secondTracer, Button actionButton) {
        super(obj, view, 0);
        this.titleView = titleView;
        this.firstTracer = firstTracer;
        this.secondTracer = secondTracer;
        this.actionButton = actionButton;
    }
}
