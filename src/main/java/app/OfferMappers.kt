/*
 * Converts the offer response types into OfferModel values. Each converter copies the shared
 * fields, marks the offer as expired by comparing the current clock with its expiration time, and
 * wraps the id through wrapOfferId. Each converter also reduces any health data to a single
 * displayed metric via toHealthParameters. wrapOfferId builds its prefix and suffix with
 * decryptString. That routine runs a per-character loop whose steps are methods found by
 * reflection and cached under integer keys in CipherRuntime.methodCache; two of those method names
 * come from decodeName reading nameBytes.
 */
package app

import ro.fenbeto.commons.model.HealthParametersModel
import ro.fenbeto.commons.model.OfferModel
import java.lang.reflect.Method
import java.util.Locale

/**
 * Byte source read by decodeName, starting at index 4 when its first argument is 0, because the
 * index is incremented before each read.
 */
private val nameBytes: ByteArray = byteArrayOf()

/**
 * Each of the three keys is XORed with the same long constant in decryptString and folded into
 * every output character.
 */
private val cipherLongKey: Long = 9091969481185780490L

private val cipherIntKey: Int = 1657103114

private val cipherCharKey: Char = '\u07f0'

/**
 * The health-offer flag is fixed to false and the category argument is omitted, so OfferModel's
 * default category applies. An offer counts as expired only when the current millis are strictly
 * greater than expirationDate, so equal values are not expired.
 */
fun toOfferModel(response: OfferResponse): OfferModel {
    val id = response.id
    val title = response.title
    val description = response.description
    val entries = response.entries.map { toOfferEntryModel(it) }
    return OfferModel(
        id,
        title,
        description,
        entries,
        response.imageUrl,
        response.logoUrl,
        response.isNew,
        false,
        response.isActivated,
        response.isUsed,
        System.currentTimeMillis() > response.expirationDate,
        response.expirationDate,
        response.isFavorite,
        response.isRedeemable,
        wrapOfferId(response.id),
        response.healthParameters?.let { toHealthParameters(it) }
    )
}

/**
 * Unlike the plain response, this converter takes the health flag from the response and tags the
 * category as FITBIT.
 */
fun toOfferModel(response: FitbitOfferResponse): OfferModel {
    val id = response.id
    val title = response.title
    val description = response.description
    val entries = response.entries.map { toOfferEntryModel(it) }
    return OfferModel(
        id,
        title,
        description,
        entries,
        response.imageUrl,
        response.logoUrl,
        response.isNew,
        response.isHealthOffer,
        response.isActivated,
        response.isUsed,
        System.currentTimeMillis() > response.expirationDate,
        response.expirationDate,
        response.isFavorite,
        response.isRedeemable,
        wrapOfferId(response.id),
        response.healthParameters?.let { toHealthParameters(it) },
        OfferCategory.FITBIT
    )
}

/**
 * Both the health flag and the category are derived from which parameter blocks are present,
 * rather than read from the response.
 */
fun toOfferModel(response: OfferDetailsResponse): OfferModel {
    val id = response.id
    val title = response.title
    val description = response.description
    val entries = response.entries.map { toOfferEntryModel(it) }
    // This is true whenever either block exists, even if toHealthParameters later returns null for
    // it.
    val hasHealthParameters = response.fitbitParameters != null || response.fitnessParameters != null
    // Falls back to the fitness parameters when the Fitbit ones are missing or give no model.
    val healthParameters = response.fitbitParameters?.let { toHealthParameters(it) }
        ?: response.fitnessParameters?.let { toHealthParameters(it) }
    // Priority is Fitbit, then fitness, then favorites, then shop; a favorite offer with fitness
    // parameters becomes FITNESS.
    val category = when {
        response.fitbitParameters != null -> OfferCategory.FITBIT
        response.fitnessParameters != null -> OfferCategory.FITNESS
        response.isFavorite -> OfferCategory.FAVORITES
        else -> OfferCategory.SHOP
    }
    return OfferModel(
        id,
        title,
        description,
        entries,
        response.imageUrl,
        response.logoUrl,
        response.isNew,
        hasHealthParameters,
        response.isActivated,
        response.isUsed,
        System.currentTimeMillis() > response.expirationDate,
        response.expirationDate,
        response.isFavorite,
        response.isRedeemable,
        wrapOfferId(response.id),
        healthParameters,
        category
    )
}

/**
 * Same mapping as the plain response, except the health flag comes from the response; no category
 * is passed.
 */
