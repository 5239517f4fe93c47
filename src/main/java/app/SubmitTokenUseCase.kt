package app

class SubmitTokenUseCase @Inject constructor(private val repository: Repository) : UseCase<Params, Boolean>() {
    override fun build(): Outcome<Boolean> {
        val code = params().code()
        val id = params().id()
        val token = params().token()
        // TokenRequest takes id before code, unlike the order read above; keep the positional
        // arguments matched.
        return repository.submit(TokenRequest(id, code, token))
            .map { true }
            // Any failure is reported as a negative result coming from the network.
            .switchError { Outcomes.success(false, Source.NETWORK) }
    }
}
