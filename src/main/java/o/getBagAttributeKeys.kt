/*
 * Shows a composable screen that takes a Hilt PaymentMethodsViewModel1 from the current
 * ViewModelStoreOwner and passes it to a ChaChaBase response. It also exposes a fixed item list
 * and the injected SystemIdInfoDao_Impl. Each method advances the shared companion counters
 * stateIndexA and stateIndexB modulo 128, and some throw NullPointerException depending on a
 * counter's parity. The companion's decodeString builds text at runtime. It maps characters
 * through methods that it finds by reflection and caches in
 * getDg9.addOnMultiWindowModeChangedListener under integer keys, and decodeName supplies those
 * methods' names.
 */
package o

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import java.lang.reflect.Method
import ro.fenbeto.settings.viewmodel.PaymentMethodsViewModel1

class getBagAttributeKeys(impl: SystemIdInfoDao_Impl) : getConfigannotations() {
    private val systemIdInfoDao = impl
    /**
     * Holds exactly one element, SdkConfigurationSdkFeaturesserializer.write, and write() returns
     * this same list.
     */
    private val items = listOf(SdkConfigurationSdkFeaturesserializer.write)

    @Composable
    override fun RemoteActionCompatParcelizer() {
        // With stateIndexA at 0, entryCounter is 19, which is odd, so there is no throw and
        // stateIndexB becomes 19.
        val entryCounter = stateIndexA + 19
        stateIndexB = entryCounter % 128
        if (entryCounter % 2 == 0) {
            throw NullPointerException()
        }
        val response: BiometricTokenEncryptionResponse<PBEPKCS12AlgParams, PBEPKCS12Mappings.read, PBEPKCS12Mappings.IconCompatParcelizer, PBEPKCS12Mappings.IconCompatParcelizer.write> =
            ChaChaBase()
        val viewModelStoreOwner = LocalViewModelStoreOwner.current
        // With no owner in the composition there is nowhere to scope the view model, so the
        // exception message is built by decodeString from an empty byte array with readed 127.
        if (viewModelStoreOwner == null) {
            val decodedValue = arrayOfNulls<Any>(1)
            decodeString(null, 127, null, byteArrayOf(), decodedValue)
            throw IllegalStateException((decodedValue[0] as String).intern().toString())
        }
        val ownerCounter = stateIndexA + 109
        stateIndexB = ownerCounter % 128
        // The view model is scoped to the owner found above, so it lives as long as that owner's
        // store.
        val composeViewModel = hiltViewModel<PaymentMethodsViewModel1>(viewModelStoreOwner)
        // The callback acts only when the emitted state is
        // PBEPKCS12Mappings.IconCompatParcelizer.write.RemoteActionCompatParcelizer; any other
        // state is ignored.
        response.RemoteActionCompatParcelizer(composeViewModel) { state ->
            if (state is PBEPKCS12Mappings.IconCompatParcelizer.write.RemoteActionCompatParcelizer) {
                CaptureSDKStudioTaskserializer.invokeWithDefaults(
                    IconCompatParcelizer() as lambda__fetchRelationshipWorkProgressAsandroidxWorkData1androidxworkimplmodelRawWorkInfoDao_Impl,
                    null,
                    null,
                    3,
                )
            }
        }
        val exitCounter = stateIndexA + 45
        stateIndexB = exitCounter % 128
    }

