/*
 * Drives a camera scan screen for either an identity document or a vehicle registration card,
 * chosen once by permissionFor. It publishes localized title and hint text as state flows, gallery
 * button visibility as a replayed shared flow, and scan outcomes as non-replaying shared flows for
 * a person, a car, or an error screen model. runOcr turns a captured image into bytes, calls the
 * matching repository scan, and routes loading, error and success results through handleOcr. A
 * success with no usable fields is treated like a failure. Loading indicators and back navigation
 * are delegated to the activity view model.
 */
package app.pago.rca.ui.camera

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.pago.buffer.PagoActivityViewModel
import app.pago.core.sdkApi.PagoResult
import app.pago.rca.permissionHandlers.PermissionFor
import app.pago.rca.sdkApi.models.BasePagoCar
import app.pago.rca.sdkApi.models.BasePagoPerson

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

import common.CameraRepository
import common.CapturedImage
import common.ConfigProvider
import common.ErrorScreenModel
import common.ScanResult
import domain.StringWrapper

import ro.fenbeto.pay.R

internal class CameraViewModel(
    val activityViewModel: PagoActivityViewModel,
    private val cameraRepository: CameraRepository,
    private val stringWrapper: StringWrapper,
    private val permissionFor: PermissionFor,
    private val configProvider: ConfigProvider,
) : ViewModel() {

    /**
     * These result flows have no replay, so an emission made while nothing is collecting is
     * dropped; the screen must be collecting before runOcr results arrive.
     */
    private val _observedPerson = MutableSharedFlow<BasePagoPerson>()
    val observedPerson = _observedPerson.asSharedFlow()

    private val _observedCar = MutableSharedFlow<BasePagoCar>()
    val observedCar = _observedCar.asSharedFlow()

    private val _errorScreen = MutableSharedFlow<ErrorScreenModel>()
    val errorScreen = _errorScreen.asSharedFlow()

    /**
     * Starts empty and stays empty until setHint is called; setHintOnPictureCaptured later
     * overwrites this same value.
     */
    private val _ocrHint = MutableStateFlow("")
    val ocrHint: StateFlow<String> = _ocrHint.asStateFlow()

    private val _ocrTitle = MutableStateFlow("")
    val ocrTitle: StateFlow<String> = _ocrTitle.asStateFlow()

    /**
     * replay = 1 lets a collector that subscribes after init still receive the last visibility,
     * unlike the result flows above.
     */
    private val _shouldShowGalleryButton = MutableSharedFlow<Int>(replay = 1)
    val shouldShowGalleryButton = _shouldShowGalleryButton.asSharedFlow()

    /**
     * Emits once at construction; calling updateGalleryButtonVisibility again re-reads
     * configProvider.isGalleryEnabled and emits a fresh value.
     */
    init {
        updateGalleryButtonVisibility()
    }

    /**
     * Maps the config flag to a View visibility constant: true gives View.VISIBLE, false gives
     * View.GONE.
     */
    fun updateGalleryButtonVisibility() {
        viewModelScope.launch {
            _shouldShowGalleryButton.emit(
                if (configProvider.isGalleryEnabled) View.VISIBLE else View.GONE
            )
        }
    }

    fun setHint() {
        // Any permissionFor other than PERSON falls to the registration card text; setTitle and
        // showError make the same two-way choice.
        val cameraHint = if (permissionFor == PermissionFor.PERSON) {
            stringWrapper.getString(R.string.pago_scan_id_hint)
        } else {
            stringWrapper.getString(R.string.pago_scan_reg_card_hint)
        }

        viewModelScope.launch {
            _ocrHint.emit(cameraHint)
        }
    }

    fun setTitle() {
        val cameraTitle = if (permissionFor == PermissionFor.PERSON) {
            stringWrapper.getString(R.string.pago_camera_title_person)
        } else {
            stringWrapper.getString(R.string.pago_camera_title_car)
        }

        viewModelScope.launch {
            _ocrTitle.emit(cameraTitle)
        }
    }

    fun setHintOnPictureCaptured() {
        viewModelScope.launch {
            _ocrHint.emit(stringWrapper.getString(R.string.pago_rca_scan_confirm_clear))
        }
    }

    fun runOcr(entity: CapturedImage) {
        // The image is converted to bytes on the calling thread, before the coroutine starts.
        val image = entity.toBytes()
        viewModelScope.launch {
            if (permissionFor == PermissionFor.PERSON) {
                val scanResultFLow = cameraRepository.scanPerson(image)
                // Each Success is checked: only a person with both names null counts as a failed
                // scan, so a result with firstName set and lastName null is still emitted.
                scanResultFLow.handleOcr {
                    // The cast assumes scanPerson yields a BasePagoPerson as its ScanResult; any
                    // other subtype would throw ClassCastException.
                    val person = it as BasePagoPerson
                    if (person.firstName == null && person.lastName == null) {
                        showError()
                    } else
                        _observedPerson.emit(person)
                }
            } else {
                val scanResultFLow = cameraRepository.scanCar(image)
                scanResultFLow.handleOcr {
                    val car = it as BasePagoCar
                    // isNullOrEmpty treats empty strings like null here, whereas the person check
                    // tests only for null.
                    if (car.registrationNumber.isNullOrEmpty() &&
                        car.vin.isNullOrEmpty()
                    ) {
                        showError()
                    } else
                        _observedCar.emit(car)
                }
            }
        }
    }

    /**
     * Collects the whole flow in the caller's coroutine, handling emissions in order, so runOcr's
     * coroutine stays active until the repository flow completes.
     */
    private suspend fun Flow<PagoResult<ScanResult>>.handleOcr(onSuccess: suspend (ScanResult) -> Unit) {
        collect {
            when (it) {
                is PagoResult.Error -> {
                    showError()
                }
                is PagoResult.Loading -> {
                    // Loading(true) shows and Loading(false) hides the activity-level loader;
                    // Error and Success emissions do not touch it.
                    if (it.isLoading) activityViewModel.showLoading()
                    else activityViewModel.hideLoading()
                }
                is PagoResult.Success -> {
                    onSuccess(it.data)
                }
            }
        }
    }

    /**
     * Strings are resolved before launching so the emitted model carries final text; the image is
     * picked by name, as a string, per scan type.
     */
    private fun showError() {
        val errorTitle = stringWrapper.getString(R.string.pago_scan_fail_title)
        val errorText = stringWrapper.getString(
            if (permissionFor == PermissionFor.PERSON) {
                R.string.pago_scan_fail_id_body
            } else {
                R.string.pago_scan_fail_reg_car_body
            }
        )
        val buttonTitle = stringWrapper.getString(R.string.pago_scan_fail_ok)
        val cancelBtn = stringWrapper.getString(R.string.pago_scan_cancel)
        viewModelScope.launch {
            _errorScreen.emit(
                ErrorScreenModel(
                    imageName = if (permissionFor == PermissionFor.PERSON) {
                        "img_id_scan_fail"
                    } else {
                        "img_registration_scan_fail"
                    },
                    title = errorTitle,
                    description = errorText,
                    primaryButtonTitle = buttonTitle,
                    secondaryButtonTitle = cancelBtn
                )
            )
        }
    }

    /**
     * Runs inside viewModelScope, so once this view model is cleared the launch no longer reaches
     * activityViewModel.navigateUp.
     */
    fun navigateUp() {
        viewModelScope.launch {
            activityViewModel.navigateUp()
        }
    }
}
