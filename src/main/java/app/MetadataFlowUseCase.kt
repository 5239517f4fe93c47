/*
 * Emits one value that pairs session metadata from the session info provider with the feature
 * flag's enabled state. createFlow wraps that pair in a resource inside a single-value flow.
 * defaultValue supplies empty metadata and false, and transform passes values through unchanged.
 */
package app

import kotlinx.coroutines.flow.Flow

class MetadataFlowUseCase @InjectConstructor constructor(
    private val source: SessionInfoProvider,
    private val digest: FeatureFlags,
): FlowUseCase<Pair<SessionMetadata, Boolean>>() {
    override fun createFlow(): Flow<Resource<Pair<SessionMetadata, Boolean>>> {
        // The provider fields and the flag are read when createFlow is called, not each time the
        // flow is collected.
        return FlowBuilders.flowOfValue(
            Pair(
                SessionMetadata(
                    source.userId,
                    source.sessionId,
                    source.deviceId,
                    source.deviceModel,
                    source.osVersion,
                    source.appVersion,
                    source.language,
                ),
                digest.isEnabled
            ).toResource()
        )
    }

    override fun defaultValue(): Pair<SessionMetadata, Boolean> {
        return Pair(
            SessionMetadata(),
            false,
        )
    }

    override fun transform(input: Pair<SessionMetadata, Boolean>): Pair<SessionMetadata, Boolean> {
        return input
    }
}
