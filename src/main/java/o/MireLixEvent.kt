package o

/** Further events of the card limits screen ([MireLixScreen]); they go to the same handler as [MireLixUi.Event]. */
object MireLixEvent {

    object Limit {
        /** The limit of the card [cardId] changed to the typed [amount], with the period [period]. */
        data class Update(val cardId: String, val amount: String, val period: Long) : MireLixUi.Event()
    }
}
