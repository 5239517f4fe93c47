package core

/**
 * Records that the terms and conditions were accepted.
 */
class AcceptTermsAndConditionsUseCase @InjectConstructor constructor(private val digest: ConsentStore) : UseCase<Unit>() {

    override fun buildOperation(): Operation<Unit> {
        return Operation.fromAction {
            // Nothing else is done besides saving the acceptance and clearing the flag.
            digest.save(ConsentKey.IXSAFEN_TNC_ACCEPTED)
            digest.setFlag(false)
        }
    }

}
