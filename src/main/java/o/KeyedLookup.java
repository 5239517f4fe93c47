package o;

/** The type that ListLookup extends; it declares no members. */
public interface KeyedLookup {
}
