/*
 * Shows a Compose screen for picking an account or currency and turns its navigation events into
 * back navigation or moves to the account-details or add-account route, attaching arguments to the
 * route's bundle. The destination renders a screen object with a Hilt-provided view model and
 * handles each navigation event in a callback. The bundle keys come from CurrencyKeyDecoder, which
 * builds strings character by character from tables and constants. It finds helper methods by
 * reflection and caches them in ReflectionCache under integer ids.
 */
package app

import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import ro.fenbeto.enrollment.viewmodel.AccountSelectCurrencyViewModel
import java.lang.reflect.Method

/**
 * The navigator is held as the general Navigator type but is cast to AppNavigator for every event,
 * so the cast throws ClassCastException if another implementation is passed in.
 */
class AccountSelectCurrencyDestination(val viewModelFactory: Navigator) : ComposeDestination() {
    /**
     * Built once per destination so loadables() returns the same single-entry list on each call.
     */
    private val listOfLoadables = listOf(Loadable.DEFAULT)

    override fun loadables(): List<Loadable> {
        return listOfLoadables
    }

    @Composable
    override fun Content() {
        // The type arguments tie the screen to its state, action and event types; only Navigation
        // events reach the callback below.
        val screen: BiometricTokenEncryptionResponse<ScreenState, CertResponse.Action, CertResponse.Event, CertResponse.Event.Navigation> =
            SQLiteDatabaseCustomFunction()
        // hiltViewModel() scopes the view model to the current navigation back-stack entry, so
        // recomposition reuses the same instance.
        val accountSelectViewModel: AccountSelectCurrencyViewModel = hiltViewModel()
        screen.Render(accountSelectViewModel) { event: CertResponse.Event.Navigation ->
            if (event is CertResponse.Event.Navigation.Back) {
                NavigatorActions.navigateBack(this.viewModelFactory as AppNavigator, null, null, 3)
            } else if (event is CertResponse.Event.Navigation.AccountSelected) {
                val navigator = this.viewModelFactory as AppNavigator
                val route = AccountRoutes.accountDetails
                // The account is converted to a Parcelable so it can be stored as a Bundle value.
                val account: Parcelable = ParcelableConverter.toParcelable(event.account())
                val accountKey = CurrencyKeyDecoder.decode(-118316319, 0, 1752164096, 0, 20).intern()
                // Arguments must be set on the route before navigate is called, because the route
                // object carries them to the next screen.
                route.setArguments(Bundles.bundleOf(Pair(accountKey, account)))
                NavigatorActions.navigate(
                    arrayOf<Any>(navigator, route, false, false, false, false, 510),
                    1269420002,
                    -1269419997,
                    510
                )
            } else if (event is CertResponse.Event.Navigation.CurrencySelected) {
                val navigator = this.viewModelFactory as AppNavigator
                val route = AddAccountRoutes.addAccount
                val currency = event.currency()
                // Each key gets its own constants, so the currency key and the flow key below are
                // separate strings.
                val currencyKey = CurrencyKeyDecoder.decode(-118316309, 0, 1752164118, 0, 18).intern()
                route.setArguments(Bundles.bundleOf(Pair(currencyKey, currency)))
                val arguments = route.getArguments()
                val flowKey = CurrencyKeyDecoder.decode(-118316323, 0, 1752164138, 0, 14).intern()
                // The flow marker goes into the same bundle returned after setArguments, so the
                // add-account screen receives both the currency and ADD_ACCOUNT.
                arguments.putSerializable(flowKey, AccountFlow.ADD_ACCOUNT)
                NavigatorActions.navigate(
                    arrayOf<Any>(navigator, route, false, false, false, false, 510),
                    1269420002,
                    -1269419997,
                    510
                )
            }
        }
    }
}

/** Decodes the bundle keys used when navigating away from the currency selection. */
private object CurrencyKeyDecoder {
    /**
     * Table entries and keys are XORed with this mask as longs and then narrowed with toInt and
     * toByte or toShort, so only the mask's low bits affect the result.
     */
    private const val MASK = 0x264559edf55e2f5eL
    private const val TABLE_KEY = 1657681502
    private const val LENGTH_KEY = -178376867
    private const val CHAR_KEY = -229412134

    private val nameData = byteArrayOf()
    private val shortTable: ShortArray? = null
    private val byteTable: ByteArray? = byteArrayOf()

