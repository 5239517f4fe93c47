/*
 * Implements a suspending callback as a resumable state machine. It reads the list stored for
 * `key`, maps the received object's items with the same key, and when the hash codes of the two
 * lists differ it runs a write block through the owner's dao. A call enters through `invoke`,
 * which calls `collectAndSync`; that calls `create` for a fresh instance holding the received
 * value in `companion`, then `invokeSuspend(Unit)`. `label` and `companion` carry state across
 * each suspension. The companion object builds message text from a character table, using
 * reflected helper methods cached in a shared map.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package o

import java.lang.reflect.Method
import kotlin.coroutines.Continuation

/**
 * Coroutine body that loads the list stored under [key] and compares it with the items of the
 * received [PoaDocumentDetailsFragmentCompanion] mapped for the same key. When the two differ,
 * a follow-up block is run through the owner's [WorkSpecDaoKtdedupinlinedmap121].
 */
internal class LifecycleCollector(
    private val owner: readDERCRL,
    private val key: String,
    continuation: Continuation<in LifecycleCollector>?,
) : ConfirmationStepButtonsCompanion(2, continuation as Continuation<Any?>?),
    Function2<PoaDocumentDetailsFragmentCompanion, Continuation<Unit>, Any?> {
    /**
     * Resume point: 0 on first entry, 1 after the stored list is loaded, 2 after the write block
     * finishes. Any other value reaches the illegal-state branch.
     */
    private var label: Int = 0

    /**
     * Holds the received object set by `create`. It is kept across the label-1 suspension and
     * cleared before the label-2 call.
     */
    private var companion: Any? = null

    /**
     * Each call either returns the suspension marker, meaning it will be resumed later with
     * `result`, or finishes with Unit. `result` is the value produced by the step that suspended.
     */
    override fun invokeSuspend(result: Any?): Any? {
        // Marker value returned by callees that suspend. Each suspending call's return is compared
        // with it by identity.
        val suspended = ConfirmationStepButtonsExternalSyntheticLambda12.ActivityViewModelLazyKt()
        val state = this.label
        val loaded: Any?
        val current: PoaDocumentDetailsFragmentCompanion
        if (state != 0) {
            if (state != 1) {
                // The write block has completed, so only its failure needs checking before
                // finishing.
                if (state == 2) {
                    Result<Any?>(result).throwOnFailure()
                    return Unit
                }
                // Any other label is an invalid resume. The message text is built by
                // `decryptChars` and interned before throwing.
                val message = arrayOfNulls<Any>(1)
                decryptChars(57.toByte(), 47, charArrayOf(), message)
                throw IllegalStateException((message[0] as java.lang.String).intern())
            }
            // Resumed after loading: restore the received object and take `result` as the stored
            // list.
            current = this.companion as PoaDocumentDetailsFragmentCompanion
            Result<Any?>(result).throwOnFailure()
            loaded = result
        } else {
            // First entry: `create` has already placed the received object in `companion`.
            Result<Any?>(result).throwOnFailure()
            current = this.companion as PoaDocumentDetailsFragmentCompanion
            // Reads the value kept for `key`. The suspending call below turns it into the stored
            // list.
            val flow = owner.onPictureInPictureModeChanged().access100().read(key)
            // State is saved before the call so that a resume at label 1 can recover the received
            // object.
            this.companion = current
            this.label = 1
            loaded = invokeSuspendchangeCameraState.ActivityViewModelLazyKt(flow, this)
            // On suspension the marker is passed up. The framework later re-enters with the list
            // as `result`.
            if (loaded === suspended) {
                return suspended
            }
        }
        val stored = loaded as List<*>
        val items = current.IconCompatParcelizer() as Iterable<isPortraitonfido_capture_sdk_core_release>
        // Presized to the item count when `items` is a Collection, otherwise to 10.
        val mapped: MutableCollection<Any?> = ArrayList(items.collectionSizeOrDefault(10))
        val it = items.iterator()
        while (it.hasNext()) {
            // Each item is mapped together with `key`, in iteration order, so the lists can be
            // compared position by position.
            mapped.add(_ro_fenbeto_pensions_viewmodel_PensionDetailsViewModel_HiltModules_KeyModule.RemoteActionCompatParcelizer(it.next(), key))
        }
        val mappedList = mapped as List<*>
        // Only the hash codes are compared. A List hash combines its element hashes in order, so
        // reordered items usually count as a change. Two empty lists both hash to 1, so no write
        // happens. Different contents with equal hashes would also skip the write.
        if (stored.hashCode() != mappedList.hashCode()) {
            // The same object the stored list was read from, now used to run the write.
            val dao = owner.onPictureInPictureModeChanged() as WorkSpecDaoKtdedupinlinedmap121
            // The block captures the owner, key, mapped list and received object. The trailing
            // null is its continuation.
            val block = `readDERCRL$getLifecycle$3`(owner, key, mappedList, current, null)
            // Cleared before suspending so the received object is not kept while the block runs. A
            // resume at label 2 does not need it.
            this.companion = null
            this.label = 2
            // If the block suspends, the marker is returned, and completion resumes this method at
            // label 2.
            if (lambda__fetchRelationshipWorkTagAsjavaLangString0androidxworkimplmodelWorkSpecDao_Impl.IconCompatParcelizer(
                    dao,
                    block,
                    this
                ) === suspended
            ) {
                val first = stepB + 71
                stepA = first % 128
                val second = stepA + 87
                stepB = second % 128
                if (second % 2 == 0) {
                    val length = (null as Array<Any?>?)!!.size
                }
                return suspended
            }
        }
        // Reached when the hashes match or the block finished without suspending.
        return Unit
    }

    /**
     * Runs a fresh instance to its first suspension or to completion. It returns Unit or the
     * suspension marker to the caller.
     */
    fun collectAndSync(collector: PoaDocumentDetailsFragmentCompanion, continuation: Continuation<in Unit>): Any? {
        val first = stepB + 27
        stepA = first % 128
        val outcome: Any?
        if (first % 2 != 0) {
            outcome = (create(collector, continuation) as LifecycleCollector).invokeSuspend(Unit)
            (null as Any?)!!.hashCode()
        } else {
            outcome = (create(collector, continuation) as LifecycleCollector).invokeSuspend(Unit)
        }
        val second = stepB + 51
        stepA = second % 128
        if (second % 2 != 0) {
            val quotient = 49 / 0
        }
        return outcome
    }

    /**
     * Function2 entry point for each received object. It delegates to `collectAndSync`, so each
     * call gets its own state-machine instance.
     */
    override fun invoke(
        instance: PoaDocumentDetailsFragmentCompanion,
        completion: Continuation<Unit>,
    ): Any? {
        val step = stepB + 85
        stepA = step % 128
        val outcome: Any?
        if (step % 2 != 0) {
            outcome = collectAndSync(instance, completion)
            (null as Any?)!!.hashCode()
        } else {
            outcome = collectAndSync(instance, completion)
        }
        return outcome
    }

    /**
     * Each call builds a new instance starting at label 0 with `value` as its `companion`, so
     * separate invocations share no resume state. `completion` becomes the continuation resumed
     * when this body finishes.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lifecycle = LifecycleCollector(owner, key, completion as Continuation<LifecycleCollector>)
        lifecycle.companion = value
        val continuation = lifecycle as Continuation<Unit>
        val step = stepB + 103
        stepA = step % 128
        return continuation
    }

    /**
     * State shared by every instance: the decoding inputs and the counters updated on each decode.
     */
    companion object {
        /**
         * Source bytes for `decodeString`. Each produced byte after the first adds the next byte
         * from here to a running sum.
         */
        private val encodedBytes: ByteArray? = byteArrayOf()

        private val xorKey = 83

        private var counterA = 0

        private var counterB = 1

        private var stepA = 0

        private var stepB = 1

        /**
         * Raw table characters. Each is transformed through a reflected helper before use, and a
         * null value leaves the table null.
         */
        private var keyChars: CharArray? = charArrayOf()

        /**
         * Transformed by the same helper to give `width`, the row length of the table.
         */
        private var keyChar = '\u54b1'

        /** Decodes an obfuscated string and stores it in out[0]. */
        private fun decryptChars(shift: Byte, length: Int, encoded: CharArray, out: Array<Any?>) {
            // Reduced by one for odd lengths so that the pair loop only sees full pairs.
            var count = length
            // Working state shared with the reflected helpers: the pair cursor, the two input
            // characters and their row and column coordinates.
            val dg = getDg16()
            val source = keyChars
            val table: CharArray?
            if (source != null) {
                val size = source.size
                table = CharArray(size)
                var index = 0
                while (index < size) {
                    val c = source[index]
                    table[index] = try {
                        val args = arrayOf<Any?>(c.code)
                        var method: Any? = getDg9.addOnMultiWindowModeChangedListener.get(592732776)
                        if (method == null) {
                            val type = getDg9.ActivityViewModelLazyKt('\ud32b', 419, 37) as Class<*>
                            val zero = 0.toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeString(zero, (zero.toInt() or 0x35).toByte(), 0, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            getDg9.addOnMultiWindowModeChangedListener.put(592732776, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflective calls wrap a thrown exception in InvocationTargetException.
                        // Rethrowing the cause surfaces the helper's own exception.
                        throw e.cause ?: e
                    }
                    index++
                }
            } else {
                table = source
            }

            // Same cached helper as above, applied to `keyChar`.
            val charValue: Char = try {
                val args = arrayOf<Any?>(keyChar.code)
                var method: Any? = getDg9.addOnMultiWindowModeChangedListener.get(592732776)
                if (method == null) {
                    val type = getDg9.ActivityViewModelLazyKt('\ud32b', 419, 37) as Class<*>
                    val zero = 0.toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeString(zero, (zero.toInt() or 0x35).toByte(), 0, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    getDg9.addOnMultiWindowModeChangedListener.put(592732776, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val width = charValue.code

            val decrypted = CharArray(count)
            // With an odd length the last character is decoded alone by subtracting `shift`. For a
            // length of 47, index 46 is done here and pairs cover 0 to 45.
            if (count % 2 != 0) {
                count--
                decrypted[count] = (encoded[count].code - shift).toChar()
            }
            // Characters are processed in pairs, with the cursor in `dg` advancing by 2.
            if (count > 1) {
                dg.RemoteActionCompatParcelizer = 0
                while (dg.RemoteActionCompatParcelizer < count) {
                    val step = counterA + 51
                    counterB = step % 128
                    dg.ActivityViewModelLazyKt = encoded[dg.RemoteActionCompatParcelizer]
                    dg.write = encoded[dg.RemoteActionCompatParcelizer + 1]
                    // Identical characters in a pair are only shifted, without a table lookup.
                    if (dg.ActivityViewModelLazyKt == dg.write) {
                        val equalStep = counterB + 71
                        counterA = equalStep % 128
                        decrypted[dg.RemoteActionCompatParcelizer] = (dg.ActivityViewModelLazyKt.code - shift).toChar()
                        decrypted[dg.RemoteActionCompatParcelizer + 1] = (dg.write.code - shift).toChar()
                    } else {
                        // The helper cached under -40273166 receives `dg` and `width`. It fills
                        // the pair's coordinates and returns a position compared with
                        // `dg.viewModelsdefault`.
                        val position: Int = try {
                            val args = arrayOf<Any?>(
                                dg, dg, width, dg, dg, width, dg, dg, width, dg, dg, width, dg
                            )
                            var method: Any? = getDg9.addOnMultiWindowModeChangedListener.get(-40273166)
                            if (method == null) {
                                val type = getDg9.ActivityViewModelLazyKt('\ue776', 1352, 16) as Class<*>
                                val zero = 0.toByte()
                                val same = zero
                                val name = arrayOfNulls<Any>(1)
                                decodeString(zero, same, same.toInt(), name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                getDg9.addOnMultiWindowModeChangedListener.put(-40273166, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        if (position != dg.viewModelsdefault) {
                            // Same row: both columns move one step left with wraparound. With
                            // width 5, column 0 becomes 4, and each index is row * width + column.
                            if (dg.IconCompatParcelizer == dg.read) {
                                val rowStep = counterB + 75
                                counterA = rowStep % 128
                                dg.viewModels = (dg.viewModels + width - 1) % width
                                dg.viewModelsdefault = (dg.viewModelsdefault + width - 1) % width
                                val first = dg.IconCompatParcelizer * width + dg.viewModels
                                val second = dg.read * width + dg.viewModelsdefault
                                decrypted[dg.RemoteActionCompatParcelizer] = table!![first]
                                decrypted[dg.RemoteActionCompatParcelizer + 1] = table[second]
                            } else {
                                // Different rows: each character takes the other's column in its
                                // own row.
                                val first = dg.IconCompatParcelizer * width + dg.viewModelsdefault
                                val second = dg.read * width + dg.viewModels
                                decrypted[dg.RemoteActionCompatParcelizer] = table!![first]
                                decrypted[dg.RemoteActionCompatParcelizer + 1] = table[second]
                            }
                        } else {
                            // The first index comes from the helper cached under 2034981593. The
                            // second uses the `read` row and the `viewModelsdefault` column.
                            val first: Int = try {
                                val args = arrayOf<Any?>(
                                    dg, dg, width, width, dg, dg, width, width, dg, width, dg
                                )
                                var method: Any? = getDg9.addOnMultiWindowModeChangedListener.get(2034981593)
                                if (method == null) {
                                    val type = getDg9.ActivityViewModelLazyKt('\u0000', 147, 14) as Class<*>
                                    val zero = 0.toByte()
                                    val two = (zero + 2).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeString(zero, two, two - 2, name)
                                    method = type.getMethod(
                                        name[0] as String,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    getDg9.addOnMultiWindowModeChangedListener.put(2034981593, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val second = dg.read * width + dg.viewModelsdefault
                            decrypted[dg.RemoteActionCompatParcelizer] = table!![first]
                            decrypted[dg.RemoteActionCompatParcelizer + 1] = table[second]
                        }
                    }
                    dg.RemoteActionCompatParcelizer += 2
                }
            }
            // Final pass: the parity of the shared counter decides the xor value and the step. An
            // even counter applies 0x359a and moves one place on, while an odd one applies 0x7be7
            // and moves 61 places.
            var i4 = 0
            while (i4 < decrypted.size) {
                val step = counterB + 107
                counterA = step % 128
                if (step % 2 != 0) {
                    decrypted[i4] = (decrypted[i4].code xor 0x7be7).toChar()
                    i4 += 61
                } else {
                    decrypted[i4] = (decrypted[i4].code xor 0x359a).toChar()
                    i4++
                }
            }
            // The caller reads the result from the first slot of `out`.
            out[0] = String(decrypted)
        }

        /**
         * Builds a byte string from a running sum. The first byte is `base + 65`, and each later
         * byte adds the next entry of `encodedBytes`, read from offset `4 - start * 2`. The output
         * length is `count * 2 + 1`, so a count of 0 gives one byte and never reads the data.
         */
        private fun decodeString(
            start: Byte,
            base: Byte,
            count: Int,
            out: Array<Any?>,
        ) {
            val data = encodedBytes
            var accumulator = base + 65
            val size = count * 2 + 1
            val offset = 4 - start * 2
            val chunk = ByteArray(size)
            var outIndex: Int
            var bytePos: Int
            // Without data the read offset moves one further, and the sum starts from `size +
            // offset`.
            if (data == null) {
                outIndex = 0
                bytePos = offset
                bytePos++
                accumulator = size + offset
            } else {
                outIndex = 0
                bytePos = offset
            }
            while (true) {
                val next = outIndex + 1
                chunk[outIndex] = accumulator.toByte()
                if (next == size) {
                    // This String constructor uses 0 as the high byte, so each byte becomes one
                    // char in the range 0 to 255.
                    out[0] = java.lang.String(chunk, 0).toString()
                    return
                }
                val step = data!![bytePos]
                outIndex = next
                bytePos++
                accumulator += step
            }
        }
    }
}
