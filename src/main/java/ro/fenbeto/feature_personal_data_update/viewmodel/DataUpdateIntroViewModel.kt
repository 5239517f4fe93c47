/*
 * Drives the data-update intro screen with two actions. One loads the intro links and the other
 * sends the user's consent choice. Each launches a use case bound to this view model and writes
 * its delivered result into DataUpdateIntroState.
 */
package ro.fenbeto.feature_personal_data_update.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel
import o.CapturePresenterstartLivenessProcessing2
import o.PersonalDataConsentParams as ConsentParams
import o.DataUpdateIntroContract
import o.DataUpdateIntroState
import o.GetIntroDataUseCase
import o.SendPersonalDataConsentUseCase
import o.update

class DataUpdateIntroViewModel @CapturePresenterstartLivenessProcessing2 constructor(
    private val getIntroDataUseCase: GetIntroDataUseCase,
    private val sendPersonalDataConsentUseCase: SendPersonalDataConsentUseCase
) : DataModelViewModel<DataUpdateIntroState>(), DataUpdateIntroContract {

    override fun getUrls() {
        getIntroDataUseCase.launch(this) {
            update {
                setUrls(it)
            }
        }
    }

    override fun sendConsent(consent: Boolean) {
        // The consent flag is wrapped in ConsentParams, and setConsent stores the use case's
        // result rather than the flag passed in.
        sendPersonalDataConsentUseCase.execute(ConsentParams(consent)).launch(this) {
            update { setConsent(it) }
        }
    }
}
