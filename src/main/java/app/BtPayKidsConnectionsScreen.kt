/*
 * Hosts a Compose screen that renders BtPayKidsConnectionsContent with a Hilt-provided
 * BtPayKidsConnectionsViewModel, and turns each navigation effect the content reports into an
 * action on the host fragment. Content passes handleNavigation as the effect callback, so all
 * navigation returns through that one method. Branches that open a destination build argument
 * bundles whose keys come from decodeString, which calls reflected methods cached in
 * DecoderRegistry.methods and gets one method name from decodeMethodName. Each handled effect
 * casts host to HostFragment, so the host must be one.
 */
package app

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import java.lang.reflect.Method
import ro.fenbeto.bt_pay_kids.model.ChildDetailsModel
import ro.fenbeto.bt_pay_kids.viewmodel.BtPayKidsConnectionsViewModel

public class BtPayKidsConnectionsScreen(public val host: ScreenHost) : ComposeScreen() {

    /**
     * Fixed at construction to a single default option, and screenOptions returns this same list
     * on every call.
     */
    private val options: List<ScreenOption>

    init {
        this.options = listOf(ScreenOption.DEFAULT)
    }

    @Composable
    override fun Content() {
        // A new content object is built on each composition, while hiltViewModel returns the view
        // model kept by the current ViewModelStoreOwner, so state survives recomposition.
        val content = BtPayKidsConnectionsContent()
        val viewModel: BtPayKidsConnectionsViewModel = hiltViewModel()

        // A bound reference to handleNavigation lets the content report navigation without holding
        // the host.
        val onNavigation: (BtPayKidsConnectionsContract.Effect.Navigation) -> Unit = this::handleNavigation

        content.Render(viewModel, onNavigation)
    }

    override fun screenOptions(): List<ScreenOption> {
        return options
    }

    /**
     * Each branch tests one Navigation subtype with is; the checks are separate ifs rather than a
     * when, so every matching branch runs.
     */
    private fun handleNavigation(navigation: BtPayKidsConnectionsContract.Effect.Navigation) {
        if (navigation is BtPayKidsConnectionsContract.Effect.Navigation.Back) {
            ScreenNavigation.navigateBack(host as HostFragment, null, null, 3)
        }
        if (navigation is BtPayKidsConnectionsContract.Effect.Navigation.ToConnectionDetails) {
            val fragment = host as HostFragment
            val destination: Destination = ConnectionDetailsDestination

            // Keys are decoded again on every effect and then interned; the first key gets a null
            // value and the second carries the connection.
            val firstKey = decodeString(true, 26, charArrayOf(), 29, 210).intern()
            val connection = navigation.connection
            val secondKey = decodeString(false, 5, charArrayOf(), 9, 212).intern()

            val arguments = Bundles.of(Pair(firstKey, null), Pair(secondKey, connection))
            destination.setArguments(arguments)
            // The three destination branches pass the same array shape and constants, so a change
            // to one should be mirrored in the others.
            val navigationArgs = arrayOf(fragment, destination, false, false, false, false, 510)
            ScreenNavigation.navigate(navigationArgs, 1269420002, -1269419997, 510)
        }
        if (navigation is BtPayKidsConnectionsContract.Effect.Navigation.ShowDialog) {
            val fragment = host as HostFragment
            // This branch navigates back first and then shows the dialog.
            ScreenNavigation.navigateBack(fragment, null, null, 3)

            val factory = InfoDialog.Factory

            val dialogArgs = arrayOf(factory, host.dialogContext())
            // The factory and the dialog context go in as an array, and the result is cast to
            // InfoDialog, so create must return that type.
            val dialog = InfoDialog.Factory.create(dialogArgs, 457363630, -457363630, System.identityHashCode(factory)) as InfoDialog

            val boundDialog = dialog.bind(navigation.title, navigation.message)

            // Converting milliseconds to Int keeps only the low 32 bits.
            val currentTimeMillis = System.currentTimeMillis().toInt()
            DialogPresenter.show(arrayOf(boundDialog), -1674834824, 1674834826, currentTimeMillis)
        }
        if (navigation is BtPayKidsConnectionsContract.Effect.Navigation.ToChildren) {
            val fragment = host as HostFragment
            val destination: Destination = ChildrenDestination

            // The list is copied into an array before it goes into the bundle.
            val children = navigation.children.toTypedArray<ChildDetailsModel>()
            val key = decodeString(false, 9, charArrayOf(), 10, 211).intern()

            val arguments = Bundles.of(Pair(key, children))
            destination.setArguments(arguments)
            val navigationArgs = arrayOf(fragment, destination, false, false, false, false, 510)
            ScreenNavigation.navigate(navigationArgs, 1269420002, -1269419997, 510)
        }
        if (navigation is BtPayKidsConnectionsContract.Effect.Navigation.Close) {
            ScreenNavigation.close(host as HostFragment)
        }
        if (navigation is BtPayKidsConnectionsContract.Effect.Navigation.ToInfo) {
            val fragment = host as HostFragment
            val destination: Destination = InfoDestination
            val text = navigation.text

            val key = decodeString(false, 3, charArrayOf(), 15, 215).intern()

            val arguments = Bundles.of(Pair(key, text))
            destination.setArguments(arguments)
            val navigationArgs = arrayOf(fragment, destination, false, false, false, false, 510)
            ScreenNavigation.navigate(navigationArgs, 1269420002, -1269419997, 510)
        }
    }

