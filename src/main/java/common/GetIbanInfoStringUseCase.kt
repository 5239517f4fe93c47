package common

import javax.inject.Inject
import ro.fenbeto.commons.components.ComposeViewModel
import shared.BaseUseCase
import shared.Resource
import shared.ViewState

/** Gives the information text about the IBAN that AccountAddBeneficiaryViewModel keeps in its state. */
class GetIbanInfoStringUseCase @Inject constructor() : BaseUseCase<Unit, String, Nothing> {

    /** No file gives the text. */
    override suspend fun run(params: Unit?): String =
        throw UnsupportedOperationException("no file gives the IBAN information text")

    /** Loads the text for [viewModel] and reduces the result into its state with [reducer]. */
    fun <S : ViewState> execute(
        viewModel: ComposeViewModel<S, *, *>,
        reducer: (S, Resource<String>) -> S,
    ) = BaseUseCase.execute<String, S>(this, viewModel, null, null, null, false, null, null, reducer, 0)
}
