package o;

import android.view.View;

/** What AnimatorWrapper tells of a view's animation: its start, its end and its cancellation. */
public interface AnimationCallbacks {
    void onStart(View view);

    void onEnd(View view);

    void onCancel(View view);
}
