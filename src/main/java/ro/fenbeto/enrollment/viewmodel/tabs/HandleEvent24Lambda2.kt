package ro.fenbeto.enrollment.viewmodel.tabs

import domain.AuthenticationMethod
import domain.CardEvent
import domain.Field
import ro.fenbeto.commons.CommonApp

internal class HandleEvent24Lambda2(
    private val model: CardsForeignCountryTabViewModel,
    private val event: CardEvent.Event)
    : (Field<Boolean>) -> Unit {
    override fun invoke(available: Field<Boolean>) {
        // On a successful true result the card is selected directly when the device uses PIN with weak
        // biometrics; otherwise its loading is requested as an effect.
        if (!Field.isSuccess(available) || !available.value) {
            // Error results and false values both fall back to the None event.
            model.handleEvent(CardEvent.Event.None)
        } else {
            // Cleared before both branches, so it is already false when select or load runs.
            model.needToRefreshMainScreen = false

            if (CommonApp.instance.appComponent().authenticationSettings()
                .write() === AuthenticationMethod.DEVICE_PIN_WITH_WEAK_BIOMETRICS
            ) {
                model.handleEvent(CardEvent.Event.Select((event as CardEvent.Event.Text).cardId))
            } else {
                // The load is deferred; HandleEvent24Lambda21 builds the Load action from the same
                // event.
                model.setEffect(HandleEvent24Lambda21(event))
            }
        }
    }
}
