package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.functions.Function3

internal class ViewModelContentLambda(private val label: String) : Function3<ContentScope, Composer, Int, Unit> {

    override fun invoke(scope: ContentScope, composer: Composer, flags: Int) {
        readIndex = (writeIndex + 49) % 128
        write(scope, composer, flags)
        writeIndex = (readIndex + 25) % 128
    }

    fun write(scope: ContentScope, composer: Composer, flags: Int) {
        readIndex = (writeIndex + 1) % 128

        if ((flags and 0x51) == 16) {
            writeIndex = (readIndex + 83) % 128
            if (composer.skipping) {
                readIndex = (writeIndex + 11) % 128
                composer.skipToGroupEnd()
                return
            }
        }
        if (isTraceInProgress()) {
            writeIndex = (readIndex + 79) % 128
            val out = arrayOfNulls<Any>(1)
            decodeString(true, null, intArrayOf(), out)
            traceEventStart(1619616408, flags, -1, (out[0] as java.lang.String).intern())
        }

        val companion = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_KeyModule
            .RemoteActionCompatParcelizer()
        val key = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule
            .RemoteActionCompatParcelizer(doStopCurrentWork.ActivityViewModelLazyKt, composer, doStopCurrentWork.IconCompatParcelizer)
            .read()
        getBridge.IconCompatParcelizer(
            label, null, key, 0L, null, null, null, 0L,
            null, null, 0L, 0, false, 0, 0, null, companion,
            composer, 0, 1572864, 65530
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    // Decodifica una stringa dalla tabella: mappatura, maschera, rotazione, inversione e spostamento
    private fun decodeString(reverse: Boolean, mask: ByteArray?, params: IntArray, out: Array<Any?>) {
        val state = DecodeState()

        val start = params[0]
        val count = params[1]
        val shift = params[2]
        val rotate = params[3]
        val source: CharArray = charTable

        // Ogni carattere della tabella passa per un metodo risolto via reflection
        val sourceCopy = CharArray(source.size)
        for (i in source.indices) {
            sourceCopy[i] = try {
                val method = (get.addOnMultiWindowModeChangedListener.get(26989468) ?: run {
                    val c = get.resolveClass(0.toChar(), 2057, 20) as Class<*>
                    val nameMethod = buildKeyString(0.toByte(), 0.toByte(), encodedBytes.size.toByte())
                    c.getMethod(nameMethod, Int::class.javaPrimitiveType).also {
                        get.addOnMultiWindowModeChangedListener.put(26989468, it)
                    }
                }) as Method
                method.invoke(null, source[i].code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        var chars = CharArray(count)
        System.arraycopy(sourceCopy, start, chars, 0, count)

        if (mask != null) {
            val chars2 = CharArray(count)
            var previous = '\u0000'
            state.read = 0
            while (state.read < count) {
                val index = state.read
                val current = chars[state.read]
                if (mask[state.read] == 1.toByte()) {
                    chars2[index] = try {
                        val method = (get.addOnMultiWindowModeChangedListener.get(1317125068) ?: run {
                            val c = get.resolveClass(0.toChar(), 1962, 56) as Class<*>
                            val nameMethod = buildKeyString(0.toByte(), 0.toByte(), 0.toByte())
                            c.getMethod(nameMethod, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType).also {
                                get.addOnMultiWindowModeChangedListener.put(1317125068, it)
                            }
                        }) as Method
                        method.invoke(null, current.code, previous.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    guardA = (guardB + 97) % 128
                } else {
                    chars2[index] = try {
                        val method = (get.addOnMultiWindowModeChangedListener.get(253592377) ?: run {
                            val c = get.resolveClass('\ufcc6', 1160, 42) as Class<*>
                            val nameMethod = buildKeyString(0.toByte(), 0.toByte(), 1.toByte())
                            c.getMethod(nameMethod, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType).also {
                                get.addOnMultiWindowModeChangedListener.put(253592377, it)
                            }
                        }) as Method
                        method.invoke(null, current.code, previous.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                previous = chars2[state.read]
                // Il metodo risolto fa avanzare state.read
                try {
                    val method = (get.addOnMultiWindowModeChangedListener.get(-1571968791) ?: run {
                        (get.resolveClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java).also {
                                get.addOnMultiWindowModeChangedListener.put(-1571968791, it)
                            }
                    }) as Method
                    method.invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            chars = chars2
        }

        if (rotate > 0) {
            val cArr = CharArray(count)
            System.arraycopy(chars, 0, cArr, 0, count)
            System.arraycopy(cArr, 0, chars, count - rotate, rotate)
            System.arraycopy(cArr, rotate, chars, 0, count - rotate)
        }

        if (reverse) {
            guardB = (guardA + 109) % 128
            val tmp = CharArray(count)
            for (i in 0 until count) {
                tmp[i] = chars[count - i - 1]
            }
            chars = tmp
        }

        if (shift > 0) {
            state.read = 0
            while (state.read < count) {
                val step = guardB + 47
                guardA = step % 128
                if (step % 2 != 0) {
                    chars[state.read] = (chars[state.read].code ushr params[3]).toChar()
                    state.read /= 0
                    continue
                }
                chars[state.read] = (chars[state.read].code - params[2]).toChar()
                state.read++
            }
        }

        out[0] = String(chars)
    }

    private fun buildKeyString(a: Byte, b: Byte, c: Byte): String {
        var value = c + 107
        val length = 1 - a * 3
        val sKey = encodedBytes
        var position = 4 - b * 4
        val array = ByteArray(length)
        val last = length - 1
        var index = 0

        while (true) {
            array[index] = value.toByte()
            if (index == last) {
                // Ogni byte diventa un carattere con byte alto zero
                return String(CharArray(array.size) { (array[it].toInt() and 0xff).toChar() })
            }
            index++
            value += sKey[position]
            position++
        }
    }

    private companion object {
        private val encodedBytes =
            byteArrayOf()
        private var guardA = 0
        private var guardB = 1
        private var charTable =
            charArrayOf()
        private var readIndex = 0
        private const val encodedKey = 174
        private var writeIndex = 1
    }
}
