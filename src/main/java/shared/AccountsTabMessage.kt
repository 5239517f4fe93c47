package shared

import ro.fenbeto.enrollment.model.TransactionBetweenAccountsCarrierModel

/** Messages of the accounts tab: the [Event]s its screen sends and the [Result]s its handlers give back. */
sealed interface AccountsTabMessage {

    sealed class Event : AccountsTabMessage {
        /** The items of the tab were read. */
        class Read(private val items: List<Any?>) : Event() {
            fun items(): List<Any?> = items
        }

        /** The toolbar shows [title]. */
        class ToolbarTitle(private val title: String) : Event() {
            fun title(): String = title
        }
    }

    sealed class Result : AccountsTabMessage {
        /** Open the transfer between accounts that [carrier] describes. */
        data class Transfer(val carrier: TransactionBetweenAccountsCarrierModel) : Result()

        /** Show a toast with [title] for [duration]. */
        data class Toast(val title: String, val duration: ToastDuration) : Result()

        /** Show [items]. */
        data class Items(val items: List<Any?>) : Result()
    }
}
