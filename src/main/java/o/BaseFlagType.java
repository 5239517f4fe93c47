package o;

/** The common base of AttributeTable's flag types; it declares nothing of its own. */
public interface BaseFlagType {
}
