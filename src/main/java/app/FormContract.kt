package app

/** The actions of a form screen. */
interface FormContract {

    interface Action {
        /** The user confirms the form. */
        object Confirm : Action
    }
}