fun toOfferModel(response: OfferListItemResponse): OfferModel {
    val id = response.id
    val title = response.title
    val description = response.description
    val entries = response.entries.map { toOfferEntryModel(it) }
    return OfferModel(
        id,
        title,
        description,
        entries,
        response.imageUrl,
        response.logoUrl,
        response.isNew,
        response.isHealthOffer,
        response.isActivated,
        response.isUsed,
        System.currentTimeMillis() > response.expirationDate,
        response.expirationDate,
        response.isFavorite,
        response.isRedeemable,
        wrapOfferId(response.id),
        response.healthParameters?.let { toHealthParameters(it) }
    )
}

/**
 * Every fitness offer is flagged as a health offer regardless of its data.
 */
fun toOfferModel(response: FitnessOfferResponse): OfferModel {
    val id = response.id
    val title = response.title
    val description = response.description
    val entries = response.entries.map { toOfferEntryModel(it) }
    return OfferModel(
        id,
        title,
        description,
        entries,
        response.imageUrl,
        response.logoUrl,
        response.isNew,
        true,
        response.isActivated,
        response.isUsed,
        System.currentTimeMillis() > response.expirationDate,
        response.expirationDate,
        response.isFavorite,
        response.isRedeemable,
        wrapOfferId(response.id),
        response.healthParameters?.let { toHealthParameters(it) },
        OfferCategory.FITNESS
    )
}

/**
 * Goals are tested in a fixed order (steps, calories, distance, active minutes) and the first
 * positive goal wins, so later metrics are ignored. The shown value is the progress when positive,
 * otherwise the goal; notStarted is true only when progress is exactly zero. Example: stepsGoal
 * 10000 with steps 0 gives STEPS, notStarted true, and 10000 formatted in the US locale.
 */
fun toHealthParameters(response: HealthParametersResponse): HealthParametersModel? {
    if (response.stepsGoal > 0) {
        val type = HealthParameterType.STEPS
        val notStarted = response.steps == 0
        val value = if (response.steps > 0) response.steps else response.stepsGoal
        // The locale is fixed to US rather than the device default.
        val locale = Locale.US
        return HealthParametersModel(type, notStarted, formatNumber(value, locale), response.timestamp)
    }
    if (response.caloriesGoal > 0) {
        val type = HealthParameterType.CALORIES
        val notStarted = response.calories == 0
        val value = if (response.calories > 0) response.calories else response.caloriesGoal
        val locale = Locale.US
        return HealthParametersModel(type, notStarted, formatNumber(value, locale), response.timestamp)
    }
    // Distance goes through DistanceFormatter with no locale argument, unlike the integer metrics.
    if (response.distanceGoal > 0.0) {
        val type = HealthParameterType.KILOMETERS
        val notStarted = response.distance == 0.0
        val value = if (response.distance > 0.0) {
            DistanceFormatter.format(response.distance)
        } else {
            DistanceFormatter.format(response.distanceGoal)
        }
        return HealthParametersModel(type, notStarted, value, response.timestamp)
    }
    if (response.activeMinutesGoal > 0) {
        val type = HealthParameterType.ACTIVE_MINUTES
        val notStarted = response.activeMinutes == 0
        val value = if (response.activeMinutes > 0) response.activeMinutes else response.activeMinutesGoal
        val locale = Locale.US
        return HealthParametersModel(type, notStarted, formatNumber(value, locale), response.timestamp)
    }
    // This is reached when every goal is zero or negative; callers then store null health
    // parameters.
    return null
}

/**
 * The mapping preserves list order and uses the list-item overload.
 */
fun toOfferModels(list: List<OfferListItemResponse>): List<OfferModel> {
    return list.map { toOfferModel(it) }
}

fun toFitnessOfferModels(list: List<FitnessOfferResponse>): List<OfferModel> {
    return list.map { toOfferModel(it) }
}

/**
 * The result is the id placed between two decoded strings. intern() makes the decoded parts the
 * pooled instances for equal contents.
 */
private fun wrapOfferId(id: String): String {
    val builder = StringBuilder(decryptString(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf()).intern()).append(id)
    return builder.append(decryptString(charArrayOf(), 0, charArrayOf(), '\uf2f5', charArrayOf()).intern()).toString()
}

