package app;

/** The item that an ItemProvider gives. Declares no members: {@link ItemProvider} calls none. */
public interface ProvidedItem {
}
