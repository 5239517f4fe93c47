/*
 * Reads up to three string arguments from navData into fields of PensionsViewDocumentViewState,
 * removing each one after it is read. If the application number and a second field both hold
 * non-empty text, it then requests a pension document through the use case and stores the returned
 * value in the state. Argument key names are built at run time by decryptString, which resolves
 * helper methods by reflection and caches them in ReflectionCache.methodCache. The companion
 * counters are static state shared by every method and changed by arithmetic modulo 128.
 */
package ro.fenbeto.pensions.viewmodel

import core.BaseUseCase
import core.CipherCursor
import domain.FieldState
import shared.GetPensionDocumentByTypeUseCase
import core.InjectConstructor
import core.PensionDocumentParams
import core.PensionsViewDocumentViewState
import core.ReflectionCache
import core.safeLet
import java.lang.reflect.Method
import ro.fenbeto.commons.components.ComposeViewModel

/**
 * The use case is the only constructor dependency, and getDocumentData is the only code that uses
 * it.
 */
class PensionsViewDocumentViewModel @InjectConstructor constructor(
    private val getPensionDocumentByTypeUseCase: GetPensionDocumentByTypeUseCase,
) : ComposeViewModel() {

    /**
     * Builds the starting state from a zero byte and advances opaqueSeed; the state is returned as
     * built.
     */
    override fun setInitialState(): PensionsViewDocumentViewState {
        val state = PensionsViewDocumentViewState(0.toByte())
        // If this runs first, opaqueCounter is 60 from the companion init, so step is 135, which
        // is odd; opaqueSeed becomes 7 and the branch is skipped.
        val step = opaqueCounter + 75
        opaqueSeed = step % 128
        if (step % 2 == 0) {
            val zero = 0
            1 / zero
        }
        return state
    }

    override fun onCreate() {
        super.onCreate()

        // Each navigation argument is copied into the state and then removed from the bundle
        val firstKey = arrayOfNulls<Any>(1)
        // decryptString writes the key into firstKey[0]. After initCipher, cipherFlag is true, so
        // the byte-array branch builds it from the empty array and navType 127.
        decryptString(null, 127, null, byteArrayOf(), firstKey)
        // A missing key makes getString return null, so the whole block is skipped, including the
        // removal.
        navData.getString((firstKey[0] as String).intern())?.let {
            // For example, with opaqueSeed at 7 step is 50, which is even, so the else branch runs
            // and opaqueCounter becomes 50.
            val step = opaqueSeed + 43
            opaqueCounter = step % 128
            val hasValue = if (step % 2 != 0) {
                val length = it.length
                (null as Array<Any>?)!!.size
                length > 0
            } else {
                it.isNotEmpty()
            }
            // Only a non-empty value changes the state, but the argument is removed from navData
            // either way.
            if (hasValue) {
                // The new FieldState goes in the fourth argument of copyDefault, with null in the
                // other field slots; each call site passes its own trailing integer.
                setState { state ->
                    PensionsViewDocumentViewState.copyDefault(
                        state as PensionsViewDocumentViewState, null, null,
                        FieldState(it, null, false, null, false, 30), null, null, 27
                    )
                }
            }
            // The key is rebuilt by a separate decryptString call rather than reusing firstKey,
            // and removal means a later read of navData no longer finds this argument.
            val removeKey = arrayOfNulls<Any>(1)
            decryptString(null, 127, null, byteArrayOf(), removeKey)
            navData.remove((removeKey[0] as String).intern())
        }

        val secondKey = arrayOfNulls<Any>(1)
        decryptString(null, 127, null, byteArrayOf(), secondKey)
        // The second argument goes in the fifth slot of copyDefault and is checked only with
        // isNotEmpty, with no counter step.
        navData.getString((secondKey[0] as String).intern())?.let {
            if (it.isNotEmpty()) {
                setState { state ->
                    PensionsViewDocumentViewState.copyDefault(
                        state as PensionsViewDocumentViewState, null, null, null,
                        FieldState(it, null, false, null, false, 30), null, 23
                    )
                }
            }
            val removeKey = arrayOfNulls<Any>(1)
            decryptString(null, 127, null, byteArrayOf(), removeKey)
            navData.remove((removeKey[0] as String).intern())
        }

        val thirdKey = arrayOfNulls<Any>(1)
        decryptString(null, 127, null, byteArrayOf(), thirdKey)
        navData.getString((thirdKey[0] as String).intern())?.let {
            // Continuing the example, opaqueCounter 50 gives step 133, which is odd; opaqueSeed
            // becomes 5 and the else branch runs.
            val step = opaqueCounter + 83
            opaqueSeed = step % 128
            val hasValue = if (step % 2 == 0) {
                val length = it.length
                (null as Any?)!!.hashCode()
                length > 0
            } else {
                it.isNotEmpty()
            }
            if (hasValue) {
                setState { state ->
                    PensionsViewDocumentViewState.copyDefault(
                        state as PensionsViewDocumentViewState, null, null, null, null,
                        FieldState(it, null, false, null, false, 30), 15
                    )
                }
            }
            val removeKey = arrayOfNulls<Any>(1)
            decryptString(null, 127, null, byteArrayOf(), removeKey)
            navData.remove((removeKey[0] as String).intern())
        }

        // The state is read again after the three argument updates, and both values it needs come
        // from it.
        val applicationNumberValue = (viewState.value as PensionsViewDocumentViewState).applicationNumber.value
        val state = viewState.value as PensionsViewDocumentViewState
        // The lambda takes two non-null Strings. The second value is a FieldState that
        // dispatchGetter fetches from the state, given the state and its identity hash.
        safeLet(
            applicationNumberValue,
            (PensionsViewDocumentViewState.dispatchGetter(
                arrayOf<Any?>(state), -529424250, 529424250,
                System.identityHashCode(state)
            ) as FieldState<String>).value
        ) { applicationNumber: String, type: String ->
            if (applicationNumber.isNotEmpty() && type.isNotEmpty()) {
                // Runs only when both strings are non-empty.
                getDocumentData(applicationNumber, type)
            } else {
                // When either string is empty, FieldState(false) is stored in the second slot, the
                // same slot the success reducer in getDocumentData resets.
                setState { current ->
                    PensionsViewDocumentViewState.copyDefault(
                        current as PensionsViewDocumentViewState, null,
                        FieldState(false, null, false, null, false, 30), null, null, null, 29
                    )
                }
            }
        }
    }

    private fun getDocumentData(
        applicationNumber: String,
        type: String,
    ) {
        // The request only runs through noInternetCheckWrapper, and any connectivity handling is
        // left to that wrapper.
        noInternetCheckWrapper {
            // invokeDefault receives the use case, this view model, the params, a predicate that
            // marks a non-successful result as an error when isError or dispatchCheck says so, and
            // a reducer that puts result.value in the second slot and false in the third. It also
            // receives the value 500.
            BaseUseCase.invokeDefault(
                getPensionDocumentByTypeUseCase,
                this@PensionsViewDocumentViewModel,
                PensionDocumentParams(applicationNumber, type),
                null,
                { result: FieldState<String> ->
                    !result.isSuccess && (FieldState.isError(result) ||
                        FieldState.dispatchCheck(
                            arrayOf<Any?>(result), 324526967, -324526966,
                            System.identityHashCode(result)
                        ) as Boolean)
                },
                null,
                false,
                false,
                null,
                null,
                { current: PensionsViewDocumentViewState, result: FieldState<String> ->
                    PensionsViewDocumentViewState.copyDefault(
                        current,
                        FieldState(result.value, null, false, null, false, 30),
                        FieldState(false, null, false, null, false, 30),
                        null, null, null, 28
                    )
                },
                500
            )
        }
        // The counter step runs after the request is handed to the wrapper.
        val step = opaqueSeed + 17
        opaqueCounter = step % 128
    }

    companion object {
        /**
         * reverseFlag selects the reversed-char branch of decryptString, but only while cipherFlag
         * is false.
         */
        private var reverseFlag: Boolean = false
        /**
         * cipherChars is the lookup table, copied through a reflected per-character method before
         * each use.
         */
        private var cipherChars: CharArray? = null

        // Branch counters; every update flips their parity, so the failing branches are never taken
        private var counterA: Int = 0
        /**
         * counterB is written by the decryptString loops from counterA, and counterA is written
         * back from counterB.
         */
        private var counterB: Int = 1
        private var opaqueCounter: Int = 0
        private var opaqueSeed: Int = 1

        /**
         * keyInt goes through a reflected int method, and the result offsets every output char.
         */
        private var keyInt: Int = 0
        private var cipherFlag: Boolean = false

        /**
         * keyBytes is the source that decryptChunk reads when it builds method names.
         */
        private val keyBytes: ByteArray = byteArrayOf()

        /**
         * initCipher runs before the counters are stepped, so decryptString sees its flags from
         * the first call. With opaqueSeed 1, opaqueCounter becomes 60.
         */
        init {
            initCipher()
            val step = opaqueSeed + 59
            opaqueCounter = step % 128
        }

        private val seedValue: Int = 177

        /**
         * Builds a string of 1 - length*4 chars. The first char comes from startChar plus 97, and
         * each later one adds the next keyBytes byte to a running sum, starting at index offset*2
         * + 4.
         */
        private fun decryptChunk(
            offset: Short,
            startChar: Byte,
            length: Int,
            outBuffer: Array<Any?>,
        ) {
            val data = keyBytes
            var c = startChar + 97
            // With length 0 the size is 1 and limit is 0, so the loop stores one char and returns
            // without reading data.
            val size = 1 - length * 4
            var i = -1
            val start = offset * 2 + 4
            val charArr = CharArray(size)
            val limit = size - 1
            var j: Int
            // keyBytes is a non-null val, so the else branch is the one that runs and j starts at
            // start.
            if (data == null) {
                j = start
                j++
                c += start
            } else {
                j = start
            }
            while (true) {
                i++
                // Each byte becomes one char in the range 0..255
                charArr[i] = (c and 0xff).toChar()
                if (i == limit) {
                    outBuffer[0] = String(charArr)
                    return
                }
                c += data[j]
                j++
            }
        }

        /**
         * Sets cipherFlag and reverseFlag to true, so decryptString always takes its first branch.
         */
        internal fun initCipher() {
            cipherChars = CharArray(0)
            keyInt = -1975575320
            reverseFlag = true
            cipherFlag = true
        }

        /**
         * Fills outBuffer[0] with a string. Each output char is a cipherCopy entry found from the
         * input, plus or minus keyResult. cipherFlag is checked first, then reverseFlag, and the
         * int-array branch runs only when both are false.
         */
        private fun decryptString(
            indexArray: IntArray?,
            navType: Int,
            lookupChars: CharArray?,
            inputBytes: ByteArray?,
            outBuffer: Array<Any?>,
        ) {
            // The cursor carries position and length. In the first two branches only invokeLoop
            // moves position forward, so the reflected method must advance it or the loop never
            // ends.
            val iter = CipherCursor()

            fun invokeLoop(iterator: CipherCursor) {
                try {
                    // The first lookup loads the class, resolves a two-Object method whose name
                    // comes from decryptChunk, and caches it under a fixed key.
                    val reflected = ReflectionCache.methodCache[-1584789702]
                        ?: run {
                            val raw = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val nameBuffer = arrayOfNulls<Any>(1)
                            decryptChunk(0, 0, 0, nameBuffer)
                            val method = raw.getMethod(
                                nameBuffer[0] as String,
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionCache.methodCache[-1584789702] = method
                            method
                        }
                    (reflected as Method).invoke(null, iterator, iterator)
                } catch (e: Throwable) {
                    // Reflection wraps thrown exceptions, so the cause is rethrown to keep the
                    // original exception type.
                    throw e.cause ?: e
                }
            }

            // When cipherChars is null, the elvis yields null again, and the later cipherCopy!!
            // fails only once a loop body runs.
            val cipherCopy = cipherChars?.let { chars ->
                val newArray = CharArray(chars.size)
                for (idx in chars.indices) {
                    val codePoint = chars[idx].code
                    val decoded = try {
                        val reflected = ReflectionCache.methodCache[678113782]
                            ?: run {
                                val raw = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                                val startByte = keyBytes.size.toByte()
                                val nameBuffer = arrayOfNulls<Any>(1)
                                decryptChunk(0, startByte, (startByte - 4).toByte().toInt(), nameBuffer)
                                val method = raw.getMethod(
                                    nameBuffer[0] as String,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methodCache[678113782] = method
                                method
                            }
                        (reflected as Method).invoke(null, codePoint) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    newArray[idx] = decoded
                    counterA = (counterB + 111) % 128
                }
                newArray
            } ?: cipherChars

            val key = keyInt

            // keyResult is computed once per call and shared by all output chars.
            val keyResult = try {
                val reflected = ReflectionCache.methodCache[1899903855]
                    ?: run {
                        val raw = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                        val startByte: Byte = 0
                        val nameLength = (startByte + 3).toByte()
                        val nameBuffer = arrayOfNulls<Any>(1)
                        decryptChunk(startByte.toShort(), nameLength, (nameLength - 3).toByte().toInt(), nameBuffer)
                        val method = raw.getMethod(
                            nameBuffer[0] as String,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache[1899903855] = method
                        method
                    }
                (reflected as Method).invoke(null, key) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            if (cipherFlag) {
                // With a zero-length array the loop body never runs, so the result array is empty.
                val byteArr = inputBytes!!
                iter.length = byteArr.size
                val result = CharArray(iter.length)
                iter.position = 0
                while (iter.position < iter.length) {
                    counterB = (counterA + 75) % 128
                    // The parity of counterA + 75 picks between a forward index read from byteArr
                    // and a reversed read offset by navType.
                    if ((counterA + 75) % 2 == 0) {
                        val lookupIdx =
                            byteArr[(iter.length shl 1) + iter.position].toInt() ushr navType
                        result[iter.position] = (cipherCopy!![lookupIdx].code + keyResult).toChar()
                    } else {
                        result[iter.position] = (cipherCopy!![byteArr[iter.length - 1 - iter.position] + navType].code - keyResult).toChar()
                    }
                    invokeLoop(iter)
                }
                outBuffer[0] = String(result)
            } else if (reverseFlag) {
                val charArr = lookupChars!!
                iter.length = charArr.size
                val result = CharArray(iter.length)
                iter.position = 0
                while (iter.position < iter.length) {
                    counterB = (counterA + 29) % 128
                    // Reads lookupChars from the end, so the output is in reverse order, and
                    // keyResult is subtracted.
                    result[iter.position] = (cipherCopy!![charArr[iter.length - 1 - iter.position].code - navType].code - keyResult).toChar()
                    invokeLoop(iter)
                }
                outBuffer[0] = String(result)
            } else {
                val intArr = indexArray!!
                iter.length = intArr.size
                val result = CharArray(iter.length)
                iter.position = 0
                while (iter.position < iter.length) {
                    // This branch moves the cursor forward itself and never calls invokeLoop.
                    result[iter.position] = (cipherCopy!![intArr[iter.length - 1 - iter.position] - navType].code - keyResult).toChar()
                    iter.position++
                }
                outBuffer[0] = String(result)
            }
        }
    }
}
