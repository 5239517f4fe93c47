/*
 * Declares the closed sets of screen states and screen events as sealed class trees, with dataless
 * cases as singleton objects. Each data-carrying class keeps its constructor values in private
 * vals, exposes them through getters and bases equals and hashCode on the same fields. Its
 * toString joins those values with text pieces that a private decode routine in its companion
 * builds at runtime and hands back in slot 0 of a one-element array. Decode routines fetch helper
 * methods by reflection and keep them in ReflectionCache.methodCache under fixed integer keys, so
 * only the first use resolves each method.
 */
package o

import java.lang.reflect.Method
import ro.fenbeto.bt_pay_kids.model.ChildDetailsModel

/**
 * Holds no fields or methods of its own and serves as the namespace for State and Event. Both are
 * nested rather than inner classes, so any case can be created without an instance of this class.
 */
class DocumentTypeSelectionScreenCreator {

    /**
     * Because State is sealed and every subclass is declared inside it, a Kotlin when over a State
     * value can be exhaustive without an else branch. Adding a case here makes every such when
     * fail to compile until the new case is handled.
     */
    sealed class State : ScreenState {

        /**
         * A singleton with no data. It uses the default identity equals, so every reference to
         * Loading compares equal to every other.
         */
        object Loading : State()

        /**
         * Carries a list and an expanded flag. The constructor values are copied into private vals
         * once and never reassigned, so an instance does not change after it is built.
         */
        class Items(items: List<ListItem>, isExpanded: Boolean) : State() {
            /**
             * Stores the caller's list reference itself, with no copy. If the caller passed a
             * MutableList and changes it later, items, equals, hashCode and toString all see the
             * change.
             */
            private val itemList: List<ListItem> = items
            private val expanded: Boolean = isExpanded

            /**
             * Returns the stored flag. The counter lines around it only move this companion's
             * stepA and stepB, which every Items instance shares. Each new value is reduced modulo
             * 128, so with stepB = 1 the first step gives (1 + 113) % 128 = 114.
             */
            val isExpanded: Boolean
                get() {
                    val step = stepB + 113
                    stepA = step % 128
                    val value = expanded
                    val next = stepB + 51
                    stepA = next % 128
                    if (next % 2 != 0) {
                        (null as Any?)!!.hashCode()
                    }
                    return value
                }

            /**
             * Returns the same list reference that was passed to the constructor. Each read also
             * advances the shared counters: stepA becomes (stepB + 57) % 128 and stepB becomes
             * (stepA + 105) % 128.
             */
            val items: List<ListItem>
                get() {
                    val step = stepB + 57
                    stepA = step % 128
                    val value = itemList
                    val next = stepA + 105
                    stepB = next % 128
                    if (next % 2 == 0) {
                        (null as Array<Any>?)!!.size
                    }
                    return value
                }

            /**
             * Builds prefix, list text, middle, flag text and suffix in that order. Each of the
             * three fixed pieces comes from decode with its own arguments. intern then returns the
             * pooled String equal to the decoded text, so repeated calls reuse one instance per
             * distinct piece.
             */
            override fun toString(): String {
                val list = itemList
                val flag = expanded
                val prefix = arrayOfNulls<Any>(1)
                // decode hands back its result only through prefix[0]. The slot has to be read
                // after the call returns. If decode left the slot null, the cast to String on the
                // next line would throw.
                decode(charArrayOf(), 0, charArrayOf(), '\u2e92', charArrayOf(), prefix)
                // StringBuilder.append(list) calls the list's own toString. The output therefore
                // follows whatever format the List implementation and ListItem.toString produce.
                val builder = StringBuilder((prefix[0] as String).intern()).append(list)
                val middle = arrayOfNulls<Any>(1)
                decode(charArrayOf(), -528165421, charArrayOf(), '\u0000', charArrayOf(), middle)
                val builder2 = builder.append((middle[0] as String).intern()).append(flag)
                val suffix = arrayOfNulls<Any>(1)
                decode(charArrayOf(), 1260178121, charArrayOf('\u74ca'), '\uf4df', charArrayOf(), suffix)
                val text = builder2.append((suffix[0] as String).intern()).toString()
                val step = stepB + 91
                stepA = step % 128
                if (step % 2 != 0) {
                    74 / 0
                }
                return text
            }

            /**
             * Combines the same two fields that equals compares, so equal instances get equal
             * hashes. On the JVM Boolean hashCode is 1231 for true and 1237 for false. For
             * example, a list hash of 10 with expanded = true gives 10 * 31 + 1231 = 1541.
             */
            override fun hashCode(): Int {
                val step = stepB + 79
                stepA = step % 128
                val hash = itemList.hashCode() * 31 + expanded.hashCode()
                val next = stepB + 47
                stepA = next % 128
                if (next % 2 != 0) {
                    (null as Any?)!!.hashCode()
                }
                return hash
            }

            /**
             * Checks in this order: reference identity, then type, then list contents, then the
             * flag. The identity test is the cheap path for comparing an instance with itself.
             */
            override fun equals(other: Any?): Boolean {
                var result = true
                val step = stepB + 93
                stepA = step % 128
                if (step % 2 != 0) {
                    34 / 0
                    if (this === other) {
                        return result
                    }
                } else if (this === other) {
                    return result
                }
                // The is check also rejects null, because null is not an instance of Items. The
                // result is false for null and for every other State case.
                if (other !is Items) {
                    val next = stepA + 27
                    stepB = next % 128
                    return false
                }
                // List equality compares elements pairwise in order, so the same items in a
                // different order count as a difference.
                if (itemList != other.itemList) {
                    val next = stepA + 77
                    stepB = next % 128
                    return next % 2 == 0
                }
                // This is reached only when the lists match. Differing expanded flags then decide
                // the result alone, so two Items with equal lists but opposite flags compare
                // unequal.
                if (expanded != other.expanded) {
                    val next = stepA + 91
                    stepB = next % 128
                    result = false
                }
                return result
            }

