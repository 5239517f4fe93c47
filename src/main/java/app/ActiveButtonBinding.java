/*
 * Wraps an inflated layout whose root FrameLayout holds an action button. bind finds the button by
 * id under the given view and casts that view to the root, so rootFrame and layout refer to the
 * same frame.
 */
package app;

import android.view.View;
import android.widget.FrameLayout;

public final class ActiveButtonBinding implements LayoutBinding {
    public final ActionButtonView action;
    public final FrameLayout layout;
    private final FrameLayout rootFrame;

    @Override
    public View getRoot() {
        return getRootFrame();
    }

    private ActiveButtonBinding(FrameLayout frameLayout, ActionButtonView actionButton, FrameLayout contentLayout) {
        this.rootFrame = frameLayout;
        this.action = actionButton;
        this.layout = contentLayout;
    }

    public static ActiveButtonBinding bind(View view) {
        ActionButtonView actionButton = (ActionButtonView) ViewLookup.find(view, ro.fenbeto.pay.R.id.activeBtn);
        if (actionButton != null) {
            // The cast assumes the given view is itself a FrameLayout.
            FrameLayout frameLayout = (FrameLayout) view;
            return new ActiveButtonBinding(frameLayout, actionButton, frameLayout);
        }
        // A missing button fails with its id's resource name instead of giving a null binding.
        String resourceName = view.getResources().getResourceName(ro.fenbeto.pay.R.id.activeBtn);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public FrameLayout getRootFrame() {
        return this.rootFrame;
    }
}
