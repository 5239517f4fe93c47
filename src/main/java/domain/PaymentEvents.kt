package domain

/** The effects of the recurring payments form. */
object PaymentEvents {
    sealed class Effect {
        /** Nothing to do. */
        object Nothing : Effect()
    }
}
