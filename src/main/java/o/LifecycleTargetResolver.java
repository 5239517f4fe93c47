package o;

/**
 * Maps a lifecycle owner to the target handed to a LifecycleStageListener.
 */
public interface LifecycleTargetResolver<T> {
    Object resolve(T source);
}
