package o;

/** The kind that the cipher objects of {@link CipherTypes} stand for; it declares no members of its own. */
public interface CipherKind {
}
