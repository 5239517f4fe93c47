package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.recyclerview.widget.RecyclerView;

/** A view of the app's layouts, as the bindings cast it: a RecyclerView under the name that the layouts use. */
public class BubbleListView extends RecyclerView {
    public BubbleListView(Context context) {
        super(context);
    }

    public BubbleListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BubbleListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
