/*
 * Produces a flow of removeStep values by running spec on a new accesssetShouldTryPacep. It wraps
 * that flow so every payload updates digest. The transform step passes values through unchanged.
 */
package o

import kotlinx.coroutines.flow.Flow

class getRequestInformation @CapturePresenterstartLivenessProcessing2 constructor(

    private val spec: guessParameterSpec,

    internal val digest: HarakaDigest256

) : getStringCheckDigit<stopScanningTimeoutTimer, removeStep<stopScanningTimeoutTimer>>() {

    override fun observe(): Flow<removeStep<stopScanningTimeoutTimer>> {

        val ipc = accesssetShouldTryPacep()
        val `createSocketFactory` = spec.execute(ipc)

        // Passing this gives the wrapper access to digest.
        return RequestInformationWrite(`createSocketFactory`, this)

    }

    override fun transform(value: stopScanningTimeoutTimer): stopScanningTimeoutTimer {

        return value
    }

    override fun defaultValue(): stopScanningTimeoutTimer {

        return stopScanningTimeoutTimer("")
    }

}
