package app

import ro.fenbeto.repository.model.HealthLogin

class GetHealthLogin @InjectConstructor constructor(
    private val digest: UserStore
) : UseCase<HealthLogin>() {
    /**
     * healthLogin is read inside the block given to Operation.create.
     */
    override fun execute(): Operation<HealthLogin> = Operation.create(block = { digest.healthLogin() })
}
