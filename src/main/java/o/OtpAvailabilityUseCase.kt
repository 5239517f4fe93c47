/*
 * Maps the source's resource stream for given task parameters to a Boolean resource through
 * OtpFlow; values pass through unchanged, defaulting to false.
 */
package o

import kotlinx.coroutines.flow.Flow

class OtpAvailabilityUseCase @CapturePresenterstartLivenessProcessing2 constructor(
    private val source: PKCS12BagAttributeCarrierImpl,
    internal val digest: HarakaDigest256,
) : MRZData<TaskParams, Boolean>() {

    override fun transform(value: Boolean): Boolean = value

    override fun select(value: TaskParams): Flow<Resource<Boolean>> =
        OtpFlow(source.invoke(value.input()), this)

    override fun default(): Boolean = false
}
