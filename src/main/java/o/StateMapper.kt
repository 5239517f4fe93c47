/*
 * Converts nullable consent response objects into ConsentDetails and ConsentSelection values, then
 * swaps the keys they hold for labels taken from a ConsentCatalog. Conversion replaces each
 * missing field with an empty string, an empty list or false, so later steps test for emptiness
 * rather than null. Resolving a selection also resolves its nested details, and each single-key
 * field goes through labelFor, which throws when its group has no matching entry. Some fields are
 * read through static dispatch calls on the owning class. Reflective targets are looked up once
 * and cached under an int key by invokeCached, which both decode and unmaskKeys rely on.
 */
package o

import java.lang.reflect.Method

private const val NAME_SEED = 62

private val nameBytes = byteArrayOf()

private val keyTable = intArrayOf()

/**
 * Builds a [ConsentDetails] from its response form, replacing missing values with empty ones.
 */
fun toConsentDetails(dto: ConsentDetailsDto): ConsentDetails {
    val title = dto.title ?: ""
    val purposes = dto.purposes ?: emptyList()
    // dispatch returns an untyped value that is cast to a nullable String, so a null result also
    // falls back to the empty string.
    val controller = ConsentDetailsDto.dispatch(arrayOf<Any?>(dto), 1796917070, -1796917069, System.identityHashCode(dto)) as String? ?: ""
    val description = dto.description ?: ""
    val summary = dto.summary ?: ""
    val mandatory = dto.mandatory ?: false
    val legalBasis = dto.legalBasis ?: ""
    val retention = ConsentDetailsDto.dispatch(arrayOf<Any?>(dto), -433825013, 433825013, System.identityHashCode(dto)) as String? ?: ""
    val recipients = dto.recipients ?: emptyList()
    val location = dto.location ?: ""
    val version = dto.version ?: ""
    // Version is passed before recipients and location, which differs from the order the values
    // are read, so keep this argument order in step with the constructor.
    return ConsentDetails(title, purposes, controller, description, summary, mandatory, legalBasis, retention, version, recipients, location)
}

/**
 * Builds a [ConsentSelection] from its response form, replacing missing values with empty ones.
 */
@Suppress("UNCHECKED_CAST")
fun toConsentSelection(dto: ConsentSelectionDto): ConsentSelection {
    val categories = dto.categories ?: emptyList()
    val granted = dto.granted ?: false
    val required = dto.required ?: false
    val detailsDto = dto.details
    // A null details block is replaced by the ConsentDetails built from a zero byte, so the
    // selection always carries a details value.
    val details = if (detailsDto != null) toConsentDetails(detailsDto) else ConsentDetails(0.toByte())
    val jurisdiction = dto.jurisdiction ?: ""
    val language = ConsentSelectionDto.dispatch(arrayOf<Any?>(dto), -1780492223, 1780492223, System.identityHashCode(dto)) as String? ?: ""
    val editable = dto.editable ?: false
    // The cast to List<String> is unchecked, so element types are not verified here; a wrong
    // element type would only fail when an element is read.
    val links = ConsentSelectionDto.dispatch(arrayOf<Any?>(dto), -1608587299, 1608587300, System.identityHashCode(dto)) as List<String>? ?: emptyList()
    val channel = dto.channel ?: ""
    val pageUrl = dto.pageUrl ?: ""
    return ConsentSelection(categories, granted, required, details, jurisdiction, language, editable, links, channel, pageUrl)
}

/**
 * Replaces the keys held by [selection] with the matching labels from [catalog].
 */
fun resolveLabels(selection: ConsentSelection, catalog: ConsentCatalog): ConsentSelection {
    // Labels follow catalog order rather than selection order, and keys that have no catalog item
    // are dropped without an error; for example, keys [b, a, z] give the labels of a then b.
    val categories = catalog.categoryGroup.items
        .filter { selection.categories.contains(it.key) }
        .map { it.label }
        .ifEmpty { emptyList() }
    val granted = selection.isGranted
    val required = selection.isRequired
    // The dispatch result is cast to a non-null ConsentDetails, so a null value fails here before
    // the details overload runs.
    val details = resolveLabels(
        ConsentSelection.dispatch(arrayOf<Any?>(selection), 594614147, -594614147, System.identityHashCode(selection)) as ConsentDetails,
        catalog,
    )
    // An empty key skips the lookup and stays empty, because labelFor throws for any key that is
    // missing from the group.
    val jurisdiction = if (selection.jurisdiction.isNotEmpty()) {
        labelFor(catalog.jurisdictionGroup.records, selection.jurisdiction)
    } else {
        ""
    }
    val language = if (selection.language.isNotEmpty()) {
        labelFor(
            (ConsentCatalog.dispatch(arrayOf<Any?>(catalog), 976577386, -976577386, System.identityHashCode(catalog)) as LanguageGroup).entries,
            selection.language,
        )
    } else {
        ""
    }
    val editable = selection.isEditable
    val links = selection.links
    val channel = if (selection.channel.isNotEmpty()) {
        labelFor(catalog.channelGroup.records, selection.channel)
    } else {
        ""
    }
    // pageUrl, like links, is copied unchanged; the non-null cast fails if dispatch yields null.
    val pageUrl = ConsentSelection.dispatch(arrayOf<Any?>(selection), 1482376397, -1482376396, System.identityHashCode(selection)) as String
    return ConsentSelection(categories, granted, required, details, jurisdiction, language, editable, links, channel, pageUrl)
}

