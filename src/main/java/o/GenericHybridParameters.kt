package o

/**
 * The types that the investments (hybrid) screens pass to their callbacks: the item and flow
 * actions the screen sends, and the items, params and events its lists hand back.
 */
object GenericHybridParameters {
    /** An action on a list item. */
    sealed class ItemAction {
        /** Close the item; carries no data. */
        object Close : ItemAction()
    }

    /** An action on a flow. */
    sealed class FlowAction {
        sealed class Event : FlowAction() {
            /** Dismiss the flow; carries no data. */
            object Dismiss : Event()

            /** Open the investments flow for the client's onboarding [flow]. */
            data class OpenFlow(val flow: NfcHostViewModelUIMessageExitOnfidoFlow) : Event()
        }
    }

    /** An item of a group list. */
    object Group {
        interface Item
    }

    /** An item of a section list. */
    object Section {
        interface Item
    }

    /** The params a screen of the flow is opened with. */
    interface Params

    /** A value handed back by a row of the list. */
    interface RemoteActionCompatParcelizer

    /** An event of the screen. */
    interface Event

    /** An action that a screen of the flow sends back; [Type] names its kind. */
    interface Action {
        interface Type
    }

    /** The callbacks of a screen of the flow. */
    object Callbacks {
        /** A result handed back to a callback. */
        sealed class Result {
            /** The default result; carries no data. */
            object Default : Result()
        }
    }

    /** The details part of a screen of the flow. */
    object Details {
        /** An event of the details part. */
        interface Event
    }
}
