/*
 * Holds the mutable selection state of an offer screen: pages, tags, a chosen item, a title, an
 * offer paired with its context and a Boolean tag. Every field is null until its setter is called,
 * since both secondary constructors delegate to the empty one. equals and hashCode compare all six
 * fields by value. toString builds its labels at run time through decryptString, whose methods it
 * finds by reflection once and then reuses from ReflectionCache.
 */
package shared

import java.lang.reflect.Method
import ro.fenbeto.commons.model.OfferModel

public class OfferSelectionStateModel() {
    private var pages: List<SelectionItem>? = null
    private var tags: List<SelectionItem>? = null
    private var item: SelectionItem? = null
    private var title: String? = null
    /**
     * The offer model together with its context; equality and hashing of this field go through
     * Pair's own componentwise equality.
     */
    private var offer: Pair<OfferModel, OfferContext>? = null
    /**
     * Exposed as getTag and setTag and nullable, so equals tells null apart from false.
     */
    private var tag: Boolean? = null

    /**
     * Takes a Byte only to give a distinct signature; the value is unused and every field starts
     * out null.
     */
    constructor(ignored: Byte) : this()

    constructor(
        pages: List<SelectionItem>?,
        tags: List<SelectionItem>?,
        item: SelectionItem?,
        title: String?,
        offer: Pair<OfferModel, OfferContext>?,
        flag: Boolean?
    ) : this() {
        // The arguments are not kept; every field starts out null.
    }

    public fun getPages(): List<SelectionItem>? {
        return this.pages
    }

    public fun setPages(pages: List<SelectionItem>?) {
        this.pages = pages
    }

    public fun getTags(): List<SelectionItem>? {
        return this.tags
    }

    public fun setTags(tags: List<SelectionItem>?) {
        this.tags = tags
    }

    public fun getItem(): SelectionItem? {
        return this.item
    }

    public fun setItem(item: SelectionItem?) {
        this.item = item
    }

    public fun getTitle(): String? {
        return this.title
    }

    public fun setTitle(title: String?) {
        this.title = title
    }

    public fun getOffer(): Pair<OfferModel, OfferContext>? {
        return this.offer
    }

    public fun setOffer(offer: Pair<OfferModel, OfferContext>?) {
        this.offer = offer
    }

    public fun getTag(): Boolean? {
        return this.tag
    }

    public fun setTag(tag: Boolean?) {
        this.tag = tag
    }

    /**
     * Interleaves labels built at run time with the six field values in declaration order, then
     * closes with one more label. A null field is appended as the text null by StringBuilder. Each
     * label is interned, so repeated calls share one String instance per distinct label.
     */
    override fun toString(): String {
        val pages = this.pages
        val tags = this.tags
        val item = this.item
        val title = this.title
        val offer = this.offer
        val tag = this.tag
        val out0 = arrayOfNulls<Any>(1)
        decryptString(false, byteArrayOf(), intArrayOf(), out0)
        val builder = StringBuilder((out0[0] as String).intern()).append(pages)
        val out1 = arrayOfNulls<Any>(1)
        decryptString(false, byteArrayOf(0, 1, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 0, 1, 1), intArrayOf(), out1)
        builder.append((out1[0] as String).intern()).append(tags)
        val out2 = arrayOfNulls<Any>(1)
        decryptString(true, byteArrayOf(), intArrayOf(), out2)
        builder.append((out2[0] as String).intern()).append(item)
        val out3 = arrayOfNulls<Any>(1)
        decryptString(true, byteArrayOf(), intArrayOf(), out3)
        builder.append((out3[0] as String).intern()).append(title)
        val out4 = arrayOfNulls<Any>(1)
        decryptString(false, byteArrayOf(), intArrayOf(), out4)
        builder.append((out4[0] as String).intern()).append(offer)
        val out5 = arrayOfNulls<Any>(1)
        decryptString(false, byteArrayOf(), intArrayOf(), out5)
        builder.append((out5[0] as String).intern()).append(tag)
        val out6 = arrayOfNulls<Any>(1)
        decryptString(false, byteArrayOf(0), intArrayOf(), out6)
        return builder.append((out6[0] as String).intern()).toString()
    }

    /**
     * Folds the field hashes in declaration order with multiplier 31, using 0 for a null field, so
     * models that are equal by equals hash alike. For example, with only title set, to a string
     * whose hash is h, the folds give 0, 0, h, 31h and finally 961h, with Int overflow wrapping.
     */
    override fun hashCode(): Int {
        val pagesHash = this.pages?.hashCode() ?: 0
        val tagsHash = this.tags?.hashCode() ?: 0
        val itemHash = this.item?.hashCode() ?: 0
        val titleHash = this.title?.hashCode() ?: 0
        val offerHash = this.offer?.hashCode() ?: 0
        val tagHash = this.tag?.hashCode() ?: 0
        return ((((pagesHash * 0x1f + tagsHash) * 0x1f + itemHash) * 0x1f + titleHash) * 0x1f + offerHash) * 0x1f + tagHash
    }

