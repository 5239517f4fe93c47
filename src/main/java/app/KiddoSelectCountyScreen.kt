/*
 * Shows a county-picker screen. Content gets a Hilt-built KiddoSelectCountyViewModel from the
 * current ViewModelStoreOwner, passes it to KiddoSelectCountyContent, and sends each navigation
 * effect the content emits to dispatch. dispatch either navigates back, or navigates back with a
 * Bundle that holds the chosen county as a Parcelable. The missing-owner message, the Bundle key
 * and reflective method names are built at run time by the decode helpers, which cache their
 * looked-up Methods in ReflectionCache under fixed int ids. The companion and ActionDecoder hold
 * shared mutable counters that many members step modulo 128.
 */
package app

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.createHiltViewModelFactory
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import java.lang.reflect.Method
import ro.fenbeto.bt_pay_kids.viewmodel.KiddoSelectCountyViewModel

/**
 * Whenever dispatch navigates, the host is cast to NavigationHost, so a host that does not
 * implement it fails there with ClassCastException.
 */
class KiddoSelectCountyScreen(dao: ScreenHost) : ComposeScreen() {
    val dao: ScreenHost = dao
        get() {
            // The getter returns the stored host unchanged and only steps the counters; % 128
            // keeps both in 0..127, e.g. flowCounter 0 gives flowToggle 117, then 117 + 37 = 154
            // gives flowCounter 26.
            val first = flowCounter + 117
            flowToggle = first % 128
            val value = field
            val second = flowToggle + 37
            flowCounter = second % 128
            return value
        }

    /**
     * Built once per screen instance; features returns this same list on every call.
     */
    private val items: List<ScreenFeature> = listOf(ScreenFeatures.DEFAULT)

    override fun features(): List<ScreenFeature> {
        val first = flowCounter + 27
        flowToggle = first % 128
        val list = items
        val second = flowCounter + 61
        flowToggle = second % 128
        if (second % 2 == 0) {
            throw NullPointerException()
        }
        return list
    }

