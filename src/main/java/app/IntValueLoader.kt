/*
 * Loads an integer for a request's key from IntValueService, passes it through unchanged and falls
 * back to 0.
 */
package app

import kotlinx.coroutines.flow.Flow

class IntValueLoader @InjectConstructor constructor(
    private val derOctetStringParser: IntValueService,
) : MappedSource<IntValueRequest, Int, Int>() {
    override fun defaultValue(): Int = 0

    /**
     * This is an identity mapping, because the fetched Int is already the model type.
     */
    override fun map(preProcessParams: Int): Int {
        return preProcessParams
    }

    override fun fetch(input: IntValueRequest): Flow<DataState<Int>> {
        return derOctetStringParser.loadValue(input.key())
    }
}
