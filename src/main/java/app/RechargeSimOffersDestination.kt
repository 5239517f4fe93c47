/*
 * Shows the recharge SIM offers screen as a Compose destination and turns its navigation effects
 * into navigator calls. Content renders the screen with a Hilt view model and handles each
 * Navigation effect. Back pops the stack. OpenOffer builds the offer route from two key/value
 * pairs. The pair keys come from ArgumentKeys.decode, which runs 16 mixing rounds over each pair
 * of chars. The char mapping, shift, mixing and cursor steps are Java methods found by reflection
 * on first use and cached in ReflectionCache under fixed integer keys. Any failure is rethrown as
 * its underlying cause.
 */
package app

import ro.fenbeto.commons.components.ScreenContent
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import java.lang.reflect.Method
import ro.fenbeto.feature_recharge_sim.viewmodel.RechargeSimOffersViewModel

/**
 * The constructor's DomainAccess is kept for the life of the destination. domainAccess() returns
 * it, and the navigation handler casts it to DomainNavigator.
 */
class RechargeSimOffersDestination(private val domainAccess: DomainAccess) : ComposeDestination() {

    /**
     * Built once per instance, so actions() returns the same single-item list on every call.
     */
    private val actions = listOf(ScreenAction.PRIMARY)

    override fun actions(): List<ScreenAction> {
        val entry = callSeed + 11
        callState = entry % 128
        val list = actions
        val exit = callSeed + 71
        callState = exit % 128
        return list
    }

    @Composable
    override fun Content() {
        // The content is typed with the screen state, event, effect and navigation-effect types,
        // which ties the view model's effects to the handler passed to Render.
        val content: ScreenContent<OffersState, RechargeSimOffersContract.Event, RechargeSimOffersContract.Effect, RechargeSimOffersContract.Effect.Navigation> =
            RechargeSimOffersContent()
        // hiltViewModel gives the view model of the nearest ViewModelStoreOwner, so it survives
        // recomposition rather than being recreated on each Content call.
        val viewModel = hiltViewModel<RechargeSimOffersViewModel>()

        // Render calls this lambda with each navigation effect the view model emits.
        content.Render(viewModel) { navigation ->
            val entry = ArgumentKeys.handlerSeed + 17
            ArgumentKeys.handlerState = entry % 128
            // Any Navigation subtype other than Back and OpenOffer reaches the empty else branch
            // and does not navigate.
            when (navigation) {
                is RechargeSimOffersContract.Effect.Navigation.Back -> {
                    // Back hands the navigator to navigateBack, with the two nulls and the
                    // trailing value passed as given.
                    NavigationActions.navigateBack(domainAccess() as DomainNavigator, null, null, 3)
                }
                is RechargeSimOffersContract.Effect.Navigation.OpenOffer -> {
                    val step = ArgumentKeys.handlerState + 93
                    ArgumentKeys.handlerSeed = step % 128
                    // The cast throws ClassCastException unless the DomainAccess also implements
                    // DomainNavigator, so this is a precondition on the constructor argument.
                    val navigator = domainAccess() as DomainNavigator
                    val routes = Routes.offerRoute
                    val firstKey = arrayOfNulls<Any>(1)
                    ArgumentKeys.decode(charArrayOf(), 37, firstKey)
                    // The decoded key is interned, and the offer is serialised through
                    // ArgumentEncoder before it goes into the first route pair.
                    val first = Pairs.of((firstKey[0] as String).intern(), ArgumentEncoder.encode(navigation.offer()))
                    val secondKey = arrayOfNulls<Any>(1)
                    ArgumentKeys.decode(charArrayOf(), 24, secondKey)
                    // Unlike the offer, extra() is placed in the second pair unencoded.
                    val second = Pairs.of((secondKey[0] as String).intern(), navigation.extra())
                    // The route is built from both pairs and bundled with the navigator, four
                    // false flags and 510. The three trailing ints are passed as given.
                    NavigationActions.dispatch(
                        arrayOf<Any?>(navigator, routes.build(first, second), false, false, false, false, 510),
                        1269420002, -1269419997, 510
                    )
                    val exit = ArgumentKeys.handlerSeed + 61
                    ArgumentKeys.handlerState = exit % 128
                }
                else -> {}
            }
            val exit = ArgumentKeys.handlerSeed + 21
            ArgumentKeys.handlerState = exit % 128
        }
    }

    /**
     * Content calls this from inside the effect handler, so every navigation uses the instance
     * held when the effect arrives.
     */
    fun domainAccess(): DomainAccess {
        val entry = callSeed + 51
        callState = entry % 128
        val access = domainAccess
        val exit = callState + 103
        callSeed = exit % 128
        return access
    }

