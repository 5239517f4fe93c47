/*
 * Reduces the banner state after a step result arrives. Loading is always cleared. When the error
 * is an OverdraftUpdatePersonalDataErrorException, the dialog property is also filled with a
 * message. That message is produced at run time by decode, a keyed character cipher. Its
 * per-character steps are methods found by reflection, cached in ReflectionCache.methods and
 * invoked on one shared CipherState. decodeName builds some of those method names from nameBytes.
 */
package ro.fenbeto.enrollment.viewmodel

import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.repository.error.api.OverdraftUpdatePersonalDataErrorException
import shared.AllBannersState
import shared.CipherState
import shared.DialogContent
import shared.ReflectionCache
import shared.StateData
import shared.StepResult

internal object AllBannersViewModelHandleEvent11 :
    Lambda<AllBannersState>(2),
    (AllBannersState, StateData<StepResult>) -> AllBannersState {

    // Keys of the string cipher used by decode.
    private val longKey = 1895585674444553512L
    private val intKey = 1657103114
    private val charKey = '\u630a'

    /**
     * Holds the increments that decodeName adds byte by byte, so it must cover every position
     * decodeName reads.
     */
    private val nameBytes = byteArrayOf()
    private const val NAME_SEED = 199

    override fun invoke(info: AllBannersState, available: StateData<StepResult>): AllBannersState {
        if (available.error is OverdraftUpdatePersonalDataErrorException) {
            // The existing dialog StateData is obtained through AllBannersState.dispatch on info
            // and then copied, not rebuilt.
            val dialogState = AllBannersState.dispatch(arrayOf<Any?>(info), 510137456, -510137454, System.identityHashCode(info)) as StateData<*>
            val out = arrayOfNulls<Any>(1)
            decode(charArrayOf(), -930177681, charArrayOf(), '\u0000', charArrayOf(), out)
            val message = (out[0] as String).intern()
            // Mask 65526 clears bits 0 and 3, so only loading and the fourth property, the dialog,
            // are replaced. The dialog gets a DialogContent built from true, an empty string and
            // the message.
            return AllBannersState.copyDefault(info, StateData(false, null, false, null, false, 30), null, null, StateData.copyDefault(dialogState, DialogContent(true, "", message), null, false, null, false, 30), null, null, null, null, null, null, null, null, null, null, null, null, 65526)
        }
        return AllBannersState.copyDefault(info, StateData(false, null, false, null, false, 30), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 65534)
    }

    // Decodes an obfuscated string into out[0].
    private fun decode(key: CharArray, offset: Int, data: CharArray, mask: Char, seed: CharArray, out: Array<Any?>) {
        val state = CipherState()
        // Working copies keep the caller's seed and key arrays unchanged while the loop rewrites
        // them.
        val seedCopy = CharArray(seed.size)
        val keyCopy = CharArray(key.size)
        System.arraycopy(seed, 0, seedCopy, 0, seedCopy.size)
        System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
        // The mask is folded into the first seed char, and the low 16 bits of offset are added to
        // the third key char.
        seedCopy[0] = (seedCopy[0].code xor mask.code).toChar()
        keyCopy[2] = (keyCopy[2].code + offset.toChar().code).toChar()
        val length = data.size
        val result = CharArray(length)
        state.index = 0
        while (state.index < length) {
            val first: Int
            val second: Int
            try {
                // Each reflected method is resolved once and cached under its own int key, so
                // later characters skip getMethod.
                var method = ReflectionCache.methods.get(-818761910)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 0, name)
                    method = type.getMethod(name[0] as String, Any::class.java)
                    ReflectionCache.methods.put(-818761910, method)
                }
                // The first two reflected methods read indices from state: first picks a key char,
                // and second picks the key and seed slots rewritten below.
                first = (method as Method).invoke(null, state) as Int
                var nextMethod = ReflectionCache.methods.get(-1356573093)
                if (nextMethod == null) {
                    nextMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                        .getMethod("", Any::class.java)
                    ReflectionCache.methods.put(-1356573093, nextMethod)
                }
                second = (nextMethod as Method).invoke(null, state) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps callee exceptions in InvocationTargetException, so the cause
                // is rethrown instead.
                throw e.cause ?: e
            }
            // The seed is read cyclically over four chars; for index 5 the slot is 5 % 4 = 1.
            val product = seedCopy[state.index % 4].code * 32718
            val keyChar = keyCopy[first]
            try {
                var method = ReflectionCache.methods.get(1813657188)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1813657188, method)
                }
                (method as Method).invoke(null, state, product, keyChar.code)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val mixed = seedCopy[second].code * 32718
            val mixedKeyChar = keyCopy[first]
            val next: Char
            try {
                var method = ReflectionCache.methods.get(-1139470247)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                    // NAME_SEED is odd, so low is 1 and high is 0, which makes decodeName emit a
                    // single byte.
                    val low = (NAME_SEED and 1).toByte()
                    val high = (low - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(low, high.toInt(), high.toShort(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-1139470247, method)
                }
                next = (method as Method).invoke(null, mixed, mixedKeyChar.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            keyCopy[second] = next
            seedCopy[second] = state.value
            // The output char is the data char XORed with the freshly written seed char and the
            // three keys. Each key is first XORed with one shared 64-bit constant. The int and
            // char terms are narrowed to their width, and the result is cut to a char.
            result[state.index] = (data[state.index].code.toLong() xor
                seedCopy[second].code.toLong() xor
                (longKey xor 0x7e2d2a1262c5630aL) xor
                (intKey.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
                (charKey.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
            state.index++
        }
        out[0] = String(result)
    }

    // Builds a reflected method name from nameBytes into out[0].
    private fun decodeName(base: Byte, count: Int, start: Short, out: Array<Any?>) {
        val source = nameBytes
        // Builds count * 2 + 1 bytes. The first byte is base * 7 + 114, and each later byte adds
        // the nameBytes entry at a position starting at start * 3 + 4. For example, count 2 and
        // start 0 read positions 4 to 7.
        val length = count * 2 + 1
        var current = base * 7 + 114
        var position = start * 3 + 4
        val bytes = ByteArray(length)
        val last = length - 1
        var index = 0
        if (source == null) {
            position++
            current = last + current
        }
        while (true) {
            bytes[index] = current.toByte()
            if (index == last) {
                // Each byte becomes one char with a zero high byte.
                out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                return
            }
            current += source[position]
            position++
            index++
        }
    }
}
