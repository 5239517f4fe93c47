/*
 * Keeps a user's consent record in step with the API: it reads the record from the repository,
 * exposes it as a UserProfileModel stream, and sends profile and consent requests, saving
 * successful responses back to the repository. Each request flow emits Loading(true), then Success
 * or Error, then Loading(false), all on the injected dispatcher. loadProfile sets the loading
 * StateFlow to false first and to true once the fetch has been handled, successful or not. The
 * "CONSENT_SEEN" preference gates hasPendingConsent, and loadProfile sets it back to false.
 */
package o

import app.pago.core.sdkApi.PagoResult
import app.pago.networking.getPagoResponse
import app.pago.rca.data.dto.ConsentResponseDto
import app.pago.rca.data.dto.UserProfileRequestDto
import app.pago.rca.domain.models.UserProfileModel
import app.pago.rca.domain.models.consent.ConsentStatus
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class ConsentManager(
    private val repository: ConsentRepository,
    private val api: RcaApi,
    private val preferences: AppPreferences,
    private val dispatcher: CoroutineDispatcher
) {
    /**
     * Reads false while loadProfile is fetching and true after it finishes, so true marks a
     * completed load rather than one in progress.
     */
    private val loadingState = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = loadingState.asStateFlow()

    suspend fun fetchUserProfile(): UserProfileModel {
        val record = repository.fetchConsent()
        return UserProfileModel(record)
    }

    fun userProfileFlow(): Flow<UserProfileModel> {
        return UserProfileFlow(repository.consentFlow())
            .flowOn(dispatcher)
    }

    // Pending only while the consent screen has not been seen and the stored status is still new.
    suspend fun hasPendingConsent(): Boolean {
        if (preferences.getPreferences().getBoolean("CONSENT_SEEN", false)) {
            return false
        }
        // With no stored record the safe call yields null, which never equals the status, so the
        // result is false.
        return repository.fetchConsent()?.status == ConsentStatus.UNDECIDED_NEW.status
    }

    suspend fun isConsentDisabled(): Boolean {
        return repository.fetchConsent()?.status == ConsentStatus.DISABLED.status
    }

    fun requestProfile(userId: String): Flow<PagoResult<Unit>> = flow {
        emit(PagoResult.Loading(true))
        // Only a Success writes to the repository; any other result is emitted as an Error, and
        // Loading(false) still follows in both cases.
        when (val result = api.saveUserProfile(UserProfileRequestDto(userId)).getPagoResponse()) {
            is PagoResult.Success -> {
                saveConsent(ConsentRecord(result.data))
                emit(PagoResult.Success(Unit))
            }
            else -> emit(result as PagoResult.Error)
        }
        emit(PagoResult.Loading(false))
    }.flowOn(dispatcher)

    fun submitConsent(deleteData: Boolean): Flow<PagoResult<Unit>> = flow {
        emit(PagoResult.Loading(true))
        when (val result = api.saveUserConsent(deleteData).getPagoResponse()) {
            is PagoResult.Success -> {
                // Merges the returned status and deletedData into the stored record instead of
                // replacing it with a new one.
                handleConsentResponse(result.data)
                emit(PagoResult.Success(Unit))
            }
            else -> emit(result as PagoResult.Error)
        }
        emit(PagoResult.Loading(false))
    }.flowOn(dispatcher)

    suspend fun loadProfile() {
        resetLoading()
        // Setting the seen flag to false lets hasPendingConsent report a pending consent again
        // after a reload.
        preferences.getPreferences().putBoolean("CONSENT_SEEN", false)
        val response = api.getUserProfile().getPagoResponse()
        if (response is PagoResult.Success) {
            saveConsent(ConsentRecord(response.data))
        }
        loadingState.value = true
    }

    fun resetLoading() {
        loadingState.value = false
    }

    private suspend fun handleConsentResponse(dto: ConsentResponseDto) {
        // An existing record is updated in place, keeping its other fields; only when none is
        // stored is a new record built from these two fields.
        val record = repository.fetchConsent()?.apply {
            deletedData = dto.deletedData
            status = dto.userConsentStatus.status
        } ?: ConsentRecord(
            deletedData = dto.deletedData,
            status = dto.userConsentStatus.status
        )
        saveConsent(record)
    }

    private fun saveConsent(record: ConsentRecord) {
        repository.saveConsent(record)
    }
}
