package app

/** The events of a flow step. Declares no members: [NoOpNavigationHandler] calls none. */
interface StepContract {
    interface StepEvent {
        /** A navigation event of the step. */
        interface StepNavigation : StepEvent
    }
}
