package core

import ro.fenbeto.commons.components.ComposeViewModel
import shared.BaseUseCase

/**
 * Records that the terms and conditions were accepted.
 */
class AcceptTermsAndConditionsUseCase @InjectConstructor constructor(private val digest: ConsentStore) :
    BaseUseCase<Unit, Unit, Nothing> {

    override suspend fun run(params: Unit?) {
        // Nothing else is done besides saving the acceptance and clearing the flag.
        digest.save(ConsentKey.ONFIDO_TNC_ACCEPTED)
        digest.setFlag(false)
    }

    /**
     * Runs the use case in the scope of [viewModel]; once [isSuccess] accepts the result, the effect that
     * [onSuccess] makes of it goes to the view model's screen.
     */
    fun <E : ViewEffect> execute(
        viewModel: ComposeViewModel<*, *, E>,
        isSuccess: (Resource<Unit>) -> Boolean,
        onSuccess: (Resource<Unit>) -> E,
    ) {
        BaseUseCase.execute<Unit, Any?>(this, viewModel, null, null, null, false, { result ->
            val outcome = Resource<Unit>(if (result.error == null) Unit else null, result.error, result.isLoading)
            if (isSuccess(outcome)) viewModel.setEffect { onSuccess(outcome) }
        }, null, null, 0)
    }
}