    // createHiltViewModelFactory is published but internal to the Hilt library
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    @Composable
    override fun Content() {
        val content = KiddoSelectCountyContent()
        // LocalViewModelStoreOwner.current is null when no owner is provided in composition, and
        // the screen cannot scope its view model without one.
        val owner = LocalViewModelStoreOwner.current
            ?: throw IllegalStateException(decodeString(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf()).intern())
        val ownerStep = flowToggle + 75
        flowCounter = ownerStep % 128
        // The factory comes from the same owner, so the view model is created with Hilt-injected
        // dependencies and is scoped to that owner.
        val factory = createHiltViewModelFactory(owner)
        // Owners that expose defaults pass their own creation extras through to the factory; any
        // other owner gets CreationExtras.Empty.
        val extras: CreationExtras = if (owner is HasDefaultViewModelProviderFactory) {
            val extrasStep = flowToggle + 55
            flowCounter = extrasStep % 128
            val defaultExtras = owner.defaultViewModelCreationExtras
            if (extrasStep % 2 != 0) {
                throw NullPointerException()
            }
            defaultExtras
        } else {
            CreationExtras.Empty
        }
        // A null key means one instance per owner and class, so recomposition returns the same
        // view model rather than building a new one.
        val countyViewModel = viewModel(KiddoSelectCountyViewModel::class.java, owner, null, factory, extras)
        // The lambda runs once for each effect the content emits and forwards it to dispatch.
        content.Render(countyViewModel) { action ->
            val step = ActionDecoder.actionToggle + 81
            ActionDecoder.actionCounter = step % 128
            dispatch(action)
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * Back navigates with no Bundle. CountySelected navigates with a one-entry Bundle. Any other
     * Navigation subtype only steps the ActionDecoder counters.
     */
    private fun dispatch(action: KiddoSelectCountyContract.Effect.Navigation) {
        val key: Bundle
        when (action) {
            is KiddoSelectCountyContract.Effect.Navigation.Back ->
                NavigationHostUtils.navigateBack(this.dao as NavigationHost, null, null, 3)
            else -> {
                if (action is KiddoSelectCountyContract.Effect.Navigation.CountySelected) {
                    // The key is interned, so each decode yields the canonical String instance;
                    // the value is the county converted by CountyParcels.
                    key = Bundle().apply {
                        putParcelable(
                            ActionDecoder.decodeStringSimple(null, 127, null, byteArrayOf()).intern(),
                            CountyParcels.toParcelable(action.county())
                        )
                    }
                    NavigationHostUtils.navigateBack(this.dao as NavigationHost, key, null, 2)
                    val selectedStep = ActionDecoder.actionCounter + 83
                    ActionDecoder.actionToggle = selectedStep % 128
                }
                val step = ActionDecoder.actionToggle + 103
                ActionDecoder.actionCounter = step % 128
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
            }
        }
    }

    companion object {
        private val NAME_TABLE: ByteArray? = byteArrayOf()
        private const val NAME_BASE = 120
        private var decodeCounter = 0
        private var decodeToggle = 1
        private var flowCounter = 0
        private var flowToggle = 1
        /**
         * None of these three keys is used raw. decodeString XORs each one with KEY_XOR and folds
         * all three results into every output char.
         */
        private val longKey = 2158360109470536970L
        private val intKey = 1657103114
        private val charKey = '\u630a'
        private const val KEY_XOR = 0x7e2d2a1262c5630aL

        /**
         * Output has one char per element of param. For each index, four reflective calls on
         * DecodeState choose a cursor index and a key index, update the state, and produce a
         * replacement char. That char and state.value are written back into the working arrays, so
         * each step depends on the ones before it.
         */
        private fun decodeString(first: CharArray, h: Int, param: CharArray, n: Char, second: CharArray): String {
            val state = DecodeState()
            val keyState = CharArray(second.size)
            val stateCursor = CharArray(first.size)
            // The working copies keep the caller's arrays unchanged, even though keyState[0] and
            // stateCursor[2] are altered just below.
            System.arraycopy(second, 0, keyState, 0, keyState.size)
            System.arraycopy(first, 0, stateCursor, 0, stateCursor.size)
            keyState[0] = (keyState[0].code xor n.code).toChar()
            stateCursor[2] = (stateCursor[2].code + h).toChar()
            val length = param.size
            val output = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val step = decodeCounter + 79
                decodeToggle = step % 128
                val cursorIndex = try {
                    // getMethod runs only on the first pass; later iterations and calls reuse the
                    // Method cached under this id.
                    var method: Any? = ReflectionCache.methods.get(-818761910)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        method = type.getMethod(decodeName(0, 1, 0), Any::class.java)
                        ReflectionCache.methods.put(-818761910, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Reflection wraps exceptions from the invoked method, so its cause is
                    // rethrown to surface the real exception; the throwable itself is rethrown
                    // when there is no cause.
                    throw e.cause ?: e
                }
                val keyIndex = try {
                    var method: Any? = ReflectionCache.methods.get(-1356573093)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methods.put(-1356573093, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Only state.index % 4 is used here, so keyState must have at least four entries.
                val mixedKey = keyState[state.index % 4].code * 32718
                val cursorChar = stateCursor[cursorIndex]
                try {
                    var method: Any? = ReflectionCache.methods.get(1813657188)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1813657188, method)
                    }
                    (method as Method).invoke(null, state, mixedKey, cursorChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val keyProduct = keyState[keyIndex].code * 32718
                val nextCursorChar = stateCursor[cursorIndex]
                val replacement = try {
                    var method: Any? = ReflectionCache.methods.get(-1139470247)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        method = type.getMethod(decodeName(0, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1139470247, method)
                    }
                    (method as Method).invoke(null, keyProduct, nextCursorChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // These writes feed the next iteration: the key char stored here is the one XORed
                // into the output just below.
                stateCursor[keyIndex] = replacement
                keyState[keyIndex] = state.value
                // The XOR is done on longs, then truncated through toInt().toChar(), so only the
                // low 16 bits reach the output.
                output[state.index] = (param[state.index].code.toLong()
                        xor keyState[keyIndex].code.toLong()
                        xor (longKey xor KEY_XOR)
                        xor (intKey.toLong() xor KEY_XOR).toInt().toLong()
                        xor (charKey.code.toLong() xor KEY_XOR).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            val result = String(output)
            val step = decodeCounter + 99
            decodeToggle = step % 128
            return result
        }

        /**
         * size is count * 2 + 1. Each byte after the first is the previous value minus
         * table[index]. With count 0, size is 1, so the loop stores only the starting value and
         * returns before reading the table.
         */
        private fun decodeName(count: Byte, shift: Int, offset: Short): String {
            val size = count * 2 + 1
            val table = NAME_TABLE
            var index = 4 - offset * 3
            var value = 121 - shift * 7
            val out = ByteArray(size)
            var position = 0
            // When there is no table, the starting value drops by size and reading starts one
            // entry later.
            if (table == null) {
                value += -size
                index++
            }
            while (true) {
                out[position] = value.toByte()
                if (++position == size) {
                    // each byte becomes the char with the same low 8 bits
                    return String(out, Charsets.ISO_8859_1)
                }
                value += -table!![index]
                index++
            }
        }
    }
}

/**
 * Holds a second string decoder, plus actionCounter and actionToggle, which the Content callback
 * and dispatch step.
 */
private object ActionDecoder {
    private val NAME_TABLE: ByteArray? = byteArrayOf()
    private const val NAME_BASE = 73
    private var decodeCounter = 0
    private var decodeToggle = 1
    var actionCounter = 0
    var actionToggle = 1
    private val keyTable: CharArray? = charArrayOf()
    private val keyOffset = -1975575545
    private val useCharInput = true
    private val useByteInput = true

    /**
     * source is keyTable with each char mapped through a reflective call, or null when there is no
     * table. shift comes from another reflective call on keyOffset. One input array, chosen by the
     * two flags, is then read from last to first; each element indexes source after the offset is
     * applied, and shift is subtracted from the looked-up char.
     */
    fun decodeStringSimple(indices: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?): String {
        val cursor = DecodeCursor()
        val table = keyTable
        val source: CharArray? = if (table != null) {
            val step = decodeCounter + 111
            decodeToggle = step % 128
            val length = table.size
            val decoded = CharArray(length)
            for (i in 0 until length) {
                val c = table[i]
                decoded[i] = try {
                    var method: Any? = ReflectionCache.methods.get(678113782)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        method = type.getMethod(decodeName(0, 0, NAME_TABLE!!.size.toByte().toInt()), Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(678113782, method)
                    }
                    (method as Method).invoke(null, c.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            decoded
        } else {
            table
        }
        val shift = try {
            var method: Any? = ReflectionCache.methods.get(1899903855)
            if (method == null) {
                val type = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                method = type.getMethod(decodeName(0, 0, 3), Int::class.javaPrimitiveType)
                ReflectionCache.methods.put(1899903855, method)
            }
            (method as Method).invoke(null, keyOffset) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // The byte path runs only when useByteInput is set. Otherwise chars are read if
        // useCharInput is set, and indices if not.
        if (!useByteInput) {
            if (useCharInput) {
                cursor.length = chars!!.size
                val result = CharArray(cursor.length)
                cursor.position = 0
                while (cursor.position < cursor.length) {
                    val step = decodeToggle + 109
                    decodeCounter = step % 128
                    if (step % 2 != 0) {
                        result[cursor.position] =
                            (source!![chars[cursor.length % 1 * cursor.position].code - offset].code ushr shift).toChar()
                    } else {
                        result[cursor.position] =
                            (source!![chars[cursor.length - 1 - cursor.position].code - offset].code - shift).toChar()
                    }
                    advance(cursor)
                }
                return String(result)
            }
            // Reversed read: with three indices, position 0 reads indices[2] and position 2 reads
            // indices[0]; offset is subtracted before indexing source.
            val length = indices!!.size
            cursor.length = length
            val result = CharArray(cursor.length)
            cursor.position = 0
            while (cursor.position < cursor.length) {
                result[cursor.position] = (source!![indices[cursor.length - 1 - cursor.position] - offset].code - shift).toChar()
                cursor.position++
            }
            return String(result)
        }
        // Here offset is added to each byte rather than subtracted. With two bytes, position 0
        // reads bytes[1] and position 1 reads bytes[0].
        cursor.length = bytes!!.size
        val result = CharArray(cursor.length)
        cursor.position = 0
        while (cursor.position < cursor.length) {
            result[cursor.position] = (source!![bytes[cursor.length - 1 - cursor.position] + offset].code - shift).toChar()
            // The cursor is advanced by a reflective call instead of position++, so this loop ends
            // only once that method moves position up to length.
            advance(cursor)
        }
        val decoded = String(result)
        val step = decodeToggle + 117
        decodeCounter = step % 128
        return decoded
    }

    // Moves the cursor on through a reflectively resolved method
    private fun advance(cursor: DecodeCursor) {
        try {
            var method: Any? = ReflectionCache.methods.get(-1584789702)
            if (method == null) {
                val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                // The cursor is passed as both arguments, and the method is looked up once and
                // cached under its id.
                method = type.getMethod(decodeName(0, 0, 0), Any::class.java, Any::class.java)
                ReflectionCache.methods.put(-1584789702, method)
            }
            (method as Method).invoke(null, cursor, cursor)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    /**
     * size is length * 2 + 1. The value starts at start + 97 and adds each table byte in turn.
     * With length 0, position equals last at once, so one byte is returned and the table is never
     * read.
     */
    private fun decodeName(count: Byte, length: Short, start: Int): String {
        var index = 3 - count * 2
        val table = NAME_TABLE
        var value = start + 97
        val size = length * 2 + 1
        val out = ByteArray(size)
        val last = size - 1
        var position = 0
        // When there is no table, the starting value is raised by the initial index.
        if (table == null) {
            value += index
        }
        while (true) {
            out[position] = value.toByte()
            index++
            if (position == last) {
                // each byte becomes the char with the same low 8 bits
                return String(out, Charsets.ISO_8859_1)
            }
            val next = table!![index]
            position++
            value += next
        }
    }
}
