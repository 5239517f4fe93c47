package o

import kotlinx.coroutines.flow.Flow

/**
 * Maps each upstream step to a step holding `true`, recording every listed item's id
 * in [target] as free or premium according to its tier.
 */
class RetryTaskFilter @InjectConstructor constructor(
    private val upstream: TierSource,
    internal val target: TierRegistry
) : FlowSource<Boolean>() {

    override fun toFlow(): Flow<Step<Boolean>> {
        val originalFlow: Flow<Step<TierItems>> = upstream.flow()

        // Return our custom flow that transforms it
        return FilteredFlow(originalFlow, this)
    }

    override fun defaultValue(): Boolean? = fallback()
    override fun convert(raw: Boolean): Boolean = wrap(raw)
    protected open fun fallback(): Boolean? = false
    protected open fun wrap(raw: Boolean): Boolean = raw
}
