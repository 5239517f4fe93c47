/*
 * Callback contract: handle receives a value of type R and a holder that exposes a view and its
 * current drawable, which the handler can replace, and returns a boolean result.
 */
package domain;

import android.graphics.drawable.Drawable;
import android.view.View;

public interface DrawableSource<R> {

    interface DrawableHolder {
        View getView();

        Drawable getDrawable();

        void setDrawable(Drawable drawable);
    }

    boolean handle(
            R data,
            DrawableHolder holder
    );
}
