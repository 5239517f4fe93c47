package o;

/** Empty base of the equality helper {@link isTopHintUppercase}; it adds no members. */
public abstract class getIconBackgroundCornerRadius {
}
