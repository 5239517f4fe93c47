/*
 * Starts a session for an identifier. The identifier is parsed and reformatted, then saved, and
 * the three session timestamps are reset to 0. A request carrying it and three enabled flags from
 * SessionConfig goes to the repository, whose flow is returned unchanged. These store writes
 * happen when execute is called, before anything is collected. onResult forwards to handleResult,
 * a no-op left open for subclasses.
 */
package app

import kotlinx.coroutines.flow.Flow

public class StartSessionUseCase @InjectConstructor constructor(
    private val sessionRepository: SessionRepository,
    private val sessionConfig: SessionConfig,
    private val identifierStore: IdentifierStore,
    private val sessionStore: SessionStore,
) : FlowUseCase<String, Void>() {

    override fun onResult(result: Void) {
        handleResult(result)
    }

    override fun execute(params: String): Flow<Resource<Void>> {
        return createSessionFlow(params)
    }

    override fun clear() {}

    protected open fun createSessionFlow(identifier: String): Flow<Resource<Void>> {
        // The formatted identifier is stored and sent with the request
        val formatted = IdentifierFormatter.format(IdentifierFormatter.parse(identifier))
        identifierStore.save(formatted)
        // Reset the stored values of any earlier session
        sessionStore.setStartedAt(0L)
        sessionStore.setUpdatedAt(0L)
        sessionStore.setCompletedAt(0L)
        // The flags are read once here, so a later config change does not alter the request
        // already built.
        val primaryEnabled = sessionConfig.isPrimaryEnabled()
        val secondaryEnabled = sessionConfig.isSecondaryEnabled()
        val tertiaryEnabled = sessionConfig.isTertiaryEnabled()
        val request = StartSessionRequest(formatted, primaryEnabled, secondaryEnabled, tertiaryEnabled)
        return sessionRepository.startSession(request)
    }

    protected open fun handleResult(result: Void) {}
}
