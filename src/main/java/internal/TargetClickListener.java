package internal;

import android.view.View;

public final class TargetClickListener implements View.OnClickListener {
    public final ClickTarget target;

    // Forwards the click to the target through its static dispatcher.
    @Override
    public final void onClick(View view) {
        // The last argument is the current time cast to int, so it wraps and may be negative.
        ClickTarget.dispatch(new Object[]{this.target, view}, -261952945, 261952945, (int) System.currentTimeMillis());
    }

    public TargetClickListener(ClickTarget target) {
        this.target = target;
    }
}
