package o

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import shared.BaseUseCase
import shared.launchFor

/** Whether Google Play services are available on the device. */
class IsGooglePlayServicesAvailableUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
) : BaseUseCase<Unit, Boolean, Nothing> {

    override suspend fun run(params: Unit?): Boolean =
        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS

    /** Runs the check for [viewModel] and hands the answer to [onResult]. */
    fun launch(viewModel: ViewModel, onResult: (Boolean) -> Unit) = launchFor(viewModel, Unit, null, onResult)
}
