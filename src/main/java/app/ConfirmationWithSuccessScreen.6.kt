package app

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import java.lang.reflect.Method
import ro.fenbeto.commons.service.viewmodel.ConfirmationWithSuccessViewModel

class ConfirmationWithSuccessScreen(val dao: Navigator) : ComposeScreen() {
    private val entries: List<ScreenFlag> = listOf(ScreenFlag.DEFAULT)

    companion object {
        private val MASK_SEED: Int = 104
        private val ENCODED_BYTES: ByteArray = byteArrayOf()
        private var keyLong: Long = 2696391302605395847L
        private var keyInt: Int = 1657103114
        private var keyChar: Char = 25354.toChar()

        // Decodes an encoded string and stores it in output[0].
        private fun decryptString(encoded: CharArray, seedA: Int, encodedCopy: CharArray, seedB: Char, params: CharArray, output: Array<Any?>) {
            val displayed = DecoderState()
            val paramsArrCopy = CharArray(params.size)
            val encodedArrCopy = CharArray(encoded.size)
            System.arraycopy(params, 0, paramsArrCopy, 0, paramsArrCopy.size)
            System.arraycopy(encoded, 0, encodedArrCopy, 0, encodedArrCopy.size)
            paramsArrCopy[0] = (paramsArrCopy[0].code xor seedB.code).toChar()
            encodedArrCopy[2] = (encodedArrCopy[2].code + seedA).toChar()
            val length = encodedCopy.size
            val adjusted = CharArray(length)
            displayed.index = 0
            while (displayed.index < length) {
                val idValue: Int
                val idValue2: Int
                try {
                    var methodA = DecoderRegistry.methodCache.get(-818761910)
                    if (methodA == null) {
                        val clazzA = DecoderRegistry.loadClass('\uc39f', 589, 59) as Class<*>
                        val arrDecode = arrayOfNulls<Any>(1)
                        decodeBytes(0, 0, 0, arrDecode)
                        methodA = clazzA.getMethod(arrDecode[0] as String, Any::class.java)
                        DecoderRegistry.methodCache.put(-818761910, methodA)
                    }
                    idValue = (methodA as Method).invoke(null, displayed) as Int
                    var methodB = DecoderRegistry.methodCache.get(-1356573093)
                    if (methodB == null) {
                        methodB = (DecoderRegistry.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        DecoderRegistry.methodCache.put(-1356573093, methodB)
                    }
                    idValue2 = (methodB as Method).invoke(null, displayed) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val scaledVal = paramsArrCopy[displayed.index % 4].code * 32718
                val encodedCopy2Val = encodedArrCopy[idValue]
                try {
                    var methodC = DecoderRegistry.methodCache.get(1813657188)
                    if (methodC == null) {
                        methodC = (DecoderRegistry.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.java, Int::class.java)
                        DecoderRegistry.methodCache.put(1813657188, methodC)
                    }
                    (methodC as Method).invoke(null, displayed, scaledVal, encodedCopy2Val.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val scaledVal2 = paramsArrCopy[idValue2].code * 32718
                val encodedCopy2Val2 = encodedArrCopy[idValue]
                val charValue: Char
                try {
                    var methodD = DecoderRegistry.methodCache.get(-1139470247)
                    if (methodD == null) {
                        val clazzD = DecoderRegistry.loadClass('\uf425', 1336, 16) as Class<*>
                        val arrD = arrayOfNulls<Any>(1)
                        decodeBytes(1, 0, 0, arrD)
                        methodD = clazzD.getMethod(arrD[0] as String, Int::class.java, Int::class.java)
                        DecoderRegistry.methodCache.put(-1139470247, methodD)
                    }
                    charValue = (methodD as Method).invoke(null, scaledVal2, encodedCopy2Val2.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                encodedArrCopy[idValue2] = charValue
                paramsArrCopy[idValue2] = displayed.key
                adjusted[displayed.index] = (encodedCopy[displayed.index].code xor paramsArrCopy[idValue2].code xor (keyLong xor 0x7e2d2a1262c5630aL).toInt() xor (keyInt.toLong() xor 0x7e2d2a1262c5630aL).toInt() xor (keyChar.code xor 0x7e2d2a1262c5630aL.toInt())).toChar()
                displayed.index++
            }
            output[0] = String(adjusted)
        }

        // Builds a reflective method name from ENCODED_BYTES and stores it in output[0].
        private fun decodeBytes(base: Int, seedA: Short, seedB: Byte, output: Array<Any?>) {
            var index = base * 7 + 114
            val resultBytes = 1 - seedA * 3
            var idx = seedB * 4 + 4
            val decoded = ENCODED_BYTES
            val arr = ByteArray(resultBytes)
            val lastIndex = resultBytes - 1
            var counter: Int
            if (decoded == null) {
                index += -lastIndex
                idx++
                counter = 0
            } else {
                counter = 0
            }
            while (true) {
                arr[counter] = index.toByte()
                val next = counter + 1
                if (counter == lastIndex) {
                    output[0] = String(arr, Charsets.ISO_8859_1)
                    return
                }
                index += -decoded[idx]
                idx++
                counter = next
            }
        }
    }

    @Composable
    override fun currentDao() {
        val m: ScreenContent<ConfirmationState, ConfirmationContract.Action, ConfirmationContract.Event, ConfirmationContract.Event.Navigation> =
            ConfirmationWithSuccessContent()
        val owner = LocalViewModelStoreOwner.current
        if (owner != null) {
            val vm = hiltViewModel<ConfirmationWithSuccessViewModel>(owner)
            m.Render(vm) { event ->
                if (event is ConfirmationContract.Event.Navigation.Continue) {
                    NavigationActions.popBackStack(dao as AppNavigator, null, null, 3)
                    val args = arrayOf<Any?>(
                        dao as AppNavigator,
                        Destinations.MAIN as Destination,
                        false,
                        false,
                        false,
                        false,
                        510
                    )
                    NavigationActions.dispatch(args, 1269420002, -1269419997, 510)
                }
            }
        } else {
            val inct = "".toCharArray()
            val maskedA = "".toCharArray()
            val maskedB = "".toCharArray()
            val outputArr = arrayOfNulls<Any>(1)
            decryptString(inct, 0, maskedA, '\u0000', maskedB, outputArr)
            val interned = (outputArr[0] as String).intern().toString()
            throw IllegalStateException(interned)
        }
    }

    override fun screenFlags(): List<ScreenFlag> {
        return entries
    }
}
