/*
 * Emits a Compose top bar whose title comes from a string resource and whose click callback passes
 * true to a shared boolean holder. content skips its body when the composer reports no relevant
 * change, brackets its work in trace events while tracing runs, and remembers the callback so
 * recompositions reuse one instance. The companion rebuilds text at run time. decode maps a packed
 * char table through reflected per-character methods, then applies an optional chained mask,
 * rotation, reversal and shift. cachedMethod keeps each reflected Method in a shared cache keyed
 * by an integer.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.pay.R

internal class GenericDocumentDisplayItemTopBar(private val e : CreatePublicKeyCredentialException<Boolean>) : Function3<SnapshotContextElementKt, Composer, Int, Unit> {

    override operator fun invoke(p1 : SnapshotContextElementKt, p2 : Composer, p3 : Int): Unit {
        return content(p1, p2, p3)
    }

    fun content(`$this$ModalBottomSheet`: SnapshotContextElementKt, `$composer`: Composer, `$changed`: Int) {
        // Only the masked change bits are tested. With $changed = 0x10, masking with 0x51 gives
        // 16, so a skipping composer jumps to the group end. With 0x11 the result is 17 and the
        // body runs.
        if ((`$changed` and 0x51) == 16 && `$composer`.skipping) {
            `$composer`.skipToGroupEnd()
            return
        }
        // The trace name comes from decode through a one-slot out array, and traceEventEnd at the
        // bottom closes the section under the same check.
        if (isTraceInProgress()) {
            val traceName = arrayOfNulls<Any>(1)
            decode(true, null, intArrayOf(), traceName)
            traceEventStart(-1250854622, `$changed`, -1, (traceName[0] as String).intern())
        }
        val title = StringResourceReader.load(R.string.bt_pay_kids_name_and_relationship_top_bar_title, `$composer`, 0)
        // Start and end of this replaceable group must stay balanced, because the remembered slot
        // is found by the group key on later recompositions.
        `$composer`.startReplaceableGroup(-842849472)
        val e = e
        var remembered = `$composer`.rememberedValue()
        // Composer.Empty means the slot was never written, so the setter is built only on first
        // composition and keeps the same identity afterwards.
        if (remembered === Composer.Empty) {
            val setFlag: Function0<Unit> = GenericDocumentDisplayItemFlagSetter(e)
            `$composer`.updateRememberedValue(setFlag)
            remembered = setFlag
        }
        val onClick = remembered as Function0<Unit>
        `$composer`.endReplaceableGroup()

        // Passes the title and the remembered callback to a shared bar composable, together with
        // fixed style values and the composer.
        WorkflowLoadingFragment_MembersInjector.read(title, 0.0f, onClick, DocumentTypeSelectionFragment_MembersInjector.Defaults.value(), null, null, _ro_fenbeto_enrollment_viewmodel_AccountP2PTransferMoneyViewModel_HiltModules_KeyModule.PRESENT, _ro_fenbeto_enrollment_viewmodel_AccountP2PTransferMoneyViewModel_HiltModules_KeyModule.FUTURE, _ro_fenbeto_enrollment_viewmodel_AccountP2PTransferMoneyViewModel_HiltModules_KeyModule.FUTURE, false, false, `$composer`, 114822528, 0, 1586)

        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    private companion object {
        private val nameBytes = byteArrayOf()
        private val encodedChars: CharArray? = charArrayOf()

        // Rebuilds a packed string: per-character transform, slice, optional mask, rotation, reversal and shift.
        private fun decode(reverse: Boolean, mask: ByteArray?, params: IntArray, out: Array<Any?>) {
            // state.read serves as the loop index for every pass below and is also handed to a
            // reflected call.
            val state = ErrorHandlerhandleError21()
            // params must hold at least four entries: offset, length, shift and rotation. Offset
            // plus length must fit inside the char table.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var source = encodedChars
            // Each char is first replaced by the result of a reflected static method that takes
            // its code. A wrapped exception is rethrown as its cause.
            if (source != null) {
                val converted = CharArray(source.size)
                for (index in source.indices) {
                    val value = source[index]
                    converted[index] = try {
                        val method = cachedMethod(26989468) {
                            val name = arrayOfNulls<Any>(1)
                            buildName(0, 0, 0, name)
                            (ClassResolver.resolve('\u0000', 2057, 20) as Class<*>).getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        }
                        method.invoke(null, value.code) as Char
                    } catch (error: Throwable) {
                        throw error.cause ?: error
                    }
                }
                source = converted
            }
            val slice = CharArray(length)
            System.arraycopy(source, offset, slice, 0, length)
            var result = slice
            // With a mask, a byte of 1 picks one reflected two-argument method and any other value
            // picks another. Each method gets the current char and the previous output char,
            // starting from code 0, so the outputs chain.
            if (mask != null) {
                result = CharArray(length)
                var key = '\u0000'
                state.read = 0
                // The loop never increments state.read itself; it relies on the reflected call
                // after each char to advance it.
                while (state.read < length) {
                    val position = state.read
                    val value = slice[state.read]
                    if (mask[state.read].toInt() == 1) {
                        result[position] = try {
                            val method = cachedMethod(1317125068) {
                                val name = arrayOfNulls<Any>(1)
                                buildName(0, 0, nameBytes.size.toByte().toInt(), name)
                                (ClassResolver.resolve('\u0000', 1962, 56) as Class<*>).getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            }
                            method.invoke(null, value.code, key.code) as Char
                        } catch (error: Throwable) {
                            throw error.cause ?: error
                        }
                    } else {
                        result[position] = try {
                            val method = cachedMethod(253592377) {
                                val name = arrayOfNulls<Any>(1)
                                buildName(0, 0, 3, name)
                                (ClassResolver.resolve('\ufcc6', 1160, 42) as Class<*>).getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            }
                            method.invoke(null, value.code, key.code) as Char
                        } catch (error: Throwable) {
                            throw error.cause ?: error
                        }
                    }
                    key = result[state.read]
                    try {
                        val method = cachedMethod(-1571968791) {
                            (ClassResolver.resolve('\u951e', 3067, 54) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        }
                        method.invoke(null, state, state)
                    } catch (error: Throwable) {
                        throw error.cause ?: error
                    }
                }
            }
            // This is a left rotation: for "abcde" with rotation 2 the first two chars move to the
            // end, giving "cdeab". Rotation must not exceed length.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - rotation, rotation)
                System.arraycopy(copy, rotation, result, 0, length - rotation)
            }
            if (reverse) {
                val reversed = CharArray(length)
                state.read = 0
                while (state.read < length) {
                    reversed[state.read] = result[length - state.read - 1]
                    state.read++
                }
                result = reversed
            }
            // Subtracts shift from every char code, so 'd' with shift 3 becomes 'a'.
            if (shift > 0) {
                state.read = 0
                while (state.read < length) {
                    result[state.read] = result[state.read] - params[2]
                    state.read++
                }
            }
            out[0] = String(result)
        }

        // Looks up a reflected method once and keeps it in the shared cache.
        private inline fun cachedMethod(cacheKey: Int, lookup: () -> Method): Method {
            // The lookup lambda runs only on a cache miss, and its result is stored under the key
            // for later calls.
            var method = ClassResolver.methodCache.get(cacheKey)
            if (method == null) {
                method = lookup()
                ClassResolver.methodCache.put(cacheKey, method)
            }
            return method as Method
        }

        /**
         * Builds halfLength*2+1 bytes. The first byte is 111 minus base, and each later byte adds
         * a nameBytes entry, read from index 4 minus twice seed upward. With halfLength 0 the
         * result has one byte and nameBytes is never read.
         */
        private fun buildName(seed: Byte, halfLength: Int, base: Int, out: Array<Any?>) {
            val size = halfLength * 2 + 1
            var index = 3 - seed * 2
            val source = nameBytes
            var value = 111 - base
            val bytes = ByteArray(size)
            var position = 0
            while (true) {
                bytes[position] = value.toByte()
                position++
                index++
                if (position == size) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += source[index]
            }
        }
    }
}
