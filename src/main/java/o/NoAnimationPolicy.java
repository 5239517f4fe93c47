package o;

/**
 * A {@link ResourceTransition} implementation that always returns false.
 *
 * @param <R> The type of the resource.
 */
public class NoAnimationPolicy<R> implements ResourceTransition<R> {

    /**
     * Ignores source and flag and always returns the shared instance.
     */
    public static final class NoAnimationFactory<R> implements ResourceTransitionFactory<R> {
        @Override
        public ResourceTransition<R> build(ResourceSource source, boolean flag) {
            return (ResourceTransition<R>) NoAnimationPolicy.NO_ANIMATION;
        }
    }

    /**
     * One shared instance serves every R, because transition never touches R-typed data.
     */
    static final NoAnimationPolicy<?> NO_ANIMATION = new NoAnimationPolicy<>();
    private static final ResourceTransitionFactory<?> NO_ANIMATION_FACTORY = new NoAnimationFactory<>();

    public static <R> ResourceTransitionFactory<R> noAnimationFactory() {
        return (ResourceTransitionFactory<R>) NO_ANIMATION_FACTORY;
    }

    @Override
    public boolean transition(Object current, ResourceTransition.TargetView target) {
        return false;
    }

    public static <R> ResourceTransition<R> noAnimation() {
        return (ResourceTransition<R>) NO_ANIMATION;
    }
}
