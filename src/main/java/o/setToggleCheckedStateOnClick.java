package o;

/**
 * The log value that {@link nativeNotifyProcessLifecycleState} writes (fields confidence, languageCode).
 */
public final class setToggleCheckedStateOnClick {
}
