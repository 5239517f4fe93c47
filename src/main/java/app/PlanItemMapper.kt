/*
 * Turns plan offers plus the user's subscription state into display items for a plan list.
 * toCurves formats the subscription expiry with a pattern produced by decrypt, parses the offer
 * description, then picks a free, premium or unlimited item by the offer's plan type and copies
 * subscription fields such as auto-renewal, pending plan and product id into it. pairCurves runs
 * toCurves over a list and pairs each item with the category of its plan type. decrypt and
 * methodName rebuild text at runtime, resolving helper methods by reflection and caching them in
 * ReflectionCache under fixed integer keys.
 */
package app

import java.lang.reflect.Method

object PlanItemMapper {

    /**
     * Byte table read by methodName, where each step subtracts the next entry from the running
     * byte value.
     */
    private val nameTable = byteArrayOf()

    /**
     * Key characters for decrypt's rounds: A and C are mixed into the shifted halves, while B and
     * D are passed as the last argument of the reflected round method.
     */
    private var charKeyA = '\uE054'
    private var charKeyB = '\u1AE1'
    private var charKeyC = '\uE518'
    private var charKeyD = '\uE3A0'

    /**
     * Every branch gets the same formatted date and description, so the items differ only in which
     * price and quota fields their plan type carries; isCurrent is true when the offer's plan type
     * equals the subscription's current one.
     */
    @JvmStatic
    fun toCurves(argument: PlanOffer, utils: SubscriptionInfo): PlanItem {
        val formatter = DateFormatter
        val expiresAt = utils.expiresAt()
        val decoded = arrayOfNulls<Any>(1)
        // decrypt fills decoded[0] with the date pattern, and intern() returns the shared pooled
        // instance of that string.
        decrypt(charArrayOf(), 10, decoded)
        val pattern = (decoded[0] as String).intern()
        // The integer keys and the identity hash of formatter are handed to dispatch unchanged;
        // the result is cast to String, so any other result type raises ClassCastException.
        val formattedDate = DateFormatter.dispatch(
            arrayOf<Any?>(formatter, expiresAt, pattern),
            -616484722,
            616484724,
            System.identityHashCode(formatter),
        ) as String
        // The raw description may be null, and a null yields an empty description instead of
        // reaching DescriptionParser.
        val rawDescription = PlanOffer.dispatch(
            arrayOf<Any?>(argument),
            -273434663,
            273434663,
            System.identityHashCode(argument),
        ) as String?
        val description = rawDescription?.let { DescriptionParser.parse(it) } ?: ""

        // The when has no else branch, so as an expression it must cover every PlanType value to
        // compile.
        val planItem: PlanItem = when (argument.planType()) {
            // Free items carry a quota but no price or currency.
            PlanType.FREE -> {
                val quota = argument.quota()
                val isCurrent = argument.planType() == utils.currentPlanType()
                FreePlanItem(
                    quota,
                    description,
                    formattedDate,
                    isCurrent,
                    SubscriptionInfo.dispatch(
                        arrayOf<Any?>(utils),
                        -397861883,
                        397861883,
                        System.identityHashCode(utils),
                    ) as Boolean,
                    utils.isAutoRenewing(),
                    utils.pendingPlanType(),
                    utils.productId(),
                )
            }

            PlanType.PREMIUM -> {
                val price = argument.price().toDouble()
                val originalPrice = argument.originalPrice().toDouble()
                // Prices become Double and the currency symbol is always the RON one, whatever the
                // offer.
                val currency = CurrencyCode.RON.symbol()
                val quota = argument.quota()
                val isCurrent = argument.planType() == utils.currentPlanType()
                // Same dispatch call and keys as in the free branch; its Boolean becomes
                // hiddenFlag.
                val hiddenFlag = SubscriptionInfo.dispatch(
                    arrayOf<Any?>(utils),
                    -397861883,
                    397861883,
                    System.identityHashCode(utils),
                ) as Boolean
                val autoRenewing = utils.isAutoRenewing()
                val tag = argument.tag()
                val productId = utils.productId()
                val pendingType = utils.pendingPlanType()
                PremiumPlanItem(
                    price,
                    originalPrice,
                    currency,
                    quota,
                    description,
                    isCurrent,
                    hiddenFlag,
                    autoRenewing,
                    tag,
                    formattedDate,
                    productId,
                    pendingType,
                )
            }

            // Unlimited items mirror premium ones but take no quota.
            PlanType.UNLIMITED -> {
                val price = argument.price().toDouble()
                val originalPrice = argument.originalPrice().toDouble()
                val currency = CurrencyCode.RON.symbol()
                val isCurrent = argument.planType() == utils.currentPlanType()
                val hiddenFlag = SubscriptionInfo.dispatch(
                    arrayOf<Any?>(utils),
                    -397861883,
                    397861883,
                    System.identityHashCode(utils),
                ) as Boolean
                val autoRenewing = utils.isAutoRenewing()
                val tag = argument.tag()
                val productId = utils.productId()
                val pendingType = utils.pendingPlanType()
                UnlimitedPlanItem(
                    price,
                    originalPrice,
                    currency,
                    description,
                    isCurrent,
                    hiddenFlag,
                    autoRenewing,
                    tag,
                    formattedDate,
                    productId,
                    pendingType,
                )
            }
        }
        return planItem
    }

