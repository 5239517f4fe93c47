/*
 * Supplies the body of a Compose content block that shows consent text taken from a
 * UserConsentFragment. invoke forwards to render, which either skips recomposition or opens an
 * optional trace section, builds a label string at runtime, passes it with the fragment's consent
 * text to ConsentContent.ConsentText, and then closes the trace. Strings come from two decoders:
 * an instance one that runs a 16-round Feistel-style transform over pairs of 32-bit words, and a
 * companion one that maps each char through a method loaded by reflection. Reflected methods are
 * cached by integer id, and the companion counters are shared by all instances and changed on
 * every call.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

/**
 * Holds the content, fragment and layout the composable body needs; as an arity-3 Lambda that also
 * implements Function3, it can be passed where Compose expects a (ContentScope, Composer, Int) ->
 * Unit block.
 */
internal class ConsentTextContent(
    private val procedure : ConsentContent,
    private val fragment: UserConsentFragment,
    val layout: ConsentLayout
): Lambda<Unit>(3), Function3<ContentScope, Composer, Int, Unit>{
    override fun invoke(p1: ContentScope, p2: Composer, p3: Int){
        // stateA and stateB are class-wide counters kept in 0..127 by the modulo, so every
        // instance advances the same pair.
        val entry = stateB + 67
        stateA = entry % 128
        render(p1, p2, p3)
        if (entry % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
        val exit = stateA + 25
        stateB = exit % 128
        if (exit % 2 == 0) {
            78 / 0
        }
    }

    /**
     * Keeps the Compose contract: the trace start and end are both guarded by isTraceInProgress,
     * so they stay paired.
     */
    fun render(scope: ContentScope, composer: Composer, changed: Int){
        val entry = stateA + 51
        stateB = entry % 128
        // Skips only when the masked flags equal 16 and the composer allows skipping; changed = 16
        // gives 16 and 0x51 = 16, while changed = 17 gives 17 and always recomposes.
        if ((changed and 0x51) == 16 && composer.skipping) {
            val step = stateA + 11
            stateB = step % 128
            // skipToGroupEnd leaves the previously emitted UI in place, so nothing below runs on
            // this path.
            composer.skipToGroupEnd()
            if (step % 2 == 0) {
                25 / 0
            }
            return
        }
        if(isTraceInProgress()) {
            val step = stateA + 77
            stateB = step % 128
            val temp85 = arrayOf<Any?>(null)
            decodeString(
                intArrayOf(),
                if (step % 2 == 0) 32243 else 146,
                temp85
            )
            traceEventStart(
                -399525708,
                changed,
                -1,
                (temp85[0] as String).intern()
            )
        }
        // Two key words form one 64-bit block, which yields four chars, and the length 4 keeps all
        // of them.
        val temp84 = arrayOf<Any?>(null)
        decodeString(
            intArrayOf(526412786, -1771790944),
            4,
            temp84
        )
        ConsentContent.ConsentText(
            procedure,
            fragment.consentText().orEmpty(),
            (temp84[0] as String).intern(),
            0f,
            0f,
            0f,
            0f,
            composer,
            0,
            60
        )
        if(isTraceInProgress()) {
            traceEventEnd()
        }
    }

    // Decodes a string packed as pairs of 32-bit words using the transformed key schedule.
    private fun decodeString(keyIds: kotlin.IntArray, byteLen: Int, out: kotlin.Array<Any?>){
        try {
            val dg = BlockState()
            val cs = kotlin.CharArray(4)
            // Each pair of ints yields four chars, so n words give 2n chars; two words give four.
            val cs1 = kotlin.CharArray(keyIds.size * 2)
            val first = opCounter + 79
            opIndex = first % 128
            val mapped = IntArray(
                keys.size
            ){
                val step = opCounter + 97
                opIndex = step % 128
                val word = reflectWord(keys[it])
                if (step % 2 == 0) {
                    it / 0
                }
                word
            }
            // mixArray has keys.size entries, and the rounds read indices 0 through 17, so keys
            // must hold at least 18 words.
            val mixArray = IntArray(mapped.size)
            val second = opIndex + 107
            opCounter = second % 128
            // Each key word passes through reflectWord before it is copied into the working
            // schedule.
            val reversedKeys = IntArray(keys.size){
                reflectWord(keys[it])
            }
            System.arraycopy(reversedKeys, 0, mixArray, 0, mixArray.size)
            dg.index = 0
            // Nothing in the loop body assigns dg.index, so the loop advances only through
            // mixVoid.
            while (dg.index < keyIds.size) {
                val step = opCounter + 41
                opIndex = step % 128
                // Each int is split into its high and low 16-bit halves and then recombined;
                // 0x00410042 gives chars 0x0041 and 0x0042 and rebuilds left as 0x00410042.
                cs[0] = keyIds[dg.index].shr(16).toChar()
                val pos = dg.index
                cs[1] = keyIds[pos].toChar()
                cs[2] = keyIds[pos + 1].shr(16).toChar()
                cs[3] = keyIds[pos + 1].toChar()
                dg.left = (cs[0].code shl 16) + cs[1].code
                dg.right = (cs[2].code shl 16) + cs[3].code
                // mixKeys runs on the shared schedule before and after each block, so each block
                // sees a schedule changed by the one before it.
                BlockState.mixKeys(
                    mixArray
                )
                // In each of the 16 rounds, left is xored with subkey idx, passed through
                // roundFunction and combined by mixWord, and then the halves swap.
                for (idx in 0..15) {
                    val round = opIndex + 93
                    opCounter = round % 128
                    dg.left =
                        dg.left xor mixArray[idx]
                    val write = BlockState.roundFunction(
                        dg.left
                    )
                    val mixed = mixWord(
                        dg, write
                    )
                    dg.left = dg.right
                    dg.right = mixed
                    val next = opCounter + 1
                    opIndex = next % 128
                }
                // Undoes the swap from the last round, then whitens the halves with schedule
                // entries 16 and 17.
                val swap = dg.left
                dg.left = dg.right
                dg.right = swap
                dg.right = dg.right xor mixArray[16]
                dg.left =
                    dg.left xor mixArray[17]
                val reads =
                    intArrayOf(dg.left, dg.right)
                // The output halves are split back into four chars, with the high half first.
                cs[0] = (dg.left ushr 16).toChar()
                cs[1] = dg.left.toChar()
                cs[2] = (dg.right ushr 16).toChar()
                cs[3] = dg.right.toChar()
                BlockState.mixKeys(
                    mixArray
                )
                // The four chars land at 2*index through 2*index+3, which matches the layout of
                // cs1.
                cs1[2 * dg.index] = cs[0]
                cs1[2 * dg.index + 1] = cs[1]
                cs1[2 * dg.index + 2] = cs[2]
                cs1[2 * dg.index + 3] = cs[3]
                mixVoid(dg)
            }
            // Only the first byteLen chars become the string, so byteLen must not exceed
            // keyIds.size * 2.
            out[0] = String(cs1, 0, byteLen)
        } catch (exception: Throwable) {
            throw exception
        }
    }

    // Applies the cached reflective word transform, unwrapping invocation failures.
    private fun reflectWord(word: Int): Int{
        try {
            // The first call resolves the class and method name and stores the Method under a
            // fixed id, so later calls skip reflection.
            var method = ClassLookup.methodCache.get(-1907295932)
            if (method == null) {
                val cls = ClassLookup.findClass(
                    '\u7705',
                    867,
                    40
                ) as Class<*>
                val name = kotlin.arrayOfNulls<Any>(1)
                buildString(0, 0, 0, name)
                method = cls.getMethod(
                    name[0] as String,
                    Int::class.javaPrimitiveType
                )
                ClassLookup.methodCache.put(
                    -1907295932,
                    method
                )
            }
            // Invoked with a null receiver, so the target is a static method taking one int.
            return (method as Method).invoke(null, word) as Int
        } catch (exception: Throwable) {
            // Rethrows the cause of an invocation failure when there is one, so callers see the
            // target's own exception.
            throw exception.cause ?: exception
        }
    }

    private fun mixWord(dg: BlockState, value: Int): Int{
        try {
            // Uses the same id-keyed cache as reflectWord; the static target receives the block
            // state three times and the word once.
            var method = ClassLookup.methodCache.get(-1961624268)
            if (method == null) {
                method = (ClassLookup.findClass(
                    '\u4bbe',
                    65,
                    17
                ) as Class<*>).getMethod(
                    "",
                    Any::class.java,
                    Int::class.javaPrimitiveType,
                    Any::class.java,
                    Any::class.java
                )
                ClassLookup.methodCache.put(
                    -1961624268,
                    method
                )
            }
            return (method as Method).invoke(null, dg, value, dg, dg) as Int
        } catch (exception: Throwable) {
            throw exception.cause ?: exception
        }
    }

    private fun mixVoid(dg: BlockState){
        try {
            // Cached like the other reflective helpers; the state is passed twice, and any change
            // to dg.index happens inside the target.
            var method = ClassLookup.methodCache.get(1839068945)
            if (method == null) {
                method = (ClassLookup.findClass(
                    '\u0000',
                    3321,
                    39
                ) as Class<*>).getMethod(
                    "",
                    Any::class.java,
                    Any::class.java
                )
                ClassLookup.methodCache.put(
                    1839068945,
                    method
                )
            }
            (method as Method).invoke(null, dg, dg)
        } catch (exception: Throwable) {
            throw exception.cause ?: exception
        }
    }

    /**
     * Builds byte1 * 2 + 1 bytes; after the first, each byte is the running value minus the next
     * entry of encodedBytes, read from offset 4 - byte2 * 4.
     */
    private fun buildString(byte1: Byte, byte2: Byte, byte3: Byte, out: kotlin.Array<Any?>){
        val bt = encodedBytes
        val bt2 = ByteArray(byte1 * 2 + 1)
        var size = 4 - byte2 * 4
        var size2 = 103 - byte3 * 4
        var i = -1
        val j = bt2.size - 1
        // When no table is present, the start value is mirrored around the last index, and reading
        // starts one entry later.
        if(bt == null){
            size2 = -size2 + j
            size++
        }
        while(true){
            i++
            bt2[i] = (size2).toByte()
            if(i == j) {
                // The high-byte constructor sets each char's upper byte to 0, so each byte maps to
                // one char in 0..255.
                out[0] = java.lang.String(bt2, 0).toString()
                return
            }
            size2 += -bt[size]
            size++
        }
    }
    /**
     * These counters and tables belong to the class, so every instance reads and changes the same
     * values.
     */
    companion object{
        private var opCounter = 0
        private var opIndex = 1
        private var stateA = 0
        private var stateB = 1
        private val encodedBytes = byteArrayOf()
        private val bitMask = 211
        private var keys: kotlin.IntArray = kotlin.intArrayOf()

        private var decodeTurn = 0

        private var decodeOffset = 1

        private var pendingSlot = 0

        private var currentSlot = 1

        private const val writeKey = -7350370564729221015

        // Decodes an encoded string through reflectively loaded helper methods.
        private fun decodeString(encoded: CharArray, key: Int, args: Array<Any?>) {
            val state = DecodeState()
            state.start = key
            // The first pass stores transformed values as longs, and the second narrows them to
            // chars.
            val rawChars = LongArray(encoded.size)
            state.index = 0
            decodeOffset = (decodeTurn + 79) % 128
            // state.index changes only through advance, so each pass depends on advance to end.
            while (state.index < encoded.size) {
                val position = state.index
                val encodedChar = encoded[state.index]
                val value: Long
                try {
                    var transform = DecodeMethods.methodCache[1402162071]
                    if (transform == null) {
                        transform = (DecodeMethods.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        DecodeMethods.methodCache[1402162071] = transform
                    }
                    // The reflected transform receives the char code and the decode state twice,
                    // and it returns a Long.
                    value = (transform as Method).invoke(null, encodedChar.code, state, state) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Each value is xored with a fixed mask built from writeKey and a second constant,
                // and only the low 16 bits survive the later toChar.
                rawChars[position] = value xor (writeKey xor 0xee1ef0123c7519ceUL.toLong())
                advance(state)
            }
            val chars = CharArray(rawChars.size)
            state.index = 0
            while (state.index < encoded.size) {
                val next = decodeOffset + 121
                decodeTurn = next % 128
                chars[state.index] = rawChars[state.index].toInt().toChar()
                advance(state)
                if (next % 2 != 0) {
                    throw ArithmeticException("/ by zero")
                }
            }
            args[0] = String(chars)
        }

        // Moves the decode state on to the next character.
        private fun advance(state: DecodeState) {
            try {
                // Cached under its own id in DecodeMethods, separate from the ClassLookup cache
                // used by the instance helpers.
                var step = DecodeMethods.methodCache[-1754542114]
                if (step == null) {
                    step = (DecodeMethods.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    DecodeMethods.methodCache[-1754542114] = step
                }
                (step as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }

    fun content(scope: Scope, composer: Composer, i: Int) {
        // Applies the same masked check as render: 16 and 0x51 = 16 allows a skip, and any value
        // with bit 0 set forces the layout to run.
        if ((i and 0x51) == 16) {
            pendingSlot = (currentSlot + 111) % 128
            if (composer.skipping) {
                val next = currentSlot + 33
                pendingSlot = next % 128
                composer.skipToGroupEnd()
                if (next % 2 != 0) {
                    throw NullPointerException()
                }
                return
            }
        }
        if (isTraceInProgress()) {
            currentSlot = (pendingSlot + 9) % 128
            val traceName = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 25981, traceName)
            traceEventStart(959301981, i, -1, (traceName[0] as String).intern())
            currentSlot = (pendingSlot + 47) % 128
        }
        // A null consent text becomes an empty string before it reaches textSection.
        val consentText = fragment.consentText() ?: ""
        // Both spacing values are built with Dimens.dp from 10.0f and passed in as separate
        // arguments.
        val firstSpacing = Dimens.dp(10.0f)
        val secondSpacing = Dimens.dp(10.0f)
        val label = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 4049, label)
        ConsentLayout.textSection(
            layout,
            consentText,
            (label[0] as String).intern(),
            firstSpacing,
            secondSpacing,
            0.0f,
            0.0f,
            composer,
            3456,
            48
        )
        // Closes only a trace section that the matching check above opened.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
