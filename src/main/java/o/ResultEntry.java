package o;

/** A result of a link of a {@link ResultTypeChain}. No caller reads a member of it. */
public interface ResultEntry {
}
