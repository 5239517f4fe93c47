/*
 * Builds the next UI state when a value is selected in the CMS details form. The invoke method
 * takes the first selected value from the ValueSelected event and compares it with the value
 * already held in the UI state. When they are equal it keeps both typed inputs and the sub-value;
 * otherwise it clears them. It then finds the catalog item carrying that value and, for three
 * particular keys, copies a linked value from another catalog entry before returning a copied
 * state. Key constants and error messages are built at runtime by the companion's decodeString,
 * which relies on decodeName and on reflective methods cached in ClassLoaderCache.
 */
package ro.fenbeto.onboarding.viewmodel

import common.ClassLoaderCache
import core.CmsDetailsState
import common.FieldState
import common.IndexHolder
import common.NomenclatureItem
import common.Nomenclatures
import common.OnboardingCmsDetailsContract.Event
import common.OnboardingCmsDetailsContract.Event.ValueSelected
import common.OnboardingCmsDetailsUiState
import common.TextFieldState
import java.lang.reflect.Method
import java.util.NoSuchElementException
import kotlin.jvm.internal.Lambda

/**
 * Holds the event, the CMS details state and the nomenclatures given at construction, and maps an
 * old UI state to a new one as a Function1. The event must be a ValueSelected with at least one
 * value, or the casts and first() throw before any state is built.
 */
