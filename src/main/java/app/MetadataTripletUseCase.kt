/*
 * Builds a triple of session metadata, the feature flag state and an upload payload. The metadata
 * and flag come from the injected provider and flags, and the payload comes from the use case
 * parameters.
 */
package app

class MetadataTripletUseCase @InjectConstructor constructor(
    private val source: SessionInfoProvider,
    private val digest: FeatureFlags,
) : ParamsUseCase<UploadParams, ResultTriple<out SessionMetadata, out FeatureState, out UploadPayload>>() {
    override fun createResult(): LazyResult<ResultTriple<SessionMetadata, FeatureState, UploadPayload>> {
        // All values, including getParams, are read inside the callable given to fromCallable.
        return LazyResult.Factory.fromCallable(LazyResult.Companion) {
            ResultTriple(
                SessionMetadata(
                    source.userId,
                    source.sessionId,
                    source.deviceId,
                    source.deviceModel,
                    source.osVersion,
                    source.appVersion,
                    source.language,
                ),
                FeatureState(
                    digest.isEnabled
                ),
                UploadPayload(
                    getParams().payload,
                ),
            )
        }
    }
}
