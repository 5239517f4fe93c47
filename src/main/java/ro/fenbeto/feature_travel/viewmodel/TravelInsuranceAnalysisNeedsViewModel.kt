/*
 * Drives the travel-insurance needs-analysis screen: handleEvent turns events into setState
 * updates, each built by passing the current state and a new StateField in one fixed slot to
 * TravelInsuranceAnalysisNeedsState.dispatch. Loading goes through getAnalysisNeedsUseCase and
 * sending answers through sendTravelInsuranceQuestionsUseCase. Both are started by
 * executeWithDefaults helpers that write their results back into state. onResume triggers a load,
 * copies a boolean from navData into state, then removes that key so the stored value is read only
 * once. Keys and messages are built at run time by the companion's decodeString, which needs the
 * round keys that initKeys sets in the companion's init block.
 */
package ro.fenbeto.feature_travel.viewmodel

import java.lang.reflect.Method
import ro.fenbeto.commons.components.ComposeViewModel
import shared.AnalysisNeeds
import shared.CollectionHelper
import shared.DecryptionCursor
import shared.GetAnalysisNeedsUseCase
import shared.InjectConstructor
import shared.NoParamsUseCase
import shared.ParamsUseCase
import shared.ReflectionCache
import shared.SendQuestionsParams
import shared.SendTravelInsuranceQuestionsUseCase
import shared.StateField
import shared.TravelInsuranceAnalysisNeedsContract
import shared.TravelInsuranceAnalysisNeedsState

/**
 * Receives both use cases by constructor injection; the event, state and effect types are fixed by
 * the ComposeViewModel type parameters.
 */
class TravelInsuranceAnalysisNeedsViewModel @InjectConstructor constructor(private val getAnalysisNeedsUseCase: GetAnalysisNeedsUseCase, private val sendTravelInsuranceQuestionsUseCase: SendTravelInsuranceQuestionsUseCase) : ComposeViewModel<TravelInsuranceAnalysisNeedsContract.Event, TravelInsuranceAnalysisNeedsState, TravelInsuranceAnalysisNeedsContract.Effect>() {

