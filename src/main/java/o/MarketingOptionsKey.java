package o;

/** The type that MarketingOptionsKeyBinds gives its own name to; it declares no members. */
public interface MarketingOptionsKey {
}
