/*
 * When run, the operation writes the params' read() value through keccak, but only if the digest
 * reports isEnabled; otherwise it completes with Unit.
 */
package o

import shared.BaseUseCase

class BiometricTokenExternalRepository @InjectConstructor constructor(
    private val keccak: Keccak,
    private val digest: HarakaDigest256,
) : BaseUseCase<TokenWriteParams, Unit>() {
    override fun buildOperation(): Operation<Unit> {
        return Operation.Companion.fromCallable {
            val enabled: Boolean = digest.isEnabled()
            if (enabled) {
                keccak.write(getParams().read())
            }
        }
    }
}
