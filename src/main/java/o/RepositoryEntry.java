package o;

/**
 * The entry that Repository.watch(key) observes. Its fields are not in the tree (no caller reads one), so it declares
 * none.
 */
public final class RepositoryEntry {
}
