/*
 * Renders a screen by replacing the container's content with a newly created view.
 * RemoteActionCompatParcelizer ignores its screen argument and clears the container. It then calls
 * onCreateView on the object returned by getRejectedTextStyle.ActivityViewModelLazyKt(style),
 * passing the stored inflater, parent and arguments, and adds the result. IconCompatParcelizer
 * returns the constant 2.
 */
package o;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

final class ScreenRenderer implements getBackgroundColorui_release {
    final getRejectedTextStyle style;
    final FrameLayout container;
    final LayoutInflater inflater;
    final ViewGroup parent;
    final Bundle arguments;

    ScreenRenderer(getRejectedTextStyle style, FrameLayout container, LayoutInflater inflater, ViewGroup parent, Bundle arguments) {
        this.style = style;
        this.container = container;
        this.inflater = inflater;
        this.parent = parent;
        this.arguments = arguments;
    }

    @Override
    public final void RemoteActionCompatParcelizer(PagoListEmptyScreenConfig screen) {
        // Clearing first leaves exactly one child, so repeated calls do not stack views.
        container.removeAllViews();
        View child = getRejectedTextStyle.ActivityViewModelLazyKt(style).onCreateView(inflater, parent, arguments);
        container.addView(child);
    }

    @Override
    public final int IconCompatParcelizer() {
        return 2;
    }
}
