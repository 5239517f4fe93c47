/*
 * Exposes device metadata as a data source keyed by digest, streaming repository steps and
 * wrapping each model in a payload.
 */
package app

import kotlinx.coroutines.flow.Flow

class MetadataFlowSource @InjectConstructor constructor(
    private val repository: Repository
) : DataSource<Digest, DeviceMetadata, Payload>() {

    override fun defaultPayload(): Payload = Payload()
    override fun wrap(model: DeviceMetadata): Payload = wrapMetadata(model)
    override fun flow(key: Digest): Flow<Step<DeviceMetadata>> = repository.observe(key.payload())

}
