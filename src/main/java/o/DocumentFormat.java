package o;

/**
 * Marker extension of {@link LivenessChallengesLoadingErrorView}.
 *
 * @param <T> the value type
 */
public interface DocumentFormat<T> extends LivenessChallengesLoadingErrorView<T> {
}
