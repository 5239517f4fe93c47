/*
 * Drives the salary porting terms screen. UI events arrive in handleEvent, which either starts a
 * use case collection in this view model's scope, updates state, or emits a Navigate or
 * CardLimitReached effect. Terms, cards and the accepted flag live in SalaryPortingTncState, which
 * is replaced through copy so that each update yields a new state. The hasTransfersSet flag comes
 * from navigation data, is read again on each resume, and decides the Navigate effect sent on
 * Continue. The companion object turns char arrays into the key string for that lookup, using
 * round and cursor helpers that are found by reflection and cached in ReflectionRegistry.
 */
package ro.fenbeto.enrollment.viewmodel.salaryporting

import java.lang.reflect.Method

import shared.CharCursor
import shared.CheckAddNonBtCardLimitComposeUseCase
import shared.CreateMatrixHceParams
import shared.CreateMatrixHceUseCase
import shared.GetCardsDataParams
import common.GetCardsDataUseCase
import shared.GetSalaryPortingTermsAndConditionsUseCase
import shared.Injectable
import shared.ReflectionRegistry
import shared.Resource
import shared.SalaryPortingTncContract
import shared.SalaryPortingTncState

import ro.fenbeto.commons.components.ComposeViewModel

/**
 * Relies on navData, setState and setEffect, which are not declared in this class and come through
 * ComposeViewModel.
 */