    /**
     * With stateIndexA 0, firstCounter is 27 (odd, no throw) and stateIndexB becomes 27. Then
     * secondCounter is 84 (even, no throw), stateIndexA becomes 84, and items is returned.
     */
    override fun write(): List<SdkConfigurationSdkFeaturesserializer> {
        val firstCounter = stateIndexA + 27
        stateIndexB = firstCounter % 128
        val result = items
        if (firstCounter % 2 == 0) {
            throw NullPointerException()
        }
        val secondCounter = stateIndexB + 57
        stateIndexA = secondCounter % 128
        if (secondCounter % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    fun IconCompatParcelizer(): SystemIdInfoDao_Impl {
        val firstCounter = stateIndexB + 49
        // This value is overwritten two lines later, so only secondCounter decides stateIndexA.
        // For example, stateIndexB 1 gives 16, which is even, so the dao is returned.
        stateIndexA = firstCounter % 128
        val result = systemIdInfoDao
        val secondCounter = stateIndexB + 15
        stateIndexA = secondCounter % 128
        if (secondCounter % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    companion object {
        /**
         * Its size, not its content, is used as the key byte when the first reflective method name
         * is built in decodeString.
         */
        private val encodedBytes: ByteArray? = byteArrayOf()
        private const val decodeKey = 90

        // Counters that pick the alternating branches of the methods in this class
        private var cursorA = 0
        private var cursorB = 1
        /**
         * They live in the companion, so every instance and every call of every method reads and
         * changes the same two values.
         */
        private var stateIndexA = 0
        private var stateIndexB = 1

        /**
         * This is the alphabet that decodeString indexes into, after each char has been passed
         * through a reflectively found method; if it is null, decodeString uses null in its place.
         */
        private var decodedChars: CharArray? = charArrayOf()
        /**
         * This is passed to a reflective method whose Int result becomes shiftValue in
         * decodeString.
         */
        private var readValue = -1975575338
        /**
         * This flag and useDirectFlagAlt pick decodeString's input: bytes when useDirectFlagAlt is
         * true, otherwise text when this is true, otherwise string.
         */
        private var useDirectFlag = true
        private var useDirectFlagAlt = true

        // Decodes a protected string from one of the given arrays into dgOutput2[0]
        private fun decodeString(
            string: IntArray?,
            readed: Int,
            text: CharArray?,
            bytes: ByteArray?,
            dgOutput2: Array<Any?>,
        ) {
            // dg7Instance carries the input length in IconCompatParcelizer and the loop position
            // in write.
            val dg7Instance = getDg7()
            val dataClassDecodedChars: CharArray? = decodedChars
            val decodedArray2: CharArray?
            if (dataClassDecodedChars == null) {
                decodedArray2 = null
            } else {
                val copyCounter = cursorA + 59
                cursorB = copyCounter % 128
                val length = dataClassDecodedChars.size
                val copiedChars = CharArray(length)
                for (indexer2 in 0 until length) {
                    val charCounter = cursorB + 3
                    cursorA = charCounter % 128
                    val buffer = dataClassDecodedChars[indexer2]
                    val charValue: Char
                    try {
                        // The Method is looked up once per key and then reused. On a miss, the
                        // class comes from getDg9.ActivityViewModelLazyKt, the name from
                        // decodeName, and the result is stored for later calls.
                        var cachedMethod = getDg9.addOnMultiWindowModeChangedListener.get(678113782)
                        if (cachedMethod == null) {
                            val targetClass = getDg9.ActivityViewModelLazyKt('\u0000', 456, 37) as Class<*>
                            val keyByte = encodedBytes!!.size.toByte()
                            val nameOutput = arrayOfNulls<Any>(1)
                            decodeName(0, keyByte, (keyByte - 4).toByte(), nameOutput)
                            cachedMethod = targetClass.getMethod(nameOutput[0] as String, Int::class.javaPrimitiveType)
                            getDg9.addOnMultiWindowModeChangedListener.put(678113782, cachedMethod)
                        }
                        charValue = (cachedMethod as Method).invoke(null, buffer.code) as Char
                    } catch (e: Throwable) {
                        // This unwraps the reflective wrapper so that callers see the invoked
                        // method's own exception rather than InvocationTargetException.
                        throw e.cause ?: e
                    }
                    copiedChars[indexer2] = charValue
                }
                decodedArray2 = copiedChars
                val doneCounter = cursorA + 49
                cursorB = doneCounter % 128
            }
            val shiftValue: Int
            try {
                var cachedMethod = getDg9.addOnMultiWindowModeChangedListener.get(1899903855)
                if (cachedMethod == null) {
                    val targetClass = getDg9.ActivityViewModelLazyKt('\u0000', 1410, 37) as Class<*>
                    val nameOutput = arrayOfNulls<Any>(1)
                    decodeName(0, 3.toByte(), 0.toByte(), nameOutput)
                    cachedMethod = targetClass.getMethod(nameOutput[0] as String, Int::class.javaPrimitiveType)
                    getDg9.addOnMultiWindowModeChangedListener.put(1899903855, cachedMethod)
                }
                // The same readValue is used on every call, so shiftValue is the same for all
                // characters of one decode.
                shiftValue = (cachedMethod as Method).invoke(null, readValue) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (useDirectFlagAlt) {
                dg7Instance.IconCompatParcelizer = bytes!!.size
                val returnArray = CharArray(dg7Instance.IconCompatParcelizer)
                dg7Instance.write = 0
                // The body never increments write. It advances only through the reflective call
                // below, which receives dg7Instance as both arguments.
                while (dg7Instance.write < dg7Instance.IconCompatParcelizer) {
                    val loopCounter = cursorA + 85
                    cursorB = loopCounter % 128
                    // The parity of the shared counter chooses between the two index formulas for
                    // each character.
                    if (loopCounter % 2 == 0) {
                        returnArray[dg7Instance.write] =
                            (decodedArray2!![bytes[(dg7Instance.IconCompatParcelizer shl 1) - dg7Instance.write] / readed].code ushr shiftValue).toChar()
                    } else {
                        // Input is read back to front. With length 3, position 0 reads bytes[2];
                        // that value plus readed indexes decodedArray2, and shiftValue is
                        // subtracted from that char's code.
                        returnArray[dg7Instance.write] =
                            (decodedArray2!![bytes[dg7Instance.IconCompatParcelizer - 1 - dg7Instance.write] + readed].code - shiftValue).toChar()
                    }
                    try {
                        var cachedMethod = getDg9.addOnMultiWindowModeChangedListener.get(-1584789702)
                        if (cachedMethod == null) {
                            val targetClass = getDg9.ActivityViewModelLazyKt('\u0000', 1597, 19) as Class<*>
                            val nameOutput = arrayOfNulls<Any>(1)
                            decodeName(0, 0.toByte(), 0.toByte(), nameOutput)
                            cachedMethod = targetClass.getMethod(nameOutput[0] as String, Any::class.java, Any::class.java)
                            getDg9.addOnMultiWindowModeChangedListener.put(-1584789702, cachedMethod)
                        }
                        (cachedMethod as Method).invoke(null, dg7Instance, dg7Instance)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                dgOutput2[0] = String(returnArray)
                return
            }
            if (useDirectFlag) {
                // As in the bytes branch, output is reversed and the loop counter is advanced by
                // the reflective call, but readed is subtracted from each char's code before
                // indexing.
                dg7Instance.IconCompatParcelizer = text!!.size
                val returnArray = CharArray(dg7Instance.IconCompatParcelizer)
                dg7Instance.write = 0
                while (dg7Instance.write < dg7Instance.IconCompatParcelizer) {
                    returnArray[dg7Instance.write] =
                        (decodedArray2!![text[dg7Instance.IconCompatParcelizer - 1 - dg7Instance.write].code - readed].code - shiftValue).toChar()
                    try {
                        var cachedMethod = getDg9.addOnMultiWindowModeChangedListener.get(-1584789702)
                        if (cachedMethod == null) {
                            val targetClass = getDg9.ActivityViewModelLazyKt('\u0000', 1597, 19) as Class<*>
                            val nameOutput = arrayOfNulls<Any>(1)
                            decodeName(0, 0.toByte(), 0.toByte(), nameOutput)
                            cachedMethod = targetClass.getMethod(nameOutput[0] as String, Any::class.java, Any::class.java)
                            getDg9.addOnMultiWindowModeChangedListener.put(-1584789702, cachedMethod)
                        }
                        (cachedMethod as Method).invoke(null, dg7Instance, dg7Instance)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                dgOutput2[0] = String(returnArray)
                return
            }
            // In this branch the loop increments write itself, with no reflective call.
            dg7Instance.IconCompatParcelizer = string!!.size
            val returnArray = CharArray(dg7Instance.IconCompatParcelizer)
            dg7Instance.write = 0
            while (dg7Instance.write < dg7Instance.IconCompatParcelizer) {
                returnArray[dg7Instance.write] =
                    (decodedArray2!![string[dg7Instance.IconCompatParcelizer - 1 - dg7Instance.write] - readed].code - shiftValue).toChar()
                dg7Instance.write++
            }
            dgOutput2[0] = String(returnArray)
        }

        // Builds a member name from encodedBytes into dgOutput1[0]
        private fun decodeName(
            seed: Int,
            keyValue: Byte,
            offsetValue: Byte,
            dgOutput1: Array<Any?>,
        ) {
            val source = encodedBytes
            // Every caller passes seed 0, so the buffer holds one byte, lastIdx is 0, and the loop
            // returns after the first write without reading source.
            val patchedLen = seed * 3 + 1
            var idx = -1
            // startIdx is only used to read source when more than one byte is produced.
            var startIdx = 3 - offsetValue * 2
            // The first output byte is keyValue plus 97, plus lastIdx when encodedBytes is null;
            // later bytes add successive source bytes to this running sum.
            var keyAccumulator = keyValue + 97
            val decodedArray1 = ByteArray(patchedLen)
            val lastIdx = patchedLen - 1
            if (source == null) {
                keyAccumulator += lastIdx
            }
            while (true) {
                idx++
                decodedArray1[idx] = keyAccumulator.toByte()
                startIdx++
                if (idx == lastIdx) {
                    // ISO_8859_1 maps each byte to exactly one char, so the name has patchedLen
                    // characters.
                    dgOutput1[0] = String(decodedArray1, Charsets.ISO_8859_1)
                    return
                }
                val encodedByte = source!![startIdx]
                keyAccumulator += encodedByte
            }
        }
    }
}
