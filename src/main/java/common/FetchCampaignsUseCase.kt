package common

import androidx.lifecycle.ViewModel
import ro.fenbeto.donations.model.CampaignModel
import shared.BaseUseCase
import shared.launchFor

/**
 * Use case of DonationCampaignsViewModel: fetches the list of donation campaigns (GET v1/campaign/donations). The API
 * client behind it is not built in this tree yet, so the dependency-injection component binds the implementation of
 * [run]; [executeUseCase] runs it for a view model.
 */
interface FetchCampaignsUseCase : BaseUseCase<Unit, List<CampaignModel>, Nothing> {

    /** Runs the use case for [viewModel] and hands the campaigns to [onResult] once they are fetched. */
    fun executeUseCase(viewModel: ViewModel, onResult: (List<CampaignModel>) -> Unit) =
        launchFor(viewModel, null, null, onResult)
}
