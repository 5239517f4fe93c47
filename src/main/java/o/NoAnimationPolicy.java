/*
 * Supplies one shared Glide transition that never animates, plus a factory that hands out that
 * same instance for any data source.
 */
package o;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.transition.TransitionFactory;

/**
 * A {@link Transition} implementation that always returns false.
 *
 * @param <R> The type of the resource.
 */
public class NoAnimationPolicy<R> implements Transition<R> {

    public static final class NoAnimationFactory<R> implements TransitionFactory<R> {
        @Override
        public Transition<R> build(DataSource source, boolean flag) {
            // The unchecked casts work because the single instance holds no value of type R.
            return (Transition<R>) NoAnimationPolicy.NO_ANIMATION;
        }
    }

    static final NoAnimationPolicy<?> NO_ANIMATION = new NoAnimationPolicy<>();
    private static final TransitionFactory<?> NO_ANIMATION_FACTORY = new NoAnimationFactory<>();

    public static <R> TransitionFactory<R> noAnimationFactory() {
        return (TransitionFactory<R>) NO_ANIMATION_FACTORY;
    }

    @Override
    public boolean transition(Object current, Transition.ViewAdapter target) {
        // Returning false tells Glide that the transition did nothing, so the resource is set on
        // the target directly.
        return false;
    }

    public static <R> Transition<R> noAnimation() {
        return (Transition<R>) NO_ANIMATION;
    }
}
