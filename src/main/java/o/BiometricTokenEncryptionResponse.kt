/*
 * An open base class whose companion holds static entries and one toast helper. The entries share
 * one signature: an argument array and three ints. Every entry except showMessage throws
 * UnsupportedOperationException at once, so a caller that reaches one fails with the key and
 * offset in the message. The nested KeyboardState enum gives the two keyboard states a screen can
 * report.
 */
package o

/**
 * Base of the obfuscated screens. Its static entries route a call to a member of the screen by a key pair whose
 * table is not in the tree, so no call can be routed: each fails plainly.
 */
open class BiometricTokenEncryptionResponse {
    companion object {
        /**
         * Each entry below has the same shape. The declared return type is Any, but the body is a
         * throw expression, so no value is ever returned. With key 7 and offset 2 the message
         * reads "no call route for key 7/2".
         */
        @JvmStatic
        fun dispatch(args: Array<out Any?>, key: Int, offset: Int, salt: Int): Any =
            throw UnsupportedOperationException("no call route for key " + key + "/" + offset)

        @JvmStatic
        fun ActivityViewModelLazyKtviewModels1(args: Array<out Any?>, key: Int, offset: Int, salt: Int): Any =
            throw UnsupportedOperationException("no call route for key " + key + "/" + offset)

        @JvmStatic
        fun lookup(args: Array<out Any?>, key: Int, offset: Int, salt: Int): Any =
            throw UnsupportedOperationException("no call route for key " + key + "/" + offset)

        @JvmStatic
        fun lookupValue(args: Array<out Any?>, key: Int, offset: Int, salt: Int): Any =
            throw UnsupportedOperationException("no call route for key " + key + "/" + offset)

        @JvmStatic
        fun resolveMember(args: Array<out Any?>, key: Int, offset: Int, salt: Int): Any =
            throw UnsupportedOperationException("no call route for key " + key + "/" + offset)

        @JvmStatic
        fun resolve(args: Array<out Any?>, key: Int, offset: Int, salt: Int): Any =
            throw UnsupportedOperationException("no call route for key " + key + "/" + offset)

        @JvmStatic
        fun invokeIndirect(args: Array<out Any?>, key: Int, offset: Int, salt: Int): Any =
            throw UnsupportedOperationException("no call route for key " + key + "/" + offset)

        @JvmStatic
        fun callHidden(args: Array<out Any?>, key: Int, offset: Int, salt: Int): Any =
            throw UnsupportedOperationException("no call route for key " + key + "/" + offset)

        @JvmStatic
        fun resolveEventSink(args: Array<out Any?>, key: Int, offset: Int, salt: Int): Any =
            throw UnsupportedOperationException("no call route for key " + key + "/" + offset)

        @JvmStatic
        fun lookupViewModel(args: Array<out Any?>, key: Int, offset: Int, salt: Int): Any =
            throw UnsupportedOperationException("no call route for key " + key + "/" + offset)

        @JvmStatic
        fun eventHandler(args: Array<out Any?>, key: Int, offset: Int, salt: Int): Any =
            throw UnsupportedOperationException("no call route for key " + key + "/" + offset)

        @JvmStatic
        fun callFragmentMember(args: Array<out Any?>, key: Int, offset: Int, salt: Int): Any =
            throw UnsupportedOperationException("no call route for key " + key + "/" + offset)

        @JvmStatic
        fun scopeOf(args: Array<out Any?>, key: Int, offset: Int, salt: Int): Any =
            throw UnsupportedOperationException("no call route for key " + key + "/" + offset)

        @JvmStatic
        fun resolveViewModel(args: Array<out Any?>, key: Int, offset: Int, salt: Int): Any =
            throw UnsupportedOperationException("no call route for key " + key + "/" + offset)

        @JvmStatic
        fun resolveHandler(args: Array<out Any?>, key: Int, offset: Int, salt: Int): Any =
            throw UnsupportedOperationException("no call route for key " + key + "/" + offset)

        @JvmStatic
        fun navigationHandler(args: Array<out Any?>, key: Int, offset: Int, salt: Int): Any =
            throw UnsupportedOperationException("no call route for key " + key + "/" + offset)

        @JvmStatic
        fun invokeStatic(args: Array<out Any?>, key: Int, offset: Int, salt: Int): Any =
            throw UnsupportedOperationException("no call route for key " + key + "/" + offset)

        @JvmStatic
        fun invokeMember(args: Array<out Any?>, key: Int, offset: Int, salt: Int): Any =
            throw UnsupportedOperationException("no call route for key " + key + "/" + offset)

        @JvmStatic
        fun invokeById(args: Array<out Any?>, key: Int, offset: Int, salt: Int): Any =
            throw UnsupportedOperationException("no call route for key " + key + "/" + offset)

        @JvmStatic
        fun dispatchState(args: Array<out Any?>, key: Int, offset: Int, salt: Int): Any =
            throw UnsupportedOperationException("no call route for key " + key + "/" + offset)

        /**
         * Like every entry above, it throws whatever arguments are passed, including an empty
         * array.
         */
        @JvmStatic
        fun content(args: Array<out Any?>, key: Int, offset: Int, salt: Int): Any =
            throw UnsupportedOperationException("no call route for key " + key + "/" + offset)

        /** Shows [message] briefly over [screen] as a toast. */
        @JvmStatic
        fun showMessage(screen: BiometricTokenEncryptionResponse, message: String) {
            // The toast uses the application instance from CommonApp.getInstance() as its context,
            // not the screen. Toast.makeText needs a thread with a Looper, so call it from the
            // main thread.
            android.widget.Toast.makeText(ro.fenbeto.commons.CommonApp.getInstance(), message, android.widget.Toast.LENGTH_SHORT).show()
        }
    }

    /** Whether the soft keyboard covers the screen, as the layout listener of the screen reports it. */
    enum class KeyboardState {
        /**
         * Opened and Closed are the only states; nothing here tracks the change between them.
         */
        Opened,
        Closed,
    }
}
