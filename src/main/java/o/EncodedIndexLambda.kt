/*
 * Builds a funds overview screen from fixed sample data as a composable lambda. invoke updates
 * rolling counters and then calls Content. Content skips when Compose reports nothing changed and
 * may open a trace section. It then builds two FundItem and two BalanceItem entries with RON
 * amounts, wraps them in a FundsOverview and passes that, with context and state holders, to
 * FundsScreen.render. Every label and detail text comes from decodeString. decodeString finds its
 * helper methods by reflection and caches them in ReflectionCache.methodCache.
 */
package o

import shared.OnboardingStatus

import domain.CurrencyType
import android.content.Context
import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import java.math.BigDecimal
import o.alt1.DecodeState

/**
 * Takes the Compose (Composer, Int) function shape, so it can be passed wherever a composable
 * lambda of that type is expected.
 */
internal object EncodedIndexLambda : (Composer, Int) -> Unit {

    private const val KEY_SEED = 0xBB
    private val encodedBytes: ByteArray = byteArrayOf()
    /**
     * Each of these three keys is XORed with the same 64-bit constant and then mixed into every
     * char that decodeString produces.
     */
    private var longKey = -7317314305559416708L
    private var intKey = 1657103114
    private var charKey = 0x630a.toChar()
    /**
     * Each update sets a counter to another counter plus a constant, modulo 128. Starting from
     * non-negative values, they stay within 0..127.
     */
    private var indexA = 0
    private var indexB = 1
    private var cursorA = 0
    private var cursorB = 1

    /**
     * With cursorA at 0, this sets cursorB to 57.
     */
    init {
        val start = cursorA + 57
        cursorB = start % 128
    }

    /**
     * Builds length*2+1 chars. The first is 0x79 - seed*7, and each later one subtracts
     * encodedBytes[step], where step starts at 4 - index*4 and rises by one. With length 0 there
     * is one slot, so encodedBytes is never read.
     */
    private fun getDecoded(index: Short, seed: Byte, length: Short): String {
        val dst = ByteArray(length * 2 + 1)
        var value = 0x79 - seed * 7
        var step = 0x04 - index * 4
        var i = -1

        while (true) {
            i++
            dst[i] = value.toByte()
            // Breaks right after the last slot is written, so dst.size - 1 bytes are read from
            // step onward.
            if (i == dst.size - 1) break

            value += -encodedBytes[step]
            step++
        }

        // Masks each byte to 0..255, so negative bytes become chars 128..255 instead of
        // sign-extended values.
        val result = CharArray(dst.size) { dst[it].toInt().and(0xFF).toChar() }
        return String(result)
    }

