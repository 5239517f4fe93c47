/*
 * Drives the document-preview step of a foreign-country onboarding flow. On creation it reads two
 * values from navData: a non-empty first value is forwarded as a CaptureSuccess event, and a
 * non-empty second value is copied into documentWarnings. Both keys are removed afterwards.
 * handleEvent passes every event to the superclass and, for CaptureSuccess, runs the preview use
 * case inside networkCheckUseCaseWrapper, merging its result into state. The navData keys are
 * rebuilt at runtime by decodeChars, which substitutes characters pair by pair through a key
 * alphabet using static methods that are looked up reflectively and cached in ReflectionCache by
 * integer id.
 */
package ro.fenbeto.onboarding_it.viewmodel

import domain.CipherState
import domain.DocumentPreviewParams
import domain.DocumentPreviewResult
import domain.FieldState
import domain.GetOnbForeignCountryDocumentPreviewUseCase
import domain.Injectable
import domain.OnboardingForeignCountryDocumentPreviewContract
import domain.OnboardingForeignCountryDocumentPreviewState
import domain.OnboardingProcess
import domain.ReflectionCache
import ro.fenbeto.commons.components.OnboardingViewModel
import java.lang.reflect.Method

/**
 * Injected with the preview use case as its only dependency; the screen state and event types are
 * fixed by the OnboardingViewModel type arguments.
 */
