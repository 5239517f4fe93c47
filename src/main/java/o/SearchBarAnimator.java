/*
 * Holds animator, listener and pending-item state for a search bar; animateBar reads the bar's
 * center view and sets its alpha to zero, which leaves the view laid out but invisible.
 */
package o;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.material.animation.AnimatableView;
import com.google.android.material.search.SearchBar;

import java.util.LinkedHashSet;
import java.util.Set;

public final class SearchBarAnimator {
    private Animator currentAnimator;
    /**
     * A LinkedHashSet keeps listeners in the order they were added and drops duplicates; the same
     * holds for showListeners and pending.
     */
    private final Set<AnimatorListenerAdapter> hideListeners = new LinkedHashSet<>();
    private Animator nextAnimator = null;
    private Animator previousAnimator;
    private final Set<Object> pending = new LinkedHashSet<>();
    private final Set<AnimatorListenerAdapter> showListeners = new LinkedHashSet<>();
    /**
     * Starts true, so a new instance defaults to animating.
     */
    private boolean shouldAnimate = true;

    // Hides the search bar's view by making it fully transparent.
    public void animateBar(SearchBar searchBar) {
        Animator animator = previousAnimator;
        Animator animator2 = currentAnimator;
        View view = searchBar.getCenterView();
        if (view instanceof AnimatableView) {
            AnimatableView animatedView = (AnimatableView) view;
        }
        // The null check skips the alpha change when the bar has no center view.
        if (view != null) {
            view.setAlpha(0.0f);
        }
    }
}
