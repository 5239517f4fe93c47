/*
 * Converts an ItemDto into an Item, defaulting most missing strings to an empty string and missing
 * child lists to an empty list, and reports whether an item's status is final. Several fields come
 * through ItemDto.dispatch with numeric selectors instead of direct getters. The formatted code is
 * wrapped in a prefix and a suffix produced by decryptString. decryptString runs a 16-round
 * Feistel-style block loop whose key transform and round step are methods looked up by reflection
 * and cached by numeric id, with decodeLiteral supplying one method name. The counters stateWrite,
 * stateAlt, seedA and seedB are shared mutable object state, rolled modulo 128 with no
 * synchronization.
 */
package app

import java.lang.reflect.Method

object ItemMapper {
    private val blockSize: Int = 10

    /**
     * Bytes that decodeLiteral subtracts one by one to build a method name.
     */
    private val encodedBytes: ByteArray? = byteArrayOf()

    /**
     * Key table that decryptString passes element by element through a reflected int-to-int method
     * before building the round keys.
     */
    private var keyTable: IntArray? = intArrayOf()

    /**
     * seedA and seedB are modulo-128 counters that decryptString updates as it loops; their parity
     * decides how some of its loops step.
     */
    private var seedA: Int = 0

    private var seedB: Int = 1

    /**
     * stateWrite and stateAlt are modulo-128 counters written by toItem and hasFinalStatus; the
     * values toItem returns do not depend on them.
     */
    private var stateWrite: Int = 0

    private var stateAlt: Int = 1

    @JvmStatic
    fun toItem(dto: ItemDto): Item {
        // The key is fetched by selector; a null or non-string-typed null result falls back to an
        // empty string.
        val key: String = ItemDto.dispatch(arrayOf<Any?>(dto), -1449044284, 1449044285, System.identityHashCode(dto)) as String? ?: ""
        var id: String? = dto.id()
        if (id == null) {
            // Only the shared counter moves here; for example, stateAlt 1 gives counter 56 and
            // stateWrite 56.
            val counter = stateAlt + 55
            stateWrite = counter % 128
            id = ""
        }
        val status = dto.status()
        // A null visibility flag means visible, so the item defaults to shown.
        val visibleValue = ItemDto.dispatch(arrayOf<Any?>(dto), -1301601841, 1301601843, System.identityHashCode(dto)) as Boolean?
        val visible: Boolean
        if (visibleValue != null) {
            val counter = stateAlt + 77
            stateWrite = counter % 128
            // In the shown branches visible and subtitle receive the same value whichever way the
            // parity test goes.
            if (counter % 2 != 0) {
                visible = visibleValue
                val length = (null as Array<Any>?)!!.size
            } else {
                visible = visibleValue
            }
        } else {
            visible = true
        }
        val title: String = dto.title() ?: ""
        var subtitle: String? = dto.subtitle()
        if (subtitle == null) {
            val counter = stateAlt + 27
            stateWrite = counter % 128
            if (counter % 2 != 0) {
                subtitle = ""
                val length = (null as Array<Any>?)!!.size
            } else {
                subtitle = ""
            }
        }
        val description: String = dto.description() ?: ""
        var summary: String? = dto.summary()
        if (summary == null) {
            val counter = stateAlt + 105
            stateWrite = counter % 128
            summary = ""
        }
        // Child entries need the item id as their owner, so without an id the list is empty even
        // if the DTO carries entries; a null entries list also becomes empty.
        val entries: List<Entry> = (if (dto.id() != null) {
            dto.entries()?.let { entryDtos ->
                EntryListMapper.toEntries(entryDtos, dto.id()!!)
            }
        } else {
            emptyList()
        }) ?: emptyList()
        // extraEntries stays null when the DTO has none, unlike the other lists, and each extra
        // entry gets the item id or an empty string when the id is missing.
        val extraEntries = dto.extraEntries()?.map {
            val counter = stateAlt + 29
            stateWrite = counter % 128
            var entryId: String? = dto.id()
            if (entryId == null) {
                val innerCounter = stateAlt + 3
                stateWrite = innerCounter % 128
                entryId = ""
            }
            EntryMapper.toModel(it, entryId)
        }
        // Groups and attachments follow the same rule as entries: both an id and a non-null list
        // are needed, otherwise the list is empty.
        val groups: List<Group> = (if (dto.id() != null) {
            dto.groups()?.let { groupDtos ->
                GroupListMapper.toGroups(groupDtos, dto.id()!!)
            }
        } else {
            emptyList()
        }) ?: emptyList()
        val attachments: List<Attachment> = (if (dto.id() != null) {
            dto.attachments()?.let { attachmentDtos ->
                AttachmentListMapper.toAttachments(attachmentDtos, dto.id()!!)
            }
        } else {
            emptyList()
        }) ?: emptyList()
        val note: String = dto.note() ?: ""
        val code: String = ItemDto.dispatch(arrayOf<Any?>(dto), -1829993281, 1829993284, System.identityHashCode(dto)) as String? ?: ""
        // formattedCode is empty when the code selector yields null; otherwise it is prefix + raw
        // code + suffix, for example a raw code "A1" becomes prefix + "A1" + suffix.
        val formattedCode: String = if ((ItemDto.dispatch(arrayOf<Any?>(dto), -1829993281, 1829993284, System.identityHashCode(dto)) as String?) != null) {
            val rawCode: String? = ItemDto.dispatch(arrayOf<Any?>(dto), -1829993281, 1829993284, System.identityHashCode(dto)) as String?
            val prefixOut = arrayOfNulls<Any>(1)
            // decryptString writes its result into the single-slot array, so the cast below
            // expects a String there; intern shares equal instances.
            decryptString(intArrayOf(), 46, prefixOut)
            val prefix: String = (prefixOut[0] as String).intern()
            val suffixOut = arrayOfNulls<Any>(1)
            decryptString(intArrayOf(), 16, suffixOut)
            val suffix: String = (suffixOut[0] as String).intern()
            (prefix + rawCode) + suffix
        } else {
            ""
        }
        val config = dto.config()
        val reference = dto.reference()
        // The result is cast to a non-null Boolean, so a null from dispatch throws instead of
        // defaulting.
        val highlighted: Boolean = ItemDto.dispatch(arrayOf<Any?>(dto), -1529592186, 1529592186, System.identityHashCode(dto)) as Boolean
        val enabled: Boolean = dto.enabled()
        val footer: String = dto.footer() ?: ""
        return Item(
            key,
            id,
            status,
            visible,
            title,
            subtitle,
            description,
            summary,
            entries,
            groups,
            attachments,
            extraEntries,
            note,
            code,
            formattedCode,
            footer,
            config,
            reference,
            highlighted,
            enabled,
        )
    }