    companion object {
        private val NAME_DATA: ByteArray? = byteArrayOf()
        private const val NAME_SEED = 107
        private var decodeState = 0
        private var decodeSeed = 1
        private var callState = 0
        private var callSeed = 1
        private val charTable: CharArray? = charArrayOf()
        private val charOffset = -1975575379
        /**
         * decodeString checks byteSource first and returns from that branch, so while it is true
         * the int and char branches are never reached.
         */
        private val charSource = true
        private val byteSource = true

        // Decodes an obfuscated string through the shared character table; the source array is picked by the flags above.
        private fun decodeString(ints: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
            // The cursor holds the index and length shared with advance, which moves the index
            // through a reflective call.
            val cursor = DecodeCursor()
            val table = charTable
            val alphabet: CharArray?
            if (table != null) {
                val entry = decodeSeed + 123
                decodeState = entry % 128
                val length = table.size
                val mapped = CharArray(length)
                var position = 0
                while (position < length) {
                    mapped[position] = mapChar(table[position].code)
                    position++
                }
                alphabet = mapped
            } else {
                alphabet = table
            }
            // The shift is computed once per call and subtracted from every char taken from the
            // alphabet.
            val shift = shiftFor(charOffset)
            if (byteSource) {
                // The bytes are read back to front: with three bytes, output 0 reads bytes[2] and
                // output 2 reads bytes[0]. Each byte plus offset is an index into the alphabet.
                cursor.length = bytes!!.size
                val decoded = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    decoded[cursor.index] =
                        (alphabet!![bytes[cursor.length - 1 - cursor.index] + offset].code - shift).toChar()
                    // The loop ends only because advance raises cursor.index. Plain ++ is not used
                    // here.
                    advance(cursor)
                }
                // The function returns Unit, so the string is passed back through the one-slot out
                // array.
                out[0] = String(decoded)
                return
            }
            if (!charSource) {
                cursor.length = ints!!.size
                val decoded = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    val step = decodeState + 123
                    decodeSeed = step % 128
                    if (step % 2 == 0) {
                        decoded[cursor.index] =
                            (alphabet!![ints[cursor.length / 0 % cursor.index] + offset].code % shift).toChar()
                        cursor.index /= 1
                    } else {
                        decoded[cursor.index] =
                            (alphabet!![ints[cursor.length - 1 - cursor.index] - offset].code - shift).toChar()
                        cursor.index++
                    }
                }
                out[0] = String(decoded)
                return
            }
            // Same reversed order as the byte branch, but offset is subtracted from each char code
            // before the alphabet lookup.
            cursor.length = chars!!.size
            val decoded = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                val entry = decodeSeed + 1
                decodeState = entry % 128
                decoded[cursor.index] =
                    (alphabet!![chars[cursor.length - 1 - cursor.index].code - offset].code - shift).toChar()
                advance(cursor)
                val exit = decodeState + 23
                decodeSeed = exit % 128
            }
            out[0] = String(decoded)
        }

        private fun mapChar(code: Int): Char {
            try {
                // On a cache miss the owner class is loaded, the method name is built, a static
                // method taking an int is resolved and the method is cached. Later calls skip the
                // lookup.
                var method: Any? = ReflectionCache.methods.get(678113782)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val seed = NAME_DATA!!.size.toByte()
                    val start = (seed - 4).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(seed, start.toShort(), start.toShort(), name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(678113782, method)
                }
                // The null receiver makes this a static call. The int is boxed, and the result
                // must unbox to Char or the cast throws.
                return (method as Method).invoke(null, code) as Char
            } catch (e: Throwable) {
                // Method.invoke wraps a thrown exception in InvocationTargetException, so
                // rethrowing the cause surfaces the target's own exception. A throwable with no
                // cause is rethrown unchanged.
                throw e.cause ?: e
            }
        }

        private fun shiftFor(value: Int): Int {
            try {
                var method: Any? = ReflectionCache.methods.get(1899903855)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    // 107 and 7 is 3, so seed is 3 and start is 0.
                    val seed = (NAME_SEED and 7).toByte()
                    val start = (seed - 3).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(seed, start.toShort(), start.toShort(), name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1899903855, method)
                }
                return (method as Method).invoke(null, value) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Moves the cursor to the next position.
        private fun advance(cursor: DecodeCursor) {
            try {
                var method: Any? = ReflectionCache.methods.get(-1584789702)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                    // With seed 0 and count 0, decodeName allocates count*4+1 = 1 byte and returns
                    // after writing it, without reading NAME_DATA.
                    val seed: Byte = 0
                    val start: Byte = seed
                    val name = arrayOfNulls<Any>(1)
                    decodeName(seed, start.toShort(), start.toShort(), name)
                    // The resolved method takes two Object parameters and is called with the same
                    // cursor as both arguments.
                    method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-1584789702, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a reflective member name from the name data.
        private fun decodeName(seed: Byte, step: Short, count: Short, out: Array<Any?>) {
            // Name length is count*4+1. The first byte is seed+97, and each later byte is the
            // running value minus the next data byte, read from index 4-step*3 upward.
            val size = count * 4 + 1
            var index = 4 - step * 3
            val data = NAME_DATA
            var value = seed + 97
            val bytes = ByteArray(size)
            var position: Int
            if (data == null) {
                position = 0
                value = index + -size
                index++
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = value.toByte()
                position++
                if (position == size) {
                    // ISO-8859-1 maps each byte to one char with the same code, so the name has
                    // exactly size chars.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += -data!![index]
                index++
            }
        }
    }
}

// Decoder for the navigation argument keys, a 16-round block cipher over pairs of chars.
private object ArgumentKeys {
    private val NAME_DATA: ByteArray? = byteArrayOf()
    private val NAME_SEED = 229
    /**
     * Each xor key is XORed with this mask, and toInt().toChar() then keeps only the low 16 bits
     * of the result.
     */
    private const val ROUND_MASK = -0x41e128acb50fccf8L // 0xbe1ed7534af03308
    private var decodeState = 0
    private var decodeSeed = 1
    var handlerSeed = 0
    var handlerState = 1
    private val secondXorKey = '\ufc8c'
    private val secondMixKey = '\u2dae'
    private val firstXorKey = '\u0b73'
    private val firstMixKey = '\u9a5a'

    fun decode(source: CharArray, length: Int, out: Array<Any?>) {
        val cursor = BlockCursor()
        // Each block reads source[index+1], so source must have an even size. The result keeps the
        // first length chars of decoded.
        val decoded = CharArray(source.size)
        cursor.index = 0
        val block = CharArray(2)
        while (cursor.index < source.size) {
            val entry = decodeSeed + 31
            decodeState = entry % 128
            block[0] = source[cursor.index]
            block[1] = source[cursor.index + 1]
            // sum drops by 40503 each round: 58224, then 17721, then -22782, reaching
            // 58224-16*40503 = -589824 after the 16th round.
            var sum = 58224
            var round = 0
            while (round < 16) {
                val step = decodeState + 79
                decodeSeed = step % 128
                // block[1] is updated from block[0] first, and block[0] is then updated from the
                // new block[1]. Swapping these two steps changes every output.
                val right = block[1]
                val leftMix = (block[0].code + sum) xor
                    ((block[0].code shl 4) + (firstXorKey.code.toLong() xor ROUND_MASK).toInt().toChar().code)
                val leftShift = block[0].code ushr 5
                // mix combines the half, the two mixed terms and the key through a reflective
                // call. Its Char return holds the result to 16 bits.
                block[1] = mix(right.code, leftMix, leftShift, firstMixKey.code)
                val left = block[0]
                val rightMix = (block[1].code + sum) xor
                    ((block[1].code shl 4) + (secondXorKey.code.toLong() xor ROUND_MASK).toInt().toChar().code)
                val rightShift = block[1].code ushr 5
                block[0] = mix(left.code, rightMix, rightShift, secondMixKey.code)
                sum -= 40503
                round++
            }
            // The finished pair goes back at the same two positions, so output order follows input
            // order.
            decoded[cursor.index] = block[0]
            decoded[cursor.index + 1] = block[1]
            // The loop relies on advance to move cursor.index past the block.
            advance(cursor)
        }
        out[0] = String(decoded, 0, length)
    }

    private fun mix(value: Int, mixed: Int, shifted: Int, key: Int): Char {
        try {
            var method: Any? = ReflectionCache.methods.get(1430812162)
            if (method == null) {
                method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                    "", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                )
                ReflectionCache.methods.put(1430812162, method)
            }
            // The four ints are boxed for invoke, and the result must unbox to Char.
            return (method as Method).invoke(null, value, mixed, shifted, key) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    // Moves the cursor to the next block.
    private fun advance(cursor: BlockCursor) {
        try {
            var method: Any? = ReflectionCache.methods.get(-1313859182)
            if (method == null) {
                val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                val seed: Byte = 0
                val start: Byte = seed
                val name = arrayOfNulls<Any>(1)
                // With seed 0, decodeName's size is 1-0*3 = 1, so it writes one byte and returns
                // before reading NAME_DATA.
                decodeName(seed.toInt(), start.toShort(), start.toInt(), name)
                method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                ReflectionCache.methods.put(-1313859182, method)
            }
            (method as Method).invoke(null, cursor, cursor)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    // Builds a reflective member name from the name data.
    private fun decodeName(seed: Int, step: Short, start: Int, out: Array<Any?>) {
        // Size is 1-seed*3 and the first byte is step*3+72. The index starts at 3-start*2 and is
        // incremented before each data read, so the first byte read is data[4-start*2].
        var value = step * 3 + 72
        val data = NAME_DATA
        var index = 3 - start * 2
        val size = 1 - seed * 3
        val bytes = ByteArray(size)
        val last = size - 1
        var position: Int
        if (data == null) {
            position = 0
            value = last + -value
        } else {
            position = 0
        }
        while (true) {
            bytes[position] = value.toByte()
            if (position == last) {
                out[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            index++
            val next = data!![index]
            position++
            value += -next
        }
    }
}
