package app;

/** The key that identifies an item, as an ItemLookup gives it. Declares no members: {@link ItemLookup} calls none. */
public interface ItemKey {
}
