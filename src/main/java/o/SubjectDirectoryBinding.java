/*
 * Abstract view binding for a list row with a checkbox, two images, an action button, three text
 * views and two TracerHolder slots. The constructor passes the object and root view to BaseBinding
 * along with 0, then stores each child view reference. Subclasses implement setChecked and
 * setCheckedState, while isChecked only reads the checked flag.
 */
package o;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class SubjectDirectoryBinding extends BaseBinding
{
    public final Button actionButton;
    public final CheckBox checkBox;
    /**
     * isChecked reads this flag; it is false until a subclass assigns it, because nothing in this
     * class writes it.
     */
    protected boolean checked;
    /**
     * Kept separately from checked; this class neither reads nor writes it, so only subclasses
     * give it a value.
     */
    protected boolean checkedState;
    public final TextView descriptionView;
    public final ImageView imageView;
    public final ImageView secondaryImageView;
    public final TracerHolder secondaryTracerHolder;
    public final TracerHolder tracerHolder;
    public final TextView titleView;
    public final TextView subtitleView;
    
    protected SubjectDirectoryBinding(final Object o, final View view, final CheckBox checkBox, final ImageView imageView, final Button actionButton, final TextView titleView, final TracerHolder tracerHolder, final ImageView secondaryImageView, final TracerHolder secondaryTracerHolder, final TextView subtitleView, final TextView descriptionView) {
        super(o, view, 0);
        this.checkBox = checkBox;
        this.imageView = imageView;
        this.actionButton = actionButton;
        this.titleView = titleView;
        this.tracerHolder = tracerHolder;
        this.secondaryImageView = secondaryImageView;
        this.secondaryTracerHolder = secondaryTracerHolder;
        this.subtitleView = subtitleView;
        // Every child reference is final and set once here without any null checks, so a view
        // passed as null stays null.
        this.descriptionView = descriptionView;
    }
    
    public boolean isChecked() {
        return this.checked;
    }
    
    public abstract void setChecked(final boolean p0);
    
    public abstract void setCheckedState(final boolean p0);
}
