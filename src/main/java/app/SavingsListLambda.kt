/*
 * Renders the deposits list of a savings screen as a three-argument composable lambda: invoke
 * unpacks the scope, composer and change flags and passes them to content. content skips when
 * Compose reports nothing changed. Otherwise it reads the selected currency and the savings from
 * the view model that CallDispatcher returns for the screen. It then draws either one
 * DepositsSection per currency with deposit accounts, or a single section for the model that
 * matches the selected currency. The trace name and comparison keys come from decodeString, whose
 * key transform, round function and block step are static methods found by reflection and cached
 * in ClassResolver.methodCache.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.businessmodel.savings.model.SavingModel
import ro.fenbeto.businessmodel.savings.model.SavingsByCurrencyModel

/**
 * Holds the screen, which supplies the view model, action handler and item state, and the module,
 * which is passed unchanged to every DepositsSection.
 */
internal class SavingsListLambda(
    val screen: SavingsScreen,
    val module: SavingsContext
) : Lambda<Any>(3), Function3<Any, Any, Any, Any> {
    companion object {
        /**
         * Byte table read by decodeBytes, starting one past the computed start position, as a
         * series of running-sum steps.
         */
        private val encodedBytes: ByteArray? = byteArrayOf()
        private const val KEY_SEED = 235
        /**
         * Source of the key schedule; decodeString passes each entry through transformKey before
         * use.
         */
        private var routeIndex: IntArray? = intArrayOf()
    }

    // Decrypts an encoded string: every two ints form one block that runs through 16 Feistel rounds.
    private fun decodeString(src: IntArray, offset: Int, result: Array<Any?>) {
        val state = CipherState()
        val block = CharArray(4)
        val output = CharArray(src.size * 2)
        // routeIndex must be non-null here, because keys!! on the next step throws otherwise.
        var keys = routeIndex
        if (keys != null) {
            val converted = IntArray(keys.size)
            for (index in keys.indices) {
                converted[index] = transformKey(keys[index])
            }
            keys = converted
        }
        // The schedule's length comes from the converted keys, while the values copied into it
        // come from a second conversion of routeIndex.
        val schedule = IntArray(keys!!.size)
        var source = routeIndex
        if (source != null) {
            val converted = IntArray(source.size)
            var index = 0
            while (index < source.size) {
                converted[index] = transformKey(source[index])
                index++
            }
            source = converted
        }
        System.arraycopy(source, 0, schedule, 0, schedule.size)
        state.position = 0
        while (state.position < src.size) {
            // Each int is split into its high and low 16-bit halves and then rejoined; for example
            // 0x00410042 gives chars 0x41 and 0x42 and rejoins as left = 0x00410042.
            block[0] = (src[state.position] shr 16).toChar()
            block[1] = src[state.position].toChar()
            block[2] = (src[state.position + 1] shr 16).toChar()
            block[3] = src[state.position + 1].toChar()
            state.left = (block[0].code shl 16) + block[1].code
            state.right = (block[2].code shl 16) + block[3].code
            // toggleSchedule runs once before the rounds and once after them, so it brackets every
            // block.
            CipherState.toggleSchedule(schedule)
            // Each round XORs the left half with that round's key, substitutes it, combines the
            // result through roundFunction, and then swaps the halves.
            for (round in 0 until 16) {
                state.left = state.left xor schedule[round]
                val mixed = CipherState.substitute(state.left)
                val next = roundFunction(state, mixed)
                state.left = state.right
                state.right = next
            }
            // The swap undoes the swap left by the last round, and schedule[16] and schedule[17]
            // are then XORed in, so the schedule needs at least 18 entries.
            val swap = state.left
            state.left = state.right
            state.right = swap
            state.right = state.right xor schedule[16]
            state.left = state.left xor schedule[17]
            block[0] = (state.left ushr 16).toChar()
            block[1] = state.left.toChar()
            block[2] = (state.right ushr 16).toChar()
            block[3] = state.right.toChar()
            CipherState.toggleSchedule(schedule)
            // Two ints produce four chars. These writes stay in bounds only while position is even
            // and src.size is even; for example, position 2 fills output[4] through output[7].
            output[state.position * 2] = block[0]
            output[state.position * 2 + 1] = block[1]
            output[state.position * 2 + 2] = block[2]
            output[state.position * 2 + 3] = block[3]
            advance(state)
        }
        // Only the first offset chars are kept, so offset is the length of the decoded string.
        result[0] = String(output, 0, offset)
    }

    // Applies the key transform, resolving and caching the method on first use.
    private fun transformKey(value: Int): Int {
        try {
            // The int key identifies the cached Method. On a miss, the class is resolved, its
            // method name is built by decodeBytes, and the method is stored so that later calls
            // skip the lookup.
            var method = ClassResolver.methodCache.get(-1907295932)
            if (method == null) {
                val type = ClassResolver.resolve('\u7705', 867, 40) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeBytes(0, 0, 0, name)
                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                ClassResolver.methodCache.put(-1907295932, method)
            }
            // The receiver is null, so the target must be a static method taking one int.
            return (method as Method).invoke(null, value) as Int
        } catch (e: Throwable) {
            // This unwraps the reflective wrapper so that the target's own exception reaches the
            // caller; if there is no cause, the original throwable is rethrown.
            throw e.cause ?: e
        }
    }

    /**
     * Uses the same cached reflective lookup as transformKey. The state is passed in three
     * argument positions alongside the substituted value, and the returned int becomes the new
     * right half.
     */
    private fun roundFunction(state: CipherState, mixed: Int): Int {
        try {
            var method = ClassResolver.methodCache.get(-1961624268)
            if (method == null) {
                method = (ClassResolver.resolve('\u4bbe', 65, 17) as Class<*>)
                    .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                ClassResolver.methodCache.put(-1961624268, method)
            }
            return (method as Method).invoke(null, state, mixed, state, state) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    // Moves the cipher state on to the next block.
    private fun advance(state: CipherState) {
        try {
            var method = ClassResolver.methodCache.get(1839068945)
            if (method == null) {
                method = (ClassResolver.resolve('\u0000', 3321, 39) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
                ClassResolver.methodCache.put(1839068945, method)
            }
            (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    // Builds a Latin-1 string from the encoded byte table.
    private fun decodeBytes(sizeKey: Byte, startKey: Byte, valueKey: Byte, result: Array<Any?>) {
        val src = encodedBytes
        // Each key shifts a starting quantity: size is 1 minus three times sizeKey, so a sizeKey
        // of 0 yields a one-byte string.
        val size = 1 - sizeKey * 3
        var value = 103 - valueKey * 2
        var position = 3 - startKey * 3
        val output = ByteArray(size)
        val last = size - 1
        var index = 0
        if (src == null) {
            value += position
        }
        // The first byte is the starting value, and each later byte adds the next table byte to
        // the running value; for example, a start of 10 with table bytes 5 and -3 yields 10, 15,
        // 12. toByte keeps the low eight bits, so 300 becomes 44.
        while (true) {
            position++
            output[index] = value.toByte()
            if (index == last) {
                result[0] = String(output, Charsets.ISO_8859_1)
                return
            }
            val next = src!![position]
            index++
            value += next
        }
    }

    /**
     * The scope, composer and change mask arrive untyped and are cast here, so a wrong argument
     * type fails with ClassCastException.
     */
    override operator fun invoke(p1: Any, p2: Any, p3: Any) {
        content(
            p1 as ContentScope,
            p2 as Composer,
            (p3 as Number).toInt()
        )
    }

    fun content(
        it: ContentScope,
        readPref: Composer,
        tag: Int
    ) {
        // Because 81 masks the change bits, a tag of 16 or 18 masks to 16 and skips while the
        // composer is skipping, whereas a tag of 17 masks to 17 and renders.
        if ((tag and 81) == 16 && readPref.skipping) {
            readPref.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            val traceName = arrayOfNulls<Any>(1)
            // The trace name is decoded only while a trace is running, so the decode costs nothing
            // otherwise.
            decodeString(intArrayOf(), 118, traceName)
            traceEventStart(1866360615, tag, -1, (traceName[0] as String).intern())
        }
        // For these keys every currency with deposits gets its own section
        val names = arrayOfNulls<String>(2)
        val first = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(-1916823864, -618199269), 3, first)
        names[0] = (first[0] as String).intern()
        val second = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(), 15, second)
        names[1] = (second[0] as String).intern()
        val keys = listOf(*names)

        // contains compares the selected currency with the two decoded keys using equals. The view
        // model is fetched again through CallDispatcher at every use rather than kept in a local.
        if (keys.contains((CallDispatcher.dispatch(
            arrayOf<Any>(screen),
            -1157186570,
            1157186579,
            System.identityHashCode(
                screen
            )
        ) as SavingsViewModel).selectedCurrency().currentValue())) {
            // Each branch opens a group with its own key and closes it before the branch ends, so
            // Compose can tell the branches apart between recompositions.
            readPref.startReplaceableGroup(817272275)
            for (savingByCurrency in
            (((CallDispatcher.dispatch (arrayOf<Any>(screen), -1157186570, 1157186579, System.identityHashCode(screen)) as SavingsViewModel).savings().currentValue() as SavingModel)).savingsByCurrency){
                val size = savingByCurrency.deposits.depositAccounts.size
                // The per-currency group opens and closes even when a currency has no deposit
                // accounts, so the group structure matches across iterations.
                readPref.startReplaceableGroup(817272684)
                if (size > 0) {
                    val handler = screen.actionHandler()
                    val currency = (CallDispatcher.dispatch (arrayOf<Any>(screen), -1157186570, 1157186579, System.identityHashCode(screen)) as SavingsViewModel).selectedCurrency().currentValue() as String
                    val onSelect = CallDispatcher.dispatch (arrayOf<Any>(screen), 1598841046, -1598841035, System.identityHashCode(screen)) as Function1<Any?, Unit>
                    val state = SavingsScreen.itemState(screen)
                    SavingsComponents.DepositsSection(
                        savingByCurrency,
                        handler,
                        currency,
                        module,
                        state,
                        onSelect,
                        SavingsScreen.Defaults.items(),
                        readPref,
                        0x201000 or SavingsByCurrencyModel.`$stable`
                    )
                }
                readPref.endReplaceableGroup()
            }
            readPref.endReplaceableGroup()
        }
        else{
            readPref.startReplaceableGroup(817273518)
            // The lookup's result is cast to a non-null SavingsByCurrencyModel, so this throws if
            // no model matches the selected currency.
            val model = SavingsComponents.findByCurrency(
                arrayOf<Any>(
                    ((CallDispatcher.dispatch(arrayOf<Any>(screen), -1157186570, 1157186579, System.identityHashCode(screen)) as SavingsViewModel).savings().currentValue() as SavingModel).savingsByCurrency,
                    (CallDispatcher.dispatch (arrayOf<Any>(screen), -1157186570, 1157186579, System.identityHashCode(screen)) as SavingsViewModel).selectedCurrency().currentValue() as String,
                    SavingsType.DEPOSITS
                ),
                -1654244931,
                1654244933,
                System.currentTimeMillis().toInt()
            ) as SavingsByCurrencyModel
            val handler = screen.actionHandler()
            val currency = (CallDispatcher.dispatch ( arrayOf<Any>(screen), -1157186570, 1157186579, System.identityHashCode(screen)) as SavingsViewModel).selectedCurrency().currentValue() as String
            val onSelect = CallDispatcher.dispatch ( arrayOf<Any>(screen), 1598841046, -1598841035, System.identityHashCode(screen)) as Function1<Any?, Unit>
            val state = SavingsScreen.itemState(screen)
            SavingsComponents.DepositsSection(
                model,
                handler,
                currency,
                module,
                state,
                onSelect,
                SavingsScreen.Defaults.items(),
                readPref,
                0x201000 or SavingsByCurrencyModel.`$stable`
            )
            readPref.endReplaceableGroup()
        }
        // Whether a trace is running is checked again here instead of being remembered from the
        // start of the method.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

}
