package o;

/**
 * Base of the static helper ObjectUtils; it holds no state and declares no members of its own.
 */
public abstract class ObjectUtilsBase {
}