    /**
     * Each resume reloads the data and consumes a one-shot navigation flag; the same decoded key
     * is used for the read and the removal, so the flag is cleared right after it is copied.
     */
    override fun onResume() {
        super.onResume()
        handleEvent(TravelInsuranceAnalysisNeedsContract.Event.LoadAnalysisNeeds)
        val keyHolder = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 22, keyHolder)
        // The value read with the interned decoded key goes into the seventh slot of the dispatch
        // array below.
        val flag = navData.getBoolean((keyHolder[0] as String).intern())
        setState { state: TravelInsuranceAnalysisNeedsState ->
            TravelInsuranceAnalysisNeedsState.dispatch(arrayOf<Any?>(state, null, null, null, null, null, StateField(flag, null, false, null, false, 30), 31), 996874089, -996874089, 31) as TravelInsuranceAnalysisNeedsState
        }
        val removeKeyHolder = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 22, removeKeyHolder)
        // Removing after setState means a later resume does not see the same stored value again
        // unless it is put back into navData.
        navData.remove((removeKeyHolder[0] as String).intern())
    }

    /**
     * Starts from the state built by the constructor that takes a single byte.
     */
    override fun setInitialState(): TravelInsuranceAnalysisNeedsState {
        return TravelInsuranceAnalysisNeedsState(0.toByte())
    }

    /**
     * super.handleEvent runs first, then one branch per event; SelectAnswer reads viewState.value
     * directly rather than inside setState, so it relies on that value being current when the
     * event arrives.
     */
    override fun handleEvent(event: TravelInsuranceAnalysisNeedsContract.Event) {
        super.handleEvent(event)
        when (event) {
            is TravelInsuranceAnalysisNeedsContract.Event.LoadAnalysisNeeds -> {
                // Puts a StateField holding false into the second slot before the request; the
                // same slot gets true when answers are sent and false again when sending finishes.
                setState { state: TravelInsuranceAnalysisNeedsState ->
                    TravelInsuranceAnalysisNeedsState.dispatch(arrayOf<Any?>(state, StateField(false, null, false, null, false, 30), null, null, null, null, null, 62), 996874089, -996874089, 62) as TravelInsuranceAnalysisNeedsState
                }
                // The last lambda merges each StateField<AnalysisNeeds> the use case hands back
                // into the fifth slot of the next state.
                NoParamsUseCase.executeWithDefaults(getAnalysisNeedsUseCase, this, null, null, null, false, null, null, { state: TravelInsuranceAnalysisNeedsState, result: StateField<AnalysisNeeds> ->
                    TravelInsuranceAnalysisNeedsState.dispatch(arrayOf<Any?>(state, null, null, null, result, null, null, 55), 996874089, -996874089, 55) as TravelInsuranceAnalysisNeedsState
                }, 254)
            }

            is TravelInsuranceAnalysisNeedsContract.Event.SendAnswers -> {
                // Sets the second slot to true while the answers are in flight.
                setState { state: TravelInsuranceAnalysisNeedsState ->
                    TravelInsuranceAnalysisNeedsState.dispatch(arrayOf<Any?>(state, StateField(true, null, false, null, false, 30), null, null, null, null, null, 62), 996874089, -996874089, 62) as TravelInsuranceAnalysisNeedsState
                }
                val answers = event.answers
                val params = SendQuestionsParams(answers)
                // The first lambda passes a result only when it is not loading and the
                // StateField.dispatch check on it returns false. The third turns such a result
                // into a QuestionsSent effect carrying result.value. The last resets the second
                // slot to false whatever the result holds.
                ParamsUseCase.executeWithDefaults(sendTravelInsuranceQuestionsUseCase, this, params, { result: StateField<Long> ->
                    !result.isLoading && !(StateField.dispatch(arrayOf<Any?>(result), 324526967, -324526966, System.identityHashCode(result)) as Boolean)
                }, null, { result: StateField<Long> ->
                    TravelInsuranceAnalysisNeedsContract.Effect.QuestionsSent(result.value)
                }, false, false, null, null, { state: TravelInsuranceAnalysisNeedsState, result: StateField<Long> ->
                    TravelInsuranceAnalysisNeedsState.dispatch(arrayOf<Any?>(state, StateField(false, null, false, null, false, 30), null, null, null, null, null, 62), 996874089, -996874089, 62) as TravelInsuranceAnalysisNeedsState
                }, 488)
            }

            is TravelInsuranceAnalysisNeedsContract.Event.ShowDialog -> {
                // Dialog visibility lives in the fourth slot: true here, false on DismissDialog.
                setState { state: TravelInsuranceAnalysisNeedsState ->
                    TravelInsuranceAnalysisNeedsState.dispatch(arrayOf<Any?>(state, null, null, StateField(true, null, false, null, false, 30), null, null, null, 59), 996874089, -996874089, 59) as TravelInsuranceAnalysisNeedsState
                }
            }

            is TravelInsuranceAnalysisNeedsContract.Event.DismissDialog -> {
                setState { state: TravelInsuranceAnalysisNeedsState ->
                    TravelInsuranceAnalysisNeedsState.dispatch(arrayOf<Any?>(state, null, null, StateField(false, null, false, null, false, 30), null, null, null, 59), 996874089, -996874089, 59) as TravelInsuranceAnalysisNeedsState
                }
            }

            is TravelInsuranceAnalysisNeedsContract.Event.SelectFirstAnswer -> {
                // Starts a fresh answer set holding only this pair, discarding earlier picks, and
                // resets the third slot to false.
                setState { state: TravelInsuranceAnalysisNeedsState ->
                    val pairs = arrayOf(Pair(event.questionId, event.answerId))
                    val answers = CollectionHelper.mutableSetOf(pairs)
                    val answersField = StateField(answers, null, false, null, false, 30)
                    TravelInsuranceAnalysisNeedsState.dispatch(arrayOf<Any?>(state, null, StateField(false, null, false, null, false, 30), null, null, answersField, null, 45), 996874089, -996874089, 45) as TravelInsuranceAnalysisNeedsState
                }
            }

            is TravelInsuranceAnalysisNeedsContract.Event.SelectAnswer -> {
                // Drops an earlier answer to the same question before storing the new one
                val currentAnswers: Iterable<Pair<Int, Int>> = viewState.value.answers.value
                // The outer loop only detects that the question already has an answer. The inner
                // iterator then finds the first pair with that question id, removes it and leaves
                // both loops, so at most one pair is removed per event.
                if (!(currentAnswers is Collection<*> && currentAnswers.isEmpty())) {
                    outer@ for (answer in currentAnswers) {
                        if (answer.first == event.questionId) {
                            val answersToUpdate = viewState.value.answers.value
                            val iterator = viewState.value.answers.value.iterator()
                            while (true) {
                                if (!iterator.hasNext()) {
                                    val messageHolder = arrayOfNulls<Any>(1)
                                    decodeString(charArrayOf(), 54, messageHolder)
                                    // Thrown with a decoded message if the inner scan ends without
                                    // finding a matching pair.
                                    throw NoSuchElementException((messageHolder[0] as String).intern())
                                }
                                val candidate = iterator.next()
                                if (candidate.first == event.questionId) {
                                    answersToUpdate.remove(candidate)
                                    break@outer
                                }
                            }
                        }
                    }
                }
                // The set held by the current state is changed in place, so the size read inside
                // setState already includes this pair.
                val updatedAnswers = viewState.value.answers.value
                updatedAnswers.add(Pair(event.questionId, event.answerId))
                // The expected answer count comes from the first element of the set: 5 when its
                // answer id is 3, otherwise 3. For example, if the first element is (1,3) and the
                // set holds two pairs, the target is 5 and the check gives false.
                val numberOfQuestions = (if (viewState.value.answers.value.elementAt(0).second == 3) 5 else 3)
                setState { state: TravelInsuranceAnalysisNeedsState ->
                    val isComplete = state.answers.value.size == numberOfQuestions
                    // Writes true into the third slot only when the size equals the target
                    // exactly; holding more answers than the target also gives false.
                    TravelInsuranceAnalysisNeedsState.dispatch(arrayOf<Any?>(state, null, StateField(isComplete, null, false, null, false, 30), null, null, null, null, 61), 996874089, -996874089, 61) as TravelInsuranceAnalysisNeedsState
                }
            }
        }
    }

    /**
     * Holds the round keys and decoding helpers shared by every instance; the init block runs
     * initKeys when the companion is first loaded, before any decodeString call.
     */
    companion object {
        // Round keys of the string decoding
        private var firstKey: Char = '\u0000'
        private var secondKey: Char = '\u0000'
        private var thirdKey: Char = '\u0000'
        private var fourthKey: Char = '\u0000'
        /**
         * Byte source read by decodeBytes; each output byte after the first is the previous value
         * minus the next byte read from here.
         */
        private val encodedNameBytes: ByteArray = byteArrayOf()

        init {
            initKeys()
        }

        // Decodes the name of the reflective method that advances the decoding cursor
        private fun decodeBytes(indexOffset: Short, sizeFactor: Int, valueOffset: Short, out: Array<Any?>) {
            // The start value, output length and start index all derive from the arguments. The
            // size is sizeFactor*3+1, so a sizeFactor of 2 gives 7 bytes. The index starts at 3 -
            // indexOffset*4 and is incremented before each read.
            var value = 72 - valueOffset * 4
            val size = sizeFactor * 3 + 1
            var index = 3 - indexOffset * 4
            var position = -1
            val source = encodedNameBytes
            val bytes = ByteArray(size)
            val last = size - 1
            // When there is no source array, the start value becomes index minus value.
            if (source == null) {
                value = index + -value
            }
            while (true) {
                index++
                position++
                bytes[position] = value.toByte()
                if (position == last) {
                    // ISO-8859-1 maps each byte to one char, so the string has exactly size chars.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += -source[index]
            }
        }

        // Decodes an obfuscated string two chars at a time and stores the first `length` chars in out[0]
        private fun decodeString(encoded: CharArray, length: Int, out: Array<Any?>) {
            // Works on pairs of chars, read two at a time from index 0; the cursor object is what
            // the reflective advance step moves forward.
            val cursor = DecryptionCursor()
            val decoded = CharArray(encoded.size)
            cursor.index = 0
            val block = CharArray(2)
            while (cursor.index < encoded.size) {
                block[0] = encoded[cursor.index]
                block[1] = encoded[cursor.index + 1]
                // Each block runs 16 rounds; delta starts at 58224 and drops by 40503 per round,
                // so after the 16 rounds it has fallen by 648048.
                var delta = 58224
                var round = 0
                try {
                    while (round < 16) {
                        val second = block[1]
                        // Mixes the first char with delta, with its left-shifted value and with a
                        // key derived from firstKey. This, the right-shifted first char and
                        // secondKey go to a reflective method whose result replaces the second
                        // char.
                        val firstMix = (block[0].code + delta) xor ((block[0].code shl 4) + (firstKey.code.toLong() xor -0x41E128ACB50FCCF8L).toInt().toChar().code)
                        val firstShift = block[0].code ushr 5
                        val firstArgs = arrayOfNulls<Any>(4)
                        firstArgs[3] = secondKey.code
                        firstArgs[2] = firstShift
                        firstArgs[1] = firstMix
                        firstArgs[0] = second.code
                        // The method is looked up once and cached under a fixed id; both
                        // half-rounds share that cache entry.
                        var firstRoundMethod = ReflectionCache.methodCache.get(1430812162)
                        if (firstRoundMethod == null) {
                            firstRoundMethod = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            ReflectionCache.methodCache.put(1430812162, firstRoundMethod)
                        }
                        block[1] = (firstRoundMethod as Method).invoke(null, *firstArgs) as Char
                        val first = block[0]
                        // Mirrors the first half: the updated second char, thirdKey and fourthKey
                        // produce the new first char, so each round alters both chars in turn.
                        val secondMix = (block[1].code + delta) xor ((block[1].code shl 4) + (thirdKey.code.toLong() xor -0x41E128ACB50FCCF8L).toInt().toChar().code)
                        val secondShift = block[1].code ushr 5
                        val secondArgs = arrayOfNulls<Any>(4)
                        secondArgs[3] = fourthKey.code
                        secondArgs[2] = secondShift
                        secondArgs[1] = secondMix
                        secondArgs[0] = first.code
                        var secondRoundMethod = ReflectionCache.methodCache.get(1430812162)
                        if (secondRoundMethod == null) {
                            secondRoundMethod = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            ReflectionCache.methodCache.put(1430812162, secondRoundMethod)
                        }
                        block[0] = (secondRoundMethod as Method).invoke(null, *secondArgs) as Char
                        delta -= 40503
                        round++
                    }
                    // Only after all rounds are the two chars stored at the cursor position,
                    // before the cursor moves on.
                    decoded[cursor.index] = block[0]
                    decoded[cursor.index + 1] = block[1]
                    val advanceArgs = arrayOfNulls<Any>(2)
                    advanceArgs[1] = cursor
                    advanceArgs[0] = cursor
                    // The advance method's name is built by decodeBytes, and the method is looked
                    // up once on a class loaded by ReflectionCache, then cached.
                    var advanceMethod = ReflectionCache.methodCache.get(-1313859182)
                    if (advanceMethod == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeBytes(0.toShort(), 0, 0.toShort(), nameHolder)
                        advanceMethod = owner.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1313859182, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, *advanceArgs)
                } catch (e: Throwable) {
                    // Method.invoke wraps errors in InvocationTargetException, so the underlying
                    // cause is rethrown when present to keep the original exception type.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // Only the first length chars form the result, so anything past that from the pairwise
            // decoding is cut off; length must not exceed the decoded size.
            out[0] = String(decoded, 0, length)
        }

        /**
         * Assigns all four keys; calling it again resets them to the same values.
         */
        internal fun initKeys() {
            thirdKey = '\u2252'
            fourthKey = '\u8b7e'
            firstKey = '\ue0f5'
            secondKey = '\u5ed0'
        }
    }
}