            /**
             * All instances share this state. stepA, stepB, cipherStepA and cipherStepB are plain
             * vars that each getter, equals, hashCode and decode call overwrites. KEY_LONG,
             * KEY_INT and KEY_CHAR feed only the constant part of decode's per-char XOR.
             */
            companion object {
                private val lookupBytes = byteArrayOf()
                private var cipherStepA = 0
                private var cipherStepB = 1
                private var stepA = 0
                private var stepB = 1
                private const val KEY_LONG = -2406410591237410981L
                private const val KEY_INT = 1657103114
                private const val KEY_CHAR = '\u630a'

                // Decodes an obfuscated string through reflectively resolved cipher steps.
                private fun decode(key: CharArray, offset: Int, input: CharArray, seed: Char, mask: CharArray, out: Array<Any?>) {
                    // Works on copies of mask and key because the loop writes back into them on
                    // every pass. The caller's arrays stay as they were, so the same literals give
                    // the same result on every call. The output has input.size chars, and each one
                    // depends on the matching input char and on the mask state built up by earlier
                    // passes.
                    val state = MixCipherState()
                    val maskCopy = CharArray(mask.size)
                    val keyCopy = CharArray(key.size)
                    System.arraycopy(mask, 0, maskCopy, 0, maskCopy.size)
                    System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
                    // Before the loop, only mask slot 0 is changed (by seed) and key slot 2 (by
                    // offset). mask needs at least one entry and key at least three.
                    // offset.toChar() keeps only the low 16 bits, so an offset of 65538 adds 2.
                    maskCopy[0] = (maskCopy[0].code xor seed.code).toChar()
                    keyCopy[2] = (keyCopy[2].code + offset.toChar().code).toChar()
                    val length = input.size
                    val result = CharArray(length)
                    // The loop counter lives in state.index rather than in a local, so the state
                    // object handed to each reflective helper carries it. It is advanced by hand
                    // at the end of each pass.
                    state.index = 0
                    while (state.index < length) {
                        // Each helper is resolved once: check methodCache under its integer key,
                        // otherwise load the class through ReflectionCache.loadClass, build the
                        // method name with lookupName, call getMethod and store the result. invoke
                        // gets a null receiver, so the method must be static. The Int it returns
                        // is used as an index into keyCopy.
                        val first = try {
                            var method = ReflectionCache.methodCache[-818761910]
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                                val b: Byte = 0
                                val b1 = (b - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                // With b = 0, lookupName computes a size of 0 * 3 + 1 = 1. It
                                // therefore writes its single starting value and returns before
                                // reading any delta from lookupBytes.
                                lookupName(b, b1.toInt(), (b1 + 1).toByte().toShort(), name)
                                method = type.getMethod(name[0] as String, Any::class.java)
                                ReflectionCache.methodCache[-818761910] = method
                            }
                            (method as Method).invoke(null, state) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Same cache-or-resolve pattern with a different key, but the method name
                        // is passed to getMethod directly. The returned Int chooses which mask and
                        // key slots this pass reads and overwrites.
                        val second = try {
                            var method = ReflectionCache.methodCache[-1356573093]
                            if (method == null) {
                                method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                                    .getMethod("", Any::class.java)
                                ReflectionCache.methodCache[-1356573093] = method
                            }
                            (method as Method).invoke(null, state) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Picks a mask entry by position modulo 4, so mask needs at least four
                        // entries once the input has four or more chars. For example, index 6
                        // reads maskCopy[2]. The product is computed in Int arithmetic and then
                        // passed on as an Int argument.
                        val mixedMask = maskCopy[state.index % 4].code * 32718
                        val firstKey = keyCopy[first]
                        // This helper takes the state plus two ints and returns nothing that is
                        // used. It runs only for its effect on state, and state.mixed is read
                        // right after it.
                        try {
                            var method = ReflectionCache.methodCache[1813657188]
                            if (method == null) {
                                method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                    .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache[1813657188] = method
                            }
                            (method as Method).invoke(null, state, mixedMask, firstKey.code)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // The second pair of values reuses keyCopy[first], but the mask factor now
                        // comes from slot second rather than index % 4. This helper is static with
                        // two int parameters and returns the replacement char.
                        val mixedKey = maskCopy[second].code * 32718
                        val secondKey = keyCopy[first]
                        val replaced = try {
                            var method = ReflectionCache.methodCache[-1139470247]
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                                val b: Byte = 0
                                val b1 = (b - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                lookupName(b, b1.toInt(), (-b1).toByte().toShort(), name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache[-1139470247] = method
                            }
                            (method as Method).invoke(null, mixedKey, secondKey.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // These write-backs make later passes depend on earlier ones. Reordering
                        // them, or working on the original arrays instead of the copies, would
                        // change every char after the first.
                        keyCopy[second] = replaced
                        maskCopy[second] = state.mixed
                        // XORs the input char with the updated mask char and three constant terms.
                        // The constants are the same on every pass, so only the input char and
                        // maskCopy[second] differ between positions. The final toInt().toChar()
                        // keeps the low 16 bits of the Long result.
                        result[state.index] = (input[state.index].code.toLong()
                                xor maskCopy[second].code.toLong()
                                xor (KEY_LONG xor 0x7e2d2a1262c5630aL)
                                xor (KEY_INT.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                                xor (KEY_CHAR.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                        state.index++
                        val step = cipherStepA + 43
                        cipherStepB = step % 128
                    }
                    // The whole output is built before it is published to out[0]. A helper that
                    // throws partway through therefore leaves the caller's slot untouched.
                    val text = String(result)
                    val step = cipherStepB + 21
                    cipherStepA = step % 128
                    if (step % 2 != 0) {
                        (null as Array<Any>?)!!.size
                    }
                    out[0] = text
                }

                /**
                 * Builds a byte array of size 3 * b + 1. The first byte is s * 7 + 114, and each
                 * later byte adds a delta read from lookupBytes. index starts at i + 4 and is
                 * incremented before each write, so for i = -1 the first delta comes from
                 * bytes[4].
                 */
                private fun lookupName(b: Byte, i: Int, s: Short, out: Array<Any?>) {
                    val bytes: ByteArray? = lookupBytes
                    var value = s * 7 + 114
                    var index = i + 4
                    val size = b * 3 + 1
                    val result = ByteArray(size)
                    val last = size - 1
                    var position = 0
                    if (bytes == null) {
                        value = last + index
                    }
                    while (true) {
                        index++
                        result[position] = value.toByte()
                        if (position == last) {
                            out[0] = String(result, Charsets.ISO_8859_1)
                            return
                        }
                        val delta = bytes!![index]
                        position++
                        value += delta
                    }
                }
            }
        }

        sealed class Ready : State() {

            /**
             * Same shape as Items but a distinct type under Ready. An Items and a ReadyItems
             * holding equal data never compare equal, because each equals tests for its own class.
             */
            class ReadyItems(items: List<ListItem>, isExpanded: Boolean) : Ready() {
                private val itemList: List<ListItem> = items
                private val expanded: Boolean = isExpanded

                /**
                 * Returns the stored flag. The counter updates touch only this companion's stepA
                 * and stepB, which are separate from those of Items.
                 */
                val isExpanded: Boolean
                    get() {
                        val step = stepA + 3
                        stepB = step % 128
                        val value = expanded
                        val next = stepB + 113
                        stepA = next % 128
                        return value
                    }

                /**
                 * Returns the constructor's list reference without copying it. Any changes to a
                 * mutable list behind it show through here.
                 */
                val items: List<ListItem>
                    get() {
                        val step = stepB + 109
                        stepA = step % 128
                        val value = itemList
                        if (step % 2 != 0) {
                            (null as Any?)!!.hashCode()
                        }
                        val next = stepB + 75
                        stepA = next % 128
                        return value
                    }

                /**
                 * Joins three decoded pieces with the list and flag in the same order as
                 * Items.toString. It uses this companion's decode and constants, so the fixed text
                 * can differ from the text Items produces.
                 */
                override fun toString(): String {
                    val list = itemList
                    val flag = expanded
                    val prefix = arrayOfNulls<Any>(1)
                    decode(charArrayOf(), -99882210, charArrayOf(), '\u0000', charArrayOf(), prefix)
                    val builder = StringBuilder((prefix[0] as String).intern()).append(list)
                    val middle = arrayOfNulls<Any>(1)
                    decode(charArrayOf(), 2127350721, charArrayOf(), '\u5f15', charArrayOf(), middle)
                    val builder2 = builder.append((middle[0] as String).intern()).append(flag)
                    val suffix = arrayOfNulls<Any>(1)
                    decode(charArrayOf(), 770824890, charArrayOf('\uc197'), '\u0e03', charArrayOf(), suffix)
                    val text = builder2.append((suffix[0] as String).intern()).toString()
                    val step = stepB + 65
                    stepA = step % 128
                    return text
                }

                /**
                 * Uses the same formula as Items.hashCode. For example, a list hash of 7 with
                 * expanded = false gives 7 * 31 + 1237 = 1454.
                 */
                override fun hashCode(): Int {
                    val step = stepB + 9
                    stepA = step % 128
                    val hash = itemList.hashCode() * 31 + expanded.hashCode()
                    val next = stepA + 33
                    stepB = next % 128
                    return hash
                }

                /**
                 * Keeps its result as an Int where 0 means false and anything else means true, and
                 * converts it to Boolean only at each return.
                 */
                override fun equals(other: Any?): Boolean {
                    var result = 1
                    val step = stepA + 69
                    stepB = step % 128
                    if (step % 2 == 0) {
                        (null as Any?)!!.hashCode()
                        if (this === other) {
                            return result != 0
                        }
                    } else if (this === other) {
                        return result != 0
                    }
                    if (other !is ReadyItems) {
                        val next = stepB + 15
                        stepA = next % 128
                        val outcome = if (next % 2 != 0) 1 else 0
                        val last = stepA + 21
                        stepB = last % 128
                        if (last % 2 != 0) {
                            result = 0
                        }
                        if (result != 0) {
                            (null as Any?)!!.hashCode()
                        }
                        result = outcome
                    } else if (itemList != other.itemList) {
                        val next = stepB + 53
                        stepA = next % 128
                        result = 0
                    } else if (expanded != other.expanded) {
                        val next = stepA + 37
                        stepB = next % 128
                        result = 0
                    }
                    return result != 0
                }

                /**
                 * Each companion has its own counters and keys. The decode of ReadyItems therefore
                 * never shares mutable state with the decode of Items, even though both use the
                 * same methodCache keys.
                 */
                companion object {
                    private val lookupBytes = byteArrayOf()
                    private var cipherStepA = 0
                    private var cipherStepB = 1
                    private var stepA = 0
                    private var stepB = 1
                    private const val KEY_LONG = 9091969481185780490L
                    private const val KEY_INT = 1657103114
                    private const val KEY_CHAR = '\u58de'

                    // Decodes an obfuscated string through reflectively resolved cipher steps.
                    private fun decode(key: CharArray, offset: Int, input: CharArray, seed: Char, mask: CharArray, out: Array<Any?>) {
                        // Follows the same steps as the decode in Items. Copies of mask and key
                        // are seeded by seed and offset, four reflective helpers drive each char,
                        // and the per-char XOR uses this companion's KEY_LONG and KEY_CHAR.
                        // Because methodCache is keyed only by integers, a method resolved here or
                        // in Items is reused by the other.
                        val state = MixCipherState()
                        val maskCopy = CharArray(mask.size)
                        val keyCopy = CharArray(key.size)
                        System.arraycopy(mask, 0, maskCopy, 0, maskCopy.size)
                        System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
                        maskCopy[0] = (maskCopy[0].code xor seed.code).toChar()
                        keyCopy[2] = (keyCopy[2].code + offset.toChar().code).toChar()
                        val length = input.size
                        val result = CharArray(length)
                        state.index = 0
                        while (state.index < length) {
                            val step = cipherStepB + 115
                            cipherStepA = step % 128
                            val first = try {
                                var method = ReflectionCache.methodCache[-818761910]
                                if (method == null) {
                                    val type = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                                    val b: Byte = 0
                                    val b1: Byte = b
                                    val name = arrayOfNulls<Any>(1)
                                    // With every argument 0, lookupName below computes a size of 0
                                    // * 2 + 1 = 1 and returns the single starting value without
                                    // reading lookupBytes.
                                    lookupName(b, b1, b1, name)
                                    method = type.getMethod(name[0] as String, Any::class.java)
                                    ReflectionCache.methodCache[-818761910] = method
                                }
                                (method as Method).invoke(null, state) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val second = try {
                                var method = ReflectionCache.methodCache[-1356573093]
                                if (method == null) {
                                    method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                                        .getMethod("", Any::class.java)
                                    ReflectionCache.methodCache[-1356573093] = method
                                }
                                (method as Method).invoke(null, state) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // As in Items, the mask factor repeats every four positions. mask must
                            // have at least four entries for inputs of four or more chars.
                            val mixedMask = maskCopy[state.index % 4].code * 32718
                            val firstKey = keyCopy[first]
                            try {
                                var method = ReflectionCache.methodCache[1813657188]
                                if (method == null) {
                                    method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                        .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                    ReflectionCache.methodCache[1813657188] = method
                                }
                                (method as Method).invoke(null, state, mixedMask, firstKey.code)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val mixedKey = maskCopy[second].code * 32718
                            val secondKey = keyCopy[first]
                            val replaced = try {
                                var method = ReflectionCache.methodCache[-1139470247]
                                if (method == null) {
                                    val type = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                                    val b: Byte = 1
                                    val b1 = (b - 1).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    lookupName(b, b1, b1, name)
                                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                    ReflectionCache.methodCache[-1139470247] = method
                                }
                                (method as Method).invoke(null, mixedKey, secondKey.code) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // Overwrites slot second in both copies before the output char is
                            // computed. The XOR therefore uses the freshly written mask char, not
                            // the one read earlier in this pass.
                            keyCopy[second] = replaced
                            maskCopy[second] = state.mixed
                            result[state.index] = (input[state.index].code.toLong()
                                    xor maskCopy[second].code.toLong()
                                    xor (KEY_LONG xor 0x7e2d2a1262c5630aL)
                                    xor (KEY_INT.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                                    xor (KEY_CHAR.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                            // Advancing state.index is the only thing that ends the loop. Removing
                            // it would make the loop run forever on any non-empty input.
                            state.index++
                            val next = cipherStepB + 125
                            cipherStepA = next % 128
                        }
                        out[0] = String(result)
                    }

                    /**
                     * Builds b1 * 2 + 1 bytes. The first byte is b * 7 + 114, and each later byte
                     * subtracts a delta from lookupBytes, starting at index b2 * 4 + 4. Unlike the
                     * Items version, index is advanced after the delta is read. For example, b2 =
                     * 0 reads bytes[4] first.
                     */
                    private fun lookupName(b: Byte, b1: Byte, b2: Byte, out: Array<Any?>) {
                        var index = b2 * 4 + 4
                        var value = b * 7 + 114
                        val bytes: ByteArray? = lookupBytes
                        val size = b1 * 2 + 1
                        val result = ByteArray(size)
                        var position = 0
                        if (bytes == null) {
                            index++
                            value = size + -value
                        }
                        while (true) {
                            result[position] = value.toByte()
                            if (++position == size) {
                                out[0] = String(result, Charsets.ISO_8859_1)
                                return
                            }
                            val delta = bytes!![index]
                            index++
                            value += -delta
                        }
                    }
                }
            }

            /**
             * A singleton Ready case with no data. All references to it are equal through the
             * default identity equals.
             */
            object Empty : Ready()

            /**
             * Wraps one String and exposes it through the text getter. equals and hashCode both
             * use only that String, so two Info objects with the same text are interchangeable as
             * keys.
             */
            class Info(text: String) : Ready() {
                private val content: String = text

                /**
                 * Returns the stored String unchanged. Each read also moves this companion's
                 * shared step counters.
                 */
                val text: String
                    get() {
                        val step = stepA + 49
                        stepB = step % 128
                        val value = content
                        if (step % 2 == 0) {
                            (null as Any?)!!.hashCode()
                        }
                        return value
                    }

                /**
                 * Places the text between two decoded pieces. The second call passes a two-char
                 * input with length 1, so only the first char of that decoded pair ends up in the
                 * suffix.
                 */
                override fun toString(): String {
                    val value = content
                    val prefix = arrayOfNulls<Any>(1)
                    decode(charArrayOf(), 46, prefix)
                    val builder = StringBuilder((prefix[0] as String).intern()).append(value)
                    val suffix = arrayOfNulls<Any>(1)
                    decode(charArrayOf('\uf88c', '\u1337'), 1, suffix)
                    val text = builder.append((suffix[0] as String).intern()).toString()
                    val step = stepA + 41
                    stepB = step % 128
                    if (step % 2 == 0) {
                        82 / 0
                    }
                    return text
                }

                /**
                 * Delegates to String.hashCode, which depends only on the chars. This matches the
                 * content comparison in equals.
                 */
                override fun hashCode(): Int {
                    val step = stepB + 1
                    stepA = step % 128
                    val hash = content.hashCode()
                    if (step % 2 != 0) {
                        (null as Array<Any>?)!!.size
                    }
                    val next = stepA + 31
                    stepB = next % 128
                    if (next % 2 == 0) {
                        43 / 0
                    }
                    return hash
                }

                /**
                 * Starts from false and sets true only for the same reference or for an Info with
                 * equal content. Any other type, including null, leaves the result false.
                 */
                override fun equals(other: Any?): Boolean {
                    var result = false
                    val step = stepB + 73
                    stepA = step % 128
                    if (this === other) {
                        val next = stepA + 13
                        stepB = next % 128
                        result = true
                    } else if (other !is Info) {
                        val next = stepA + 125
                        stepB = next % 128
                        if (next % 2 == 0) {
                            (null as Any?)!!.hashCode()
                        }
                    } else {
                        // String == compares contents, not identity. Two Info objects built from
                        // separate but equal strings are therefore equal.
                        result = content == other.content
                    }
                    return result
                }

                /**
                 * This companion's four char keys feed the round arithmetic in decode. KEY_A and
                 * KEY_C go through an XOR with a fixed Long before use, while KEY_B and KEY_D are
                 * passed directly to the reflective helper.
                 */
                companion object {
                    private val lookupBytes = byteArrayOf()
                    private var cipherStepA = 0
                    private var cipherStepB = 1
                    private var stepA = 0
                    private var stepB = 1
                    private const val KEY_A = '\uc92a'
                    private const val KEY_B = '\u6840'
                    private const val KEY_C = '\u92b3'
                    private const val KEY_D = '\uc533'

                    // Decodes an obfuscated string by running 16 mixing rounds over each pair of chars.
                    private fun decode(input: CharArray, length: Int, out: Array<Any?>) {
                        // Processes the input two chars at a time. Each pass reads input[position]
                        // and input[position + 1], so the input needs an even size. The final
                        // String takes only the first length chars, which requires length to be no
                        // more than input.size.
                        val state = BlockCipherState()
                        val result = CharArray(input.size)
                        state.position = 0
                        val block = CharArray(2)
                        // The loop has no increment of its own. It ends only once the helper
                        // reached through methodCache[-1313859182] at the end of each pass moves
                        // state.position past input.size.
                        while (state.position < input.size) {
                            block[0] = input[state.position]
                            block[1] = input[state.position + 1]
                            // sum starts at 58224 and drops by 40503 after each of the 16 rounds.
                            // After round k it holds 58224 - 40503 * k, reaching 58224 - 648048 =
                            // -589824 after the last round. Each round therefore mixes with a
                            // different value.
                            var sum = 58224
                            val step = cipherStepA + 117
                            cipherStepB = step % 128
                            var round = 0
                            while (round < 16) {
                                val roundStep = cipherStepB + 101
                                cipherStepA = roundStep % 128
                                val high = block[1]
                                // Combines the low char with sum and with a shifted copy of itself
                                // plus a key-derived char. The ushr 5 on the next line is an
                                // unsigned shift, so the result is never negative.
                                val mixedLow = (block[0].code + sum) xor ((block[0].code shl 4)
                                        + (KEY_C.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                                val shiftedLow = block[0].code ushr 5
                                val lowKey = KEY_D
                                // The helper returns the new high char from the old high char, the
                                // two mixed values and KEY_D. The order matters: block[1] must be
                                // replaced before block[0] is mixed, because the second half-round
                                // reads the new high char.
                                val newHigh = try {
                                    var method = ReflectionCache.methodCache[1430812162]
                                    if (method == null) {
                                        method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                            .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                        ReflectionCache.methodCache[1430812162] = method
                                    }
                                    (method as Method).invoke(null, high.code, mixedLow, shiftedLow, lowKey.code) as Char
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                block[1] = newHigh
                                val low = block[0]
                                // Mirrors the first half-round with the roles swapped. It mixes
                                // the updated high char with the same sum and uses KEY_A and KEY_B
                                // to produce the new low char.
                                val mixedHigh = (block[1].code + sum) xor ((block[1].code shl 4)
                                        + (KEY_A.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                                val shiftedHigh = block[1].code ushr 5
                                val highKey = KEY_B
                                val newLow = try {
                                    var method = ReflectionCache.methodCache[1430812162]
                                    if (method == null) {
                                        method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                            .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                        ReflectionCache.methodCache[1430812162] = method
                                    }
                                    (method as Method).invoke(null, low.code, mixedHigh, shiftedHigh, highKey.code) as Char
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                block[0] = newLow
                                // sum changes only once per round, after both halves. The two
                                // half-rounds in a round therefore always see the same sum.
                                sum -= 40503
                                round++
                            }
                            // The finished pair is written back at the same two positions it was
                            // read from, so output order matches input order.
                            result[state.position] = block[0]
                            result[state.position + 1] = block[1]
                            // Called once per pair with state passed as both arguments. This is
                            // the step the loop depends on to move state.position forward.
                            try {
                                var method = ReflectionCache.methodCache[-1313859182]
                                if (method == null) {
                                    val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                                    val b: Byte = 0
                                    val b1: Byte = b
                                    val name = arrayOfNulls<Any>(1)
                                    lookupName(b.toInt(), b1.toInt(), b1.toInt(), name)
                                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                    ReflectionCache.methodCache[-1313859182] = method
                                }
                                (method as Method).invoke(null, state, state)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val next = cipherStepA + 5
                            cipherStepB = next % 128
                        }
                        out[0] = String(result, 0, length)
                    }

                    /**
                     * Builds 1 - i1 * 4 bytes starting from 72 - i2 * 3, adding one delta from
                     * lookupBytes per extra byte. Deltas start at index i * 4 + 4. With all
                     * arguments 0 the size is 1, so no delta is read.
                     */
                    private fun lookupName(i: Int, i1: Int, i2: Int, out: Array<Any?>) {
                        val start = i * 4 + 4
                        val bytes: ByteArray? = lookupBytes
                        var value = 72 - i2 * 3
                        val size = 1 - i1 * 4
                        val result = ByteArray(size)
                        val last = size - 1
                        var position = 0
                        var index = start
                        if (bytes == null) {
                            index++
                            value = start + value
                        }
                        while (true) {
                            result[position] = value.toByte()
                            val nextPosition = position + 1
                            if (position == last) {
                                out[0] = String(result, Charsets.ISO_8859_1)
                                return
                            }
                            val delta = bytes!![index]
                            position = nextPosition
                            index++
                            value += delta
                        }
                    }
                }
            }

            /**
             * Holds one message String. No getter exposes it, so it is reachable only through
             * toString, equals and hashCode.
             */
            class Failure(message: String) : Ready() {
                private val message: String = message

                /**
                 * Frames the message between two decoded pieces. The first call passes a flags
                 * array and the second passes null flags, so the two calls take different branches
                 * in decode.
                 */
                override fun toString(): String {
                    val value = message
                    val prefix = arrayOfNulls<Any>(1)
                    decode(true, byteArrayOf(), intArrayOf(), prefix)
                    val builder = StringBuilder((prefix[0] as String).intern()).append(value)
                    val suffix = arrayOfNulls<Any>(1)
                    decode(true, null, intArrayOf(), suffix)
                    val text = builder.append((suffix[0] as String).intern()).toString()
                    val step = stepA + 85
                    stepB = step % 128
                    if (step % 2 == 0) {
                        (null as Any?)!!.hashCode()
                    }
                    return text
                }

                /**
                 * Delegates to String.hashCode of the message, which matches the message
                 * comparison in equals.
                 */
                override fun hashCode(): Int {
                    val step = stepA + 97
                    stepB = step % 128
                    val hash = message.hashCode()
                    val next = stepA + 15
                    stepB = next % 128
                    if (next % 2 == 0) {
                        (null as Array<Any>?)!!.size
                    }
                    return hash
                }

                /**
                 * Returns true for the same reference. Otherwise it requires a Failure whose
                 * message has the same chars. Null fails the is check and yields false.
                 */
                override fun equals(other: Any?): Boolean {
                    if (this === other) {
                        val step = stepA + 77
                        stepB = step % 128
                        val next = stepB + 67
                        stepA = next % 128
                        return true
                    }
                    if (other !is Failure) {
                        return false
                    }
                    if (message != other.message) {
                        val step = stepB + 71
                        stepA = step % 128
                        return false
                    }
                    return true
                }

                companion object {
                    private val lookupBytes = byteArrayOf()
                    private var cipherStepA = 0
                    private var cipherStepB = 1
                    private var stepA = 0
                    private var stepB = 1
                    /**
                     * decode reads this shared table on every call, and params selects a slice of
                     * it. The table is declared nullable, and decode treats a null table as having
                     * no pre-pass.
                     */
                    private val cipherTable: CharArray? = charArrayOf()

                    // Decodes an obfuscated string from the shared table: slice, unmask, rotate, reverse and shift.
                    private fun decode(reverse: Boolean, flags: ByteArray?, params: IntArray, out: Array<Any?>) {
                        // Runs five stages in order: map the whole table char by char, slice it by
                        // offset and length, optionally transform each char using the previous
                        // output char, rotate, reverse, then subtract shift. params must hold at
                        // least four ints: offset, length, shift and rotation.
                        val state = MaskCipherState()
                        val offset = params[0]
                        val length = params[1]
                        val shift = params[2]
                        val rotation = params[3]
                        var table = cipherTable
                        // Maps every char of the table through a one-int helper into a new array.
                        // That array then replaces the local table, so the slice below reads
                        // mapped chars while cipherTable itself stays unchanged.
                        if (table != null) {
                            val step = cipherStepA + 25
                            cipherStepB = step % 128
                            val tableLength = table.size
                            val decoded = CharArray(tableLength)
                            val next = cipherStepB + 85
                            cipherStepA = next % 128
                            var i = 0
                            while (i < tableLength) {
                                val loopStep = cipherStepB + 3
                                cipherStepA = loopStep % 128
                                val c = table[i]
                                val value = try {
                                    var method = ReflectionCache.methodCache[26989468]
                                    if (method == null) {
                                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                        val b: Byte = -1
                                        val b1 = (b + 1).toByte()
                                        val name = arrayOfNulls<Any>(1)
                                        lookupName(b.toShort(), b1.toInt(), b1.toInt(), name)
                                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                        ReflectionCache.methodCache[26989468] = method
                                    }
                                    (method as Method).invoke(null, c.code) as Char
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                decoded[i] = value
                                if (loopStep % 2 != 0) {
                                    i /= 0
                                } else {
                                    i++
                                }
                            }
                            table = decoded
                        }
                        // Copies length chars starting at offset. offset + length must not exceed
                        // the table size, or System.arraycopy throws IndexOutOfBoundsException.
                        val source = CharArray(length)
                        System.arraycopy(table, offset, source, 0, length)
                        var output: CharArray
                        if (flags != null) {
                            output = CharArray(length)
                            var previous = '\u0000'
                            state.index = 0
                            while (state.index < length) {
                                // A flag of exactly 1 selects the first two-int helper. Any other
                                // byte selects the second. flags must have at least length
                                // entries.
                                if (flags[state.index] == 1.toByte()) {
                                    val step = cipherStepB + 87
                                    cipherStepA = step % 128
                                    val position = state.index
                                    val c = source[state.index]
                                    val value = try {
                                        var method = ReflectionCache.methodCache[1317125068]
                                        if (method == null) {
                                            val type = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                                            val b = lookupBytes.size.toByte()
                                            val name = arrayOfNulls<Any>(1)
                                            // Here b is lookupBytes.size, and the last argument is
                                            // b - 4. While lookupBytes is empty, lookupName below
                                            // gets i1 = -4 and computes a size of 1 - (-4) * 2 = 9
                                            // bytes.
                                            lookupName((-1).toShort(), b.toInt(), (b - 4).toByte().toInt(), name)
                                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                            ReflectionCache.methodCache[1317125068] = method
                                        }
                                        (method as Method).invoke(null, c.code, previous.code) as Char
                                    } catch (e: Throwable) {
                                        throw e.cause ?: e
                                    }
                                    output[position] = value
                                } else {
                                    val position = state.index
                                    val c = source[state.index]
                                    val value = try {
                                        var method = ReflectionCache.methodCache[253592377]
                                        if (method == null) {
                                            val type = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                            val b: Byte = -1
                                            val b1 = (b + 4).toByte()
                                            val name = arrayOfNulls<Any>(1)
                                            lookupName(b.toShort(), b1.toInt(), (b1 - 3).toByte().toInt(), name)
                                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                            ReflectionCache.methodCache[253592377] = method
                                        }
                                        (method as Method).invoke(null, c.code, previous.code) as Char
                                    } catch (e: Throwable) {
                                        throw e.cause ?: e
                                    }
                                    output[position] = value
                                }
                                // Records the char just written so that the next position's helper
                                // receives it as its second argument.
                                previous = output[state.index]
                                // The loop has no increment of its own. It advances only through
                                // this helper, which receives state as both arguments.
                                try {
                                    var method = ReflectionCache.methodCache[-1571968791]
                                    if (method == null) {
                                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                            .getMethod("", Any::class.java, Any::class.java)
                                        ReflectionCache.methodCache[-1571968791] = method
                                    }
                                    (method as Method).invoke(null, state, state)
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                            }
                        } else {
                            output = source
                        }
                        // Rotates left by rotation places. For length 5 and rotation 2, copy[0..1]
                        // moves to output[3..4] and copy[2..4] to output[0..2], so abcde becomes
                        // cdeab. rotation must not exceed length.
                        if (rotation > 0) {
                            val copy = CharArray(length)
                            System.arraycopy(output, 0, copy, 0, length)
                            System.arraycopy(copy, 0, output, length - rotation, rotation)
                            System.arraycopy(copy, rotation, output, 0, length - rotation)
                        }
                        // Writes output back to front into a fresh array. For length 4, output[3]
                        // becomes reversed[0] and output[0] becomes reversed[3].
                        if (reverse) {
                            val step = cipherStepB + 55
                            cipherStepA = step % 128
                            val reversed = CharArray(length)
                            state.index = if (step % 2 != 0) 1 else 0
                            while (state.index < length) {
                                val next = cipherStepB + 9
                                cipherStepA = next % 128
                                reversed[state.index] = output[length - state.index - 1]
                                state.index++
                            }
                            output = reversed
                        }
                        // Subtracts params[2], which is the same value as shift, from every char.
                        // A char with code 100 and a shift of 3 becomes code 97. Shifts of zero or
                        // below skip this step.
                        if (shift > 0) {
                            state.index = 0
                            while (state.index < length) {
                                output[state.index] = (output[state.index].code - params[2]).toChar()
                                state.index++
                            }
                        }
                        out[0] = String(output)
                    }

                    /**
                     * Builds 1 - i1 * 2 bytes starting from 111 - i. Deltas are added from
                     * lookupBytes beginning at index s + 5, because index is incremented before
                     * each check. For example, s = -1 reads bytes[4] first.
                     */
                    private fun lookupName(s: Short, i: Int, i1: Int, out: Array<Any?>) {
                        var value = 111 - i
                        var index = s + 4
                        val size = 1 - i1 * 2
                        val bytes: ByteArray? = lookupBytes
                        val result = ByteArray(size)
                        val last = size - 1
                        var position = 0
                        if (bytes == null) {
                            value = index + value
                        }
                        while (true) {
                            result[position] = value.toByte()
                            index++
                            if (position == last) {
                                out[0] = String(result, Charsets.ISO_8859_1)
                                return
                            }
                            val delta = bytes!![index]
                            position++
                            value += delta
                        }
                    }
                }
            }

            /**
             * Wraps a list of ChildDetailsModel. equals and hashCode use only that list, so two
             * instances with equal lists in the same order are equal.
             */
            class Children(children: List<ChildDetailsModel>) : Ready() {
                private val childList: List<ChildDetailsModel> = children

                /**
                 * Returns the constructor's list reference as it was passed in, with no copy. Each
                 * read also advances this companion's shared counters.
                 */
                val children: List<ChildDetailsModel>
                    get() {
                        val step = stepA + 15
                        stepB = step % 128
                        val value = childList
                        val next = stepB + 105
                        stepA = next % 128
                        return value
                    }

                /**
                 * Puts the list text between two decoded pieces. As in Info, the suffix call
                 * decodes a two-char pair but keeps only its first char.
                 */
                override fun toString(): String {
                    val list = childList
                    val prefix = arrayOfNulls<Any>(1)
                    decode(charArrayOf(), 31, prefix)
                    val builder = StringBuilder((prefix[0] as String).intern()).append(list)
                    val suffix = arrayOfNulls<Any>(1)
                    decode(charArrayOf('\u1c11', '\u54ce'), 1, suffix)
                    val text = builder.append((suffix[0] as String).intern()).toString()
                    val step = stepA + 59
                    stepB = step % 128
                    return text
                }

                /**
                 * Delegates to the list's hashCode, which is built from the elements' hashes in
                 * order. This agrees with the list equality used in equals.
                 */
                override fun hashCode(): Int {
                    val step = stepB + 33
                    stepA = step % 128
                    val hash = childList.hashCode()
                    val next = stepB + 11
                    stepA = next % 128
                    if (next % 2 != 0) {
                        (null as Any?)!!.hashCode()
                    }
                    return hash
                }

                /**
                 * Returns true for the same reference, or for another Children whose list is equal
                 * element by element in order. Any other type, including null, ends at false.
                 */
                override fun equals(other: Any?): Boolean {
                    var result = true
                    val step = stepA + 99
                    stepB = step % 128
                    if (step % 2 == 0) {
                        92 / 0
                        if (this === other) {
                            return result
                        }
                    } else if (this === other) {
                        return result
                    }
                    if (other is Children) {
                        return childList == other.childList
                    }
                    val next = stepA + 85
                    stepB = next % 128
                    result = false
                    return result
                }

                /**
                 * Each companion has its own keys and counters. This decode therefore mixes with
                 * different char keys from Info's, even though both reach the same cached helper
                 * at methodCache[1430812162].
                 */
                companion object {
                    private val lookupBytes = byteArrayOf()
                    private var cipherStepA = 0
                    private var cipherStepB = 1
                    private var stepA = 0
                    private var stepB = 1
                    private const val KEY_A = '\uda8b'
                    private const val KEY_B = '\u2b1f'
                    private const val KEY_C = '\ueab6'
                    private const val KEY_D = '\ued72'

                    // Decodes an obfuscated string by running 16 mixing rounds over each pair of chars.
                    private fun decode(input: CharArray, length: Int, out: Array<Any?>) {
                        // Uses the same 16-round pair mixing as Info.decode, with this companion's
                        // KEY_A to KEY_D. It again depends on the helper called at the end of each
                        // pass to advance state.position. The result is cut to the first length
                        // chars.
                        val state = BlockCipherState()
                        val result = CharArray(input.size)
                        state.position = 0
                        val block = CharArray(2)
                        while (state.position < input.size) {
                            val step = cipherStepA + 47
                            cipherStepB = step % 128
                            block[0] = input[state.position]
                            if (step % 2 != 0) {
                                block[1] = input[state.position + 1]
                            } else {
                                block[1] = input[state.position shr 1]
                            }
                            var sum = 58224
                            var round = 0
                            while (round < 16) {
                                val roundStep = cipherStepB + 101
                                cipherStepA = roundStep % 128
                                val high = block[1]
                                val mixedLow = (block[0].code + sum) xor ((block[0].code shl 4)
                                        + (KEY_C.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                                val shiftedLow = block[0].code ushr 5
                                val lowKey = KEY_D
                                val newHigh = try {
                                    var method = ReflectionCache.methodCache[1430812162]
                                    if (method == null) {
                                        method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                            .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                        ReflectionCache.methodCache[1430812162] = method
                                    }
                                    (method as Method).invoke(null, high.code, mixedLow, shiftedLow, lowKey.code) as Char
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                block[1] = newHigh
                                val low = block[0]
                                val mixedHigh = (block[1].code + sum) xor ((block[1].code shl 4)
                                        + (KEY_A.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                                val shiftedHigh = block[1].code ushr 5
                                val highKey = KEY_B
                                val newLow = try {
                                    var method = ReflectionCache.methodCache[1430812162]
                                    if (method == null) {
                                        method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                            .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                        ReflectionCache.methodCache[1430812162] = method
                                    }
                                    (method as Method).invoke(null, low.code, mixedHigh, shiftedHigh, highKey.code) as Char
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                block[0] = newLow
                                sum -= 40503
                                round++
                            }
                            result[state.position] = block[0]
                            result[state.position + 1] = block[1]
                            try {
                                var method = ReflectionCache.methodCache[-1313859182]
                                if (method == null) {
                                    val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                                    val b: Byte = 0
                                    val b1: Byte = b
                                    val name = arrayOfNulls<Any>(1)
                                    lookupName(b.toInt(), b1.toShort(), b1, name)
                                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                    ReflectionCache.methodCache[-1313859182] = method
                                }
                                (method as Method).invoke(null, state, state)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                        val text = String(result, 0, length)
                        val step = cipherStepA + 51
                        cipherStepB = step % 128
                        out[0] = text
                    }

                    /**
                     * Builds b * 4 + 1 bytes starting from i * 3 + 72, subtracting one delta from
                     * lookupBytes per extra byte. Reading starts at index s * 3 + 4. With all
                     * arguments 0 the size is 1, so no delta is read.
                     */
                    private fun lookupName(i: Int, s: Short, b: Byte, out: Array<Any?>) {
                        var value = i * 3 + 72
                        val bytes: ByteArray? = lookupBytes
                        val size = b * 4 + 1
                        var index = s * 3 + 4
                        val result = ByteArray(size)
                        var position = 0
                        if (bytes == null) {
                            value = size + -index
                            index++
                        }
                        while (true) {
                            result[position] = value.toByte()
                            position++
                            if (position == size) {
                                out[0] = String(result, Charsets.ISO_8859_1)
                                return
                            }
                            value += -bytes!![index]
                            index++
                        }
                    }
                }
            }

            /**
             * Holds one SdkConfigurationExperimentalFeaturesMotionExperiment value and exposes it
             * through the experiment getter.
             */
            class ExperimentState(experiment: SdkConfigurationExperimentalFeaturesMotionExperiment) : Ready() {
                private val experimentValue: SdkConfigurationExperimentalFeaturesMotionExperiment = experiment

                /**
                 * Returns the stored reference unchanged. Each read also advances this companion's
                 * shared counters.
                 */
                val experiment: SdkConfigurationExperimentalFeaturesMotionExperiment
                    get() {
                        val step = stepA + 7
                        stepB = step % 128
                        val value = experimentValue
                        val next = stepB + 107
                        stepA = next % 128
                        if (next % 2 != 0) {
                            (null as Array<Any>?)!!.size
                        }
                        return value
                    }

                /**
                 * Frames the experiment's own toString between two decoded pieces. Each decode
                 * call passes a reverse flag, a rotation, the input chars, a length and a shift,
                 * in that order.
                 */
                override fun toString(): String {
                    val value = experimentValue
                    val prefix = arrayOfNulls<Any>(1)
                    decode(true, 19, charArrayOf(), 39, 188, prefix)
                    val builder = StringBuilder((prefix[0] as String).intern()).append(value)
                    val suffix = arrayOfNulls<Any>(1)
                    decode(true, 1, charArrayOf('\u0000'), 1, 130, suffix)
                    val text = builder.append((suffix[0] as String).intern()).toString()
                    val step = stepB + 105
                    stepA = step % 128
                    if (step % 2 != 0) {
                        (null as Any?)!!.hashCode()
                    }
                    return text
                }

                /**
                 * Uses the experiment's hashCode. Identical references always share a hash code,
                 * so this stays consistent with the identity test in equals.
                 */
                override fun hashCode(): Int {
                    val step = stepB + 27
                    stepA = step % 128
                    val hash = experimentValue.hashCode()
                    val next = stepB + 37
                    stepA = next % 128
                    if (next % 2 != 0) {
                        (null as Array<Any>?)!!.size
                    }
                    return hash
                }

                /**
                 * Compares the wrapped experiments with !==, that is by reference, not with
                 * equals. Two ExperimentState objects holding distinct but equal-valued
                 * experiments therefore compare unequal.
                 */
                override fun equals(other: Any?): Boolean {
                    val step = stepA + 1
                    stepB = step % 128
                    if (this === other) {
                        return true
                    }
                    if (other !is ExperimentState) {
                        val next = stepA + 3
                        stepB = next % 128
                        return false
                    }
                    if (experimentValue !== other.experimentValue) {
                        val next = stepB + 121
                        stepA = next % 128
                        return false
                    }
                    return true
                }

                companion object {
                    private val lookupBytes = byteArrayOf()
                    private var cipherStepA = 0
                    private var cipherStepB = 1
                    private var stepA = 0
                    private var stepB = 1
                    private const val KEY_INT = 661538687

                    // Decodes an obfuscated string: shift and unmask each char, then rotate and optionally reverse.
                    private fun decode(reverse: Boolean, rotation: Int, input: CharArray, length: Int, shift: Int, out: Array<Any?>) {
                        // Adds shift to each input char, passes the sum and KEY_INT to a two-int
                        // helper, then rotates left and optionally reverses. input needs at least
                        // length chars, because the loop reads input[state.index] for each index
                        // below length.
                        val state = ShiftCipherState()
                        var result = CharArray(length)
                        state.index = 0
                        // The loop never increments state.index itself. It relies on the helper at
                        // methodCache[-508744446], called with state twice, to advance it.
                        while (state.index < length) {
                            val step = cipherStepB + 121
                            cipherStepA = step % 128
                            state.current = input[state.index]
                            // Char plus Int gives a new code. A char of code 97 with a shift of 3
                            // becomes 100 before the helper transforms it further.
                            result[state.index] = (state.current.code + shift).toChar()
                            val position = state.index
                            val c = result[position]
                            val key = KEY_INT
                            val value = try {
                                var method = ReflectionCache.methodCache[2055536084]
                                if (method == null) {
                                    val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                    val b: Byte = 0
                                    val b1: Byte = b
                                    val name = arrayOfNulls<Any>(1)
                                    lookupName(b.toInt(), b1, b1, name)
                                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                    ReflectionCache.methodCache[2055536084] = method
                                }
                                (method as Method).invoke(null, c.code, key) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            result[position] = value
                            try {
                                var method = ReflectionCache.methodCache[-508744446]
                                if (method == null) {
                                    method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                        .getMethod("", Any::class.java, Any::class.java)
                                    ReflectionCache.methodCache[-508744446] = method
                                }
                                (method as Method).invoke(null, state, state)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                        // Same left rotation as in Failure.decode, with the amount kept in
                        // state.rotation. For length 6 and rotation 1, abcdef becomes bcdefa.
                        // rotation must not exceed length.
                        if (rotation > 0) {
                            state.rotation = rotation
                            val copy = CharArray(length)
                            System.arraycopy(result, 0, copy, 0, length)
                            System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
                            System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
                        }
                        // Reverses the rotated text into a new array. The same reflective helper
                        // advances state.index here as in the first loop, and the loop depends on
                        // it to end.
                        if (reverse) {
                            val reversed = CharArray(length)
                            state.index = 0
                            while (state.index < length) {
                                val step = cipherStepA + 23
                                cipherStepB = step % 128
                                reversed[state.index] = result[length - state.index - 1]
                                try {
                                    var method = ReflectionCache.methodCache[-508744446]
                                    if (method == null) {
                                        method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                            .getMethod("", Any::class.java, Any::class.java)
                                        ReflectionCache.methodCache[-508744446] = method
                                    }
                                    (method as Method).invoke(null, state, state)
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                            }
                            val step = cipherStepA + 7
                            cipherStepB = step % 128
                            result = reversed
                        }
                        out[0] = String(result)
                    }

                    /**
                     * Builds 1 - i * 2 bytes starting from 122 - b1 * 4, adding one delta from
                     * lookupBytes per extra byte. Reading starts at index b * 2 + 4 and index
                     * advances after each read. With all arguments 0 the size is 1, so no delta is
                     * read.
                     */
                    private fun lookupName(i: Int, b: Byte, b1: Byte, out: Array<Any?>) {
                        val size = 1 - i * 2
                        val bytes: ByteArray? = lookupBytes
                        var index = b * 2 + 4
                        var value = 122 - b1 * 4
                        val result = ByteArray(size)
                        var position = 0
                        if (bytes == null) {
                            value = index + size
                            index++
                        }
                        while (true) {
                            result[position] = value.toByte()
                            position++
                            if (position == size) {
                                out[0] = String(result, Charsets.ISO_8859_1)
                                return
                            }
                            value += bytes!![index]
                            index++
                        }
                    }
                }
            }
        }

        /**
         * A singleton State case with no data, sitting beside Loading rather than under Ready.
         */
        object Closed : State()
    }

    /**
     * Sealed like State, so a when over Event can list every case. Most cases are singleton
     * objects, and ExperimentSelected is the only one that carries data.
     */
    sealed class Event : OnDeviceValidationTransformer {

        /**
         * A singleton event with no data. Any two references to it are equal.
         */
        object Back : Event()

        object Close : Event()

        /**
         * Carries the chosen experiment. Like ExperimentState, it compares the wrapped value by
         * reference in equals and uses its hashCode.
         */
        class ExperimentSelected(experiment: SdkConfigurationExperimentalFeaturesMotionExperiment) : Event() {
            private val experimentValue: SdkConfigurationExperimentalFeaturesMotionExperiment = experiment

            /**
             * Returns the experiment reference passed to the constructor, and updates this
             * companion's shared counters on each read.
             */
            val experiment: SdkConfigurationExperimentalFeaturesMotionExperiment
                get() {
                    val step = stepA + 53
                    stepB = step % 128
                    val value = experimentValue
                    if (step % 2 == 0) {
                        (null as Any?)!!.hashCode()
                    }
                    return value
                }

            /**
             * Frames the experiment's toString between two pieces. decode builds each piece from a
             * char array and an Int seed.
             */
            override fun toString(): String {
                val value = experimentValue
                val prefix = arrayOfNulls<Any>(1)
                decode(charArrayOf(), 33149, prefix)
                val builder = StringBuilder((prefix[0] as String).intern()).append(value)
                val suffix = arrayOfNulls<Any>(1)
                decode(charArrayOf('\u0e0a'), 49739, suffix)
                val text = builder.append((suffix[0] as String).intern()).toString()
                val step = stepA + 17
                stepB = step % 128
                if (step % 2 == 0) {
                    (null as Array<Any>?)!!.size
                }
                return text
            }

            /**
             * Delegates to the experiment's hashCode, so equal references always give equal
             * hashes.
             */
            override fun hashCode(): Int {
                val step = stepA + 117
                stepB = step % 128
                val hash = experimentValue.hashCode()
                if (step % 2 == 0) {
                    4 / 0
                }
                val next = stepB + 49
                stepA = next % 128
                if (next % 2 != 0) {
                    (null as Array<Any>?)!!.size
                }
                return hash
            }

            /**
             * Returns true for the same reference. Otherwise it requires an ExperimentSelected
             * that wraps the very same experiment object, checked with ===, not equals.
             */
            override fun equals(other: Any?): Boolean {
                val step = stepA + 103
                stepB = step % 128
                if (step % 2 == 0) {
                    (null as Any?)!!.hashCode()
                }
                if (this !== other) {
                    if (other !is ExperimentSelected) {
                        val next = stepA + 27
                        stepB = next % 128
                        return false
                    }
                    if (experimentValue === other.experimentValue) {
                        return true
                    }
                    val next = stepB + 103
                    stepA = next % 128
                    return false
                }
                val next = stepB + 51
                stepA = next % 128
                if (next % 2 != 0) {
                    (null as Any?)!!.hashCode()
                }
                return true
            }

            companion object {
                private var cipherStepA = 0
                private var cipherStepB = 1
                private var stepA = 0
                private var stepB = 1
                private const val KEY_LONG = -5986700844738078739L

                // Decodes an obfuscated string through reflectively resolved per-char transforms.
                private fun decode(input: CharArray, seed: Int, out: Array<Any?>) {
                    // Runs two passes. The first turns each input char into a Long through a
                    // helper that receives the char code and the seeded state. The second keeps
                    // the low 16 bits of each Long as a char. Both loops move state.index only
                    // through the helper at methodCache[-1754542114].
                    val state = LongCipherState()
                    state.seed = seed
                    val values = LongArray(input.size)
                    state.index = 0
                    while (state.index < input.size) {
                        val step = cipherStepB + 23
                        cipherStepA = step % 128
                        val position = state.index
                        val c = input[state.index]
                        val value = try {
                            var method = ReflectionCache.methodCache[1402162071]
                            if (method == null) {
                                method = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                                ReflectionCache.methodCache[1402162071] = method
                            }
                            (method as Method).invoke(null, c.code, state, state) as Long
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // XORs each helper result with a fixed Long formed from KEY_LONG and a
                        // second constant. The stored value keeps all 64 bits until the second
                        // pass.
                        values[position] = value xor (KEY_LONG xor 0xee1ef0123c7519ceuL.toLong())
                        try {
                            var method = ReflectionCache.methodCache[-1754542114]
                            if (method == null) {
                                method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methodCache[-1754542114] = method
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // toInt then toChar keeps only the low 16 bits, so a stored value of 0x12345
                    // becomes the char with code 0x2345. state.index is reset to 0 first so that
                    // this pass walks the values from the start.
                    val result = CharArray(values.size)
                    state.index = 0
                    val step = cipherStepB + 35
                    cipherStepA = step % 128
                    while (state.index < input.size) {
                        result[state.index] = values[state.index].toInt().toChar()
                        try {
                            var method = ReflectionCache.methodCache[-1754542114]
                            if (method == null) {
                                method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methodCache[-1754542114] = method
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    out[0] = String(result)
                }
            }
        }

        /**
         * A singleton event with no data. Retry, Refresh, Submit and Dismiss below are separate
         * singleton objects, so each is equal only to itself.
         */
        object Retry : Event()

        object Refresh : Event()

        object Submit : Event()

        object Dismiss : Event()
    }
}