    /**
     * Writes one string of key2.size chars into output[0]. Callers pass a one-element array and
     * then cast and intern the result. key1 and key3 are copied first, so the adjustments below
     * never touch the callers' arrays.
     */
    private fun decodeString(
        key1: CharArray,
        offset1: Int,
        key2: CharArray,
        offset2: Char,
        key3: CharArray,
        output: Array<Any?>
    ) {
        // Holds the loop position (index) and a step value. The reflective calls below read and
        // update both.
        val stream = DecodeState()
        val tmp1 = CharArray(key3.size)
        val tmp2 = CharArray(key1.size)
        System.arraycopy(key3, 0, tmp1, 0, tmp1.size)
        System.arraycopy(key1, 0, tmp2, 0, tmp2.size)

        // offset2 is XORed into the first char of the key3 copy, and offset1 is added to the third
        // char of the key1 copy.
        tmp1[0] = (tmp1[0].code xor offset2.code).toChar()
        tmp2[2] = (tmp2[2].code + offset1).toChar()

        val result = CharArray(key2.size)
        stream.index = 0
        while (stream.index < key2.size) {
            val loopStart = indexB + 79
            indexA = loopStart % 128
            try {
                // Each Method is resolved once and stored under a fixed int key. Later iterations
                // and later calls read it from the cache and skip the class lookup.
                var readMethod: Any? = ReflectionCache.methodCache[-818761910]
                if (readMethod == null) {
                    val owner = ReflectionCache.resolveClass('\uc39f', 589, 59) as Class<*>
                    readMethod = owner.getMethod(getDecoded(0, 1, 0), Any::class.java)
                    ReflectionCache.methodCache[-818761910] = readMethod
                }
                // readIndex and writeIndex index into tmp2 and tmp1, so they must stay within
                // those arrays.
                val readIndex = (readMethod as Method).invoke(null, stream) as Int

                var writeMethod: Any? = ReflectionCache.methodCache[-1356573093]
                if (writeMethod == null) {
                    writeMethod = (ReflectionCache.resolveClass('\u0000', 109, 14) as Class<*>)
                        .getMethod("", Any::class.java)
                    ReflectionCache.methodCache[-1356573093] = writeMethod
                }
                val writeIndex = (writeMethod as Method).invoke(null, stream) as Int

                // The key char picked by index modulo 4 is scaled by 32718. It goes with
                // tmp2[readIndex] and stream to the third cached method, whose return value is
                // ignored.
                val idx1 = tmp1[stream.index % 4].code * 32718
                val v1 = tmp2[readIndex].code
                var advanceMethod: Any? = ReflectionCache.methodCache[1813657188]
                if (advanceMethod == null) {
                    advanceMethod = (ReflectionCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache[1813657188] = advanceMethod
                }
                (advanceMethod as Method).invoke(null, stream, idx1, v1)

                val idx2 = tmp1[writeIndex].code * 32718
                val v2 = tmp2[readIndex].code
                var mixMethod: Any? = ReflectionCache.methodCache[-1139470247]
                if (mixMethod == null) {
                    val owner = ReflectionCache.resolveClass('\uf425', 1336, 16) as Class<*>
                    mixMethod = owner.getMethod(
                        getDecoded(0, 0, 0),
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methodCache[-1139470247] = mixMethod
                }
                val newChar = (mixMethod as Method).invoke(null, idx2, v2) as Char

                // Both key copies are rewritten at writeIndex on every pass, so each output char
                // depends on every earlier step.
                tmp2[writeIndex] = newChar
                tmp1[writeIndex] = stream.step

                // XORs key2's char with the updated tmp1 entry and the three keys. The int and
                // char keys are narrowed to 32 and 16 bits after their XOR, and the sum is
                // truncated to a 16-bit char.
                result[stream.index] = (
                    key2[stream.index].code.toLong() xor
                        tmp1[writeIndex].code.toLong() xor
                        (longKey xor 0x7e2d2a1262c5630aL) xor
                        (intKey.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
                        (charKey.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()
                    ).toInt().toChar()

                stream.index++
            } catch (e: Throwable) {
                // Rethrows the cause when one exists, so an exception raised inside a reflective
                // call surfaces instead of its wrapper.
                throw e.cause ?: e
            }
            val loopEnd = indexB + 97
            indexA = loopEnd % 128
        }

        val decoded = String(result)
        val finish = indexA + 91
        indexB = finish % 128
        if (finish % 2 == 0) {
            // Throws ArithmeticException on this path
            @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
            val trap = 54 / 0
        }
        // The result goes into the caller's array instead of a return value.
        output[0] = decoded
    }

    /**
     * The counters change only which of two decodeString calls names the trace section; they never
     * change the rendered content.
     */
    override fun invoke(composer: Composer, changed: Int) {
        val start = cursorB + 45
        cursorA = start % 128
        Content(composer, changed)
        val end = cursorB + 9
        cursorA = end % 128
    }

    /**
     * Uses the Compose $changed convention for skipping and trace keys.
     */
    @OptIn(InternalComposeApi::class, ComposeCompilerApi::class)
    fun Content(composer: Composer, changed: Int) {
        // When changed masked with 0xb equals 2 and the composer allows skipping, the whole group
        // is skipped and no trace starts. For example, changed = 2 gives 2 and can skip, while
        // changed = 3 gives 3 and does not.
        if ((changed and 0xb) == 2 && composer.skipping) {
            val skip = cursorA + 81
            cursorB = skip % 128
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            val trace = cursorA + 113
            cursorB = trace % 128
            // Even and odd sums pick calls that differ only in offset1 (1 versus 0). Both use
            // trace key 1665881943.
            if (trace % 2 == 0) {
                val traceOutput = arrayOfNulls<Any>(1)
                decodeString(charArrayOf(), 1, charArrayOf(), '\u0000', charArrayOf(), traceOutput)
                traceEventStart(1665881943, changed, -1, (traceOutput[0] as String).intern())
            } else {
                val traceOutput = arrayOfNulls<Any>(1)
                decodeString(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf(), traceOutput)
                traceEventStart(1665881943, changed, -1, (traceOutput[0] as String).intern())
            }
        }

        // Passed to render ahead of the overview.
        val payout = NfcPayout.FUNDS_PIE_CHART

        val firstShare = BigDecimal(11.3)
        val firstAmount = BigDecimal(400)
        val firstCurrency = CurrencyType.RON.displayName()
        val firstTotal = BigDecimal(400)
        val firstLabelOutput = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 2008327194, charArrayOf(), '\u0000', charArrayOf(), firstLabelOutput)
        val firstLabel = (firstLabelOutput[0] as String).intern()
        val firstDetailOutput = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), -1777618517, charArrayOf(), '\u0000', charArrayOf(), firstDetailOutput)
        val firstDetail = (firstDetailOutput[0] as String).intern()
        // Argument order is label, detail, amount, share, currency, total. Here amount and total
        // are both 400.
        val firstItem = FundItem(firstLabel, firstDetail, firstAmount, firstShare, firstCurrency, firstTotal)

        val secondShare = BigDecimal(23.3)
        val secondAmount = BigDecimal(434)
        val secondCurrency = CurrencyType.RON.displayName()
        val secondTotal = BigDecimal(488)
        val secondLabelOutput = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), -1504267184, charArrayOf(), '\u0000', charArrayOf(), secondLabelOutput)
        val secondLabel = (secondLabelOutput[0] as String).intern()
        val secondDetailOutput = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf(), secondDetailOutput)
        val secondDetail = (secondDetailOutput[0] as String).intern()
        val secondItem = FundItem(secondLabel, secondDetail, secondAmount, secondShare, secondCurrency, secondTotal)

        // FundsOverview receives the items in this list order.
        val fundItems = listOf(firstItem, secondItem)

        val firstBalanceCurrency = CurrencyType.RON.displayName()
        val firstThreshold = BigDecimal(250)
        val firstZero = BigDecimal.ZERO
        val firstTokenAmount = BigDecimal(250)
        val firstTokenBalance = BigDecimal(250)
        val firstTotalThreshold = BigDecimal(600)
        val firstBalanceLabelOutput = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), -1504267184, charArrayOf(), '\u0000', charArrayOf(), firstBalanceLabelOutput)
        val firstBalanceLabel = (firstBalanceLabelOutput[0] as String).intern()
        val firstBalanceDetailOutput = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 1706344030, charArrayOf(), '\u0000', charArrayOf(), firstBalanceDetailOutput)
        val firstBalanceDetail = (firstBalanceDetailOutput[0] as String).intern()
        // Token balance comes before token amount, followed by zero, threshold, currency and total
        // threshold. Here three of the amounts are 250 and the total threshold is 600.
        val firstBalance = BalanceItem(
            firstBalanceLabel,
            firstBalanceDetail,
            firstTokenBalance,
            firstTokenAmount,
            firstZero,
            firstThreshold,
            firstBalanceCurrency,
            firstTotalThreshold
        )

        val secondBalanceCurrency = CurrencyType.RON.displayName()
        val secondThreshold = BigDecimal(50)
        val secondZero = BigDecimal.ZERO
        val secondTokenAmount = BigDecimal(250)
        val secondTokenBalance = BigDecimal(250)
        val secondTotalThreshold = BigDecimal(400)
        val secondBalanceLabelOutput = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 2008327194, charArrayOf(), '\u0000', charArrayOf(), secondBalanceLabelOutput)
        val secondBalanceLabel = (secondBalanceLabelOutput[0] as String).intern()
        val secondBalanceDetailOutput = arrayOfNulls<Any>(1)
        // This is the only call here with a nonzero offset2.
        decodeString(charArrayOf(), 0, charArrayOf(), '\ud931', charArrayOf(), secondBalanceDetailOutput)
        val secondBalanceDetail = (secondBalanceDetailOutput[0] as String).intern()
        val secondBalance = BalanceItem(
            secondBalanceLabel,
            secondBalanceDetail,
            secondTokenBalance,
            secondTokenAmount,
            secondZero,
            secondThreshold,
            secondBalanceCurrency,
            secondTotalThreshold
        )

        val balanceItems = listOf(firstBalance, secondBalance)

        val walletTotal = BigDecimal(1000)
        val overviewCurrency = CurrencyType.RON.displayName()
        val ratio = BigDecimal(1.4)
        val width = BigDecimal(34)
        val onboarding = OnboardingStatus.NOT_ONBOARDED
        // Width is passed before ratio, and two false flags and an empty string fill the last
        // three parameters.
        val overview = FundsOverview(
            fundItems,
            balanceItems,
            walletTotal,
            overviewCurrency,
            width,
            ratio,
            onboarding,
            false,
            false,
            ""
        )

        // Reads Context from a composition local, so Content must run inside a composition that
        // provides it.
        val context = composer.consume(ContextLocals.localContext() as ContextLocal) as Context
        // errorTitle starts with empty text and enabled starts as true. Both pass 30 as their last
        // argument.
        val errorTitle = StateHolder(TextHolder(""), null, false, null, false, 30)
        val enabled = StateHolder(true, null, false, null, false, 30)
        val actions = ScreenActions()
        val screenState = ScreenStates.rememberState(composer)
        val onPrimaryEvent: (ScreenEvent.Primary) -> Unit = ParcelizerNoOpLambda.INSTANCE
        val onSecondaryEvent: (ScreenEvent.Secondary.Item) -> Unit = ReadNoOpLambda.INSTANCE

        // Compose $changed flags for the screen call
        val flags = (FundsOverview.`$stable` shl 3) or
            // Constant bits are ORed with stability values shifted to bits 3, 21 and 27. The same
            // flags value goes inside the argument array and again as render's last argument.
            0x61b8186 or
            ((StateHolder.stability or TextHolder.`$stable`) shl 21) or
            (StateHolder.stability shl 27)

        // Arguments travel as one array that ends with composer, flags and 0, followed by two int
        // keys. The array order must match what render unpacks.
        FundsScreen.render(
            arrayOf<Any?>(
                payout,
                overview,
                false,
                actions,
                context,
                onPrimaryEvent,
                onSecondaryEvent,
                errorTitle,
                true,
                enabled,
                screenState,
                composer,
                flags,
                0
            ),
            350389060,
            -350389058,
            flags
        )

        // Tracing is checked again at this point instead of being remembered from the start of
        // Content.
        if (isTraceInProgress()) {
            val traceEnd = cursorB + 33
            cursorA = traceEnd % 128
            traceEventEnd()
        }
    }
}
