/*
 * Abstract data-binding base for a screen with a RecyclerView, an image, an action button and
 * three text views. The constructor forwards the object and root view to DataBindingBase with 0 as
 * the third argument. It keeps each view in a public final field for subclasses and callers.
 */
package o;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ListScreenBinding extends DataBindingBase {
    public final ImageView imageView;
    public final Button actionButton;
    public final TextView messageView;
    public final TextView titleView;
    public final RecyclerView recyclerView;
    public final TextView subtitleView;

    protected ListScreenBinding(final Object o, final View view, final RecyclerView recyclerView, final ImageView imageView, final Button button, final TextView messageView, final TextView titleView, final TextView subtitleView) {
        super(o, view, 0);
        this.recyclerView = recyclerView;
        this.imageView = imageView;
        this.actionButton = button;
        this.messageView = messageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
