package app;

import android.view.View;

/** A click listener that hands each click on to {@link #onViewClicked(View)}. */
public abstract class ViewClickHandler implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        onViewClicked(view);
    }

    public abstract void onViewClicked(View view);
}
