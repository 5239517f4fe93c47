/*
 * Chooses a token string, then hands it to a TokenResultAction run through the tasks object for
 * delivery.
 */
package o

internal class TokenEmitAction(
    private val useStoredToken: Boolean,
    private val holder: TokenHolder,
    private val response: SDKTokenDeliveryResponse<Pair<String, String>>,
    private val tasks: TokenTasks,
    private val service: SDKTokenDeliveryService
) : () -> Unit {

    override fun invoke() {
        // When useStoredToken is false, only the first element of the response pair is used.
        val token = if (useStoredToken) holder.storedToken() else response.tokenPair().first
        tasks.runTask(TokenResultAction(tasks, service, token))
    }
}
