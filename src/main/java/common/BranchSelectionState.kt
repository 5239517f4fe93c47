/*
 * Holds the state of a screen where a county, a city and then a branch are picked: option lists,
 * chosen values, the text query and visibility flags, each value wrapped in a FieldState. A fresh
 * screen starts from the no-argument constructor. toString builds its text by alternating field
 * values with label strings made at runtime by the companion's two string builders. Those builders
 * call helper methods found by reflection through DecoderRuntime and keep them in its methodCache
 * under fixed integer keys. Every builder and dispatch passes data through a one-element array,
 * reading from or writing to slot 0.
 */
package common

import java.lang.reflect.Method
import ro.fenbeto.businessmodel.onboarding.model.ApplicantBranchModel

/**
 * Being a data class, equals, hashCode and copy cover all fourteen constructor parameters,
 * including the private branchId and kind, so two states differing only in those are still
 * unequal.
 */
data class BranchSelectionState(
    val counties: FieldState<List<String>>,
    val cities: FieldState<List<String>>,
    val branchList: FieldState<List<ApplicantBranchModel>>,
    val branch: FieldState<ApplicantBranchModel>,
    val county: FieldState<String>,
    val city: FieldState<String>,
    val branchQuery: FieldState<String>,
    private val branchId: FieldState<String>,
    val showCounties: Boolean,
    val showCities: Boolean,
    val showBranches: Boolean,
    val canContinue: Boolean,
    private val kind: FieldState<BranchPurpose>,
    val pages: FieldState<DocumentCountry>
) : ScreenState {
    /**
     * Arguments are positional and must follow the primary constructor's order. Only the counties
     * field is built with loaded = true; every flag starts false, so nothing is shown and
     * canContinue is off until a new state replaces this one.
     */
    constructor() : this(
        FieldState(emptyList(), loaded = true),
        FieldState(emptyList()),
        FieldState(emptyList()),
        FieldState(ApplicantBranchModel("")),
        FieldState(""),
        FieldState(""),
        FieldState(""),
        FieldState(""),
        false,
        false,
        false,
        false,
        FieldState(BranchPurpose.ISSUE_CARD_BRANCH),
        FieldState(DocumentCountry.RO)
    )

    /**
     * Replaces the data-class toString. Each segment appends a label taken from a builder's slot
     * 0, then one field, in declaration order; one more label closes the text after pages.
     */
    override fun toString(): String {
        // The builders return Unit and write their String into slot 0 of this array, which is cast
        // back here; the same pattern repeats for each field.
        val os = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 19139, os)
        // intern() returns the pooled copy of each label, so repeated toString calls share one
        // String instance per label.
        val builder = StringBuilder((os[0] as String).intern()).append(counties)
        val os1 = arrayOfNulls<Any>(1)
        decodeChars(0, charArrayOf(), '\u2cc6', charArrayOf(), charArrayOf(), os1)
        builder.append((os1[0] as String).intern()).append(cities)
        val os2 = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 34057, os2)
        builder.append((os2[0] as String).intern()).append(branchList)
        val os3 = arrayOfNulls<Any>(1)
        decodeChars(2093068152, charArrayOf(), '\u0000', charArrayOf(), charArrayOf(), os3)
        builder.append((os3[0] as String).intern()).append(branch)
        val os4 = arrayOfNulls<Any>(1)
        decodeChars(-286021276, charArrayOf(), '\u0371', charArrayOf(), charArrayOf(), os4)
        builder.append((os4[0] as String).intern()).append(county)
        val os5 = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 45737, os5)
        builder.append((os5[0] as String).intern()).append(city)
        val os6 = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 4357, os6)
        builder.append((os6[0] as String).intern()).append(branchQuery)
        val os7 = arrayOfNulls<Any>(1)
        decodeChars(0, charArrayOf(), '\uf126', charArrayOf(), charArrayOf(), os7)
        builder.append((os7[0] as String).intern()).append(branchId)
        val os8 = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 58831, os8)
        builder.append((os8[0] as String).intern()).append(showCounties)
        val os9 = arrayOfNulls<Any>(1)
        decodeChars(665331816, charArrayOf(), '\uc416', charArrayOf(), charArrayOf(), os9)
        builder.append((os9[0] as String).intern()).append(showCities)
        val os10 = arrayOfNulls<Any>(1)
        decodeChars(597245673, charArrayOf(), '\u0000', charArrayOf(), charArrayOf(), os10)
        builder.append((os10[0] as String).intern()).append(showBranches)
        val os11 = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 9029, os11)
        builder.append((os11[0] as String).intern()).append(canContinue)
        val os12 = arrayOfNulls<Any>(1)
        decodeChars(0, charArrayOf(), '\u0000', charArrayOf(), charArrayOf(), os12)
        builder.append((os12[0] as String).intern()).append(kind)
        val os13 = arrayOfNulls<Any>(1)
        decodeChars(0, charArrayOf(), '\u4d6d', charArrayOf(), charArrayOf(), os13)
        builder.append((os13[0] as String).intern()).append(pages)
        val os14 = arrayOfNulls<Any>(1)
        decodeString(charArrayOf('\ua66e'), 757, os14)
        return builder.append((os14[0] as String).intern()).toString()
    }

    /**
     * keyLongA is used only by decodeString; keyLongB, keyInt and keyChar are used only by
     * decodeChars; KEY_BYTES is read only by decodeBytes.
     */
    companion object {
        private val KEY_BYTES = byteArrayOf()
        private const val KEY_LENGTH: Int = 162
        private var keyLongA = 4398792793194282889
        private var keyLongB = 9091969481185780490
        private var keyInt: Int = -309801999
        private var keyChar: Char = '\u630a'

        /**
         * Casts slot 0 to this class; a null or foreign object there throws instead of returning a
         * value.
         */
        private fun pagesOf(os: Array<Any?>): Any? = os[0].let { it as BranchSelectionState }.pages

        // The selector evaluates to 0 or 1 and picks which value of the state in os[0] is returned.
        @JvmStatic
        fun dispatch(os: Array<Any?>, i: Int, i1: Int, i2: Int): Any? {
            // Worked case: i = 1, i1 = 0, i2 = 0 gives -103 from the first term, 0 from the two
            // bitwise terms and 104 from (i or i2) * 104, so selector = 1 and pages is returned.
            // With all three inputs 0 every term is 0, so the selector is 0.
            val selector = i * -103 + i1 * -103 + ((i.inv() or i1.inv()).inv() or (i1.inv() or i2).inv()) * 104 +
                (i2.inv() or i or i1).inv() * -104 + (i or i2) * 104
            // Only the value 1 picks pages; any other selector falls to the else branch and
            // returns showBranches as a boxed Boolean.
            return when (selector) {
                1 -> pagesOf(os)
                else -> os[0].let { it as BranchSelectionState }.showBranches
            }
        }

        // Decodes an encoded string; the per-character work is done by reflectively loaded helpers.
        private fun decodeString(cs: CharArray, seed: Int, os: Array<Any?>) {
            // dg carries the seed and the running index between this method and the reflective
            // helpers, which receive dg as their arguments.
            val dg = StringDecoderState()
            dg.seed = seed
            val ls = LongArray(cs.size)
            dg.index = 0
            // The loop body never changes dg.index itself; the loop ends only through the helper
            // invoked with dg at the end of each pass.
            while (dg.index < cs.size) {
                // The position is saved before the helpers run, so the value lands in the slot of
                // the character just read even if dg.index moves.
                val index = dg.index
                val c = cs[dg.index]
                val value: Long = try {
                    // On first use the class is loaded and the method resolved, then stored, so
                    // later characters reuse the cached Method; removing the store would repeat
                    // the lookup per character.
                    var method = DecoderRuntime.methodCache[1402162071]
                    if (method == null) {
                        method = (DecoderRuntime.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        DecoderRuntime.methodCache[1402162071] = method
                    }
                    (method as Method).invoke(null, c.code, dg, dg) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's own exception in InvocationTargetException;
                    // rethrowing the cause surfaces the original, while lookup failures carry no
                    // cause and are rethrown unchanged.
                    throw e.cause ?: e
                }
                ls[index] = value xor (keyLongA xor 0xee1ef0123c7519ceUL.toLong())
                try {
                    var method = DecoderRuntime.methodCache[-1754542114]
                    if (method == null) {
                        method = (DecoderRuntime.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        DecoderRuntime.methodCache[-1754542114] = method
                    }
                    (method as Method).invoke(null, dg, dg)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val cs1 = CharArray(ls.size)
            // Reset needed because the first pass leaves dg.index at cs.size.
            dg.index = 0
            while (dg.index < cs.size) {
                cs1[dg.index] = ls[dg.index].toInt().toChar()
                try {
                    var method = DecoderRuntime.methodCache[-1754542114]
                    if (method == null) {
                        method = (DecoderRuntime.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        DecoderRuntime.methodCache[-1754542114] = method
                    }
                    (method as Method).invoke(null, dg, dg)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            os[0] = String(cs1)
        }

        // Decodes an encoded string with a key stream that is advanced by reflectively loaded helpers.
        private fun decodeChars(i: Int, cs: CharArray, c: Char, cs1: CharArray, cs2: CharArray, os: Array<Any?>) {
            val dg = CharDecoderState()
            // Working copies keep the caller's arrays unchanged, since later steps overwrite
            // entries in them.
            val tmpArray1 = CharArray(cs.size)
            val tmpArray2 = CharArray(cs2.size)
            System.arraycopy(cs, 0, tmpArray1, 0, tmpArray1.size)
            System.arraycopy(cs2, 0, tmpArray2, 0, tmpArray2.size)
            tmpArray1[0] = (tmpArray1[0].code xor c.code).toChar()
            tmpArray2[2] = (tmpArray2[2].code + i).toChar()
            // Output length follows cs1: one result char is produced per char of cs1.
            val length = cs1.size
            val result = CharArray(length)
            dg.index = 0
            while (dg.index < length) {
                val mask: Int
                val mask1: Int
                try {
                    var method = DecoderRuntime.methodCache[-818761910]
                    if (method == null) {
                        val cls = DecoderRuntime.loadClass('\uc39f', 589, 59) as Class<*>
                        val b: Byte = 1
                        val b1 = (-b).toByte()
                        val os2 = arrayOfNulls<Any>(1)
                        // Called with i1 = 1, s = -1 and b = 0, decodeBytes builds 0 * 4 + 1 = 1
                        // byte, so it returns before reading KEY_BYTES; the result is the method
                        // name to look up.
                        decodeBytes(b.toInt(), b1.toShort(), (b1 + 1).toByte(), os2)
                        method = cls.getMethod(os2[0] as String, Any::class.java)
                        DecoderRuntime.methodCache[-818761910] = method
                    }
                    // mask and mask1 come from helpers reading dg and are used directly as indexes
                    // into the working copies, so they must stay inside those arrays.
                    mask = (method as Method).invoke(null, dg) as Int
                    var method2 = DecoderRuntime.methodCache[-1356573093]
                    if (method2 == null) {
                        method2 = (DecoderRuntime.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        DecoderRuntime.methodCache[-1356573093] = method2
                    }
                    mask1 = (method2 as Method).invoke(null, dg) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // index % 4 cycles the read over positions 0 to 3 of the first working copy.
                val i2 = tmpArray1[dg.index % 4].code * 32718
                val c1 = tmpArray2[mask]
                try {
                    var method = DecoderRuntime.methodCache[1813657188]
                    if (method == null) {
                        method = (DecoderRuntime.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        DecoderRuntime.methodCache[1813657188] = method
                    }
                    (method as Method).invoke(null, dg, i2, c1.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val i3 = tmpArray1[mask1].code * 32718
                val c2 = tmpArray2[mask]
                val c4: Char = try {
                    var method = DecoderRuntime.methodCache[-1139470247]
                    if (method == null) {
                        val cls = DecoderRuntime.loadClass('\uf425', 1336, 16) as Class<*>
                        val b: Byte = 0
                        val b1 = (b - 1).toByte()
                        val os2 = arrayOfNulls<Any>(1)
                        // Here i1 = 0, s = -1 and b = 0, so again a one-byte name is built without
                        // touching KEY_BYTES.
                        decodeBytes(b.toInt(), b1.toShort(), (b1 + 1).toByte(), os2)
                        method = cls.getMethod(os2[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        DecoderRuntime.methodCache[-1139470247] = method
                    }
                    (method as Method).invoke(null, i3, c2.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Both writes feed the next pass: later iterations read these updated entries
                // through mask and mask1.
                tmpArray2[mask1] = c4
                tmpArray1[mask1] = dg.current
                // The cs1 char is mixed with the freshly updated working entry and three fixed key
                // terms; only the low 16 bits survive the toChar below.
                val mixed = (cs1[dg.index].code xor tmpArray1[mask1].code).toLong() xor
                    (keyLongB xor 0x7e2d2a1262c5630aL) xor
                    (keyInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
                    (keyChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()
                result[dg.index] = mixed.toInt().toChar()
                dg.index++
            }
            os[0] = String(result)
        }

        // Builds a short string from KEY_BYTES; each byte becomes one char in the range 0..255.
        private fun decodeBytes(i1: Int, s: Short, b: Byte, os: Array<Any?>) {
            // value, offset and size all come from the arguments: size = b * 4 + 1 bytes, and each
            // byte after the first adds the next KEY_BYTES entry to value.
            var value = 121 - i1 * 7
            var offset = s + 4
            val bs: ByteArray? = KEY_BYTES
            val size = b * 4 + 1
            val out = ByteArray(size)
            val last = size - 1
            if (bs == null) {
                value += last
            }
            var index = 0
            while (true) {
                // toByte keeps the low 8 bits, so a running value of 300 is stored as 44.
                out[index] = value.toByte()
                if (index == last) {
                    os[0] = String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                    return
                }
                // offset moves before each read, so the first KEY_BYTES index used is s + 5.
                offset++
                value += bs!![offset]
                index++
            }
        }
    }
}
