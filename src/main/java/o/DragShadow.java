package o;

import android.view.View;

/** The shadow of a drag that DragHelper starts: the platform's shadow of the dragged view. */
public class DragShadow extends View.DragShadowBuilder {
    public DragShadow(View view) {
        super(view);
    }
}
