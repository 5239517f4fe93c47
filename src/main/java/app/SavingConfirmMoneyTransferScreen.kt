/*
 * Shows the savings money-transfer confirmation screen and turns its two outcome events into
 * navigation. Content renders SavingConfirmMoneyTransferContent with a Hilt-provided view model
 * and forwards every emitted event to onEvent. Back closes the screen. Done picks a success
 * message and packs it, the recurrence flags, and the transfer and recurrence details into the
 * success destination's arguments before dispatching to it. Argument keys come from decodeString,
 * which gets a length and characters from static methods that are looked up by reflection and
 * cached in ReflectionCache, fed by the companion's keys and arrays.
 */
package app

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import app.SavingConfirmContract.Screen.Output.Event
import ro.fenbeto.commons.service.viewmodel.ConfirmationWithSuccessViewModel
import ro.fenbeto.deposits.viewmodel.SavingConfirmMoneyTransferViewModel
import java.io.Serializable
import java.lang.reflect.Method

/**
 * The wrapped host is later cast to NavigationHost by onEvent, so a host that does not also
 * implement NavigationHost makes either event throw ClassCastException.
 */
class SavingConfirmMoneyTransferScreen(private val domain: ScreenHost) : ComposeScreen() {
    override fun flags(): List<ScreenFlag> {
        return screenFlags
    }

    /**
     * Built once per screen instance; flags() returns this same single-element list on every call.
     */
    private val screenFlags: List<ScreenFlag> = listOf(ScreenFlag.DEFAULT)

    @Composable
    override fun Content() {
        val response = SavingConfirmMoneyTransferContent()
        // hiltViewModel returns the instance held by the current ViewModelStoreOwner, so
        // recompositions reuse one view model while the content wrapper is rebuilt each time.
        val viewModel = hiltViewModel<SavingConfirmMoneyTransferViewModel>()
        response
            .Render(viewModel, { event ->
                onEvent(event)
            })
    }

    /**
     * Only Back and Done act; any other event returns without effect.
     */
    private fun onEvent(event: Event) {
        if (event is Event.Back) {
            NavigationActions.close(host() as NavigationHost, null, null, 3)
            return
        }

        if (event is Event.Done) {
            val navigationHost = host() as NavigationHost
            val destination = Destinations.CONFIRMATION_WITH_SUCCESS
            val face = SuccessFlow.SAVING_MONEY_TRANSFER

            // Either recurrence flag selects the recurrence message, and only a one-off transfer
            // gets the generic success text; for example, hasRecurrenceUpdate false with
            // hasRecurrence true gives the recurrence message.
            val string = if (!event.hasRecurrenceUpdate()) {
                if (!event.hasRecurrence()) {
                    TextResources.getString(ro.fenbeto.pay.R.string.savings_confirm_money_transfer_success_message)
                } else {
                    TextResources.getString(ro.fenbeto.pay.R.string.success_update_recurrence_message)
                }
            } else {
                TextResources.getString(ro.fenbeto.pay.R.string.success_update_recurrence_message)
            }

            // The success scope takes the flow, the chosen message and two empty strings, and
            // Parcels wraps it so it can be stored in the argument bundle.
            val pair = Parcels.wrap(ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.SavingsWithSuccessConfirmation(
                face,
                string,
                "",
                ""))

            // Each key is produced by decodeString and interned; the values are the wrapped scope
            // and the two recurrence flags.
            val pairs = arrayOf(
                Pair(decodeString(1566627493, 0, 1499968350, 10, -57).intern(), pair),
                Pair(
                    decodeString(
                        1566627495,
                        0,
                        1499968380,
                        -72,
                        -42
                    ).intern(),
                    event.hasRecurrence()
                ),
                Pair(decodeString(1566627495, 0, 1499968425, 48, -45).intern(), event.hasRecurrenceUpdate())
            )

            // setArguments must run before the two putSerializable calls, because setting a new
            // bundle afterwards would drop those extras.
            destination.setArguments(Bundles.of(pairs))
            // The casts throw if the event's details are not Serializable, which stops navigation
            // before dispatch.
            destination.getArguments()
                .putSerializable(
                    decodeString(1566627495, 0, 1499968467, -78, -55).intern(),
                    event.getTransferDetails() as Serializable
                )
            destination.getArguments()
                .putSerializable(
                    decodeString(1566627495, 0, 1499968499, 86, -54).intern(),
                    event.getRecurrenceDetails() as Serializable
                )
            // Dispatch runs only after all five arguments are stored in the destination's bundle.
            NavigationActions.dispatch(arrayOf<Any>(navigationHost, destination, false, false, false, false, 510), 1269420002, -1269419997, 510)
        }
    }

    fun host(): ScreenHost = domain

