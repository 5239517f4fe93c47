/*
 * Drives the pension claim screen's state from an application number taken from navigation data.
 * onCreate reads that number, stores it in state and starts a contributions load. That load sets
 * the validity and balance fields and chains a strings load, which clears the loading flag and
 * sets three question flags. Submitting reads the number back from state and runs the claim use
 * case, whose reducer shows an error dialog; dismissing the dialog hides it again. The companion
 * produces the navigation key through a block routine whose step functions are looked up
 * reflectively and cached.
 */
package ro.fenbeto.pensions.viewmodel

import java.lang.reflect.Method
import ro.fenbeto.commons.components.ComposeViewModel
import shared.DecryptCursor
import shared.GetPensionContributionsUseCase
import shared.GetPensionStringsUseCase
import shared.Injected
import shared.MethodCache
import shared.PensionClaimContract
import shared.PensionClaimParams
import shared.PensionClaimState
import shared.PensionClaimUseCase
import shared.PensionContributionsParams
import shared.PensionStringsParams
import shared.Resource
import shared.StringsScreen

/**
 * State is never changed in place: every update goes through setState or a use-case reducer that
 * returns a copy.
 */
public class PensionClaimViewModel @Injected constructor(
    private val getPensionContributionsUseCase: GetPensionContributionsUseCase,
    private val getPensionStringsUseCase: GetPensionStringsUseCase,
    private val pensionClaimUseCase: PensionClaimUseCase,
) : ComposeViewModel<PensionClaimState, PensionClaimContract.Event, PensionClaimContract.Effect>() {

    override fun setInitialState(): PensionClaimState = PensionClaimState()

    override fun onCreate() {
        super.onCreate()
        val navData = getNavData()
        // The array has one slot because decrypt returns its string through the out parameter.
        val key = arrayOfNulls<Any>(1)
        // The second argument is how many decoded chars form the resulting name.
        decrypt(charArrayOf(), 17, key)
        val applicationNumber = navData.getString((key[0] as String).intern())
        // Without a number, the state keeps its defaults and no load starts.
        if (applicationNumber != null) {
            setState { copy(applicationNumber = Resource(applicationNumber)) }
            // The load is started by calling handleEvent directly, so it runs in the same pass as
            // onCreate.
            handleEvent(PensionClaimContract.Event.LoadContributions(applicationNumber))
        }
    }

    override fun handleEvent(event: PensionClaimContract.Event) {
        // The base handler runs first, before any branch below.
        super.handleEvent(event)
        if (event is PensionClaimContract.Event.LoadContributions) {
            // Only this load is wrapped by noInternetCheckWrapper; the strings and claim calls
            // below are not.
            noInternetCheckWrapper {
                // isLoading is left untouched here and is only cleared by the strings reducer that
                // nextEvent leads to.
                getPensionContributionsUseCase.execute(
                    this@PensionClaimViewModel,
                    PensionContributionsParams(event.applicationNumber),
                    nextEvent = { PensionClaimContract.Event.LoadStrings },
                    reducer = { state, result ->
                        state.copy(
                            isContributionsResponseValid = Resource(result.data.isValid),
                            privatePensionBalance = Resource(result.data.balance),
                        )
                    },
                )
            }
        } else if (event is PensionClaimContract.Event.LoadStrings) {
            // The condition hands each result to Resource.isComplete, and the reducer maps
            // question1 to question3 onto the A, B and C flags.
            getPensionStringsUseCase.execute(
                this,
                PensionStringsParams(StringsScreen.PENSION_CLAIM),
                condition = { Resource.isComplete(it) },
                reducer = { state, result ->
                    state.copy(
                        isLoading = Resource(false),
                        isPensionAShowing = Resource(result.data.question1),
                        isPensionBShowing = Resource(result.data.question2),
                        isPensionCShowing = Resource(result.data.question3),
                    )
                },
            )
        } else if (event is PensionClaimContract.Event.SubmitClaim) {
            setState { copy(isLoading = Resource(true)) }
            val currentState = viewState.value
            // The current state and its identity hash go to PensionClaimState.dispatch. The result
            // is cast to Resource and its data to String, so any other type throws
            // ClassCastException.
            val applicationNumber = (PensionClaimState.dispatch(
                arrayOf<Any?>(currentState), -1907752098, 1907752099, System.identityHashCode(currentState)
            ) as Resource<*>).data as String
            // The condition is true only when it.invoke() is false and the dispatch on it also
            // returns false. The reducer only sets showErrorDialog, and isLoading stays true.
            pensionClaimUseCase.execute(
                this,
                PensionClaimParams(applicationNumber),
                condition = {
                    !it.invoke() && !(Resource.dispatch(
                        arrayOf<Any?>(it), 324526967, -324526966, System.identityHashCode(it)
                    ) as Boolean)
                },
                reducer = { state, _ -> state.copy(showErrorDialog = Resource(true)) },
            )
        } else if (event is PensionClaimContract.Event.DismissErrorDialog) {
            // Only the dialog flag changes, and isLoading keeps its value.
            setState { copy(showErrorDialog = Resource(false)) }
        }
    }

    /**
     * The key chars start as zero and hold real values only after init has run.
     */
    private companion object {
        private var key0 = '\u0000'
        private var key1 = '\u0000'
        private var key2 = '\u0000'
        private var key3 = '\u0000'
        private val nameBytes = byteArrayOf()

        init {
            // init runs when the companion is first used, before decrypt can read any key.
            initKeys()
        }

        private fun initKeys() {
            key2 = '\u51a2'
            key3 = '\u8657'
            key0 = '\ud488'
            key1 = '\u0bff'
        }

        // Decodes an encrypted string in two-char blocks over 16 rounds; the round function is resolved reflectively.
        private fun decrypt(encrypted: CharArray, length: Int, out: Array<Any?>) {
            val cursor = DecryptCursor()
            val decrypted = CharArray(encrypted.size)
            cursor.index = 0
            val block = CharArray(2)
            // Each step reads index + 1, so the input must have an even length; an odd length
            // throws ArrayIndexOutOfBoundsException.
            while (cursor.index < encrypted.size) {
                block[0] = encrypted[cursor.index]
                block[1] = encrypted[cursor.index + 1]
                // sum drops by 40503 on each of the 16 rounds: 58224 − 16 × 40503 = −589824 after
                // the last one.
                var sum = 58224
                for (round in 0 until 16) {
                    // The second char is updated first from the first char, then the first from
                    // the new second, so swapping these steps changes the output.
                    block[1] = mix(
                        block[1].code,
                        (block[0].code + sum) xor ((block[0].code shl 4) +
                            (key0.code.toLong() xor 0xbe1ed7534af03308UL.toLong()).toInt().toChar().code),
                        block[0].code ushr 5,
                        key1.code,
                    )
                    block[0] = mix(
                        block[0].code,
                        (block[1].code + sum) xor ((block[1].code shl 4) +
                            (key2.code.toLong() xor 0xbe1ed7534af03308UL.toLong()).toInt().toChar().code),
                        block[1].code ushr 5,
                        key3.code,
                    )
                    sum -= 40503
                }
                // Results are written back at the same index before advance moves past the block.
                decrypted[cursor.index] = block[0]
                decrypted[cursor.index + 1] = block[1]
                advance(cursor)
            }
            // Only the first length chars are kept; a length larger than the buffer throws.
            out[0] = String(decrypted, 0, length)
        }

        private fun mix(value: Int, mixed: Int, shifted: Int, key: Int): Char {
            try {
                // The lookup is keyed by a fixed id, so reflection runs once per process and later
                // calls reuse the cached Method.
                var method = MethodCache.methods.get(1430812162)
                if (method == null) {
                    method = (MethodCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                        "",
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                    )
                    MethodCache.methods.put(1430812162, method)
                }
                // The null receiver means the method is static, and its result must be a Char.
                return (method as Method).invoke(null, value, mixed, shifted, key) as Char
            } catch (e: Throwable) {
                // An InvocationTargetException is unwrapped so callers see the underlying
                // exception.
                throw e.cause ?: e
            }
        }

        // Moves the cursor to the next block.
        private fun advance(cursor: DecryptCursor) {
            try {
                var method = MethodCache.methods.get(-1313859182)
                if (method == null) {
                    val owner = MethodCache.loadClass('\u0000', 456, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    // With size 0, decodeName produces a one-byte result and never reads
                    // nameBytes.
                    decodeName(0, 0, 0, name)
                    // The resolved method takes two Object parameters, and the cursor is passed as
                    // both.
                    method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    MethodCache.methods.put(-1313859182, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun decodeName(offset: Int, seed: Short, size: Int, out: Array<Any?>) {
            val source = nameBytes
            // For example, offset 1 and size 2 give length 5 and start 7.
            val length = size * 2 + 1
            val start = offset * 3 + 4
            var value = seed * 2 + 72
            val result = ByteArray(length)
            var position: Int
            var index: Int
            if (source == null) {
                position = 0
                index = start
                index++
                value = start + length
            } else {
                position = 0
                index = start
            }
            while (true) {
                // The first byte is the seed-derived value before any source byte is added, so a
                // result of length n reads n − 1 source bytes.
                result[position] = value.toByte()
                position++
                if (position == length) {
                    // This constructor turns each byte into a char with a zero high byte.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                // Each step adds the next source byte, starting at start, to the running value.
                val step = source[index]
                index++
                value += step
            }
        }
    }
}
