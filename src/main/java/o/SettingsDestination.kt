/*
 * Shows the settings screen through SettingsScreenRenderer and a Hilt-provided SettingsViewModel1,
 * and turns each Navigation event the screen emits into a navigator call. handleEvent branches on
 * the event subtype. Back and home go straight to NavigationActions. Details, overview, editor and
 * preview set argument pairs on the target route's destination and then navigate. Transfer hands
 * the route a BundleSaver that fills the arguments later. Argument keys are decoded at runtime by
 * decodeChars, which builds a table from cipherTable through a reflected per-char method cached in
 * RuntimeLookup.methodCache and then decodes the input two chars at a time; decodeBytes supplies
 * the reflected method names.
 */
package o

import app.NavigationActions

import common.AppNavigator
import common.RuntimeLookup

import shared.ParcelableConverter

import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import ro.fenbeto.settings.viewmodel.SettingsViewModel1
import java.lang.reflect.Method
import app.ScreenNavigator
import app.ScreenRenderer

/**
 * Every branch that navigates casts the held ScreenNavigator to AppNavigator, so a navigator of
 * another type fails only when an event arrives.
 */
class SettingsDestination(
    private val navigator: ScreenNavigator
) : ComposeDestination() {

    /**
     * The list is built once per instance, and options() returns that same list each time.
     */
    private val options: List<DestinationOption> = listOf(
        DestinationOption.Default
    )

    @Composable
    override fun Content() {
        // A new renderer is created on each recomposition, while hiltViewModel keeps the view
        // model scoped to the navigation entry.
        val screen: ScreenRenderer<SettingsState, SettingsContract.Action, SettingsContract.Event, SettingsContract.Event.Navigation> =
            SettingsScreenRenderer()
        val value = hiltViewModel<SettingsViewModel1>()
        // The lambda forwards every Navigation event from the screen to handleEvent.
        screen.Render(value, { event ->
            handleEvent(event)
        })
    }

    // Maps each navigation event of the settings screen to its route.
    private fun handleEvent(event: SettingsContract.Event.Navigation) {
        // Any Navigation subtype not listed here falls through to the empty else and is ignored.
        when (event) {
            is SettingsContract.Event.Navigation.Back -> {
                NavigationActions.navigateBack(navigator() as AppNavigator)
            }
            is SettingsContract.Event.Navigation.Home -> {
                NavigationActions.navigateHome(navigator() as AppNavigator)
            }
            is SettingsContract.Event.Navigation.OpenDetails -> {
                val host = navigator() as AppNavigator
                val route = DetailsRoute.destination
                // The event's details are converted into a Parcelable before they go into the
                // argument bundle.
                val parcelable: Parcelable = ParcelableConverter.toParcelable(event.details())
                val key = arrayOfNulls<Any>(1)
                // The arguments (17, 8) are also used in the overview, editor and preview
                // branches, so all four store their item under the same decoded key.
                decodeChars(17, 8, charArrayOf(), key)
                val pairs = arrayOf<Pair<String, Any?>>(Pair((key[0] as String).intern(), parcelable))
                // Arguments are set on the route's destination before navigate is called, which
                // matters because the navigate call receives the same route object.
                route.setArguments(Bundles.of(*pairs))
                // The same array layout and trailing ints are used in every navigating branch;
                // only the host and route entries change.
                NavigationActions.navigate(
                    arrayOf<Any?>(host, route, false, false, false, false, 510),
                    1269420002, -1269419997, 510
                )
            }
            is SettingsContract.Event.Navigation.OpenOverview -> {
                val host = navigator() as AppNavigator
                val route = OverviewRoute.destination
                val parcelable: Parcelable = ParcelableConverter.toParcelable(event.item())
                val key = arrayOfNulls<Any>(1)
                decodeChars(17, 8, charArrayOf(), key)
                val pairs = arrayOf<Pair<String, Any?>>(Pair((key[0] as String).intern(), parcelable))
                route.setArguments(Bundles.of(*pairs))
                NavigationActions.navigate(
                    arrayOf<Any?>(host, route, false, false, false, false, 510),
                    1269420002, -1269419997, 510
                )
            }
            is SettingsContract.Event.Navigation.OpenEditor -> {
                val host = navigator() as AppNavigator
                val route = EditorRoute.destination
                // Each field is read by calling event.item() again rather than from one saved
                // reference.
                val title = event.item().title()
                val subtitle = event.item().subtitle()
                val item = event.item()
                // The description is computed by ItemDetails.describe, which is passed the item
                // and its identity hash code.
                val description = ItemDetails.describe(
                    arrayOf<Any?>(item), -218112395, 218112395, System.identityHashCode(item)
                ) as String
                val label = event.item().label()
                val enabled = event.item().isEnabled()
                val type = event.item().type()
                val visible = event.item().isVisible()
                val extra = event.item().extra()
                val primaryText = event.item().primaryText()
                val secondaryText = event.item().secondaryText()
                val selected = event.item().isSelected()
                // The fields are rebuilt into a new ItemDetails with a fixed drawable-style int.
                // The editor passes extra positionally, and the preview branch leaves it out, so
                // the preview gets the constructor's default.
                val parcelable: Parcelable = ParcelableConverter.toParcelable(
                    ItemDetails(
                        title, subtitle, description, label, enabled, type, 2131230878, visible,
                        extra, primaryText, secondaryText, isSelected = selected
                    )
                )
                val key = arrayOfNulls<Any>(1)
                decodeChars(17, 8, charArrayOf(), key)
                val itemKey = (key[0] as String).intern()
                val mode = event.mode()
                val modeKeyResult = arrayOfNulls<Any>(1)
                // The mode key uses (113, 9) in both the editor and preview branches.
                decodeChars(113, 9, charArrayOf(), modeKeyResult)
                val modeKey = (modeKeyResult[0] as String).intern()
                val editable = event.isEditable()
                val flagKeyResult = arrayOfNulls<Any>(1)
                // The editor's flag key uses (66, 49) and stores event.isEditable(), while the
                // preview branch decodes a different key with (102, 16) and always stores true.
                decodeChars(66, 49, charArrayOf(), flagKeyResult)
                val flagKey = (flagKeyResult[0] as String).intern()
                val pairs = arrayOf<Pair<String, Any?>>(
                    Pair(itemKey, parcelable),
                    Pair(modeKey, mode),
                    Pair(flagKey, editable)
                )
                route.setArguments(Bundles.of(*pairs))
                NavigationActions.navigate(
                    arrayOf<Any?>(host, route, false, false, false, false, 510),
                    1269420002, -1269419997, 510
                )
            }
            is SettingsContract.Event.Navigation.OpenPreview -> {
                val host = navigator() as AppNavigator
                val route = PreviewRoute.destination
                val title = event.item().title()
                val subtitle = event.item().subtitle()
                val item = event.item()
                val description = ItemDetails.describe(
                    arrayOf<Any?>(item), -218112395, 218112395, System.identityHashCode(item)
                ) as String
                val label = event.item().label()
                val enabled = event.item().isEnabled()
                val type = event.item().type()
                val primaryText = event.item().primaryText()
                val secondaryText = event.item().secondaryText()
                val visible = event.item().isVisible()
                val selected = event.item().isSelected()
                val parcelable: Parcelable = ParcelableConverter.toParcelable(
                    ItemDetails(
                        title, subtitle, description, label, enabled, type, 2131230878, visible,
                        primaryText = primaryText, secondaryText = secondaryText, isSelected = selected
                    )
                )
                val key = arrayOfNulls<Any>(1)
                decodeChars(17, 8, charArrayOf(), key)
                val itemKey = (key[0] as String).intern()
                val mode = event.mode()
                val modeKeyResult = arrayOfNulls<Any>(1)
                decodeChars(113, 9, charArrayOf(), modeKeyResult)
                val modeKey = (modeKeyResult[0] as String).intern()
                val flagKeyResult = arrayOfNulls<Any>(1)
                decodeChars(102, 16, charArrayOf(), flagKeyResult)
                val flagKey = (flagKeyResult[0] as String).intern()
                val pairs = arrayOf<Pair<String, Any?>>(
                    Pair(itemKey, parcelable),
                    Pair(modeKey, mode),
                    Pair(flagKey, true)
                )
                route.setArguments(Bundles.of(*pairs))
                NavigationActions.navigate(
                    arrayOf<Any?>(host, route, false, false, false, false, 510),
                    1269420002, -1269419997, 510
                )
            }
            is SettingsContract.Event.Navigation.OpenTransfer -> {
                // Unlike the other branches, no arguments are set here; BundleSaver writes the
                // source and target when the route invokes it with a Bundle.
                NavigationActions.navigate(
                    arrayOf<Any?>(
                        navigator() as AppNavigator,
                        TransferRoute.Companion.create(BundleSaver(event)),
                        false, false, false, false, 510
                    ),
                    1269420002, -1269419997, 510
                )
            }
            else -> {}
        }
    }

    override fun options(): List<DestinationOption> {
        return options
    }

    fun navigator(): ScreenNavigator {
        return navigator
    }

    /**
     * The companion state is shared by all instances. cipherTable is mapped char by char, and
     * cipherKey gives the table width.
     */
    companion object {
        private val keyBytes: ByteArray = byteArrayOf()
        private var cipherTable: CharArray? = charArrayOf()
        private var cipherKey: Char = '\u54b1'

        // Decodes an obfuscated string with a pair-substitution table; helper methods are looked up reflectively.
        private fun decodeChars(shift: Byte, length: Int, chars: CharArray, result: Array<Any?>) {
            val state = PairCipherState()
            val table = cipherTable
            val mapped: CharArray?
            if (table != null) {
                val size = table.size
                val buffer = CharArray(size)
                for (index in 0 until size) {
                    val c = table[index]
                    buffer[index] = try {
                        var method: Any? = RuntimeLookup.methodCache.get(592732776)
                        if (method == null) {
                            val type = RuntimeLookup.classAt('\ud32b', 419, 37) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(0, 0x35, 0, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            RuntimeLookup.methodCache.put(592732776, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                mapped = buffer
            } else {
                mapped = table
            }
            val key = cipherKey
            // cipherKey goes through the same reflected method (cache id 592732776) as the table
            // chars, and its char code becomes keySize.
            val charValue = try {
                var method: Any? = RuntimeLookup.methodCache.get(592732776)
                if (method == null) {
                    val type = RuntimeLookup.classAt('\ud32b', 419, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(0, 0x35, 0, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    RuntimeLookup.methodCache.put(592732776, method)
                }
                (method as Method).invoke(null, key.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val keySize = charValue.code
            var count = length
            val decoded = CharArray(count)
            // An odd length leaves one char without a partner, so it is decoded alone by
            // subtracting shift. For example, with length 9, count becomes 8, decoded[8] =
            // chars[8] - shift, and the pairs cover indices 0 to 7.
            if (count % 2 != 0) {
                count--
                decoded[count] = (chars[count].code - shift).toChar()
            }
            if (count > 1) {
                state.position = 0
                while (state.position < count) {
                    // Pairs are taken at even positions, and position advances by 2 at the end of
                    // each pass.
                    state.first = chars[state.position]
                    state.second = chars[state.position + 1]
                    // A pair of identical chars is not looked up in the table; each char only has
                    // shift subtracted.
                    if (state.first == state.second) {
                        decoded[state.position] = (state.first.code - shift).toChar()
                        decoded[state.position + 1] = (state.second.code - shift).toChar()
                    } else {
                        // The first reflected helper receives state and keySize and returns a
                        // column. The row and column fields read below are never assigned in this
                        // method; they are read only after this call.
                        val column = try {
                            var method: Any? = RuntimeLookup.methodCache.get(-40273166)
                            if (method == null) {
                                val type = RuntimeLookup.classAt('\ue776', 1352, 16) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeBytes(0, 0, 0, name)
                                method = type.getMethod(
                                    name[0] as String, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java
                                )
                                RuntimeLookup.methodCache.put(-40273166, method)
                            }
                            (method as Method).invoke(
                                null, state, state, keySize, state, state, keySize,
                                state, state, keySize, state, state, keySize, state
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Same-column case: the first index comes from a second reflected helper,
                        // and the second index uses the unchanged secondRow and secondColumn.
                        if (column == state.secondColumn) {
                            val firstIndex = try {
                                var method: Any? = RuntimeLookup.methodCache.get(2034981593)
                                if (method == null) {
                                    val type = RuntimeLookup.classAt('\u0000', 147, 14) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeBytes(0, 2, 0, name)
                                    method = type.getMethod(
                                        name[0] as String, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    RuntimeLookup.methodCache.put(2034981593, method)
                                }
                                (method as Method).invoke(
                                    null, state, state, keySize, keySize, state, state,
                                    keySize, keySize, state, keySize, state
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // Table positions are row-major: row times keySize plus column.
                            val secondIndex = state.secondRow * keySize + state.secondColumn
                            decoded[state.position] = mapped!![firstIndex]
                            decoded[state.position + 1] = mapped[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Same-row case: each column moves one step left and wraps. For
                            // example, with keySize 5, column 0 becomes (0 + 4) % 5 = 4 and column
                            // 3 becomes 2.
                            state.firstColumn = (state.firstColumn + keySize - 1) % keySize
                            state.secondColumn = (state.secondColumn + keySize - 1) % keySize
                            val firstIndex = state.firstRow * keySize + state.firstColumn
                            val secondIndex = state.secondRow * keySize + state.secondColumn
                            decoded[state.position] = mapped!![firstIndex]
                            decoded[state.position + 1] = mapped[secondIndex]
                        } else {
                            // Otherwise the rows are kept and the two columns are swapped, which
                            // takes the opposite corners of the rectangle the pair spans.
                            val firstIndex = state.firstRow * keySize + state.secondColumn
                            val secondIndex = state.secondRow * keySize + state.firstColumn
                            decoded[state.position] = mapped!![firstIndex]
                            decoded[state.position + 1] = mapped[secondIndex]
                        }
                    }
                    state.position += 2
                }
            }
            // Every char is XORed at the end, including the odd trailing char and chars from
            // identical pairs.
            for (index in decoded.indices) {
                decoded[index] = (decoded[index].code xor 0x359a).toChar()
            }
            result[0] = String(decoded)
        }

        // Builds a reflective method name from the key bytes.
        private fun decodeBytes(start: Short, offset: Short, seed: Short, result: Array<Any?>) {
            var value = offset + 65
            val key = keyBytes
            // keyIndex starts at 4 - 4*seed and is read before it is incremented, so with seed 0
            // the first key read is keyBytes[4].
            var keyIndex = 4 - seed * 4
            // size = 1 - 2*start. A start of 0 gives one byte, and the loop returns as soon as
            // index reaches last, before any key byte is read.
            val size = 1 - start * 2
            var index = -1
            val bytes = ByteArray(size)
            val last = size - 1
            if (key == null) {
                value = last + value
                keyIndex++
            }
            while (true) {
                index++
                bytes[index] = value.toByte()
                if (index == last) {
                    result[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // Each following byte is the running sum of the first value and the key bytes read
                // so far, truncated to a byte when stored.
                value += key[keyIndex]
                keyIndex++
            }
        }
    }
}
