/*
 * Adapts a pushEnsureRootStarted to Compose tooling's ComposeAnimation. It reports the type
 * TRANSITION_ANIMATION, a set of states and a label, all fixed at construction.
 */
package o;

import androidx.compose.animation.tooling.ComposeAnimation;
import androidx.compose.animation.tooling.ComposeAnimationType;

import java.util.Set;

public final class ArrayTypeSet<T> implements ComposeAnimation, bind<T> {
    private final String name;
    private final pushEnsureRootStarted<T> started;
    private final Set<Object> values;
    private final ComposeAnimationType type = ComposeAnimationType.TRANSITION_ANIMATION;

    public ArrayTypeSet(pushEnsureRootStarted<T> pushensurerootstarted, Set<? extends Object> set, String str) {
        this.started = pushensurerootstarted;
        // Only the reference is stored, so changes the caller later makes to the set show through
        // getStates.
        this.values = (Set<Object>) set;
        this.name = str;
    }

    @Override
    public pushEnsureRootStarted<T> transition() {
        return this.started;
    }

    /**
     * Returns the same object as transition().
     */
    @Override
    public pushEnsureRootStarted<T> getAnimationObject() {
        return this.started;
    }

    @Override
    public ComposeAnimationType getType() {
        return this.type;
    }

    public Set<Object> getStates() {
        return this.values;
    }

    public String getLabel() {
        return this.name;
    }
}
