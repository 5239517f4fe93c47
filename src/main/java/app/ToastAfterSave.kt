/*
 * Follows the same deletion steps as the Toast callback, but shows the confirmation through
 * BaseScreen.showMessage on the screen instead of a Toast.
 */
package app

import ro.fenbeto.pay.R

internal class ToastAfterSave(
    private val arg: CardDetailsScreen
) : Function0<Unit> {

    override fun invoke() {
        val nav = arg.eventHandler()
        // Resolves the screen's view model and reads its current card
        val viewModel = BaseScreen.dispatch(
            arrayOf<Any?>(arg), -1157186570, 1157186579, System.identityHashCode(arg)
        ) as CardDetailsViewModel
        val card = (CardDetailsViewModel.dispatch(
            arrayOf<Any?>(viewModel), 1735761762, -1735761760, System.identityHashCode(viewModel)
        ) as ValueSource).currentValue()
        // A null current card throws here, so neither the event nor the message is produced.
        val paymentMethodDto = (card!! as CardInfo).cardId()
        nav.invoke(
            CardDetailsContract.Event.CardDeleted(paymentMethodDto)
        )
        val message = StringResources.text(R.string.card_deleted_confirmation)
        // The screen is cast to BaseScreen for showMessage, which runs only after the handler has
        // received CardDeleted.
        BaseScreen.showMessage(
            arg as BaseScreen, message
        )
    }
}
