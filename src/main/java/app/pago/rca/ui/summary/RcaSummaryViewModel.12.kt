package app.pago.rca.ui.summary

import android.app.Application
import android.view.View
import androidx.lifecycle.ViewModel
import app.pago.rca.R
import app.pago.rca.domain.models.car.PagoCar
import app.pago.rca.domain.models.person.PagoPerson
import app.pago.rca.domain.models.summary.RcaSummaryPeriodModel
import kotlin.Pair
import kotlin.Unit
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import model.CarDetailsView
import model.RcaPersonModel

class RcaSummaryViewModel(
    application: Application,
    private val latvianPersonalCodeToAgeUseCase: LatvianPersonalCodeToAgeUseCase,
    private val distributeCountriesUseCase: DistributeCountriesUseCase,
    private val countriesMapper: CountriesMapper,
    private val sharedPreferencesHelper: SharedPreferencesHelper,
    private val getCarInfoUseCase: GetCarInfoUseCase,
    private val getRcaPolicyWithProposalIdUseCase: GetRcaPolicyWithProposalIdUseCase,
    private val compareRcaDataUseCase: CompareRcaDataUseCase,
    private val createRcaProposalWithRenewalOfferDataUseCase: CreateRcaProposalWithRenewalOfferDataUseCase,
    private val saveRenewalStartDateUseCase: SaveRenewalStartDateUseCase,
    private val analyticsEventsUseCaseFactory: AnalyticsEventsUseCaseFactory
) : ViewModel() {
    private val _carDetails: MutableStateFlow<PagoCar> = MutableStateFlow(PagoCar())

    val carDetails: MutableStateFlow<PagoCar>
        get() = _carDetails

    private val _ownerDetails: MutableStateFlow<PagoPerson> = MutableStateFlow(PagoPerson())
    val ownerDetails: MutableStateFlow<PagoPerson>
        get() = _ownerDetails

    private val _driverDetails: MutableStateFlow<MutableList<PagoPerson>> = MutableStateFlow(mutableListOf())
    val driverDetails: MutableStateFlow<MutableList<PagoPerson>>
        get() = _driverDetails

    private val _periodDetails: MutableStateFlow<RcaSummaryPeriodModel> = MutableStateFlow(RcaSummaryPeriodModel())
    val periodDetails: MutableStateFlow<RcaSummaryPeriodModel>
        get() = _periodDetails

    private val _carDetailsView: MutableStateFlow<RcaPersonModel> = MutableStateFlow(
        RcaPersonModel(
            carView = CarDetailsView.CAR_DETAILS,
            cellNameText = R.string.pago_car,
            mainText = "",
            iconResource = R.drawable.car_frame
        )
    )
    val carDetailsView: StateFlow<RcaPersonModel> = _carDetailsView.asStateFlow()

    private val _ownerDetailsView: MutableStateFlow<RcaPersonModel> =
        MutableStateFlow(
            RcaPersonModel(
                carView = CarDetailsView.OWNER_DETAILS,
                cellNameText = R.string.pago_insurance_owner,
                mainText = "",
                iconResource = R.drawable.user
            )
        )
    val ownerDetailsView: StateFlow<RcaPersonModel> = _ownerDetailsView.asStateFlow()

    private val _driverDetailsView: MutableStateFlow<RcaPersonModel> =
        MutableStateFlow(
            RcaPersonModel(
                carView = CarDetailsView.DRIVER_DETAILS,
                cellNameText = R.string.pago_driver_title,
                mainText = "",
                iconResource = R.drawable.people_lock
            )
        )
    val driverDetailsView: StateFlow<RcaPersonModel> = _driverDetailsView.asStateFlow()

    private val _periodDetailsView: MutableStateFlow<RcaPersonModel> =
        MutableStateFlow(
            RcaPersonModel(
                carView = CarDetailsView.PERIOD_DETAILS,
                cellNameText = R.string.pago_policy_period,
                mainText = "",
                iconResource = R.drawable.calendar_dots
            )
        )
    val periodDetailsView: StateFlow<RcaPersonModel> = _periodDetailsView.asStateFlow()

    private val _areDetailsValid: MutableStateFlow<Boolean> = MutableStateFlow(true)
    val areDetailsValid: StateFlow<Boolean> = _areDetailsValid.asStateFlow()

    private val _driverCellVisibility: MutableStateFlow<Int> = MutableStateFlow(View.VISIBLE)
    val driverCellVisibility: StateFlow<Int> = _driverCellVisibility.asStateFlow()

    private val _showDirectClaimModalEvent: MutableSharedFlow<CarDetailsView?> = MutableSharedFlow()
    val showDirectClaimModalEvent: SharedFlow<CarDetailsView?> = _showDirectClaimModalEvent.asSharedFlow()

    private val _showPolicyRenewView: MutableSharedFlow<Boolean> = MutableSharedFlow()
    val showPolicyRenewView: SharedFlow<Boolean> = _showPolicyRenewView.asSharedFlow()

    private val _hidePolicyRenewView: MutableSharedFlow<Boolean> = MutableSharedFlow()
    val hidePolicyRenewView: SharedFlow<Boolean> = _hidePolicyRenewView.asSharedFlow()

    private val _showPolicyActiveUntil: MutableSharedFlow<String?> = MutableSharedFlow()
    val showPolicyActiveUntil: SharedFlow<String?> = _showPolicyActiveUntil.asSharedFlow()

    private val _showPolicyExpired: MutableSharedFlow<String?> = MutableSharedFlow()
    val showPolicyExpired: SharedFlow<String?> = _showPolicyExpired.asSharedFlow()

    private val _showPolicyActiveUntilAddedManual: MutableSharedFlow<String?> = MutableSharedFlow()
    val showPolicyActiveUntilAddedManual: SharedFlow<String?> = _showPolicyActiveUntilAddedManual.asSharedFlow()

    private val _showPolicyActiveFrom: MutableSharedFlow<Pair<String, Int>?> = MutableSharedFlow()
    val showPolicyActiveFrom: SharedFlow<Pair<String, Int>?> = _showPolicyActiveFrom.asSharedFlow()

    private val _hidePolicyActiveView: MutableSharedFlow<Boolean> = MutableSharedFlow()
    val hidePolicyActiveView: SharedFlow<Boolean> = _hidePolicyActiveView.asSharedFlow()

    private val _showResendEmailButton: MutableSharedFlow<Unit?> = MutableSharedFlow()
    val showResendEmailButton: SharedFlow<Unit?> = _showResendEmailButton.asSharedFlow()

    private val _hideResendEmailButton: MutableSharedFlow<Unit?> = MutableSharedFlow()
    val hideResendEmailButton: SharedFlow<Unit?> = _hideResendEmailButton.asSharedFlow()

    val resendEmailButtonState: StateFlow<Boolean> =
        sharedPreferencesHelper.getIsUserTrustModelCompletedFlow()

}
