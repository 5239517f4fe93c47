package domain

import androidx.lifecycle.ViewModel
import api.ApiService
import api.awaitBody
import javax.inject.Inject
import javax.inject.Provider
import shared.BaseUseCase
import shared.launchFor

/**
 * Load tnc html: the HTML of the terms and conditions as the server answers GET v1/tnc (its `tncHTML`); empty when the
 * answer carries none.
 */
class LoadTncHtmlUseCaseImpl @Inject constructor(
    private val apiService: Provider<ApiService>,
) : LoadTncHtmlUseCase, BaseUseCase<Unit, String, Nothing> {

    override suspend fun run(params: Unit?): String = apiService.get().getTnc().awaitBody()?.tncHTML.orEmpty()

    override fun execute(viewModel: ViewModel, onResult: (String) -> Unit) = launchFor(viewModel, Unit, null, onResult)
}