/**
 * Replaces the keys held by [details] with the matching labels from [catalog].
 */
fun resolveLabels(details: ConsentDetails, catalog: ConsentCatalog): ConsentDetails {
    // Only the title is passed through without a catalog lookup; description, summary and version
    // below are copied the same way.
    val title = ConsentDetails.dispatch(arrayOf<Any?>(details), 1454661110, -1454661109, System.identityHashCode(details)) as String
    // The dispatch call sits inside the filter lambda, so it runs once for every purpose entry in
    // the catalog.
    val purposes = catalog.purposeGroup.entries
        .filter {
            (ConsentDetails.dispatch(arrayOf<Any?>(details), 1435421443, -1435421443, System.identityHashCode(details)) as List<*>)
                .contains(it.key)
        }
        .map { it.label }
        .ifEmpty { emptyList() }
    val controller = if (details.controller.isNotEmpty()) {
        labelFor(
            (ConsentCatalog.dispatch(arrayOf<Any?>(catalog), 109326749, -109326748, System.identityHashCode(catalog)) as ControllerGroup).choices,
            details.controller,
        )
    } else {
        ""
    }
    val description = details.description
    val summary = details.summary
    val version = details.version
    val mandatory = details.isMandatory
    val legalBasis = if (details.legalBasis.isNotEmpty()) {
        labelFor(catalog.legalBasisGroup.items, details.legalBasis)
    } else {
        ""
    }
    val retention = if (details.retention.isNotEmpty()) {
        labelFor(catalog.retentionGroup.options, details.retention)
    } else {
        ""
    }
    // Unlike the single-key fields, unknown recipient keys are simply left out here rather than
    // raising an exception.
    val recipients = if (details.recipients.isNotEmpty()) {
        catalog.recipientGroup.choices
            .filter { details.recipients.contains(it.key) }
            .map { it.label }
    } else {
        emptyList()
    }
    val location = if (details.location.isNotEmpty()) {
        labelFor(catalog.locationGroup.choices, details.location)
    } else {
        ""
    }
    return ConsentDetails(title, purposes, controller, description, summary, mandatory, legalBasis, retention, version, recipients, location)
}

/**
 * Returns the label of the first entry whose key equals [key]; throws when there is none.
 */
private fun labelFor(entries: Iterable<CatalogEntry>, key: String): String {
    // This is a linear scan, so when keys are duplicated the first matching entry wins.
    for (entry in entries) {
        if (entry.key == key) {
            return entry.label
        }
    }
    // The exception message is written by decode into this one-slot array and then interned.
    val message = arrayOfNulls<Any>(1)
    decode(intArrayOf(), 54, message)
    throw NoSuchElementException((message[0] as String).intern())
}

/**
 * Looks up a method once, caches it under [cacheKey] and invokes it statically.
 * A failure is rethrown as its cause when it has one.
 */
private fun invokeCached(cacheKey: Int, lookup: () -> Method, vararg args: Any?): Any? {
    try {
        // methodCache is shared and keyed by the int alone, so two call sites must never reuse the
        // same key for different methods.
        var method = ReflectionHelper.methodCache.get(cacheKey)
        if (method == null) {
            method = lookup()
            ReflectionHelper.methodCache.put(cacheKey, method)
        }
        // Passing a null receiver means the cached method must be static.
        return (method as Method).invoke(null, *args)
    } catch (e: Throwable) {
        // Reflection wraps a target's exception in InvocationTargetException, so rethrowing the
        // cause surfaces the original exception; a lookup failure without a cause is rethrown as
        // it is.
        throw e.cause ?: e
    }
}

/**
 * Maps each int of source through a cached static int method and keeps the results in the same
 * order; an empty source gives an empty array.
 */
