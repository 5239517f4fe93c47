/*
 * Immutable pairing of a repository with its refresh state, exposed as public final fields.
 */
package o;

public final class RepositoryState {
    public final Repository repository;
    public final RefreshState refreshing;

    public RepositoryState(Repository repository, RefreshState refreshing) {
        this.repository = repository;
        this.refreshing = refreshing;
    }
}
