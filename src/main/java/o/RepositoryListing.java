package o;

/**
 * The listing that Repository.getAll() loads. Its fields are not in the tree (no caller reads one), so it declares
 * none.
 */
public final class RepositoryListing {
}
