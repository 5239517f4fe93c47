package o;

/**
 * Final class with no fields, methods or declared constructor.
 */
public final class ViewsWithData {
}
