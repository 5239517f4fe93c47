package o;

/**
 * Has no fields, so instances differ only by identity.
 */
public final class CardParams {
}
