package o;

/**
 * Adds no members to BaseContract; only marks the subtype.
 */
public interface ExtendedContract extends BaseContract {
}
