package app

import ro.fenbeto.repository.model.HealthLogin

class GetHealthLogin @InjectConstructor constructor(
    private val digest: UserStore
) : UseCase<HealthLogin>() {
    /**
     * healthLogin is read inside the block given to the Operation.
     */
    override fun buildOperation(): Operation<HealthLogin> = Operation(block = { digest.healthLogin() })
}
