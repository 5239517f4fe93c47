package o;

/** The base of DefaultImplementation; it declares nothing of its own. */
class BaseImplementation {
}
