/*
 * Adapts MRZData: each NfcHostViewModel is keyed by its own key, updates for a request come from
 * source, and the default key is fixed.
 */
package o

import kotlinx.coroutines.flow.Flow

public class CMCStatusInfoBuilder @TaskState constructor(
    private val source: BaseAlgorithmParameterGeneratorSpi,
    private val digest: HarakaDigest256
) : MRZData<FetchRequest, NfcHostViewModel, String>() {

    protected override fun keyOf(state: NfcHostViewModel): String {
        return state.key()
    }

    protected override fun load(request: FetchRequest): Flow<StateUpdate<NfcHostViewModel>> {
        // Records 0 on digest on every load, before the flow is obtained.
        digest.record(0L)
        return source.observe(request)
    }

    protected override fun defaultKey(): String {
        return ""
    }
}
