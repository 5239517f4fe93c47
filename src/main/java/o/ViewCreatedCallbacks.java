package o;

/** The view-created side of ArgumentsCoroutineScope; it declares nothing of its own. */
public interface ViewCreatedCallbacks {
}
