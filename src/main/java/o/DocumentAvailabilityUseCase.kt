/*
 * Reports document availability as a flow of Resource<Boolean>. When the settings check is on, the
 * repository's details stream is wrapped in MappedFlow and handed to FilterCollectLambda through
 * FlowUtils.transformLatest. That lambda also writes the setup-flow flag back into settings.
 */
package o

import common.ConstructorInjection

import kotlinx.coroutines.flow.Flow

/**
 * settings is internal rather than private so FilterCollectLambda can update the setup-flow flag
 * through this use case.
 */
class DocumentAvailabilityUseCase @ConstructorInjection constructor(private val impl: DocumentDetailsRepository,
    internal val settings: DocumentAvailabilityStore) : FlowUseCase<Boolean>() {
    protected override fun defaultValue(): Boolean {
        return false
    }

    protected override fun transform(value: Boolean): Boolean {
        return value
    }

    override fun buildFlow(): Flow<Resource<Boolean>> {
        // Without the check enabled, availability is reported right away.
        return if (settings.isEnabled()) {
            FlowUtils.transformLatest(
                MappedFlow(impl.observeDocumentDetails()),
                FilterCollectLambda(this)
            )
        } else FlowUtils.of(Resource(true))
    }
}