    /**
     * A null utils gives an empty list rather than an error; otherwise the output keeps input
     * order with one pair per offer, duplicates included.
     */
    @JvmStatic
    fun pairCurves(list: List<PlanOffer>, utils: SubscriptionInfo?): List<Pair<PlanCategory, PlanItem>> {
        val result: ArrayList<Pair<PlanCategory, PlanItem>>
        if (utils != null) {
            result = arrayListOf()
            for (argument in list) {
                result.add(Pair(PlanCategories.fromType(argument.planType()), PlanItemMapper.toCurves(argument, utils)))
            }
        } else {
            result = arrayListOf()
        }
        return result
    }

    // Decodes a character array two chars at a time with a 16-round Feistel scheme;
    // the round function and the index step are resolved by reflection and cached.
    private fun decrypt(chars: CharArray, length: Int, out: Array<Any?>) {
        val state = CipherState()
        val result = CharArray(chars.size)
        state.index = 0
        val block = CharArray(2)
        // Two chars are handled per pass, so chars must have even length or reading index + 1 goes
        // out of range.
        while (state.index < chars.size) {
            block[0] = chars[state.index]
            block[1] = chars[state.index + 1]
            // sum drops by 40503 after each round, so round r uses 58224 - 40503 * r; the second
            // round uses 17721.
            var sum = 58224
            var round = 0
            while (round < 16) {
                val right = block[1]
                // The left half is mixed with the running sum and with a key from charKeyC XORed
                // with the 64-bit constant, keeping only the low 16 bits through toChar.
                val mixedLeft = (block[0].code + sum) xor
                    ((block[0].code shl 4) + (charKeyC.code.toLong() xor 0xBE1ED7534AF03308uL.toLong()).toInt().toChar().code)
                val shiftedLeft = block[0].code ushr 5
                val keyD = charKeyD
                val newRight = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = keyD.code
                    args[2] = shiftedLeft
                    args[1] = mixedLeft
                    args[0] = right.code
                    // The round method is looked up once under key 1430812162 and reused by both
                    // halves of every round.
                    var method = ReflectionCache.methods.get(1430812162)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\u0011', 0, 8) as Class<*>).getMethod(
                            "",
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        ReflectionCache.methods.put(1430812162, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflection wraps failures in InvocationTargetException; rethrowing the cause
                    // surfaces the original exception to the caller.
                    throw e.cause ?: e
                }
                // The right half is replaced before the left is computed, because the second half
                // reads the new block[1].
                block[1] = newRight

                val left = block[0]
                val mixedRight = (block[1].code + sum) xor
                    ((block[1].code shl 4) + (charKeyA.code.toLong() xor 0xBE1ED7534AF03308uL.toLong()).toInt().toChar().code)
                val shiftedRight = block[1].code ushr 5
                val keyB = charKeyB
                val newLeft = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = keyB.code
                    args[2] = shiftedRight
                    args[1] = mixedRight
                    args[0] = left.code
                    var method = ReflectionCache.methods.get(1430812162)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\u0011', 0, 8) as Class<*>).getMethod(
                            "",
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        ReflectionCache.methods.put(1430812162, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                block[0] = newLeft
                sum -= 40503
                round++
            }
            // After 16 rounds the pair is stored at the same positions it was read from.
            result[state.index] = block[0]
            result[state.index + 1] = block[1]
            // The index step runs in a reflected method given state twice; state.index changes
            // nowhere else, so the loop ends only if that call advances it.
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = state
                args[0] = state
                var method = ReflectionCache.methods.get(-1313859182)
                if (method == null) {
                    val target = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                    val zero: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    // The step method's name is built by methodName, then the Method is cached
                    // under -1313859182 so the name is built once.
                    methodName(zero, zero, zero.toInt(), name)
                    method = target.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-1313859182, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Only the first length chars become the output, so length must not exceed chars.size.
        out[0] = String(result, 0, length)
    }

    // Builds a method name from the name table, one byte per step.
    private fun methodName(first: Byte, second: Byte, half: Int, out: Array<Any?>) {
        var index = 3 - first * 3
        var value = second * 2 + 72
        val table = nameTable
        val size = half * 2 + 1
        val bytes = ByteArray(size)
        val last = size - 1
        var position = 0
        while (true) {
            bytes[position] = value.toByte()
            if (position == last) {
                // ISO-8859-1 maps each byte to one char, so the name has exactly size characters.
                out[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            // index is raised before each read, so the first entry read is table[4 - 3 * first].
            index++
            val delta = table[index]
            position++
            value += -delta
        }
    }

}