class SalaryPortingTncViewModel @Injectable constructor(
    private val getSalaryPortingTermsAndConditionsUseCase: GetSalaryPortingTermsAndConditionsUseCase,
    private val createMatrixHceUseCase: CreateMatrixHceUseCase,
    private var getCardsDataUseCase: GetCardsDataUseCase,
    private val checkAddNonBtCardLimitComposeUseCase: CheckAddNonBtCardLimitComposeUseCase
) : ComposeViewModel<SalaryPortingTncState, SalaryPortingTncContract.Event, SalaryPortingTncContract.Effect>() {

    /**
     * Read once at construction, so Continue has a value even before the first resume.
     */
    private var hasTransfersSet = navData.getBoolean(decryptString(charArrayOf(), 32).intern())

    override fun setInitialState() = SalaryPortingTncState()

    override fun onResume() {
        super.onResume()

        // Cards are requested on every resume, not just the first, so returning to the screen
        // loads them again.
        callInitialServiceCalls()

        // Read again after the reload starts, so a later Continue uses the navigation value
        // current at this resume.
        hasTransfersSet = navData.getBoolean(decryptString(charArrayOf(), 32).intern())
    }

    override fun handleEvent(event: SalaryPortingTncContract.Event) {
        super.handleEvent(event)
        when (event) {
            is SalaryPortingTncContract.Event.LoadTerms -> getSalaryPortingTermsAndConditionsUseCase.collectIn(
                this,
                mapState = { state, result ->
                    state.copy(
                        termsAndConditions = Resource(result.data.termsAndConditions)
                    )
                }
            )

            is SalaryPortingTncContract.Event.LoadCards -> getCardsDataUseCase.collectIn(
                coroutineScope = this,
                params = GetCardsDataParams(false),
                onSuccess = { result ->
                    setState {
                        // The third Resource argument is fixed to false, while data, error, status
                        // and isCached come straight from the result.
                        copy(
                            cards = Resource(
                                result.data.cards,
                                result.error,
                                false,
                                result.status,
                                result.isCached
                            )
                        )
                    }
                }
            )

            is SalaryPortingTncContract.Event.CreateMatrixHce -> createMatrixHceUseCase.collectIn(
                coroutineScope = this,
                params = CreateMatrixHceParams(event.configuration),
                onSuccess = {
                    setEffect {
                        // orEmpty turns a null returnTo into a string, so Navigate never receives
                        // null here.
                        val returnTo = event.configuration.returnTo.orEmpty()
                        SalaryPortingTncContract.Effect.Navigate(false, returnTo)
                    }
                }
            )

            is SalaryPortingTncContract.Event.Continue -> {
                setEffect {
                    // Only the flag is passed, so where Continue leads depends on the value read
                    // at construction or at the latest resume.
                    SalaryPortingTncContract.Effect.Navigate(hasTransfersSet)
                }
            }

            is SalaryPortingTncContract.Event.TermsAcceptedChanged -> {
                setState {
                    // Each toggle wraps the new boolean in a fresh Resource instead of changing
                    // the old one.
                    copy(termsAccepted = Resource(event.isAccepted))
                }
            }

            is SalaryPortingTncContract.Event.CheckAddNonBtCardLimit -> {
                // The lambda negates the dispatched check on the result, so CardLimitReached is
                // emitted only when that check returns false.
                checkAddNonBtCardLimitComposeUseCase.collectIn(
                    this,
                    shouldEmitEffect = { result ->
                        !(Resource.dispatch(
                            arrayOf<Any?>(result),
                            324526967,
                            -324526966,
                            System.identityHashCode(result)
                        ) as Boolean)
                    },
                    mapEffect = { SalaryPortingTncContract.Effect.CardLimitReached }
                )
            }

            else -> Unit
        }
    }

    private fun callInitialServiceCalls() {
        // Goes through handleEvent, so the startup load takes the same path as a LoadCards event
        // sent by the UI.
        handleEvent(
            SalaryPortingTncContract.Event.LoadCards
        )
    }

    private companion object {
        private const val FIRST_MIX_KEY = '\u9f4b'
        private const val FIRST_ROUND_KEY = '\u8d09'
        private const val SECOND_MIX_KEY = '\uc5b4'
        private const val SECOND_ROUND_KEY = '\ue5f9'
        private val MIX_MASK = 0xbe1ed7534af03308uL.toLong()
        private val NAME_BYTES = byteArrayOf()

        // Decodes a protected string: each pair of chars goes through 16 rounds computed by a runtime-loaded method.
        private fun decryptString(encrypted: CharArray, length: Int): String {
            val cursor = CharCursor()
            val decrypted = CharArray(encrypted.size)
            cursor.index = 0
            val block = CharArray(2)
            // Input is handled two chars at a time, and each pass reads index + 1, so the array
            // length must be even.
            while (cursor.index < encrypted.size) {
                block[0] = encrypted[cursor.index]
                block[1] = encrypted[cursor.index + 1]
                // sum starts at 58224 and drops by 40503 each round. For example, after the first
                // round it is 17721.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    // block[1] is updated from block[0] first, then block[0] from the new
                    // block[1]. Swapping the two steps would give different output.
                    block[1] = invokeRound(
                        block[1].code,
                        (block[0].code + sum) xor ((block[0].code shl 4) + mixKey(FIRST_MIX_KEY)),
                        block[0].code ushr 5,
                        FIRST_ROUND_KEY.code
                    )
                    block[0] = invokeRound(
                        block[0].code,
                        (block[1].code + sum) xor ((block[1].code shl 4) + mixKey(SECOND_MIX_KEY)),
                        block[1].code ushr 5,
                        SECOND_ROUND_KEY.code
                    )
                    sum -= 40503
                    round++
                }
                // The pair is written back at the same index it was read from before the cursor
                // moves on.
                decrypted[cursor.index] = block[0]
                decrypted[cursor.index + 1] = block[1]
                advanceCursor(cursor)
            }
            // Only the first length chars become the result. A length larger than the array makes
            // the String constructor throw.
            return String(decrypted, 0, length)
        }

        // Keeps only the low 16 bits of the key mixed with the mask.
        private fun mixKey(key: Char): Int = (key.code.toLong() xor MIX_MASK).toInt().toChar().code

        private fun invokeRound(value: Int, mixed: Int, shifted: Int, key: Int): Char {
            try {
                // The Method is looked up once and stored in methodCache under a fixed key, so
                // later rounds skip the reflective lookup.
                var method = ReflectionRegistry.methodCache[1430812162]
                if (method == null) {
                    method = (ReflectionRegistry.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                        "",
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionRegistry.methodCache[1430812162] = method
                }
                // The first argument to invoke is null, so the cached method is called as a static
                // method.
                return (method as Method).invoke(null, value, mixed, shifted, key) as Char
            } catch (e: Throwable) {
                // Reflection wraps exceptions from the called method; rethrowing the cause lets
                // callers see the original exception.
                throw e.cause ?: e
            }
        }

        // Moves the cursor on to the next pair of chars.
        private fun advanceCursor(cursor: CharCursor) {
            try {
                var method = ReflectionRegistry.methodCache[-1313859182]
                if (method == null) {
                    val owner = ReflectionRegistry.loadClass('\u0000', 456, 37) as Class<*>
                    val zero = 0.toByte()
                    // The name comes from decodeName. The method takes two Object parameters, and
                    // both are given the same cursor.
                    method = owner.getMethod(decodeName(zero, zero, zero.toInt()), Any::class.java, Any::class.java)
                    ReflectionRegistry.methodCache[-1313859182] = method
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a method name by accumulating byte offsets into a running value.
        private fun decodeName(first: Byte, second: Byte, third: Int): String {
            val source: ByteArray? = NAME_BYTES
            // With third equal to 0, size is 1 and last is 0, so the loop returns after writing
            // one byte, before source is ever read.
            var position = 3 - second * 4
            var value = first * 2 + 72
            val size = 1 - third * 2
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            // If there is no source, the start value becomes last plus position instead of the
            // first-based value.
            if (source == null) {
                value = last + position
            }
            while (true) {
                position++
                bytes[index] = value.toByte()
                if (index == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                // Each later byte adds the next source entry to the running value. position was
                // incremented first, so the read starts one past the initial offset.
                val next = source!![position]
                index++
                value += next
            }
        }
    }
}
