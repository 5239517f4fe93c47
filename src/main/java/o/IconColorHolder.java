package o;

/**
 * Empty class without fields or methods; instances carry no data.
 */
public final class IconColorHolder {
}
