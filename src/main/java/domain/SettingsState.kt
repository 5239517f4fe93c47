/*
 * Holds the settings screen's view state as an immutable data class. Every field is a holder
 * (Availability, Resource or Loadable) with a default, so a bare SettingsState() is the starting
 * state and updates are made by copying. The companion's copyDefault rebuilds a state from a
 * previous one and a bit mask, choosing field by field between the previous value and the one
 * given. Only the first seventeen fields take part; the five Loadable fields after them are always
 * carried over from the previous state.
 */
package domain

import com.insidesecure.hce.MatrixHCECard

/**
 * The settings state: the fields that its view model sets and its screen reads, in the order that
 * [copyDefault] takes them.
 */
data class SettingsState(
    val isLoading: Availability<Boolean> = Availability(false),
    val businessError: Resource<Any?> = Resource(null),
    val cardEnabled: Resource<out Any?> = Resource(null),
    val backgroundSetting: Resource<BackgroundSetting?> = Resource(null),
    val isCancellable: Availability<Boolean> = Availability(false),
    val firstLaunch: Resource<Boolean> = Resource(false),
    val hceCard: Availability<MatrixHCECard> = Availability(null),
    val isCardAddedToGooglePay: Availability<Boolean> = Availability(false),
    val dialogState: Availability<DialogData<Boolean, *, String>> = Availability(null),
    val showBottomSheet: Availability<Boolean> = Availability(false),
    val enableNFC: Resource<Boolean> = Resource(false),
    val cardDetails: Availability<DocumentParams> = Availability(null),
    val settingsItems: Resource<Any?> = Resource(null),
    val isP2PToggleEligible: Availability<Boolean> = Availability(false),
    val card: Resource<Any?> = Resource(null),
    val isDefaultP2pCard: Availability<Boolean> = Availability(false),
    val click2PayStatus: Availability<DocumentType> = Availability(null),
    val isState: Loadable<Boolean> = Loadable(false),
    val cardData: Loadable<Any?> = Loadable(null),
    val cardDataView: Loadable<Any?> = Loadable(null),
    val showSkipDialog: Loadable<Boolean> = Loadable(false),
    val showAddCardDialog: Loadable<Boolean> = Loadable(false),
) : shared.ViewState {
    /**
     * copyDefault is marked JvmStatic, so Java code can call it as SettingsState.copyDefault
     * without going through Companion.
     */
    companion object {
        /**
         * The copy of [prev] with the given fields, as the compiled copy with defaults takes them: a set
         * bit i of [mask] keeps field i of [prev], a clear bit takes the argument given for it.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun copyDefault(
            prev: SettingsState,
            isLoading: Availability<Boolean>?,
            businessError: Resource<Any?>?,
            cardEnabled: Resource<out Any?>?,
            backgroundSetting: Resource<BackgroundSetting?>?,
            isCancellable: Availability<Boolean>?,
            firstLaunch: Resource<Boolean>?,
            hceCard: Availability<MatrixHCECard>?,
            isCardAddedToGooglePay: Availability<Boolean>?,
            dialogState: Availability<DialogData<Boolean, *, String>>?,
            showBottomSheet: Availability<Boolean>?,
            enableNFC: Resource<Boolean>?,
            cardDetails: Availability<DocumentParams>?,
            settingsItems: Resource<Any?>?,
            isP2PToggleEligible: Availability<Boolean>?,
            card: Resource<Any?>?,
            isDefaultP2pCard: Availability<Boolean>?,
            click2PayStatus: Availability<DocumentType>?,
            mask: Int,
        ): SettingsState {
            // Tests one bit of mask: a set bit keeps the previous value, while a clear bit returns
            // the argument cast unchecked to T, so a caller must pass a real value for every clear
            // bit. For example, mask 5 (bits 0 and 2) keeps isLoading and cardEnabled from prev
            // and takes the other fifteen from the arguments, and mask 131071 (bits 0 to 16)
            // returns a copy equal to prev.
            fun <T> pick(bit: Int, given: T?, kept: T): T = if (mask and (1 shl bit) != 0) kept else given as T
            // Copying prev means isState, cardData, cardDataView, showSkipDialog and
            // showAddCardDialog, which are not named here, come from prev whatever the mask holds.
            return prev.copy(
                isLoading = pick(0, isLoading, prev.isLoading),
                businessError = pick(1, businessError, prev.businessError),
                cardEnabled = pick(2, cardEnabled, prev.cardEnabled),
                backgroundSetting = pick(3, backgroundSetting, prev.backgroundSetting),
                isCancellable = pick(4, isCancellable, prev.isCancellable),
                firstLaunch = pick(5, firstLaunch, prev.firstLaunch),
                hceCard = pick(6, hceCard, prev.hceCard),
                isCardAddedToGooglePay = pick(7, isCardAddedToGooglePay, prev.isCardAddedToGooglePay),
                dialogState = pick(8, dialogState, prev.dialogState),
                showBottomSheet = pick(9, showBottomSheet, prev.showBottomSheet),
                enableNFC = pick(10, enableNFC, prev.enableNFC),
                cardDetails = pick(11, cardDetails, prev.cardDetails),
                settingsItems = pick(12, settingsItems, prev.settingsItems),
                isP2PToggleEligible = pick(13, isP2PToggleEligible, prev.isP2PToggleEligible),
                card = pick(14, card, prev.card),
                isDefaultP2pCard = pick(15, isDefaultP2pCard, prev.isDefaultP2pCard),
                click2PayStatus = pick(16, click2PayStatus, prev.click2PayStatus),
            )
        }
    }
}
