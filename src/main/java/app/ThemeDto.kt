/*
 * Holds one theme record (lists of image and configuration entries, a group name, a name and an
 * id) and turns its entries into image values and color ints. Each lookup takes the first entry
 * whose key() equals the requested type's key(). Color text is normalized and passed to
 * Color.parseColor, and any exception becomes null or the supplied default. Constants, prefixes,
 * the separator and the toString labels are built at run time by companion helpers that map
 * characters through methods found by reflection and cached in DecoderClasses.methodCache under
 * fixed int ids. The companion init runs initDecoderKeys first, since decodeFromTable reads
 * keyChars and decodeChars reads charKey.
 */
package app

import android.graphics.Color
import java.lang.reflect.Method

class ThemeDto {
    /**
     * Nullable and unset until filled from outside; the getters hand it back as is, while hashCode
     * dereferences it with !!.
     */
    @JsonName(value = "appThemeConfigurationDtos") private var appThemeConfigurationDto: List<AppThemeConfigurationDto>? = null
    @JsonName(value = "appThemeImageDtos") private var appThemeImageDto: List<AppThemeImageDto>? = null
    private var themeGroupName: String? = null
    private var themeName: String? = null
    private var themeUuid: String? = null

    companion object {
        /**
         * Read by decodeMethodName as successive differences between name bytes; its size also
         * feeds the seed in one decodeFromTable branch.
         */
        private val lookupBytes = byteArrayOf()
        /**
         * When non-null, decodeFromTable maps every char of this table through a reflected
         * one-argument method before slicing; the mapping goes into a new array, so this table
         * keeps its contents.
         */
        private var keyChars: CharArray? = null
        /**
         * Combined with a constant and xored into every value produced by decodeChars.
         */
        private var charKey: Long = 0L

        @JvmField val THEMES_DTO: String
        @JvmField val APP_THEME_IMAGE_DTO: String
        @JvmField val APP_THEME_CONFIGURATION_DTO: String

        /**
         * Each constant is decoded into a one-element holder, cast to String and interned. An
         * exception from any step propagates out of this block, so loading the class fails.
         */
        init {
            initDecoderKeys()
            val themesDto = arrayOfNulls<Any>(1)
            decodeFromTable(false, byteArrayOf(), intArrayOf(), themesDto)
            THEMES_DTO = (themesDto[0] as String).intern()
            val appThemeImageDto = arrayOfNulls<Any>(1)
            decodeFromTable(false, byteArrayOf(), intArrayOf(), appThemeImageDto)
            APP_THEME_IMAGE_DTO = (appThemeImageDto[0] as String).intern()
            val appThemeConfigurationDto = arrayOfNulls<Any>(1)
            decodeChars(charArrayOf(), 26417, appThemeConfigurationDto)
            APP_THEME_CONFIGURATION_DTO = (appThemeConfigurationDto[0] as String).intern()
        }

        private fun initDecoderKeys() {
            keyChars = charArrayOf()
            charKey = 2237176202174626686L
        }

        // Builds the name of a decoder method from the lookup bytes.
        private fun decodeMethodName(base: Byte, size: Byte, seed: Int, out: Array<Any?>) {
            // With size 0, as every call here passes, length is 1: the loop stores 111 - seed,
            // sees next == length and returns before reading source.
            var index = base + 4
            var value = 111 - seed
            val source = lookupBytes
            val length = size * 4 + 1
            val bytes = ByteArray(length)
            var position = 0
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                index++
                if (next == length) {
                    // ISO_8859_1 maps each byte to exactly one char, so the name has length chars.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val step = source[index]
                position = next
                value += -step
            }
        }

        // Decodes a string from the shared character table: params hold offset, length, shift and rotation.
        private fun decodeFromTable(reverse: Boolean, flags: ByteArray?, params: IntArray, out: Array<Any?>) {
            // Carries the loop index into the reflected advance method.
            val cursor = DecoderCursor()
            // params needs at least four entries; fewer throws ArrayIndexOutOfBoundsException
            // here.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var table = keyChars
            if (table != null) {
                val mapped = CharArray(table.size)
                var index = 0
                while (index < table.size) {
                    val current = table[index]
                    mapped[index] = try {
                        // On a cache miss the class is loaded, the method name built and getMethod
                        // called once; later calls reuse the cached Method.
                        var method = DecoderClasses.methodCache.get(26989468)
                        if (method == null) {
                            val methodClass = DecoderClasses.loadClass('\u0000', 2057, 20) as Class<*>
                            val nameHolder = arrayOfNulls<Any>(1)
                            decodeMethodName((-1).toByte(), 0.toByte(), 0, nameHolder)
                            method = methodClass.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                            DecoderClasses.methodCache.put(26989468, method)
                        }
                        (method as Method).invoke(null, current.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps exceptions from the callee in
                        // InvocationTargetException; rethrowing the cause surfaces the original
                        // one.
                        throw e.cause ?: e
                    }
                    index++
                }
                table = mapped
            }
            var chars = CharArray(length)
            // Copies length chars from offset; offset + length must not exceed the table size.
            System.arraycopy(table, offset, chars, 0, length)
            // Flag 1 picks one two-argument method and any other value picks another. Both get the
            // current char and the previous decoded char, so each output depends on the one before
            // it. flags needs at least length entries.
            if (flags != null) {
                val decoded = CharArray(length)
                var previous = '\u0000'
                cursor.index = 0
                while (cursor.index < length) {
                    val position = cursor.index
                    val current = chars[cursor.index]
                    if (flags[cursor.index].toInt() == 1) {
                        decoded[position] = try {
                            var method = DecoderClasses.methodCache.get(1317125068)
                            if (method == null) {
                                val methodClass = DecoderClasses.loadClass('\u0000', 1962, 56) as Class<*>
                                val nameHolder = arrayOfNulls<Any>(1)
                                decodeMethodName((-1).toByte(), 0.toByte(), lookupBytes.size.toByte().toInt(), nameHolder)
                                method = methodClass.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                DecoderClasses.methodCache.put(1317125068, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        decoded[position] = try {
                            var method = DecoderClasses.methodCache.get(253592377)
                            if (method == null) {
                                val methodClass = DecoderClasses.loadClass('\ufcc6', 1160, 42) as Class<*>
                                val nameHolder = arrayOfNulls<Any>(1)
                                decodeMethodName((-1).toByte(), 0.toByte(), 3, nameHolder)
                                method = methodClass.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                DecoderClasses.methodCache.put(253592377, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // previous takes the decoded output, not the input char, to chain into the
                    // next step.
                    previous = decoded[cursor.index]
                    try {
                        // Nothing else in this loop changes cursor.index; the loop depends on this
                        // reflected call to move it forward.
                        var advance = DecoderClasses.methodCache.get(-1571968791)
                        if (advance == null) {
                            advance = (DecoderClasses.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            DecoderClasses.methodCache.put(-1571968791, advance)
                        }
                        (advance as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = decoded
            }
            // Rotates left by rotation, which must not exceed length: with length 5 and rotation
            // 2, the input abcde becomes cdeab.
            if (rotation > 0) {
                val rotated = CharArray(length)
                System.arraycopy(chars, 0, rotated, 0, length)
                System.arraycopy(rotated, 0, chars, length - rotation, rotation)
                System.arraycopy(rotated, rotation, chars, 0, length - rotation)
            }
            // Runs after rotation, so the two steps do not commute: abcde rotated by 2 then
            // reversed gives baedc.
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = chars[length - cursor.index - 1]
                    cursor.index++
                }
                chars = reversed
            }
            // Subtracts the shift from each char code; with shift 3, code 100 becomes 97.
            if (shift > 0) {
                cursor.index = 0
                while (cursor.index < length) {
                    chars[cursor.index] = (chars[cursor.index].code - params[2]).toChar()
                    cursor.index++
                }
            }
            out[0] = String(chars)
        }

        // Decodes each character through the runtime decoder and the class key.
        private fun decodeChars(encoded: CharArray, key: Int, out: Array<Any?>) {
            // Passes the key and index to the reflected per-char method and the advance method.
            val state = DecoderState()
            state.key = key
            val values = LongArray(encoded.size)
            state.index = 0
            while (state.index < encoded.size) {
                val position = state.index
                val current = encoded[state.index]
                // The reflected method receives the char code and the state object twice and must
                // return a Long.
                val decoded = try {
                    var method = DecoderClasses.methodCache.get(1402162071)
                    if (method == null) {
                        method = (DecoderClasses.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        DecoderClasses.methodCache.put(1402162071, method)
                    }
                    (method as Method).invoke(null, current.code, state, state) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Each Long is unmasked by xoring with charKey combined with a fixed constant.
                values[position] = decoded xor (charKey xor -0x11e10fedc38ae632L)
                // The loop depends on this call to move state.index; nothing else here changes it.
                try {
                    var advance = DecoderClasses.methodCache.get(-1754542114)
                    if (advance == null) {
                        advance = (DecoderClasses.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        DecoderClasses.methodCache.put(-1754542114, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val chars = CharArray(values.size)
            // The first pass left state.index at the end, so it is reset for the second pass.
            state.index = 0
            while (state.index < encoded.size) {
                // Truncates the Long to Int and then to Char, keeping only the low 16 bits.
                chars[state.index] = values[state.index].toInt().toChar()
                try {
                    var advance = DecoderClasses.methodCache.get(-1754542114)
                    if (advance == null) {
                        advance = (DecoderClasses.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        DecoderClasses.methodCache.put(-1754542114, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(chars)
        }
    }

    /**
     * Returns null for null input; otherwise the decoded prefix followed by value. The prefix is
     * decoded anew on each call.
     */
    fun prefixOrNull(value: String?): String? {
        if (value == null) {
            return null
        }
        val prefix = arrayOfNulls<Any>(1)
        decodeFromTable(false, byteArrayOf(), intArrayOf(), prefix)
        return StringBuilder((prefix[0] as String).intern()).append(value).toString()
    }

    /**
     * A null value is appended by StringBuilder as the text null, so this never returns null.
     */
    fun prefix(value: String?): String {
        val prefix = arrayOfNulls<Any>(1)
        decodeFromTable(false, byteArrayOf(), intArrayOf(), prefix)
        return StringBuilder((prefix[0] as String).intern()).append(value).toString()
    }

    /**
     * Returns null when no key matches or when the first match has a null value.
     */
    fun findImage(images: List<AppThemeImageDto>, imageType: ThemeImageType): String? {
        val image = images.firstOrNull { it.key() == imageType.key() }
        return image?.value()
    }

    /**
     * When nothing matches, parseColor receives null, which it turns into an empty string before
     * normalizing.
     */
    fun findColor(configurations: List<AppThemeConfigurationDto>, colorType: ThemeColorType): Int? {
        val configuration = configurations.firstOrNull { it.key() == colorType.key() }
        return parseColor(configuration?.value())
    }

    private fun parseColor(value: String?): Int? {
        // Any Exception, such as the IllegalArgumentException Color.parseColor throws for unknown
        // color text, yields null instead.
        return try {
            ColorValue.box(ColorValue.of(Color.parseColor(ColorStrings.normalize(value ?: ""))))
        } catch (e: Exception) {
            null
        }
    }

    // Splits the matching configuration value and parses each part, falling back to the default color.
    fun findColors(configurations: List<AppThemeConfigurationDto>, colorType: ThemeColorType, defaultColor: Int): List<Int> {
        // Single-element list returned when no entry matches, the value is null or splitting
        // yields null.
        val fallback = listOf(defaultColor)
        val value = configurations.firstOrNull { it.key() == colorType.key() }?.value() ?: return fallback
        val separator = arrayOfNulls<Any>(1)
        // The separator is decoded on each call and interned before being passed to
        // TextSplitter.split.
        decodeChars(charArrayOf('\u629c'), 54869, separator)
        val parts = TextSplitter.split(value, arrayOf((separator[0] as String).intern()), 0, 6) ?: return fallback
        // Each unparsable part is replaced by defaultColor on its own, so the result has one entry
        // per part.
        return parts.map { part -> parseColor(part as String) ?: defaultColor }
    }

    /**
     * Returns the field reference itself; it is null until the field has been set.
     */
    fun getAppThemeImageDto(): List<AppThemeImageDto>? {
        return this.appThemeImageDto
    }

    fun getAppThemeConfigurationDto(): List<AppThemeConfigurationDto>? {
        return this.appThemeConfigurationDto
    }

    fun getThemeUuid(): String? {
        return this.themeUuid
    }

    fun getThemeName(): String? {
        return this.themeName
    }

    /**
     * Appends a label and a field for each of the five fields in declaration order, then a closing
     * string; all labels are decoded on every call.
     */
    override fun toString(): String {
        val start = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), 51341, start)
        val builder = StringBuilder((start[0] as String).intern()).append(this.appThemeConfigurationDto)
        val imageLabel = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), 20287, imageLabel)
        builder.append((imageLabel[0] as String).intern()).append(this.appThemeImageDto)
        val groupLabel = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), 24169, groupLabel)
        builder.append((groupLabel[0] as String).intern()).append(this.themeGroupName)
        val nameLabel = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), 8419, nameLabel)
        builder.append((nameLabel[0] as String).intern()).append(this.themeName)
        val uuidLabel = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), 47237, uuidLabel)
        builder.append((uuidLabel[0] as String).intern()).append(this.themeUuid)
        val end = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf('\u6299'), 7583, end)
        return builder.append((end[0] as String).intern()).toString()
    }

    override fun hashCode(): Int {
        // Uses the usual multiply-by-31 chain in field order. Each field is dereferenced with !!,
        // so a null field throws NullPointerException here, while equals accepts nulls.
        return ((((this.appThemeConfigurationDto!!.hashCode() * 31 + this.appThemeImageDto!!.hashCode()) * 31 + this.themeGroupName!!.hashCode()) * 31 + this.themeName!!.hashCode()) * 31 + this.themeUuid!!.hashCode())
    }

    /**
     * Compares the same five fields as hashCode with null-safe ==, so lists match element by
     * element; the first mismatch returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ThemeDto) {
            return false
        }
        if (this.appThemeConfigurationDto != other.appThemeConfigurationDto) {
            return false
        }
        if (this.appThemeImageDto != other.appThemeImageDto) {
            return false
        }
        if (this.themeGroupName != other.themeGroupName) {
            return false
        }
        if (this.themeName != other.themeName) {
            return false
        }
        return this.themeUuid == other.themeUuid
    }
}
