package o

/** The error screen's models: its state is what `ErrorContentLambda` hands to the screen's composable. */
interface ErrorModels {

    /** The state of the error screen; no caller reads its members. */
    interface State
}