class OnboardingForeignCountryDocumentPreviewViewModel @Injectable constructor(
    private val getOnbForeignCountryDocumentPreviewUseCase: GetOnbForeignCountryDocumentPreviewUseCase
) : OnboardingViewModel<OnboardingForeignCountryDocumentPreviewState,
        OnboardingForeignCountryDocumentPreviewContract.Event>() {
    /**
     * Returns a fresh default state; the arithmetic before it only updates the shared companion
     * counters stateA and stateB.
     */
    override fun setInitialState(): OnboardingForeignCountryDocumentPreviewState {
        val state = OnboardingForeignCountryDocumentPreviewState()
        val step = stateB + 39
        stateA = step % 128
        if (step % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        return state
    }

    /**
     * Tags this screen with the PREVIEW phase of the document stage of OnboardingProcess.
     */
    override fun setOnboardingProcessPhase(): OnboardingProcess.Phase.Document {
        val step = stateB + 1
        stateA = step % 128
        val phase = OnboardingProcess.Phase.Document.PREVIEW
        if (step % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        return phase
    }

    override fun handleEvent(event: OnboardingForeignCountryDocumentPreviewContract.Event) {
        val entry = stateB + 39
        stateA = entry % 128
        // The superclass sees every event first, so any shared handling it does runs before the
        // CaptureSuccess branch below.
        super.handleEvent(event)
        if (event is OnboardingForeignCountryDocumentPreviewContract.Event.CaptureSuccess) {
            // The use case call is passed as a block to networkCheckUseCaseWrapper, so whether and
            // when it runs is decided by that wrapper.
            networkCheckUseCaseWrapper {
                // The captured value is wrapped in DocumentPreviewParams. validateDocument returns
                // the negation of whatever check the use case hands in. onSuccess builds the next
                // state from the partial state by setting its first copied field to
                // FieldState(false) and its second to a FieldState holding the content of the
                // returned result.
                getOnbForeignCountryDocumentPreviewUseCase.execute(
                    this@OnboardingForeignCountryDocumentPreviewViewModel,
                    DocumentPreviewParams(event.value),
                    validateDocument = {
                        !it.invoke()
                    },
                    onSuccess = { partial: OnboardingForeignCountryDocumentPreviewState, nextProcessPhase: FieldState<DocumentPreviewResult> ->
                        val preview = FieldState(nextProcessPhase.data().content())
                        partial.copy(FieldState(false), preview)
                    }
                )
            }
            // This counter update happens only on the CaptureSuccess path, after the use case has
            // been handed to the wrapper.
            val exit = stateB + 47
            stateA = exit % 128
        }
    }

    /**
     * navData is read only after super.onCreate has run. Each entry is consumed once, because it
     * is removed right after being read, whether or not it was empty.
     */
    override fun onCreate() {
        super.onCreate()

        // decodeChars writes its result into slot 0 of a one-element array, which is then cast to
        // String and interned before being used as the navData key.
        val firstKey = arrayOfNulls<Any?>(1)
        decodeChars(charArrayOf(), 49, 37, firstKey)
        navData.getString((firstKey[0] as String).intern())
            ?.let { value ->
                if (value.isNotEmpty()) {
                    // An empty value raises no capture event but still falls through to the
                    // removal below.
                    handleEvent(OnboardingForeignCountryDocumentPreviewContract.Event.CaptureSuccess(value))
                }
                // The key is decoded again with the same arguments rather than reused, so the
                // removal targets the same key that was just read.
                val firstRemoveKey = arrayOfNulls<Any?>(1)
                decodeChars(charArrayOf(), 49, 37, firstRemoveKey)
                navData.remove((firstRemoveKey[0] as String).intern())
                val step = stateA + 73
                stateB = step % 128
            }
        val secondKey = arrayOfNulls<Any?>(1)
        // Different offset and length arguments are passed here than for the first key, so this
        // lookup uses a different decoded name.
        decodeChars(charArrayOf(), 37, 40, secondKey)
        navData.getString((secondKey[0] as String).intern())
            ?.let { value ->
                if (value.isNotEmpty()) {
                    // A non-empty second value becomes documentWarnings, and copy keeps every
                    // other field of the current state.
                    setState {
                        copy(
                            documentWarnings = FieldState(
                                value
                            )
                        )
                    }
                    val step = stateB + 59
                    stateA = step % 128
                }
                // The removal sits outside the isNotEmpty check, so an empty warnings value is
                // also cleared from navData.
                val secondRemoveKey = arrayOfNulls<Any?>(1)
                decodeChars(charArrayOf(), 37, 40, secondRemoveKey)
                navData.remove((secondRemoveKey[0] as String).intern())
            }
    }

    /**
     * Shared by all instances: the key table and key character read by decodeChars, plus counters
     * that the instance methods rewrite on each call.
     */
    companion object {
        private var flowIndex: Int = 1
        private const val decodeSeed: Int = 53
        private var keyChars: CharArray = CharArray(0)
        private var keyChar: Char = '\u0000'
        private var flowCounter: Int = 0
        private var stateA: Int = 0
        private var stateB: Int = 1
        private val encodedBytes93: ByteArray = ByteArray(0)

        init {
            // initKeys runs first, so keyChars and keyChar are set before onCreate can reach
            // decodeChars.
            initKeys()
            val i = stateB + 29
            stateA = i % 128
            if (i % 2 != 0) {
                val length = (null as Array<Any?>?)!!.size
            }
        }

        private fun initKeys() {
            // Sets keyChars to an empty table and assigns keyChar; decodeChars reads both fresh
            // each time it runs.
            keyChars = CharArray(0)
            keyChar = '\u54b1'
        }

        /**
         * Decodes an obfuscated string pair by pair with the key table and stores it in out[0].
         */
        private fun decodeChars(encoded: CharArray, offset: Byte, length: Int, out: Array<Any?>) {
            var remaining = length
            val state = CipherState()
            val keys = keyChars
            // alphabet holds one entry per key character, each mapped through a static Int-to-Char
            // method. That Method is resolved once by name from decodeBytes and afterwards served
            // from ReflectionCache under id 592732776.
            val alphabet: CharArray = CharArray(keys.size)
            for (position in keys.indices) {
                val source = keys[position]
                val mapped = try {
                    val args = arrayOf<Any?>(source.code)
                    var method = ReflectionCache.methods.get(592732776)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                        val zero = 0.toByte()
                        val seed = decodeSeed.toByte()
                        val name = arrayOfNulls<Any?>(1)
                        decodeBytes(zero.toShort(), zero.toShort(), seed.toShort(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(592732776, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps a thrown exception in InvocationTargetException, so the
                    // underlying cause is rethrown when there is one.
                    throw e.cause ?: e
                }
                alphabet[position] = mapped
            }
            val key = keyChar
            // keyValue is the same mapping applied to keyChar. Its code serves as the row width of
            // the alphabet grid, so an index is row * keyValue.code + column.
            val keyValue = try {
                val args = arrayOf<Any?>(key.code)
                var method = ReflectionCache.methods.get(592732776)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                    val zero = 0.toByte()
                    val seed = decodeSeed.toByte()
                    val name = arrayOfNulls<Any?>(1)
                    decodeBytes(zero.toShort(), zero.toShort(), seed.toShort(), name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(592732776, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val decoded = CharArray(remaining)
            // With an odd length, the last character has no partner: it is shifted back by offset
            // alone and left out of pair processing. For length 5, pairs 0-1 and 2-3 are
            // processed, and index 4 is decoded directly.
            if (remaining % 2 != 0) {
                val before = flowCounter + 113
                flowIndex = before % 128
                remaining--
                decoded[remaining] = (encoded[remaining].code - offset).toChar()
                val after = flowCounter + 115
                flowIndex = after % 128
            }
            if (remaining > 1) {
                state.index = 0
                // Characters are processed two at a time; state.index advances by 2 and stays
                // below remaining, which is even at this point.
                while (state.index < remaining) {
                    state.firstChar = encoded[state.index]
                    state.secondChar = encoded[state.index + 1]
                    // A pair of identical characters skips the grid, and each character is simply
                    // shifted down by offset.
                    if (state.firstChar == state.secondChar) {
                        val step = flowCounter + 57
                        flowIndex = step % 128
                        decoded[state.index] =
                            (state.firstChar.code - offset).toChar()
                        decoded[state.index + 1] =
                            (state.secondChar.code - offset).toChar()
                    } else {
                        // A second reflected static method, cached under -40273166, receives state
                        // and keyValue.code and returns an Int. The row and column fields of state
                        // read below are not assigned anywhere else in this method.
                        val column = try {
                            val args = arrayOf<Any?>(
                                state, state, keyValue.code, state, state, keyValue.code,
                                state, state, keyValue.code, state, state, keyValue.code, state
                            )
                            var method = ReflectionCache.methods.get(-40273166)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                val zero = 0.toByte()
                                val name = arrayOfNulls<Any?>(1)
                                decodeBytes(zero.toShort(), zero.toShort(), zero.toShort(), name)
                                method = owner.getMethod(
                                    name[0] as String, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java
                                )
                                ReflectionCache.methods.put(-40273166, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // When the returned value differs from secondColumn, there are two cases.
                        // On the same row, both columns step back one place with wrap-around: with
                        // width 5, column 0 becomes (0 + 5 - 1) % 5 = 4. On different rows, the
                        // two columns are swapped between the characters.
                        if (column != state.secondColumn) {
                            if (state.firstRow == state.secondRow) {
                                state.firstColumn = (state.firstColumn + keyValue.code - 1) % keyValue.code
                                state.secondColumn =
                                    (state.secondColumn + keyValue.code - 1) % keyValue.code
                                val first = state.firstRow * keyValue.code + state.firstColumn
                                val second = state.secondRow * keyValue.code + state.secondColumn
                                decoded[state.index] = alphabet[first]
                                decoded[state.index + 1] = alphabet[second]
                            } else {
                                val first = state.firstRow * keyValue.code + state.secondColumn
                                val second = state.secondRow * keyValue.code + state.firstColumn
                                decoded[state.index] = alphabet[first]
                                decoded[state.index + 1] = alphabet[second]
                            }
                        } else {
                            // When the returned value equals secondColumn, a third reflected
                            // method, cached under 2034981593, yields the first alphabet index.
                            // The second index is computed directly from secondRow and
                            // secondColumn.
                            val first = try {
                                val args = arrayOf<Any?>(
                                    state, state, keyValue.code, keyValue.code, state, state,
                                    keyValue.code, keyValue.code, state, keyValue.code, state
                                )
                                var method = ReflectionCache.methods.get(2034981593)
                                if (method == null) {
                                    val owner = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                    val zero = 0.toByte()
                                    val name = arrayOfNulls<Any?>(1)
                                    decodeBytes(zero.toShort(), zero.toShort(), (zero + 2).toShort(), name)
                                    method = owner.getMethod(
                                        name[0] as String, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.methods.put(2034981593, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val second = state.secondRow * keyValue.code + state.secondColumn
                            decoded[state.index] = alphabet[first]
                            decoded[state.index + 1] = alphabet[second]
                        }
                    }
                    state.index += 2
                }
            }
            // Every decoded character, including those only shifted by offset, is XORed with
            // 0x359a before the String is built.
            for (position in decoded.indices) {
                val step = flowCounter + 107
                flowIndex = step % 128
                decoded[position] = (decoded[position].code xor 0x359a).toChar()
            }
            out[0] = String(decoded)
        }

        /**
         * Builds a short string from the encoded byte table and stores it in out[0].
         */
        private fun decodeBytes(
            count: Short,
            start: Short,
            base: Short,
            out: Array<Any?>
        ) {
            // Builds count * 4 + 1 bytes. The first byte is base + 65, and each later byte adds
            // the next table entry to the running value, beginning at index 4 - start * 2. The
            // bytes are read as ISO-8859-1; with count 0, a single character is produced and the
            // loop returns before reading the table.
            var index = 3 - start * 2
            val bytes = encodedBytes93
            val size = count * 4 + 1
            var value = base + 65
            val result = ByteArray(size)
            val last = size - 1
            var position = 0
            if (bytes == null) {
                value = last + index
            }
            while (true) {
                result[position] = value.toByte()
                val next = position + 1
                index++
                if (position == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value += bytes[index]
                position = next
            }
        }
    }
}