    @JvmStatic
    fun hasFinalStatus(item: Item): Boolean {
        // Rolls both counters around the status check; for example, stateAlt 1 gives stateWrite 2,
        // then stateAlt 3.
        val counter = stateAlt + 1
        stateWrite = counter % 128
        val result: Boolean = ItemStatus.isFinal(item.status())
        val nextCounter = stateWrite + 1
        stateAlt = nextCounter % 128
        if (nextCounter % 2 == 0) {
            val length = (null as Array<Any>?)!!.size
        }
        return result
    }

    // Decrypts an encoded string literal into out[0], using reflected helpers for the key schedule and rounds.
    private fun decryptString(input: IntArray, length: Int, out: Array<Any?>) {
        // The output holds two chars per input int, so length must not exceed input.size * 2, or
        // the final String construction throws.
        val state = BlockState()
        val chars = CharArray(4)
        val output = CharArray(input.size * 2)
        var keys = keyTable
        // Each key passes through a reflected static int-to-int method that is resolved once under
        // its id and then reused from the cache.
        if (keys != null) {
            val size = keys.size
            val transformed = IntArray(size)
            val counter = seedA + 125
            seedB = counter % 128
            var index = 0
            while (index < size) {
                val key = keys[index]
                val value: Int = try {
                    val args = arrayOf<Any?>(key)
                    var method = ObfuscationRuntime.methodCache.get(-1907295932)
                    if (method == null) {
                        val cls = ObfuscationRuntime.loadClass('\u7705', 867, 40) as Class<*>
                        val zero: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeLiteral(zero, zero.toInt(), zero.toInt(), nameOut)
                        method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                        ObfuscationRuntime.methodCache.put(-1907295932, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    // Reflection wraps failures in an invocation exception, so the underlying
                    // cause is rethrown when there is one.
                    throw e.cause ?: e
                }
                transformed[index] = value
                index++
            }
            keys = transformed
        }
        // roundKeys takes its size from the transformed table but its contents from the second
        // transform below; rounds read indices 0 to 17, so at least 18 keys are needed.
        val roundKeys = IntArray(keys!!.size)
        var keyCopy = keyTable
        if (keyCopy != null) {
            val size = keyCopy.size
            val transformed = IntArray(size)
            var index = 0
            while (index < size) {
                val counter = seedB + 115
                seedA = counter % 128
                val key = keyCopy[index]
                val value: Int = try {
                    val args = arrayOf<Any?>(key)
                    var method = ObfuscationRuntime.methodCache.get(-1907295932)
                    if (method == null) {
                        val cls = ObfuscationRuntime.loadClass('\u7705', 867, 40) as Class<*>
                        val zero: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeLiteral(zero, zero.toInt(), zero.toInt(), nameOut)
                        method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                        ObfuscationRuntime.methodCache.put(-1907295932, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                transformed[index] = value
                // The index advances only when the counter is even; otherwise the same key is
                // transformed again.
                if (counter % 2 == 0) {
                    index++
                }
            }
            keyCopy = transformed
        }
        System.arraycopy(keyCopy, 0, roundKeys, 0, roundKeys.size)
        state.index = 0
        while (state.index < input.size) {
            val blockCounter = seedA + 75
            seedB = blockCounter % 128
            // Each block reads two ints, splits each into high and low 16-bit chars, and rejoins
            // them into the 32-bit left and right halves.
            chars[0] = (input[state.index] shr 16).toChar()
            chars[1] = input[state.index].toChar()
            chars[2] = (input[state.index + 1] shr 16).toChar()
            chars[3] = input[state.index + 1].toChar()
            state.left = (chars[0].code shl 16) + chars[1].code
            state.right = (chars[2].code shl 16) + chars[3].code
            BlockState.prepareKeys(roundKeys)
            var round = 0
            // Each round XORs the left half with that round's key, mixes it, gets the next right
            // half from a reflected call, and moves the old right half to the left.
            while (round < 16) {
                val counter = seedA + 95
                seedB = counter % 128
                state.left = state.left xor roundKeys[round]
                val mixed = BlockState.roundFunction(state.left)
                val next: Int = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = state
                    args[2] = state
                    args[1] = mixed
                    args[0] = state
                    var method = ObfuscationRuntime.methodCache.get(-1961624268)
                    if (method == null) {
                        method = (ObfuscationRuntime.loadClass('\u4bbe', 65, 17) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ObfuscationRuntime.methodCache.put(-1961624268, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                state.left = state.right
                state.right = next
                // An even counter adds 106 to round, which passes 16 and ends the rounds for this
                // block.
                if (counter % 2 == 0) {
                    round += 106
                } else {
                    round++
                }
            }
            // The last swap is undone and keys 16 and 17 are XORed into the halves, closing the
            // Feistel structure.
            val swap = state.left
            state.left = state.right
            state.right = swap
            state.right = state.right xor roundKeys[16]
            state.left = state.left xor roundKeys[17]
            val block = intArrayOf(state.left, state.right)
            // ushr splits each half without sign extension, giving four 16-bit chars stored at
            // positions index*2 to index*2+3.
            chars[0] = (state.left ushr 16).toChar()
            chars[1] = state.left.toChar()
            chars[2] = (state.right ushr 16).toChar()
            chars[3] = state.right.toChar()
            BlockState.prepareKeys(roundKeys)
            output[state.index * 2] = chars[0]
            output[state.index * 2 + 1] = chars[1]
            output[state.index * 2 + 2] = chars[2]
            output[state.index * 2 + 3] = chars[3]
            // A reflected two-argument call receives the block state after every block; the loop
            // ends only once state.index reaches input.size.
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = state
                args[0] = state
                var method = ObfuscationRuntime.methodCache.get(1839068945)
                if (method == null) {
                    method = (ObfuscationRuntime.loadClass('\u0000', 3321, 39) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ObfuscationRuntime.methodCache.put(1839068945, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        out[0] = String(output, 0, length)
    }

    // Builds the name of a reflected method from the encoded bytes into out[0].
    private fun decodeLiteral(b: Byte, i: Int, i1: Int, out: Array<Any?>) {
        // The output has i1*2+1 bytes and reading starts at 3 - i*2; for example, i1 = 2 gives
        // five bytes.
        var value: Int = 103 - b * 3
        val bytes: ByteArray? = encodedBytes
        val size: Int = i1 * 2 + 1
        var index: Int = 3 - i * 2
        val result = ByteArray(size)
        var position = 0
        if (bytes == null) {
            value = index + -value
        }
        while (true) {
            index++
            result[position] = value.toByte()
            position++
            if (position == size) {
                // ISO-8859-1 maps each byte to one char, so the name has exactly size characters.
                out[0] = String(result, Charsets.ISO_8859_1)
                return
            }
            value += -bytes!![index]
        }
    }
}
