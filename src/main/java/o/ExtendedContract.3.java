package o;

/**
 * Declares nothing beyond what ParentContract already requires of implementers.
 */
public interface ExtendedContract extends ParentContract {
}