// Decodes an obfuscated string constant through reflectively resolved cipher steps.
private fun decryptString(table: CharArray, shift: Int, encrypted: CharArray, mask: Char, seed: CharArray): String {
    // The state carries the position that drives the loop and the value written back into the key
    // block each round; the reflective steps read and change it.
    val state = CipherState()
    // Working copies are made so that the rounds below never modify the caller's arrays.
    val keyBlock = CharArray(seed.size)
    val shuffled = CharArray(table.size)
    System.arraycopy(seed, 0, keyBlock, 0, keyBlock.size)
    System.arraycopy(table, 0, shuffled, 0, shuffled.size)
    keyBlock[0] = (keyBlock[0].code xor mask.code).toChar()
    shuffled[2] = (shuffled[2].code + shift).toChar()
    val length = encrypted.size
    val result = CharArray(length)
    state.position = 0
    while (state.position < length) {
        var first = 0
        var second = 0
        try {
            // Each method is looked up once and cached under its key; later characters and calls
            // reuse the cached Method.
            var firstMethod = CipherRuntime.methodCache.get(-818761910)
            if (firstMethod == null) {
                val cls = CipherRuntime.resolveClass('\uc39f', 589, 59) as Class<*>
                firstMethod = cls.getMethod(decodeName(0, 0, 1), Any::class.java)
                CipherRuntime.methodCache.put(-818761910, firstMethod)
            }
            // first indexes into shuffled and second into keyBlock, so both must fall within those
            // arrays' sizes.
            first = (firstMethod as Method).invoke(null, state) as Int
            var secondMethod = CipherRuntime.methodCache.get(-1356573093)
            if (secondMethod == null) {
                secondMethod = (CipherRuntime.resolveClass('\u0000', 109, 14) as Class<*>)
                    .getMethod("", Any::class.java)
                CipherRuntime.methodCache.put(-1356573093, secondMethod)
            }
            second = (secondMethod as Method).invoke(null, state) as Int
        } catch (e: Throwable) {
            // Reflection wraps thrown errors in InvocationTargetException; rethrowing the cause
            // surfaces the original exception.
            throw e.cause ?: e
        }
        // The key character is chosen by position modulo 4, so key slots repeat every four
        // characters.
        val mixed = keyBlock[state.position % 4].code * 32718
        val firstChar = shuffled[first]
        try {
            var stepMethod = CipherRuntime.methodCache.get(1813657188)
            if (stepMethod == null) {
                stepMethod = (CipherRuntime.resolveClass('\u951e', 3067, 54) as Class<*>)
                    .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                CipherRuntime.methodCache.put(1813657188, stepMethod)
            }
            (stepMethod as Method).invoke(null, state, mixed, firstChar.code)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val mixedSecond = keyBlock[second].code * 32718
        val secondChar = shuffled[first]
        val replacement: Char
        try {
            var charMethod = CipherRuntime.methodCache.get(-1139470247)
            if (charMethod == null) {
                val cls = CipherRuntime.resolveClass('\uf425', 1336, 16) as Class<*>
                charMethod = cls.getMethod(decodeName(0, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                CipherRuntime.methodCache.put(-1139470247, charMethod)
            }
            replacement = (charMethod as Method).invoke(null, mixedSecond, secondChar.code) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // Updating the table and key block makes each character depend on all earlier rounds, so
        // the order of characters cannot change.
        shuffled[second] = replacement
        keyBlock[second] = state.value
        // The long key contributes all 64 bits before the final narrowing, while the int and char
        // keys are narrowed first; toChar keeps only the low 16 bits of the combined value.
        result[state.position] = ((encrypted[state.position].code xor keyBlock[second].code).toLong()
            xor (cipherLongKey xor 0x7e2d2a1262c5630aL)
            xor (cipherIntKey.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
            xor (cipherCharKey.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
        state.position++
    }
    return String(result)
}

// Builds a reflective method name from the encoded name bytes.
private fun decodeName(first: Byte, count: Int, seed: Short): String {
    // With count 0 the length is 1, so the loop writes only the starting value (121 - 7*seed) and
    // returns a one-character string without reading the source.
    var index = 3 - first * 2
    var value = 121 - seed * 7
    val source = nameBytes
    val length = 1 - count * 3
    val bytes = ByteArray(length)
    val last = length - 1
    var position = 0
    while (true) {
        index++
        bytes[position] = value.toByte()
        if (position == last) {
            // Bytes are masked to 0..255 so that negative bytes map to chars in that range rather
            // than sign-extending.
            return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
        }
        val next = source[index]
        position++
        value += -next
    }
}
