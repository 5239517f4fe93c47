/*
 * Supplies UuidProvider values from parameter updates. transform casts its input to Params and
 * maps it through ParamsMapper. fallback gives a provider whose strings and list are all empty,
 * and updates forwards the source's parameter flow.
 */
package o

import kotlinx.coroutines.flow.Flow

class UuidProviderDecoder @Injectable constructor(private val source: BaseDecoderSource) : BaseDecoder() {

    override fun transform(input: Any?): Any {
        // An input that is not Params fails the cast with a ClassCastException.
        return read(input as Params)
    }

    override fun fallback(): Any {
        return defaultProvider()
    }

    protected fun read(params: Params): UuidProvider {
        return ParamsMapper.toUuidProvider(params)
    }

    protected fun defaultProvider(): UuidProvider {
        return UuidProvider(
            "",
            "",
            emptyList<String>(),
            ""
        )
    }

    override fun updates(): Flow<Step<Params>> {
        return source.paramsUpdates()
    }
}
