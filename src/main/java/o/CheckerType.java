package o;

/** The common base of Hierarchy's checkers; it declares nothing of its own. */
public interface CheckerType {
}
