/*
 * Callback that ignores the Groups it receives and starts a remote fetch for its stored id.
 */
package o

internal class FetchRemoteCallback(
    private val repository: AnalyticsRepository,
    private val id: String
) : (Groups) -> Unit {

    override fun invoke(groups: Groups) {
        repository.getDatabase().getRemoteSource().fetch(id)
    }
}
