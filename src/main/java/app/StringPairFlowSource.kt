/*
 * Exposes the repository's pair updates as a FlowSource, with an empty string pair as the default
 * value and pairs passed through unchanged.
 */
package app

import kotlinx.coroutines.flow.Flow

public class StringPairFlowSource @InjectableConstructor constructor(private val pairRepository: PairRepository) : FlowSource() {
    protected fun emptyPair(): Pair<String, String> = Pair("", "")
    override fun defaultValue(): Any = emptyPair()
    protected fun transformPair(pair: Pair<String, String>): Pair<String, String> = pair
    /**
     * The cast checks only that obj is a Pair, since element types are erased; null or any other
     * type throws.
     */
    override fun transform(obj: Any?): Any = transformPair((obj as Pair<String, String>))
    override fun observe(): Flow<Resource<Pair<String, String>>> = pairRepository.pairUpdates()
}
