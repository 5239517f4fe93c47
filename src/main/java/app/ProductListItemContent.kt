/*
 * Renders one product row: the three-argument invoke unboxes the row index, the Composer and the
 * change flags, then passes them to content. content records whether the index changed and skips
 * the row when Compose has nothing to redo. Otherwise it takes the product at that index from the
 * owner's model and remembers a ProductCardState built from it, keyed on the product, then hands
 * that state to ProductCard. While tracing is active, decodeString builds the trace section name
 * from the companion's static tables, resolving helper methods by reflection and caching them in
 * ReflectionCache.methods. The companion's tables and counters are shared by every instance.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * owner supplies the model the product is read from; the Lambda arity of 3 matches the three boxed
 * arguments that invoke unpacks.
 */
internal class ProductListItemContent(
    private val owner: ProductList
) : Lambda<Unit>(3), Function3<Any?, Any?, Any?, Unit> {

    /**
     * p1 and p3 must be Numbers and p2 a Composer, otherwise the casts throw ClassCastException
     * before content runs.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        invokeState = (invokeSeed + 103) % 128
        content((p1 as Number).toInt(), p2 as Composer, (p3 as Number).toInt())
        invokeState = (invokeSeed + 101) % 128
    }

    /**
     * changed carries Compose's change bits; the bits under 0xe describe index, where 4 means
     * changed and 2 means unchanged.
     */
    fun content(index: Int, composer: Composer, changed: Int) {
        var flags = changed
        invokeState = (invokeSeed + 93) % 128
        // The composer is only asked when the index bits are still unset, e.g. changed 0 with an
        // unchanged index yields flags 2.
        if ((flags and 0xe) == 0) {
            val step = invokeSeed + 117
            invokeState = step % 128
            val mask: Int
            if (step % 2 == 0) {
                val indexChanged = composer.changed(index)
                // Opaque predicate: this dereference always throws NullPointerException.
                (null as Any?)!!.hashCode()
                mask = if (indexChanged) 4 else 2
            } else {
                mask = if (composer.changed(index)) 4 else 2
            }
            flags = flags or mask
        }
        // 0x5b keeps the index bits plus bits 0x1, 0x8, 0x10 and 0x40; a result of 18 needs index
        // bits equal to 2 and only 0x10 set among the rest, so flags 0x12 can skip while flags
        // 0x14 (index changed) always renders.
        if ((flags and 0x5b) == 18 && composer.skipping) {
            invokeState = (invokeSeed + 47) % 128
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // decodeString writes the section name into name[0]; intern returns the canonical
                // String instance for it.
                val name = arrayOfNulls<Any>(1)
                decodeString(1043188618, 0, 575644957, 0, 2054887914, name)
                // This start is paired with traceEventEnd at the end of the same branch under the
                // same isTraceInProgress check.
                traceEventStart(204973182, flags, -1, (name[0] as String).intern())
            }
            val source = owner
            // The owner goes through BiometricTokenEncryptionResponse.dispatch as its only
            // argument; the result must cast to ProductListModel and ContentInfo,
            // products().current() must be a List, and index must be within it or the lookup
            // throws IndexOutOfBoundsException.
            val product = ((BiometricTokenEncryptionResponse.dispatch(
                arrayOf<Any?>(source), -1157186570, 1157186579, System.identityHashCode(source)
            ) as ProductListModel as ContentInfo).products().current() as List<*>)[index] as Product
            // The group brackets the remembered slot so it keeps its place between compositions;
            // start and end must stay balanced.
            composer.startReplaceableGroup(1431249514)
            val productChanged = composer.changed(product)
            var remembered = composer.rememberedValue()
            // The state is rebuilt only when the product differs from the last composition or no
            // value is stored yet; otherwise the earlier ProductCardState is reused unchanged.
            if (productChanged || remembered === Composer.Empty) {
                val title = product.title()
                val subtitle = product.subtitle()
                val description = product.description()
                val icon = ProductIcons.iconOf(product)
                val productCode = product.details().productCode
                // Only title, subtitle, description, icon and product code come from the product;
                // every other argument is a fixed value.
                remembered = ProductCardState(
                    title, false, subtitle, description, false, false, 0, icon, null, 0, null,
                    productCode, false, null, null, 30482
                )
                composer.updateRememberedValue(remembered)
            }
            val cardState = remembered as ProductCardState
            composer.endReplaceableGroup()
            ProductCardKt.ProductCard(
                cardState, false, false, false, null, composer, ProductCardState.changedFlags, 30
            )
            if (isTraceInProgress()) {
                invokeState = (invokeSeed + 37) % 128
                traceEventEnd()
            }
        }
    }

    /**
     * Tables and counters here are static and shared by all instances, and decodeString and
     * decodeName read them on each call.
     */
    companion object {
        /**
         * Stored keys and table entries are XOR'd with this mask before they are used as indexes,
         * lengths or character values.
         */
        private const val MASK = 0x264559edf55e2f5eL

        private var shortData: ShortArray? = null
        private val nameData: ByteArray? = byteArrayOf()
        private const val NAME_OFFSET = 218
        private var predicateSeed = 0
        private var predicateState = 1
        private var invokeSeed = 0
        private var invokeState = 1
        private var indexKey = 686716349
        private var lengthKey = 1893386743
        private var decodeKey = 881597366
        private var byteData: ByteArray? = byteArrayOf()

        // Decodes an obfuscated string from the static tables into out[0].
        private fun decodeString(
            mode: Int,
            xorKey: Byte,
            offset: Int,
            addend: Short,
            lengthSeed: Int,
            out: Array<Any?>
        ) {
            // state carries the read index, the previous and current characters and the loop
            // position between the reflective call and the loop below.
            val state = DecodeState()
            val builder = StringBuilder()
            val key = lengthKey
            // The length comes from a reflective two-int helper applied to lengthSeed and
            // lengthKey; -1 selects the table path below, any other value is used as is.
            var length: Int = try {
                val args = arrayOf<Any?>(lengthSeed, key)
                // The Method is resolved once and stored under a fixed key in
                // ReflectionCache.methods, so later calls skip the lookup.
                var method = ReflectionCache.methods.get(-2013912985)
                if (method == null) {
                    val type = ReflectionCache.resolveClass('\u3a43', 1518, 41) as Class<*>
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 0, nameOut)
                    method = type.getMethod(
                        nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methods.put(-2013912985, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Reflective calls wrap failures in InvocationTargetException, so the cause is
                // rethrown; a throwable without a cause is rethrown itself.
                throw e.cause ?: e
            }
            val useBytes = length == -1
            if (useBytes) {
                // Each byte passes through a reflective one-int helper into a new array; byteData
                // itself is not replaced, and the lookup below reads the original table.
                var data = byteData
                if (data != null) {
                    val size = data.size
                    val decoded = ByteArray(size)
                    var k = 0
                    while (k < size) {
                        val raw = data[k]
                        val value: Byte = try {
                            val args = arrayOf<Any?>(raw.toInt())
                            var method = ReflectionCache.methods.get(26780931)
                            if (method == null) {
                                val type = ReflectionCache.resolveClass('\u0000', 2057, 20) as Class<*>
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName(1, 0, 0, nameOut)
                                method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(26780931, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[k] = value
                        k++
                    }
                    data = decoded
                }
                // With a byte table, the length is the entry at a reflectively computed position,
                // unmasked and added to the unmasked lengthKey, then truncated to a byte;
                // otherwise it is read from shortData the same way and truncated to a short.
                length = if (data != null) {
                    val table = byteData
                    val indexValue = indexKey
                    val position: Int = try {
                        val args = arrayOf<Any?>(offset, indexValue)
                        var method = ReflectionCache.methods.get(-2013912985)
                        if (method == null) {
                            val type = ReflectionCache.resolveClass('\u3a43', 1518, 41) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, nameOut)
                            method = type.getMethod(
                                nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(-2013912985, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    ((table!![position].toLong() xor MASK).toInt().toByte() +
                            (lengthKey.toLong() xor MASK).toInt()).toByte().toInt()
                } else {
                    ((shortData!![(indexKey.toLong() xor MASK).toInt() + offset].toLong() xor MASK).toInt().toShort() +
                            (lengthKey.toLong() xor MASK).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips decoding, and out[0] gets the untouched builder's
            // text.
            if (length > 0) {
                // Characters are read backwards from the end of the slice: start is the unmasked
                // indexKey plus offset + length - 2, one further on the byte path, and state.index
                // then counts down.
                val start = (indexKey.toLong() xor MASK).toInt() + (offset + length - 2)
                val shift: Int
                if (useBytes) {
                    shift = 1
                } else {
                    shift = 0
                    predicateState = (predicateSeed + 47) % 128
                }
                state.index = shift + start
                val decode = decodeKey
                // The first character comes from a reflective call given state, mode, decodeKey
                // and builder; its result must be a StringBuilder, and state.current is appended
                // to it.
                val first: Any? = try {
                    val args = arrayOf<Any?>(state, mode, decode, builder)
                    var method = ReflectionCache.methods.get(-225920088)
                    if (method == null) {
                        val type = ReflectionCache.resolveClass('\u0000', 2057, 20) as Class<*>
                        // This lookup's method name is built from nameData's size as base and that
                        // size minus four as step and size.
                        val nameLength = nameData!!.size.toByte()
                        val nameShift = (nameLength - 4).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(nameLength.toInt(), nameShift, nameShift.toInt(), nameOut)
                        method = type.getMethod(
                            nameOut[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.methods.put(-225920088, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (first as StringBuilder).append(state.current)
                state.previous = state.current
                // The masked copy of byteData is only tested for null here to decide fromBytes;
                // its bytes are not read later.
                val source = byteData
                val transformed: ByteArray?
                if (source == null) {
                    transformed = source
                } else {
                    val size = source.size
                    val bytes = ByteArray(size)
                    var k = 0
                    while (k < size) {
                        val step = predicateSeed + 81
                        predicateState = step % 128
                        if (step % 2 == 0) {
                            bytes[k] = (source[k] - 2757709225393008478L).toInt().toByte()
                        } else {
                            bytes[k] = (source[k].toLong() xor MASK).toInt().toByte()
                        }
                        k++
                    }
                    transformed = bytes
                }
                val fromBytes: Boolean
                if (transformed != null) {
                    val step = predicateSeed + 37
                    predicateState = step % 128
                    fromBytes = step % 2 != 0
                } else {
                    fromBytes = false
                    predicateSeed = (predicateState + 87) % 128
                }
                // Each further character chains on the one before: the entry at state.index is
                // unmasked, added to addend, XOR'd with xorKey and added to previous's code, e.g.
                // 5 after addend, xorKey 0 and previous 65 give 70.
                state.position = 1
                while (state.position < length) {
                    val step = predicateState + 33
                    predicateSeed = step % 128
                    if (step % 2 != 0) {
                        // Opaque predicate: this division always throws ArithmeticException.
                        @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                        val trap = 84 / 0
                    }
                    // fromBytes reads from byteData; otherwise the characters come from shortData,
                    // with the same chaining.
                    if (fromBytes) {
                        val next = predicateState + 57
                        predicateSeed = next % 128
                        if (next % 2 != 0) {
                            val raw = (byteData!![state.index--].toLong() or MASK).toInt().toByte()
                            val previous = state.previous
                            state.current =
                                (((raw % addend).toByte().toInt() xor xorKey.toInt()) + previous.code).toChar()
                        } else {
                            state.current = ((((byteData!![state.index--].toLong() xor MASK).toInt().toByte() + addend)
                                .toByte().toInt() xor xorKey.toInt()) + state.previous.code).toChar()
                        }
                    } else {
                        state.current = ((((shortData!![state.index--].toLong() xor MASK).toInt().toShort() + addend)
                            .toShort().toInt() xor xorKey.toInt()) + state.previous.code).toChar()
                    }
                    // previous must be updated after each append, since the next character is
                    // computed relative to it.
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                }
                out[0] = builder.toString()
                return
            }
            out[0] = builder.toString()
        }

        // Builds a reflective method name from the name table into out[0].
        private fun decodeName(base: Int, step: Byte, size: Int, out: Array<Any?>) {
            // Output bytes are running sums: the first is base * 2 + 102 and each next one adds
            // the next nameData entry from position step * 4 + 4, e.g. deltas 1 and 2 after a
            // start v give v, v + 1, v + 3.
            var position = step * 4 + 4
            var value = base * 2 + 102
            // The length is 1 - size * 2, so size must be zero or negative; a positive size makes
            // ByteArray throw NegativeArraySizeException.
            val length = 1 - size * 2
            var index = -1
            val source = nameData
            val result = ByteArray(length)
            val last = length - 1
            // With no table the start shifts by one and the first byte absorbs last; the loop
            // still reads source after the first byte, so this only completes for one-byte names.
            if (source == null) {
                position++
                value += last
            }
            while (true) {
                index++
                result[index] = value.toByte()
                if (index == last) {
                    // The String(byte[], int hibyte) constructor with hibyte 0 turns each byte
                    // into the char with the same low eight bits.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                val delta = source!![position]
                position++
                value += delta
            }
        }
    }
}
