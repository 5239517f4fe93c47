/*
 * Exposes NfcKey values from the injected EC5Util's keyFlow through FlowSource, returning each one
 * unchanged and starting from a key whose two lists are both empty.
 */
package capture

import kotlin.collections.emptyList
import kotlinx.coroutines.flow.Flow

class NfcKeySource @Injected constructor(
    private val source: EC5Util
) : FlowSource<NfcKey>() {

    override fun transform(key: NfcKey): NfcKey {
        return key
    }

    override fun observe(): Flow<Resource<NfcKey>> {
        return source.keyFlow()
    }

    override fun initialValue(): NfcKey {
        return NfcKey(emptyList(), emptyList())
    }
}
