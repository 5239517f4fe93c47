/*
 * RecyclerView that always lays out its items as a vertical, non-reversed linear list. The two
 * shorter constructors forward to the three-argument one, which installs the layout manager after
 * the base setup.
 */
package app;

import android.content.Context;
import android.util.AttributeSet;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class VerticalRecyclerView extends RecyclerView implements StateRenderer {
    public VerticalRecyclerView(Context context) {
        this(context, (AttributeSet) null);
    }

    public VerticalRecyclerView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public VerticalRecyclerView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // Vertical, non-reversed list.
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
    }

    /**
     * Accepts any ViewState and leaves the view unchanged.
     */
    @Override
    public void render(ViewState state) {
    }
}