private fun unmaskKeys(source: IntArray): IntArray {
    val result = IntArray(source.size)
    for (index in source.indices) {
        // Every element uses the same cache key, so the lookup lambda runs at most once, for the
        // first element, while the cache is empty.
        result[index] = invokeCached(-1907295932, {
            val name = arrayOfNulls<Any>(1)
            // With size 0 the name is one character long, so decodeName returns before it reads
            // nameBytes.
            decodeName(0, 0, 0, name)
            (ReflectionHelper.loadClass('\u7705', 867, 40) as Class<*>).getMethod(name[0] as String, Int::class.javaPrimitiveType)
        }, source[index]) as Int
    }
    return result
}

/**
 * Decodes an encrypted string: each pair of ints is one block run through 16 rounds with the key table.
 */
private fun decode(data: IntArray, length: Int, out: Array<Any?>) {
    val state = BlockCipherState()
    val block = CharArray(4)
    val chars = CharArray(data.size * 2)
    // keys is a fresh copy, so transformKeys can change it without affecting keyTable; its length
    // comes from the first unmaskKeys call.
    val keys = IntArray(unmaskKeys(keyTable).size)
    System.arraycopy(unmaskKeys(keyTable), 0, keys, 0, keys.size)
    state.position = 0
    // Nothing in the loop body changes state.position directly; progress depends on the call made
    // with state at the end of each pass.
    while (state.position < data.size) {
        // Each int is split into a high and a low 16-bit char and then rejoined, so 0x00010002
        // becomes the chars 1 and 2 and left becomes 0x00010002 again.
        block[0] = (data[state.position] shr 16).toChar()
        block[1] = data[state.position].toChar()
        block[2] = (data[state.position + 1] shr 16).toChar()
        block[3] = data[state.position + 1].toChar()
        state.left = (block[0].code shl 16) + block[1].code
        state.right = (block[2].code shl 16) + block[3].code
        // The return value is ignored, so any effect comes through keys or shared state; the same
        // call is made again after each block.
        BlockCipherState.transformKeys(keys)
        // Each round XORs left with its round key, mixes the result, and rotates the halves so
        // that right becomes the combined value.
        for (round in 0 until 16) {
            state.left = state.left xor keys[round]
            val mixed = BlockCipherState.roundFunction(state.left)
            val next = invokeCached(-1961624268, {
                (ReflectionHelper.loadClass('\u4bbe', 65, 17) as Class<*>)
                    .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
            }, state, mixed, state, state) as Int
            state.left = state.right
            state.right = next
        }
        // The final swap undoes the last rotation before the closing keys are applied.
        val swap = state.left
        state.left = state.right
        state.right = swap
        // Indexes 16 and 17 come after round keys 0 to 15, so keys must hold at least 18 entries.
        state.right = state.right xor keys[16]
        state.left = state.left xor keys[17]
        // ushr keeps the high char from being sign-filled, and toChar keeps only the low 16 bits.
        block[0] = (state.left ushr 16).toChar()
        block[1] = state.left.toChar()
        block[2] = (state.right ushr 16).toChar()
        block[3] = state.right.toChar()
        BlockCipherState.transformKeys(keys)
        // Each block of two ints yields four chars written from position*2 onward, which is why
        // chars is sized data.size*2.
        chars[state.position * 2] = block[0]
        chars[state.position * 2 + 1] = block[1]
        chars[state.position * 2 + 2] = block[2]
        chars[state.position * 2 + 3] = block[3]
        invokeCached(1839068945, {
            (ReflectionHelper.loadClass('\u0000', 3321, 39) as Class<*>)
                .getMethod("", Any::class.java, Any::class.java)
        }, state, state)
    }
    // length trims the output and must not exceed chars.size.
    out[0] = String(chars, 0, length)
}

/**
 * Rebuilds a method name from [nameBytes], one byte per character.
 */
private fun decodeName(seed: Short, size: Short, offset: Short, out: Array<Any?>) {
    // Each size unit adds two bytes plus one, so a size of 3 gives 7 bytes.
    val length = size * 2 + 1
    var index = 3 - offset * 4
    val source = nameBytes
    var value = 103 - seed * 3
    val bytes = ByteArray(length)
    var position = 0
    while (true) {
        // toByte keeps the low 8 bits; each following byte is the previous value minus the next
        // nameBytes entry.
        bytes[position++] = value.toByte()
        if (position == length) {
            // ISO_8859_1 maps each byte to exactly one char, so the name has exactly length
            // characters.
            out[0] = String(bytes, Charsets.ISO_8859_1)
            return
        }
        index++
        value += -source[index]
    }
}
