/*
 * Builds a ShowDialog event from the repository's consent items and an info dialog state, then
 * sends it to the screen's event handler.
 */
package o

import shared.StringResolver

internal class ShowDialogAction(
    private val mac: AdditionalUserDataScreen,
    private val page: UserConsentRepository,
    private val listener: ConsentListener,
) : () -> Unit {

    override fun invoke() {
        val viewModel = mac.eventHandler()

        // The cast throws ClassCastException if create returns anything other than a
        // ConsentItemSource.
        val items: List<UserConsentItem> = (UserConsentRepository.create(
            arrayOf<Any?>(page),
            976577386,
            -976577386,
            System.identityHashCode(page),
        ) as ConsentItemSource).items()

        val getDescriptions = listener.currentItem()

        val s = StringResolver.resolve(ro.fenbeto.pay.R.string.onboarding_additional_user_data_info_point_transactions_volume)

        val style = InfoDialogStyle.Type.Default as InfoDialogStyle.Type

        // The descriptions come from the listener's current item. The title is passed as a
        // resource id, while the body is an already resolved string.
        val dialogState = InfoDialogState(
            getDescriptions,
            ro.fenbeto.pay.R.string.onboarding_it_additional_user_data_transaction_value_dialog_title,
            s,
            style,
        )

        val event = UserDataContract.Event.ShowDialog(
            items, dialogState,
        )

        viewModel.invoke(event)
    }
}