internal class `OnboardingCmsDetailsViewModel$handleEvent$5`(
    private val event: Event,
    private val actualState: CmsDetailsState,
    private val nomenclatures: Nomenclatures
) : Lambda<OnboardingCmsDetailsUiState>(1), Function1<OnboardingCmsDetailsUiState, OnboardingCmsDetailsUiState> {

    // Applies the selected value to the CMS details; the text inputs are cleared when the selection changed.
    override fun invoke(state: OnboardingCmsDetailsUiState): OnboardingCmsDetailsUiState {
        // Equality with the value already selected decides whether the typed primary text
        // survives: choosing the same value again keeps it, and choosing a different one resets it
        // to an empty string.
        val primaryText = if ((event as ValueSelected).values.first() ==
            state.content.value.details.selectedValue
        ) {
            state.primaryInput.value.text
        } else {
            ""
        }
        // The second TextFieldState argument is fixed to false whatever the earlier primary input
        // held.
        val primaryInput = FieldState(TextFieldState(primaryText, false))
        // Details come from actualState, not from the UI state, so the copy built later starts
        // from the captured state's fields.
        val details = actualState.details
        val selectedValue = (event as ValueSelected).values.first()
        // subValue follows the same same-selection rule as the primary text, but the kept value is
        // read from actualState instead of the UI state.
        val subValue = if ((event as ValueSelected).values.first() ==
            state.content.value.details.selectedValue
        ) {
            actualState.details.subValue
        } else {
            ""
        }
        // The first catalog item whose value equals the selection decides the result, so with
        // duplicate values only the earliest is used. If no item matches, the loop ends and the
        // exception at the bottom of invoke is thrown.
        for (item in nomenclatures.catalog.items) {
            if (item.value == (event as ValueSelected).values.first()) {
                val key = item.key
                // linkedValue stays empty unless the key's hash hits one of the three branches
                // below and the key also equals that branch's decoded constant; a matching hash
                // alone is not enough.
                val hash = key.hashCode()
                var linkedValue = ""
                // Keys are matched by hash code first, then by the decoded name.
                if (hash == 75853052) {
                    val expected = arrayOfNulls<Any>(1)
                    decodeString(false, byteArrayOf(), intArrayOf(), expected)
                    if (key == (expected[0] as String).intern()) {
                        // The inner scan decodes the constant again for every candidate and takes
                        // the first item, in catalog order, whose key equals it; that item's value
                        // becomes linkedValue.
                        var match: NomenclatureItem? = null
                        for (candidate in nomenclatures.catalog.items) {
                            val candidateKey = candidate.key
                            val candidateExpected = arrayOfNulls<Any>(1)
                            decodeString(false, byteArrayOf(), intArrayOf(), candidateExpected)
                            if (candidateKey == (candidateExpected[0] as String).intern()) {
                                match = candidate
                                break
                            }
                        }
                        // When no candidate key matches, a NoSuchElementException with a decoded
                        // message is thrown instead of leaving linkedValue empty.
                        if (match == null) {
                            val message = arrayOfNulls<Any>(1)
                            decodeString(true, byteArrayOf(), intArrayOf(), message)
                            throw NoSuchElementException((message[0] as String).intern())
                        }
                        linkedValue = match.value
                    }
                } else if (hash == 75864508) {
                    // Same lookup as the first branch; only the hash constant and the decodeString
                    // arguments differ.
                    val expected = arrayOfNulls<Any>(1)
                    decodeString(true, byteArrayOf(), intArrayOf(), expected)
                    if (key == (expected[0] as String).intern()) {
                        var match: NomenclatureItem? = null
                        for (candidate in nomenclatures.catalog.items) {
                            val candidateKey = candidate.key
                            val candidateExpected = arrayOfNulls<Any>(1)
                            decodeString(true, byteArrayOf(), intArrayOf(), candidateExpected)
                            if (candidateKey == (candidateExpected[0] as String).intern()) {
                                match = candidate
                                break
                            }
                        }
                        if (match == null) {
                            val message = arrayOfNulls<Any>(1)
                            decodeString(true, byteArrayOf(), intArrayOf(), message)
                            throw NoSuchElementException((message[0] as String).intern())
                        }
                        linkedValue = match.value
                    }
                } else if (hash == 597020175) {
                    // Same lookup again, here with a non-empty mask passed to decodeString for
                    // both the key check and the inner scan.
                    val expected = arrayOfNulls<Any>(1)
                    decodeString(false, byteArrayOf(1, 0, 0, 0, 0, 0, 1, 1), intArrayOf(), expected)
                    if (key == (expected[0] as String).intern()) {
                        var match: NomenclatureItem? = null
                        for (candidate in nomenclatures.catalog.items) {
                            val candidateKey = candidate.key
                            val candidateExpected = arrayOfNulls<Any>(1)
                            decodeString(false, byteArrayOf(1, 0, 0, 0, 0, 0, 1, 1), intArrayOf(), candidateExpected)
                            if (candidateKey == (candidateExpected[0] as String).intern()) {
                                match = candidate
                                break
                            }
                        }
                        if (match == null) {
                            val message = arrayOfNulls<Any>(1)
                            decodeString(true, byteArrayOf(), intArrayOf(), message)
                            throw NoSuchElementException((message[0] as String).intern())
                        }
                        linkedValue = match.value
                    }
                }
                // additionalInfo is reset to empty on every selection, even an unchanged one,
                // while subValue, linkedValue and selectedValue come from the steps above.
                val content = FieldState(
                    actualState.copy(
                        details = details.copy(
                            additionalInfo = "",
                            subValue = subValue,
                            linkedValue = linkedValue,
                            selectedValue = selectedValue
                        )
                    )
                )
                // The comparison is written inverted, but the outcome matches the primary input: a
                // changed selection empties the secondary text and an unchanged one keeps it.
                val secondaryText = if ((event as ValueSelected).values.first() !=
                    state.content.value.details.selectedValue
                ) {
                    ""
                } else {
                    state.secondaryInput.value.text
                }
                val secondaryInput = TextFieldState(secondaryText, false)
                // Returning inside the loop means only the first matching catalog item is ever
                // processed.
                return state.copy(
                    content = content,
                    primaryInput = primaryInput,
                    secondaryInput = FieldState(secondaryInput)
                )
            }
        }
        // Reached only when no catalog item carries the selected value.
        val message = arrayOfNulls<Any>(1)
        decodeString(true, byteArrayOf(), intArrayOf(), message)
        throw NoSuchElementException((message[0] as String).intern())
    }

    /**
     * Holds the shared arrays read by decodeString and decodeName; both helpers are private to
     * this class and are called only from invoke and from each other.
     */
    private companion object {
        private val nameBytes = byteArrayOf()
        private val encodedChars: CharArray? = charArrayOf()

        // Decodes an obfuscated string constant; the character transforms are resolved through cached reflective methods.
        private fun decodeString(reversed: Boolean, mask: ByteArray?, params: IntArray, out: Array<Any?>) {
            // holder carries the loop index for the mask, reverse and shift passes, which is why
            // each of those loops sets it back to zero first.
            val holder = IndexHolder()
            // params must hold at least four entries: offset and length pick a slice of the source
            // characters, shift is subtracted from each character, and rotation is a left-rotation
            // count.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var source = encodedChars
            // Each source character is mapped through a one-argument static method found by
            // reflection; the Method is looked up once under its cache key and reused on later
            // calls.
            if (source != null) {
                val mapped = CharArray(source.size)
                var i = 0
                while (i < source.size) {
                    val c = source[i]
                    mapped[i] = try {
                        var method = ClassLoaderCache.methodCache.get(26989468)
                        if (method == null) {
                            val type = ClassLoaderCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val seed: Byte = 0
                            val key = seed
                            val name = arrayOfNulls<Any>(1)
                            decodeName(seed, key.toShort(), key, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ClassLoaderCache.methodCache.put(26989468, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Rethrows the invoked method's own exception when there is one, so
                        // callers do not see the reflective wrapper.
                        throw e.cause ?: e
                    }
                    i++
                }
                source = mapped
            }
            val copied = CharArray(length)
            // offset plus length must fit inside the source array, or arraycopy throws
            // IndexOutOfBoundsException.
            System.arraycopy(source, offset, copied, 0, length)
            var chars: CharArray
            // With a mask, every character is combined with the character produced just before it.
            // A mask entry of 1 selects one cached two-argument method and any other entry selects
            // the other. The mask must be at least length long, and a null mask skips the whole
            // pass.
            if (mask != null) {
                chars = CharArray(length)
                var previous = '\u0000'
                holder.index = 0
                while (holder.index < length) {
                    val position = holder.index
                    val current = copied[holder.index]
                    if (mask[holder.index].toInt() != 1) {
                        chars[position] = try {
                            var method = ClassLoaderCache.methodCache.get(253592377)
                            if (method == null) {
                                val type = ClassLoaderCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                val seed: Byte = 3
                                val key = (seed - 3).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(seed, key.toShort(), key, name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ClassLoaderCache.methodCache.put(253592377, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        chars[position] = try {
                            var method = ClassLoaderCache.methodCache.get(1317125068)
                            if (method == null) {
                                val type = ClassLoaderCache.loadClass('\u0000', 1962, 56) as Class<*>
                                val seed = nameBytes.size.toByte()
                                val key = (seed - 4).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(seed, key.toShort(), key, name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ClassLoaderCache.methodCache.put(1317125068, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // previous is the output character, not the input one, so each result depends
                    // on all the characters produced before it.
                    previous = chars[holder.index]
                    // Advances holder.index.
                    try {
                        var method = ClassLoaderCache.methodCache.get(-1571968791)
                        if (method == null) {
                            method = (ClassLoaderCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ClassLoaderCache.methodCache.put(-1571968791, method)
                        }
                        (method as Method).invoke(null, holder, holder)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            } else {
                chars = copied
            }
            // Rotates left by rotation places. For example, length 5 and rotation 2 turn abcde
            // into cdeab: the first arraycopy puts a and b at positions 3 and 4, and the second
            // puts c, d and e at positions 0 to 2. rotation must not exceed length.
            if (rotation > 0) {
                val rotated = CharArray(length)
                System.arraycopy(chars, 0, rotated, 0, length)
                System.arraycopy(rotated, 0, chars, length - rotation, rotation)
                System.arraycopy(rotated, rotation, chars, 0, length - rotation)
            }
            // Reversal runs after rotation, so swapping these two passes changes the result
            // whenever rotation is non-zero.
            if (reversed) {
                val reversedChars = CharArray(length)
                holder.index = 0
                while (holder.index < length) {
                    reversedChars[holder.index] = chars[length - holder.index - 1]
                    holder.index++
                }
                chars = reversedChars
            }
            // Subtracts shift from each character code in place; for example, a shift of 1 turns
            // 'b' into 'a'.
            if (shift > 0) {
                holder.index = 0
                while (holder.index < length) {
                    chars[holder.index] = (chars[holder.index].code - shift).toChar()
                    holder.index++
                }
            }
            out[0] = String(chars)
        }

        // Decodes a reflective method name from nameBytes; each byte becomes one character.
        private fun decodeName(seed: Byte, positionKey: Short, lengthKey: Byte, out: Array<Any?>) {
            val source = nameBytes
            var value = 111 - seed
            val length = 1 - lengthKey * 2
            var position = 4 - positionKey * 2
            val result = ByteArray(length)
            val last = length - 1
            var index: Int
            if (source == null) {
                value = last + -value
                position++
                index = 0
            } else {
                index = 0
            }
            while (true) {
                result[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    // The String constructor taking a hibyte of 0 turns each byte into a char
                    // whose high byte is zero.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                // Each further byte is the previous value minus the next source byte, so the
                // output is a running difference over nameBytes.
                value += -source[position]
                position++
                index = next
            }
        }
    }
}
