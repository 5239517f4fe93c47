/*
 * Resets the stored health login to NONE, writes the use case parameters, then has PEMUtil write,
 * and yields true only if every step completes without failing.
 */
package o

import common.UseCaseParams

import ro.fenbeto.repository.model.HealthLogin

class ResetHealthLoginUseCase @InjectConstructor constructor(
    private val state: OperationState,
    private val digest: HarakaDigest256,
    private val pemUtil: PEMUtil
) : UseCase<UseCaseParams, Boolean>() {
    override fun buildTask(): Task<Boolean> {
        return Task.fromAction {
            digest.setHealthLogin(HealthLogin.NONE)
            params().write()
        }
            .map { pemUtil.write() }
            .map { task: Task<Unit> ->
                true
            }
    }

}