    public companion object {
        private const val DECODE_KEY = 661538635
        private val NAME_BYTES: ByteArray? = byteArrayOf()

        // Decodes an obfuscated string constant, optionally rotating and reversing the result.
        private fun decodeString(reverse: Boolean, rotation: Int, encoded: CharArray, length: Int, offset: Int): String {
            // Each position takes encoded[i] + offset, passes it with DECODE_KEY to a reflected
            // static method and stores the returned Char. Both methods are looked up once and
            // cached by fixed keys. The loop ends only if the second reflected call moves
            // state.index forward.
            val state = DecoderState()
            var chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = encoded[state.index]
                chars[state.index] = state.current + offset
                val position = state.index
                val current = chars[position]
                val decoded: Char
                try {
                    var method = DecoderRegistry.methods.get(2055536084)
                    if (method == null) {
                        val type = DecoderRegistry.loadClass('\u0000', 2057, 20) as Class<*>
                        method = type.getMethod(decodeMethodName(0, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        DecoderRegistry.methods.put(2055536084, method)
                    }
                    decoded = (method as Method).invoke(null, current.code, DECODE_KEY) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions in InvocationTargetException, so the cause is
                    // rethrown and callers see the original exception.
                    throw e.cause ?: e
                }
                chars[position] = decoded
                try {
                    var method = DecoderRegistry.methods.get(-508744446)
                    if (method == null) {
                        method = (DecoderRegistry.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        DecoderRegistry.methods.put(-508744446, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation: with "abcde" and rotation 2, copy[0..1] goes to the end
            // and copy[2..4] to the front, giving "cdeab". A rotation larger than length makes
            // arraycopy throw.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
            }
            // Reverses after any rotation: "cdeab" becomes "baedc". This loop also relies on the
            // reflected call to advance state.index.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    try {
                        var method = DecoderRegistry.methods.get(-508744446)
                        if (method == null) {
                            method = (DecoderRegistry.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            DecoderRegistry.methods.put(-508744446, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = reversed
            }
            return String(chars)
        }

        private fun decodeMethodName(first: Short, second: Int, third: Short): String {
            // The start byte is third * 4 + 122, the output length is 1 - 2 * second and the read
            // index is 3 - 4 * first. With the call (0, 0, 0) the length is 1, so the loop writes
            // one byte and returns before reading NAME_BYTES.
            var value = third * 4 + 122
            val bytes = NAME_BYTES
            val length = 1 - second * 2
            var index = 3 - first * 4
            val out = ByteArray(length)
            var position: Int
            // When NAME_BYTES is null, the start value becomes length + index instead.
            if (bytes == null) {
                position = 0
                value = length + index
            } else {
                position = 0
            }
            while (true) {
                // index is advanced before the read, so each added delta comes from the byte after
                // the current index.
                index++
                val next = position + 1
                out[position] = value.toByte()
                if (next == length) {
                    // ISO-8859-1 maps each byte to the char with the same code, which keeps one
                    // char per byte.
                    return String(out, Charsets.ISO_8859_1)
                }
                val delta = bytes!![index]
                position = next
                value += delta
            }
        }
    }
}
