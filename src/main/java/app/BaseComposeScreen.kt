package app

import androidx.compose.runtime.Composable

/**
 * The base of the Compose screens that draw a view model's state: [Model] is the view model (or the state)
 * that the screen reads, the other three are the contract's event, effect and navigation types that each
 * screen names in its own order. The host that shows the screen binds its [viewModel] before the content is
 * composed; [eventHandler] is where the screen sends its view model the events of the user.
 */
abstract class BaseComposeScreen<Model, Event, Effect, Navigation> : ComposeScreen() {

    private var boundViewModel: Any? = null
    private var bound = false

    /** The view model of the screen; reading it before the host binds one fails plainly. */
    @Suppress("UNCHECKED_CAST")
    var viewModel: Model
        get() {
            check(bound) { "the screen's view model is not bound yet" }
            return boundViewModel as Model
        }
        set(value) {
            boundViewModel = value
            bound = true
        }

    /** Sends an event of the user to the view model. */
    var eventHandler: (Any?) -> Unit = {}

    /** Handles an event of the contract; the screens add their own handling after this one. */
    open suspend fun handleEvent(event: Event) {
    }

    /** Handles an effect that the view model sends; the screens add their own handling after this one. */
    open suspend fun handleEffect(effect: Effect) {
    }

    companion object {
        /**
         * The call form of the obfuscated build (`arrayOf(screen)` and keys that select a member of the screen):
         * its table of members is not in this build, so the call fails plainly.
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, key: Int, offset: Int, salt: Int): Any? =
            throw UnsupportedOperationException("hidden screen call ($key, $offset) is not available in this build")

        /** [dispatch] under the name that some screens call. */
        @JvmStatic
        fun invokeFlattened(args: Array<Any?>, key: Int, offset: Int, salt: Int): Any? = dispatch(args, key, offset, salt)

        /** [dispatch] under the name that some screens call. */
        @JvmStatic
        fun call(args: Array<Any?>, key: Int, offset: Int, salt: Int): Any? = dispatch(args, key, offset, salt)

        /** [dispatch] under the name that some screens call. */
        @JvmStatic
        fun eventSink(args: Array<Any?>, key: Int, offset: Int, salt: Int): Any? = dispatch(args, key, offset, salt)

        /** [dispatch] under the name that some screens call. */
        @JvmStatic
        fun routeCall(args: Array<Any?>, key: Int, offset: Int, salt: Int): Any? = dispatch(args, key, offset, salt)

        /** [dispatch] under the name that some screens call. */
        @JvmStatic
        fun callIndirect(args: Array<Any?>, key: Int, offset: Int, salt: Int): Any? = dispatch(args, key, offset, salt)
    }
}
