/*
 * Converts response DTOs into domain models, replacing nulls with defaults, and supplies a decoded
 * fallback label for lines that have none. A response maps its details and items, each item maps
 * its lines and entries, and the response type decides how each item's reference is filled. The
 * fallback label comes from decodeString, which calls transform on each char and advance to step a
 * shared DecoderState. Both helpers resolve their target method by reflection on a cache miss and
 * store it in ReflectionCache.methodCache under a fixed key.
 */
package app

import java.lang.reflect.Method

private val encodedBytes = byteArrayOf()

private const val DECODE_KEY = 661538656

fun toDomain(list: List<ResponseDto>, defaultReference: String): List<ResponseModel> = list.map { toDomain(it, defaultReference) }

fun toDomain(response: ResponseDto, defaultReference: String): ResponseModel {
    // A null status becomes FAILED, null text fields become empty strings, and a null enabled flag
    // becomes false.
    val status = response.status ?: ResponseStatus.FAILED
    val message = response.message ?: ""
    val title = response.details.title ?: ""
    val description = response.description ?: ""
    val enabled = response.enabled ?: false
    val details = toDomain(response.details)
    // A null item list gives an empty list, and every item is mapped with the response's own type,
    // parsed here and again on the next line.
    val items = response.items?.map { toDomain(it, defaultReference, ResponseType.fromValue(response.type)) } ?: emptyList()
    val type = ResponseType.fromValue(response.type)
    return ResponseModel(title, status, message, description, enabled, details, items, type, response.code)
}

fun toDomain(item: ItemDto, defaultReference: String, type: ResponseType): Item {
    // Scanned items carry no reference; otherwise an empty reference falls back to the given one.
    val reference = if (type == ResponseType.SCAN) {
        ""
    } else if (item.reference.isNullOrEmpty()) {
        defaultReference
    } else {
        item.reference ?: ""
    }
    return Item(
        item.id,
        item.name,
        item.type,
        item.amount,
        item.currency,
        item.status,
        item.code,
        reference,
        item.lines.map { toDomain(it) },
        item.entries.map { toDomain(it) }
    )
}

fun toDomain(entry: EntryDto): Entry {
    return Entry(entry.id, entry.name, entry.type, entry.description, entry.amount)
}

fun toDomain(line: LineDto): Line {
    // When line.label is null, the label is the interned result of decodeString instead.
    return Line(
        line.id,
        line.name,
        line.amount,
        line.total,
        line.currency,
        line.description,
        line.type,
        line.status,
        line.label?.value ?: decodeString(true, 7, charArrayOf(), 8, 147).intern(),
        line.isDefault
    )
}

fun toDomain(option: OptionDto): Option {
    return Option(option.name, option.amount, option.enabled, option.visible, option.selected, option.code)
}

/** Decodes an encoded string: shifts each char, transforms it reflectively, then optionally rotates and reverses. */
private fun decodeString(reverse: Boolean, rotation: Int, encoded: CharArray, length: Int, offset: Int): String {
    val state = DecoderState()
    var chars = CharArray(length)
    state.index = 0
    while (state.index < length) {
        state.current = encoded[state.index]
        // The char code is shifted by offset first, and the shifted char is then replaced by
        // transform's result on the next step.
        chars[state.index] = (state.current.code + offset).toChar()
        val index = state.index
        chars[index] = transform(chars[index].code)
        // Nothing else here changes state.index, so the loop ends only once advance has moved it
        // to length.
        advance(state)
    }
    if (rotation > 0) {
        state.rotation = rotation
        val copy = CharArray(length)
        System.arraycopy(chars, 0, copy, 0, length)
        // Together with the next copy this rotates left: for length 8 and rotation 3, copy[0..2]
        // lands in chars[5..7] and copy[3..7] in chars[0..4]; a rotation above length makes
        // arraycopy throw.
        System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
        System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
    }
    if (reverse) {
        val reversed = CharArray(length)
        state.index = 0
        while (state.index < length) {
            // Position i takes the char from length - 1 - i, with advance again stepping the
            // index.
            reversed[state.index] = chars[length - state.index - 1]
            advance(state)
        }
        chars = reversed
    }
    return String(chars)
}

/** Transforms a single char through a reflectively resolved method, caching the lookup. */
private fun transform(value: Int): Char {
    try {
        // The method is resolved by reflection only on a cache miss, and later calls reuse the
        // stored Method.
        var method = ReflectionCache.methodCache.get(2055536084)
        if (method == null) {
            val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
            val first = encodedBytes[0]
            val start = (-first).toByte()
            method = type.getMethod(
                decodeName((first - 1).toByte().toShort(), start, (start + 1).toByte().toInt()),
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType
            )
            ReflectionCache.methodCache.put(2055536084, method)
        }
        // The method is invoked as static with the char code and DECODE_KEY, and its result is
        // cast to Char.
        return (method as Method).invoke(null, value, DECODE_KEY) as Char
    } catch (e: Throwable) {
        // This rethrows the wrapped cause, such as the exception inside an
        // InvocationTargetException, rather than the reflection wrapper.
        throw e.cause ?: e
    }
}

/** Moves the decoder state to the next position through a reflectively resolved method. */
private fun advance(state: DecoderState) {
    try {
        var method = ReflectionCache.methodCache.get(-508744446)
        if (method == null) {
            method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                .getMethod("", Any::class.java, Any::class.java)
            ReflectionCache.methodCache.put(-508744446, method)
        }
        (method as Method).invoke(null, state, state)
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
}

/** Decodes a method name from the encoded byte table. */
private fun decodeName(seed: Short, start: Byte, count: Int): String {
    // Each output byte is the previous value minus the next table byte, and each stored byte is
    // masked to 0..255 when turned into a char.
    var value = seed * 4 + 122
    val length = count * 3 + 1
    var index = start + 4
    val bytes = ByteArray(length)
    var position = 0
    while (true) {
        index++
        bytes[position] = value.toByte()
        if (position == length - 1) {
            return String(CharArray(length) { (bytes[it].toInt() and 0xFF).toChar() })
        }
        position++
        value -= encodedBytes[index]
    }
}
