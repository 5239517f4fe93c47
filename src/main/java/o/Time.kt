/*
 * Produces NfcScreen resources for TimeParams: read passes the params' read() value to the
 * injected source's write and converts each emitted payload with toNfcScreen.
 */
package o

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class Time @Inject constructor(
    private val flowSource: EC5Util,
) : MRZData<TimeParams, NfcScreen, NfcScreen>() {
    /**
     * Identity, since read already emits NfcScreen payloads.
     */
    override fun transform(rest: NfcScreen): NfcScreen {
        return rest
    }

    override fun read(rest: TimeParams): Flow<Resource<NfcScreen>> {
        val worker = flowSource.write(rest.read())
        return worker.map { value ->
            // A missing payload falls back to an empty screen.
            value.mapData { dto -> if (dto != null) dto.toNfcScreen() else NfcScreen() }
        }
    }

    override fun write(): NfcScreen {
        return NfcScreen(emptyList(), emptyList())
    }
}