    /**
     * Builds the string in three steps: find its length, produce the first character through a
     * reflective helper, then derive each later character from a table entry and the character
     * before it.
     */
    fun decode(key: Int, xorMask: Byte, offset: Int, shift: Short, lengthSeed: Int): String {
        val state = DecodeState()
        val builder = StringBuilder()
        var length = try {
            // The reflective Method is looked up once and stored under this id; later calls reuse
            // the cached Method.
            var method = ReflectionCache.methods.get(-2013912985)
            if (method == null) {
                val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                val first = (nameData[2] + 1).toByte()
                val second = first
                method = type.getMethod(
                    nameOf(first.toInt(), second.toShort(), second.toInt()),
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                )
                ReflectionCache.methods.put(-2013912985, method)
            }
            (method as Method).invoke(null, lengthSeed, LENGTH_KEY) as Int
        } catch (e: Throwable) {
            // Method.invoke wraps exceptions from the target in InvocationTargetException, so the
            // wrapped cause is rethrown instead of the wrapper.
            throw e.cause ?: e
        }
        // A length of -1 means the length is not given directly and must be read from a table.
        val fromBytes = length == -1
        if (fromBytes) {
            var table = byteTable
            if (table != null) {
                val decoded = ByteArray(table.size)
                for (index in table.indices) {
                    decoded[index] = try {
                        var method = ReflectionCache.methods.get(26780931)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val first = (nameData[2] + 1).toByte()
                            val second = (-nameData[2]).toByte()
                            method = type.getMethod(
                                nameOf(first.toInt(), second.toShort(), (second - 1).toByte().toInt()),
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(26780931, method)
                        }
                        (method as Method).invoke(null, table[index].toInt()) as Byte
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                table = decoded
            }
            // The length is the masked table entry at the reflectively computed position plus the
            // masked LENGTH_KEY, narrowed to a byte, so it wraps into the byte range.
            if (table != null) {
                val source = byteTable
                val position = try {
                    var method = ReflectionCache.methods.get(-2013912985)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                        val first = (nameData[2] + 1).toByte()
                        val second = first
                        method = type.getMethod(
                            nameOf(first.toInt(), second.toShort(), second.toInt()),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(-2013912985, method)
                    }
                    (method as Method).invoke(null, offset, TABLE_KEY) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                length = ((source!![position].toLong() xor MASK).toInt().toByte() +
                        (LENGTH_KEY.toLong() xor MASK).toInt()).toByte().toInt()
            } else {
                length = ((shortTable!![(TABLE_KEY.toLong() xor MASK).toInt() + offset].toLong() xor MASK).toInt().toShort() +
                        (LENGTH_KEY.toLong() xor MASK).toInt()).toShort().toInt()
            }
        }
        // A zero or negative length skips all decoding and returns an empty string.
        if (length > 0) {
            // The read starts near the end of the string's table slice because the loop below
            // walks the index downward.
            val start = (TABLE_KEY.toLong() xor MASK).toInt() + (offset + length - 2)
            val step = if (fromBytes) 1 else 0
            state.index = step + start
            // This helper gets the shared state, the key and CHAR_KEY; state.current is appended
            // after it returns, so it supplies the first character.
            val target = try {
                var method = ReflectionCache.methods.get(-225920088)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                    val first = (nameData[2] + 1).toByte()
                    val second = nameData.size.toByte()
                    method = type.getMethod(
                        nameOf(first.toInt(), second.toShort(), (second - 4).toByte().toInt()),
                        Any::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Any::class.java
                    )
                    ReflectionCache.methods.put(-225920088, method)
                }
                (method as Method).invoke(null, state, key, CHAR_KEY, builder)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            (target as StringBuilder).append(state.current)
            state.previous = state.current
            val table = byteTable
            // The masked copy is only used to check whether a byte table exists; the loop reads
            // byteTable directly.
            val copy = if (table != null) {
                ByteArray(table.size) { (table[it].toLong() xor MASK).toInt().toByte() }
            } else {
                table
            }
            val useBytes = copy != null
            state.count = 1
            // With length 3, the first character comes from the helper and two loop passes add two
            // more, reading entries at index i and then i-1.
            while (state.count < length) {
                if (useBytes) {
                    // Each character is the masked entry plus shift, XORed with xorMask, plus the
                    // previous character's code, so each character depends on the one before it.
                    state.current = ((((byteTable!![state.index--].toLong() xor MASK).toInt().toByte() + shift).toByte().toInt()
                            xor xorMask.toInt()) + state.previous.code).toChar()
                } else {
                    state.current = ((((shortTable!![state.index--].toLong() xor MASK).toInt().toShort() + shift).toShort().toInt()
                            xor xorMask.toInt()) + state.previous.code).toChar()
                }
                builder.append(state.current)
                state.previous = state.current
                state.count++
            }
        }
        return builder.toString()
    }

    /** Builds a reflective member name from [nameData]; every byte maps to one char. */
    private fun nameOf(lengthSeed: Int, start: Short, offset: Int): String {
        // The name length is 1 - 3 * lengthSeed, so lengthSeed must be zero or negative: -1 gives
        // 4 bytes, and 1 would give -2 and a NegativeArraySizeException.
        val length = 1 - lengthSeed * 3
        // The first output byte is start * 2 + 102, and each data byte read later is subtracted
        // from this running value.
        var value = start * 2 + 102
        var position = 4 - offset * 3
        val data: ByteArray? = nameData
        val bytes = ByteArray(length)
        val last = length - 1
        var index = 0
        // Without data the starting value and position are derived from the length instead.
        if (data == null) {
            value = last + -position
            position++
        }
        while (true) {
            bytes[index] = value.toByte()
            // The loop writes a byte before checking the end, so a length of 1 returns after one
            // byte without reading data.
            if (index == last) {
                // ISO-8859-1 maps each byte to exactly one char from 0 to 255, so the name has as
                // many characters as bytes.
                return String(bytes, Charsets.ISO_8859_1)
            }
            val next = data!![position]
            index++
            value += -next
            position++
        }
    }
}