    /**
     * Checks identity first, then requires an OfferSelectionStateModel and compares the six fields
     * with ==, which is null-safe; the first difference ends the check.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is OfferSelectionStateModel) {
            return false
        }
        if (this.pages != other.pages) {
            return false
        }
        if (this.tags != other.tags) {
            return false
        }
        if (this.item != other.item) {
            return false
        }
        if (this.title != other.title) {
            return false
        }
        if (this.offer != other.offer) {
            return false
        }
        if (this.tag != other.tag) {
            return false
        }
        return true
    }

    private companion object {
        /**
         * Bytes that methodName steps through to build method names; its size, cut to a byte, is
         * also the base of the name used for the char mapping.
         */
        private val decodeTable: ByteArray = byteArrayOf()
        /**
         * The char table that decryptString slices from; when non-null, each char is first mapped
         * into a fresh buffer, leaving this table unchanged.
         */
        private val decodeMask: CharArray? = charArrayOf()

        // Decodes a string from the char table: each char is mapped through a looked-up method,
        // a slice is taken and optionally transformed, rotated, reversed and shifted.
        private fun decryptString(isSequential: Boolean, shiftDelta: ByteArray?, offsetBase: IntArray, str: Array<Any?>) {
            val state = DecodeState()
            // offsetBase supplies four ints in order: the slice start, the slice length, an amount
            // subtracted from every char, and how far the slice is rotated left.
            val count = offsetBase[0]
            val length = offsetBase[1]
            val shift = offsetBase[2]
            val minMismatch = offsetBase[3]
            val source = decodeMask
            var mask = source
            if (source != null) {
                val buffer = CharArray(source.size)
                for (i in source.indices) {
                    buffer[i] = try {
                        // Each looked-up method is cached under a fixed integer key, so the class
                        // load and name building run only on the first call for that key.
                        var method = ReflectionCache.methods.get(26989468)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            methodName(0, 0, decodeTable.size.toByte().toInt(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(26989468, method)
                        }
                        (method as Method).invoke(null, source[i].code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps a thrown exception in InvocationTargetException;
                        // rethrowing the cause surfaces the invoked method's own exception.
                        throw e.cause ?: e
                    }
                }
                mask = buffer
            }
            // Copies length chars starting at count; a count plus length past the table's end
            // makes arraycopy throw IndexOutOfBoundsException.
            val decrypted = CharArray(length)
            System.arraycopy(mask, count, decrypted, 0, length)
            val rotated: CharArray
            // shiftDelta needs one flag per sliced char. A flag of 1 selects one two-int method
            // and any other value selects the other. Each char is combined with the previous
            // output char, and the first is combined with the zero char.
            if (shiftDelta != null) {
                rotated = CharArray(length)
                var previous = '\u0000'
                state.index = 0
                while (state.index < length) {
                    val position = state.index
                    val current = decrypted[state.index]
                    val value: Char
                    if (shiftDelta[state.index] == 1.toByte()) {
                        value = try {
                            var method = ReflectionCache.methods.get(1317125068)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                methodName(0, 0, 0, name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(1317125068, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        value = try {
                            var method = ReflectionCache.methods.get(253592377)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                methodName(0, 0, 1, name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(253592377, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    rotated[position] = value
                    // The next char pairs with this output, not with the input, so each result
                    // depends on all earlier ones.
                    previous = rotated[state.index]
                    // The looked-up call advances state.index.
                    try {
                        // The loop has no increment of its own, so it ends only because this call
                        // moves state.index forward.
                        var step = ReflectionCache.methods.get(-1571968791)
                        if (step == null) {
                            step = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1571968791, step)
                        }
                        (step as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            } else {
                // Without shiftDelta the sliced chars pass on unchanged.
                rotated = decrypted
            }
            // Rotates left by minMismatch: for length 5 and minMismatch 2, abcde becomes cdeab.
            // The temporary copy is needed because the second arraycopy would otherwise read chars
            // the first had already overwritten.
            if (minMismatch > 0) {
                val temp1 = CharArray(length)
                System.arraycopy(rotated, 0, temp1, 0, length)
                System.arraycopy(temp1, 0, rotated, length - minMismatch, minMismatch)
                System.arraycopy(temp1, minMismatch, rotated, 0, length - minMismatch)
            }
            val working: CharArray
            // Reverses the chars into a new array, so cdeab becomes baedc.
            if (isSequential) {
                working = CharArray(length)
                for (i in 0 until length) {
                    working[i] = rotated[length - i - 1]
                }
            } else {
                working = rotated
            }
            // Lowers every char code by shift, wrapping within 16 bits through toChar; a shift of
            // 0 or less leaves the chars as they are.
            if (shift > 0) {
                var i = 0
                while (i < length) {
                    working[i] = (working[i].code - shift).toChar()
                    i++
                }
            }
            // The result goes back through the first slot of str, which the callers read and cast
            // to String.
            str[0] = String(working)
        }

        // Builds a method name from the byte table.
        private fun methodName(offset: Byte, size: Int, base: Int, out: Array<Any?>) {
            // The first code is base plus 107, and each later code subtracts the next table byte.
            // A size of s yields 4s+1 chars, read from table index 4 minus twice offset onward.
            var value = base + 107
            val table = decodeTable
            var position = 4 - offset * 2
            val length = size * 4 + 1
            val bytes = ByteArray(length)
            var index = 0
            while (true) {
                val next = index + 1
                // toByte keeps the low 8 bits, and the later mask with 0xff turns that byte into a
                // char code in 0..255.
                bytes[index] = value.toByte()
                // The length check comes before the table read, so the last char needs no further
                // byte and a one-char name reads none.
                if (next == length) {
                    // Each byte becomes one char with a zero high byte.
                    out[0] = String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                val delta = table[position]
                index = next
                value += -delta
                position++
            }
        }
    }
}
