package o;

/**
 * The activity that BaseMvvmActivity hands to its component: BaseMvvmActivity casts itself to it before injecting.
 */
public interface ActivityHandler {
}
