package ro.fenbeto.enrollment.viewmodel

import androidx.lifecycle.SavedStateHandle
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import common.AccountPhoneTransferContract
import common.AccountPhoneTransferState
import java.util.Locale
import o.CapturePresenterstartLivenessProcessing2
import ro.fenbeto.businessmodel.p2p.model.ContactPerson
import ro.fenbeto.commons.components.ComposeViewModel
import ro.fenbeto.enrollment.model.AccountTransferMoneyCarrierModel
import shared.BaseUseCase
import shared.GetAliasPayUseCase
import shared.GetContactsUseCase
import shared.NetworkCheckUseCase
import shared.SyncContactsUseCase
import shared.ValidatePhoneNumberUseCase

/**
 * View model of the transfer-to-phone-number screen: it loads the contacts and favourite contacts,
 * keeps the country list sorted in the language of the app, takes the picked country, and gives the
 * typed number in its international form for the effects that go on with the transfer.
 */
class AccountPhoneTransferMoneyViewModel @CapturePresenterstartLivenessProcessing2 constructor(
    private val validatePhoneNumberUseCase: ValidatePhoneNumberUseCase,
    private val syncContactsUseCase: SyncContactsUseCase,
    private val getContactsUseCase: GetContactsUseCase,
    private val getAliasPayUseCase: GetAliasPayUseCase,
    private val checkForNetworkUseCase: NetworkCheckUseCase,
    private val savedStateHandle: SavedStateHandle,
) : ComposeViewModel<AccountPhoneTransferState, AccountPhoneTransferContract.Event, AccountPhoneTransferContract.Effect>() {

    /** What the transfer carries from one step to the next; the screen hands it over, empty until then. */
    var accountCarrierModel: AccountTransferMoneyCarrierModel = AccountTransferMoneyCarrierModel.empty()

    /**
     * The typed phone number in E.164 form, read against the selected country (the device's country when
     * none is selected yet); a number that cannot be read is given back as typed.
     */
    val internationalPhoneNumber: String
        get() {
            val state = viewState.read()
            val typed = state.phoneNumber.data()
            val region = state.selectedCountry?.code() ?: Locale.getDefault().country
            val util = PhoneNumberUtil.getInstance()
            return try {
                util.format(util.parse(typed, region), PhoneNumberUtil.PhoneNumberFormat.E164)
            } catch (e: NumberParseException) {
                typed
            }
        }

    override fun setInitialState(): AccountPhoneTransferState = CountrySortEffect(AccountPhoneTransferState())

    override fun onCreate() {
        super.onCreate()
        setState { CountrySortEffect(it) }
        loadContacts()
    }

    override fun handleEvent(transformer: AccountPhoneTransferContract.Event) {
        super.handleEvent(transformer)
        when (transformer) {
            is AccountPhoneTransferContract.Event.CountrySelected -> setState { EventStateReducer(transformer).invoke(it) }
        }
    }

    /** Loads the contacts and the favourite contacts of the phone into the state once they have arrived. */
    private fun loadContacts() {
        BaseUseCase.executeDefault<Pair<List<ContactPerson>, List<ContactPerson>>, AccountPhoneTransferState>(
            getContactsUseCase,
            this,
            null,
            ContactFilter,
            null,
            false,
            null,
            null,
            ContactPairReducer,
            0,
        )
    }
}
