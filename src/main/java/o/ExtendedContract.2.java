package o;

/**
 * Declares no members of its own, so implementing it requires only what BaseContract requires.
 */
public interface ExtendedContract extends BaseContract {
}
