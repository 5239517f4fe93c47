/*
 * Saves a new card name taken from the held name state. It resets the read event, stores the name
 * in both the repository and the label store, and clears the state. It then posts the card,
 * publishes a rename event and shows a confirmation.
 */
package o

import com.insidesecure.hce.MatrixHCECard
import ro.fenbeto.pay.R

class CardRenameAction(
    private val settingsViewModel: CardSettingsViewModel,
    private val card: MatrixHCECard?,
    private val labelStore: CardLabelStore,
    private val nameState: CardStateHolder<CardNameState>
) : () -> Unit {

    override fun invoke() {
        settingsViewModel.eventCallback(CardCallbackEvents.Read.Reset)
        // With a null card, only the reset event above fires.
        card?.let {
            CardRepository.saveName(
                it,
                (CardSettingsViewModel.dispatch(
                    arrayOf<Any?>(nameState), 1778514554, -1778514553, System.currentTimeMillis().toInt()
                ) as CardNameState).name
            )
            labelStore.setLabel(
                (CardSettingsViewModel.dispatch(
                    arrayOf<Any?>(nameState), 1778514554, -1778514553, System.currentTimeMillis().toInt()
                ) as CardNameState).name
            )
            // The state is cleared only after both reads above, since they take the name from this
            // state.
            CardSettingsViewModel.setNameState(nameState, CardNameState(""))
            CardServices.instance()
                .post(CardHolder(it))
            CardEvents.publish(CardUpdates.CardEvent.Renamed(it))
            CardNotifier.show(
                settingsViewModel,
                StringResources[R.string.change_card_name_successfully]
            )
        }
    }
}
