package o;

/**
 * Abstract base implementing BaseContract that declares no members of its own.
 */
public abstract class AbstractContract implements BaseContract {
}
