package o;

/** The enter-transition side of ArgumentsCoroutineScope; it declares nothing of its own. */
public interface EnterTransitionHost {
}
