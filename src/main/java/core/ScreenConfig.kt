/*
 * Holds a screen's configuration as ten nullable fields plus a non-null label, with accessors,
 * equality, hashing and a text form. Most accessors touch their field directly, but getBoolA and
 * the setters for writeValue, companion and readFlag pack the instance and value into an array and
 * go through the companion's dispatch, which picks a branch from a mixed arithmetic and bitwise
 * selector. toString joins the field values with text fragments built by decodeString and
 * decodeChars, which produce characters through methods looked up reflectively and cached in
 * ReflectionCache.methodCache under integer keys.
 */
package core

import java.lang.reflect.Method

public class ScreenConfig(
    toolbarItem: ToolbarItem?,
    boolA: Boolean?,
    url: UrlConfig?,
    alphaDefault: AlphaMode?,
    timer: TimerConfig<DocumentTypeEntry, DocumentType, DocumentUploadSerializer>?,
    invokeFlag: Boolean?,
    defaultValue: Int?,
    writeValue: Int?,
    label: String,
    companion: CaptureStep?,
    readFlag: Boolean?
) {
    // Only the label is taken from the arguments; every other field starts out null.
    private var toolbarItem: ToolbarItem? = null
    private var boolA: Boolean? = null
    private var url: UrlConfig? = null
    private var alphaDefault: AlphaMode? = null
    private var timer: TimerConfig<DocumentTypeEntry, DocumentType, DocumentUploadSerializer>? = null
    private var invokeFlag: Boolean? = null
    private var defaultValue: Int? = null
    private var writeValue: Int? = null
    /**
     * The only field the primary constructor fills; because it is non-null, hashCode and equals
     * use it without a null check.
     */
    private var label: String = label
    private var companion: CaptureStep? = null
    private var readFlag: Boolean? = null

    // The argument is not used.
    public constructor(marker: Byte): this(null, null, null, null, null, null, null, null, "", null, null)

    /**
     * Delegates through the Byte constructor, so the label comes from that constructor's literal
     * and every other field stays null.
     */
    public constructor(): this(0.toByte())

    public fun setToolbarItem(value: ToolbarItem?) { toolbarItem = value }
    public fun getToolbarItem(): ToolbarItem? = toolbarItem

    public fun setBoolA(value: Boolean?) { boolA = value }
    /**
     * Passes only the instance, and the boolA read sits in dispatch's fallback branch, which runs
     * for any selector result other than 1, 2 or 3.
     */
    public fun getBoolA(): Boolean? { return dispatch(arrayOf(this), -617509342, 617509342, System.identityHashCode(this)) as Boolean? }

    public fun setUrl(value: UrlConfig?) { url = value }
    public fun getUrl(): UrlConfig? = url

    public fun setAlphaDefault(value: AlphaMode?) { alphaDefault = value }
    public fun getAlphaDefault(): AlphaMode? = alphaDefault

    public fun setTimer(value: TimerConfig<DocumentTypeEntry, DocumentType, DocumentUploadSerializer>?) { timer = value }
    public fun getTimer(): TimerConfig<DocumentTypeEntry, DocumentType, DocumentUploadSerializer>? = timer

    public fun setInvokeFlag(value: Boolean?) { invokeFlag = value }
    public fun getInvokeFlag(): Boolean? = invokeFlag

    public fun setDefaultValue(value: Int?) { defaultValue = value }
    public fun getDefaultValue(): Int? = defaultValue

    /**
     * The instance goes at index 0 and the value at index 1, the layout every dispatch branch
     * reads; the matching getter reads the field directly.
     */
    public fun setWriteValue(value: Int?) { dispatch(arrayOf(this, value), 826274032, -826274029, System.identityHashCode(this)) }
    public fun getWriteValue(): Int? = writeValue

    public fun setCompanion(value: CaptureStep?) { dispatch(arrayOf(this, value), -1273919591, 1273919593, System.identityHashCode(this)) }
    public fun getCompanion(): CaptureStep? = companion

    public fun setReadFlag(value: Boolean?) { dispatch(arrayOf(this, value), 2023511381, -2023511380, System.identityHashCode(this)) }
    public fun getReadFlag(): Boolean? = readFlag

    /**
     * Fragments and field values alternate in declaration order, with one extra fragment at the
     * end; StringBuilder appends a null field as the text null.
     */
    public override fun toString(): String {
        fun charsPart(): String {
            val out = arrayOfNulls<Any>(1)
            decodeChars(null, 127, null, byteArrayOf(), out)
            return (out[0] as String).intern()
        }

        // Forwards its arguments unchanged to decodeString and interns the result, so equal
        // fragments share one String instance.
        fun stringPart(param: Int, variant: Int, length: Int, input: CharArray, reverse: Boolean): String {
            val out = arrayOfNulls<Any>(1)
            decodeString(param, variant, length, input, reverse, out)
            return (out[0] as String).intern()
        }

        return StringBuilder(charsPart()).append(toolbarItem)
            .append(stringPart(4, 178, 28, charArrayOf(), false)).append(boolA)
            .append(charsPart()).append(url)
            .append(stringPart(8, 178, 26, charArrayOf(), true)).append(alphaDefault)
            .append(charsPart()).append(timer)
            .append(charsPart()).append(invokeFlag)
            .append(charsPart()).append(defaultValue)
            .append(stringPart(22, 177, 27, charArrayOf(), true)).append(writeValue)
            .append(charsPart()).append(label)
            .append(stringPart(3, 168, 11, charArrayOf(), false)).append(companion)
            .append(stringPart(3, 177, 28, charArrayOf(), false)).append(readFlag)
            .append(stringPart(1, 122, 1, charArrayOf('\u0000'), true))
            .toString()
    }

    /**
     * Combines the fields with the usual multiply-by-31 scheme, counting null as 0 and wrapping on
     * overflow. Example: with every nullable field null and a label hash of h, the result stays 0
     * until the label step gives h, and the last two steps give h * 961.
     */
    public override fun hashCode(): Int {
        var result = toolbarItem?.hashCode() ?: 0
        result = result * 31 + (boolA?.hashCode() ?: 0)
        result = result * 31 + (url?.hashCode() ?: 0)
        result = result * 31 + (alphaDefault?.hashCode() ?: 0)
        result = result * 31 + (timer?.hashCode() ?: 0)
        result = result * 31 + (invokeFlag?.hashCode() ?: 0)
        result = result * 31 + (defaultValue?.hashCode() ?: 0)
        result = result * 31 + (writeValue?.hashCode() ?: 0)
        result = result * 31 + label.hashCode()
        result = result * 31 + (companion?.hashCode() ?: 0)
        result = result * 31 + (readFlag?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares the same fields in the same order as hashCode, so equal instances hash alike.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScreenConfig) return false
        if (toolbarItem != other.toolbarItem) return false
        if (boolA != other.boolA) return false
        if (url != other.url) return false
        // alphaDefault and companion compare by identity, while the other fields use equals.
        if (alphaDefault !== other.alphaDefault) return false
        if (timer != other.timer) return false
        if (invokeFlag != other.invokeFlag) return false
        if (defaultValue != other.defaultValue) return false
        if (writeValue != other.writeValue) return false
        if (label != other.label) return false
        if (companion !== other.companion) return false
        if (readFlag != other.readFlag) return false
        return true
    }

    companion object {
        private val encodedData: ByteArray = byteArrayOf()

        /**
         * Passed with each character code to the reflected per-character method in decodeString.
         */
        private var keyValue: Int = 661538679

        /**
         * Turned into the shift that decodeChars subtracts from every table character.
         */
        private var seedValue: Int = -1975575315

        /**
         * Read only when flagB is false: false selects the idx branch of decodeChars, true selects
         * the data branch.
         */
        private var flagA: Boolean = true

        /**
         * When true, decodeChars reads its input from the label bytes and ignores idx and data.
         */
        private var flagB: Boolean = true

        /**
         * The character table that decodeChars runs through a reflected method before indexing
         * into it.
         */
        private var sourceChars: CharArray = charArrayOf()

        // The mixed expression selects the accessor from the two selector arguments.
        @JvmStatic
        public fun dispatch(os: Array<Any?>, i: Int, i2: Int, i3: Int): Any? {
            // i3 is the instance's identityHashCode, so it enters the selector too; only the
            // results 1, 2 and 3 have their own branch, and case 1 writes readFlag inline instead
            // of through a helper.
            return when (i * 495 + i2 * -493 + (i2.inv() or i) * -988 + (i.inv() or i2 or i3.inv()) * 494
                    + ((i.inv() or i2.inv()).inv() or (i3.inv() or i2).inv() or (i or i2).inv()) * 494) {
                1 -> {
                    val o1 = os[0] as ScreenConfig
                    o1.readFlag = os[1] as Boolean?
                    null
                }
                2 -> setCompanionInternal(os)
                3 -> setWriteInternal(os)
                else -> getBoolAInternal(os)
            }
        }

        @JvmStatic
        private fun getBoolAInternal(os: Array<Any?>): Any? {
            val o = os[0] as ScreenConfig
            return o.boolA
        }

        @JvmStatic
        private fun setCompanionInternal(os: Array<Any?>): Any? {
            val o = os[0] as ScreenConfig
            o.companion = os[1] as CaptureStep?
            return null
        }

        @JvmStatic
        private fun setWriteInternal(os: Array<Any?>): Any? {
            val o = os[0] as ScreenConfig
            o.writeValue = os[1] as Int?
            return null
        }

        // Runs a reflective call and rethrows the underlying cause of any failure.
        private fun <T> unwrapped(block: () -> T): T {
            try {
                return block()
            } catch (e: Throwable) {
                // Method.invoke wraps any exception the target throws in
                // InvocationTargetException, so throwing the cause surfaces the original, and a
                // throwable with no cause is rethrown as is.
                throw e.cause ?: e
            }
        }

        /**
         * resolve runs only when the key has no entry, and later calls with that key reuse the
         * stored Method; every reflective lookup in this companion goes through here.
         */
        private fun cachedMethod(cacheKey: Int, resolve: () -> Method): Method {
            var method = ReflectionCache.methodCache.get(cacheKey)
            if (method == null) {
                method = resolve()
                ReflectionCache.methodCache.put(cacheKey, method)
            }
            return method as Method
        }

        private fun methodName(offset: Int): String {
            val out = arrayOfNulls<Any>(1)
            buildKeyString(0, 0, offset, out)
            return out[0] as String
        }

        private fun advanceState(state: DecodeState) {
            unwrapped {
                val method = cachedMethod(-508744446) {
                    (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                }
                method.invoke(null, state, state)
            }
        }

        private fun advanceCursor(cursor: DecodeCursor) {
            unwrapped {
                val method = cachedMethod(-1584789702) {
                    (ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>)
                        .getMethod(methodName(0x19), Any::class.java, Any::class.java)
                }
                method.invoke(null, cursor, cursor)
            }
        }

        @JvmStatic
        private fun buildKeyString(k: Byte, key: Byte, len: Int, os: Array<Any?>) {
            // The result has 3 * key + 1 bytes and starts at 122 - len, and each later byte adds
            // the next encodedData value, read from index 3 * k + 4 on. Example: key 1 gives four
            // bytes and reads three encodedData entries.
            val chars = ByteArray(3 * key + 1)
            var idx = 3 * k + 4
            var acc = 122 - len
            var i = 0
            while (true) {
                chars[i] = acc.toByte()
                // Breaking after the store and before the read means the last byte is written
                // without reading one entry past what it needs.
                if (i == chars.size - 1) break
                acc += encodedData[idx].toInt()
                idx++
                i++
            }
            os[0] = String(chars, Charsets.ISO_8859_1)
        }

        // Shifts and transforms each character, then rotates and optionally reverses the result.
        @JvmStatic
        private fun decodeString(param: Int, variant: Int, length: Int, input: CharArray, reverse: Boolean, os: Array<Any?>) {
            val state = DecodeState()
            val decoded = CharArray(length)
            state.index = 0
            // The loop body never changes state.index, so it relies on advanceState to move the
            // index forward.
            while (state.index < length) {
                state.current = input[state.index]
                // Adds variant to the input character, and the reflected call below then maps the
                // sum together with keyValue.
                decoded[state.index] = state.current + variant
                val idx = state.index
                val c = decoded[idx]
                decoded[idx] = unwrapped {
                    val method = cachedMethod(2055536084) {
                        (ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>)
                            .getMethod(methodName(0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    }
                    method.invoke(null, c.code, keyValue) as Char
                }
                advanceState(state)
            }
            // Rotates left by param places: for "abcde" and param 2, "ab" moves to the end and
            // "cde" to the front, giving "cdeab". A param larger than length makes
            // System.arraycopy throw.
            if (param > 0) {
                state.offset = param
                val shuffled = decoded.copyOf()
                System.arraycopy(shuffled, 0, decoded, length - state.offset, state.offset)
                System.arraycopy(shuffled, state.offset, decoded, 0, length - state.offset)
            }
            val result: CharArray
            // Reversing comes after rotating, so "cdeab" becomes "baedc"; with reverse false the
            // rotated array is used as it is.
            if (reverse) {
                result = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    result[state.index] = decoded[length - state.index - 1]
                    advanceState(state)
                }
            } else {
                result = decoded
            }
            os[0] = String(result)
        }

        // Maps indices from one of the given arrays through a transformed character table.
        @JvmStatic
        private fun decodeChars(idx: IntArray?, key: Int, data: CharArray?, label: ByteArray, os: Array<Any?>) {
            // Builds a mapped copy of sourceChars and a shift from seedValue, then fills the
            // output by reading one input array from its last element to its first and turning
            // each element into a table index.
            val cursor = DecodeCursor()
            val source = sourceChars
            val table = CharArray(source.size)
            for (i in source.indices) {
                val c = source[i]
                table[i] = unwrapped {
                    val method = cachedMethod(678113782) {
                        (ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>)
                            .getMethod(methodName(0x15), Int::class.javaPrimitiveType)
                    }
                    method.invoke(null, c.code) as Char
                }
            }
            val shift = unwrapped {
                val method = cachedMethod(1899903855) {
                    (ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>)
                        .getMethod(methodName(0x16), Int::class.javaPrimitiveType)
                }
                method.invoke(null, seedValue) as Int
            }
            if (flagB) {
                cursor.length = label.size
                val buf = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    // Example: with key 127 and a last label byte of 3, the first output character
                    // is the table entry at 130 minus shift.
                    buf[cursor.index] = (table[label[cursor.length - 1 - cursor.index] + key].code - shift).toChar()
                    advanceCursor(cursor)
                }
                os[0] = String(buf)
                return
            }
            // This branch subtracts key from each index and, unlike the other two, moves the
            // cursor with a plain increment; a null idx throws here.
            if (!flagA) {
                val indices = idx!!
                cursor.length = indices.size
                val buf = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    buf[cursor.index] = (table[indices[cursor.length - 1 - cursor.index] - key].code - shift).toChar()
                    cursor.index++
                }
                os[0] = String(buf)
                return
            }
            // Reached only when flagB is false and flagA is true; a null data array throws, and
            // each character's code minus key gives the table index.
            val chars = data!!
            cursor.length = chars.size
            val buf = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                buf[cursor.index] = (table[chars[cursor.length - 1 - cursor.index].code - key].code - shift).toChar()
                advanceCursor(cursor)
            }
            os[0] = String(buf)
        }
    }
}