    // Argument keys are kept encrypted and restored at runtime through cached reflective lookups.
    private companion object {
        private val nameTable: ByteArray = byteArrayOf()
        private val nameSeed: Int = 113
        /**
         * Read only on the fallback path where the byte source is null, for both the length and
         * the characters.
         */
        private var encryptedShorts: ShortArray? = null
        /**
         * indexKey, xor-ed with the shared 64-bit constant, gives the base array index; offsetKey
         * feeds the length lookup and the fallback length; charKey goes to the first-character
         * method.
         */
        private var indexKey: Int = 1405510652
        private var offsetKey: Int = -178376954
        private var charKey: Int = 1472268000
        private var encryptedBytes: ByteArray? = byteArrayOf()

        /**
         * Returns an empty string when the resolved length is zero or negative; otherwise the
         * first character comes from a reflective call and each later character is derived from
         * the one before it.
         */
        fun decodeString(
            seed: Int,
            mask: Byte,
            offset: Int,
            shift: Short,
            lengthSeed: Int
        ): String {
            val state = DecodeState()
            val builder = StringBuilder()
            val lengthKey = offsetKey
            // The length comes from a cached static method taking two ints; a failure inside it is
            // unwrapped from the reflective wrapper, so callers see the method's own exception.
            var length = try {
                var method = ReflectionCache.methods.get(-2013912985)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    method = type.getMethod(buildKey(0, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-2013912985, method)
                }
                (method as Method).invoke(null, lengthSeed, lengthKey) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // A result of -1 means no length was returned, so the length is rebuilt from the
            // arrays; unresolved also moves the starting index forward by one.
            val unresolved = if (length == -1) 1 else 0
            if (unresolved != 0) {
                var bytes = encryptedBytes
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    var index = 0
                    // Each byte is passed through a single-int method that is looked up once under
                    // its own cache id.
                    while (index < size) {
                        val current = bytes[index]
                        decoded[index] = try {
                            var method = ReflectionCache.methods.get(26780931)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val first = (nameSeed and 7).toByte()
                                val second = (first - 1).toByte()
                                method = type.getMethod(buildKey(first.toInt(), second.toInt(), second.toInt()), Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(26780931, method)
                            }
                            (method as Method).invoke(null, current.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        index++
                    }
                    bytes = decoded
                }
                // The byte path reads one entry at a position computed by the same cached method
                // as the length, while the short path indexes from indexKey plus offset; both add
                // the adjusted offsetKey and narrow the sum.
                length = if (bytes != null) {
                    val source = encryptedBytes
                    val baseKey = indexKey
                    val position = try {
                        var method = ReflectionCache.methods.get(-2013912985)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            method = type.getMethod(buildKey(0, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-2013912985, method)
                        }
                        (method as Method).invoke(null, offset, baseKey) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    ((source!![position].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                            + (offsetKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
                } else {
                    ((encryptedShorts!![(indexKey.toLong() xor 0x264559edf55e2f5eL).toInt() + offset].toLong()
                            xor 0x264559edf55e2f5eL).toInt().toShort()
                            + (offsetKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort().toInt()
                }
            }
            if (length > 0) {
                // Characters are read backwards, starting offset + length - 2 past the base index,
                // so state.index goes down by one for each character.
                state.index = unresolved + ((indexKey.toLong() xor 0x264559edf55e2f5eL).toInt() + (offset + length - 2))
                val charSeed = charKey
                // This method fills state.current with the first character; its return value is
                // used as the StringBuilder that the character is appended to.
                val result = try {
                    var method = ReflectionCache.methods.get(-225920088)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val first = nameTable.size.toByte()
                        val second = (first - 4).toByte()
                        method = type.getMethod(
                            buildKey(first.toInt(), second.toInt(), second.toInt()),
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.methods.put(-225920088, method)
                    }
                    (method as Method).invoke(null, state, seed, charSeed, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                // previous carries each character forward, because the next one is built by adding
                // to its code.
                state.previous = state.current
                var bytes = encryptedBytes
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    var index = 0
                    while (index < size) {
                        decoded[index] = (bytes[index].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                        index++
                    }
                    bytes = decoded
                }
                val fromBytes = if (bytes != null) 1 else 0
                state.position = 1
                // Each step takes an entry xor-ed with the constant, narrows it, adds shift, xors
                // with mask and adds the previous code; with shift 0, mask 0, entry 3 and previous
                // code 65, the new code is 68.
                while (state.position < length) {
                    if (fromBytes != 0) {
                        state.current = ((((encryptedBytes!![state.index--].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                                + shift).toByte().toInt() xor mask.toInt()) + state.previous.code).toChar()
                    } else {
                        state.current = ((((encryptedShorts!![state.index--].toLong() xor 0x264559edf55e2f5eL).toInt().toShort()
                                + shift).toShort().toInt() xor mask.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                }
                return builder.toString()
            }
            // Reached when length is zero or negative, so builder is still empty.
            return builder.toString()
        }

        // Builds the name of a reflectively looked-up method from the name table.
        fun buildKey(base: Int, start: Int, count: Int): String {
            val table = nameTable
            // The name is 1 - 2*count bytes long; the first byte is base*2 + 102, and each later
            // byte adds the next table entry to the running value, starting after index 3 -
            // 2*start; with count 0 the name has one byte and the table is never read.
            var tableIndex = 3 - start * 2
            var position = -1
            var value = base * 2 + 102
            val size = 1 - count * 2
            val result = ByteArray(size)
            val last = size - 1
            if (table == null) {
                value += last
            }
            while (true) {
                position++
                result[position] = value.toByte()
                if (position == last) {
                    // ISO-8859-1 maps each byte to exactly one character of the same value, so the
                    // name keeps every byte.
                    return String(result, Charsets.ISO_8859_1)
                }
                tableIndex++
                value += table[tableIndex]
            }
        }
    }
}
