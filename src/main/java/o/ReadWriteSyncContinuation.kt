/*
 * Suspend lambda that syncs kid profiles from a KidProfilesResult into local storage. It first
 * awaits the first emission of the stored profiles flow; label moves from 0 to 1, and the
 * suspended marker is returned when that wait has to suspend. It then copies each stored profile's
 * value onto the update with the same id and saves every update's entries tagged with that
 * update's id. Finally it clears the profile store and saves the updates mapped to stored
 * profiles. invoke and start build a fresh copy bound to the completion and run it with Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package o

import java.lang.reflect.Method
import kotlin.coroutines.Continuation

internal class ReadWriteSyncContinuation(
    internal val viewModel: KidsViewModel,
    internal val profilesResult: KidProfilesResult,
    continuation: Continuation<in ReadWriteSyncContinuation>?
) : BaseSuspendLambda(1, continuation as Continuation<Any?>?), Function1<Any?, Any?> {

    internal var label = 0

    public override fun invokeSuspend(result: Any?): Any? {
        val entry = branchSeed + 67
        branchCounter = entry % 128
        val suspended = CoroutineMarkers.suspendedMarker()
        val loaded: Any?
        if (label != 0) {
            if (label != 1) {
                val out = arrayOfNulls<Any>(1)
                // The exception message is produced at runtime by decodeString rather than held as
                // a literal.
                decodeString(true, 23, charArrayOf(), 47, 186, out)
                throw IllegalStateException((out[0] as String).intern())
            }
            val resumed = branchCounter + 19
            branchSeed = resumed % 128
            // A failure from the awaited flow is rethrown here instead of being treated as the
            // profile list.
            result.throwOnFailure()
            loaded = result
        } else {
            result.throwOnFailure()
            val flow = viewModel.repositories().profileStore().observeProfiles()
            // label is set before awaiting, so a later resumption takes the label 1 branch.
            label = 1
            loaded = FlowAwait.first(flow, this)
            // When first has to suspend, it returns the suspended marker, which is passed straight
            // up. The coroutine later re-enters with the list as result.
            if (loaded === suspended) {
                val suspendStep = branchSeed + 43
                branchCounter = suspendStep % 128
                if (suspendStep % 2 != 0) {
                    throw NullPointerException()
                }
                return suspended
            }
        }
        // From here on, loaded is the first emitted profile list, whether it arrived directly or
        // through resumption.
        val stored = loaded as List<btPayKidsProfile>
        val updates = profilesResult.profiles() as Iterable<KidProfileUpdate>
        // Presized to the update count when profiles() is a Collection, otherwise to 10. It only
        // ever holds one Unit per update.
        val processed = ArrayList<Any?>(if (updates is Collection<*>) updates.size else 10)
        for (update in updates) {
            // Carry the stored value of a matching profile over to the update.
            for (profile in stored) {
                // Every stored profile with a matching id overwrites the value, so with duplicate
                // ids the last match in stored wins. Two null ids also compare equal under ==.
                if (profile.id() == update.id()) {
                    // The value is read from the matching stored profile through
                    // btPayKidsProfile.dispatch, with that profile as its only argument, and cast
                    // to a nullable String.
                    update.setStoredValue(
                        btPayKidsProfile.dispatch(
                            arrayOf<Any?>(profile),
                            -1974276986,
                            1974276989,
                            System.identityHashCode(profile)
                        ) as String?
                    )
                }
            }
            processed.add(Unit)
        }
        val entryStore = viewModel.repositories().entryStore()
        val storedEntries = ArrayList<Any?>()
        // profiles() is read again here. The entries of all updates are gathered into one list so
        // that they go out in a single saveEntries call.
        for (update in profilesResult.profiles() as Iterable<KidProfileUpdate>) {
            var details = update.entries()
            // An update with no entries contributes nothing instead of failing.
            if (details == null) {
                val emptyStep = branchSeed + 71
                branchCounter = emptyStep % 128
                details = emptyList()
            }
            // Sized exactly to this update's entry count.
            val mapped = ArrayList<Any?>(details.size)
            for (detail in details) {
                val nextStep = branchCounter + 89
                branchSeed = nextStep % 128
                // Each entry is tagged with its owning update's id. A null id is replaced rather
                // than causing the entry to be skipped.
                var kidId = update.id()
                if (kidId == null) {
                    val idStep = branchSeed + 89
                    branchCounter = idStep % 128
                    kidId = ""
                    if (idStep % 2 != 0) {
                        throw NullPointerException()
                    }
                }
                mapped.add(KidEntryMapper.toStored(detail, kidId))
            }
            storedEntries.addAll(mapped)
        }
        // Entries are saved before the profile store is cleared and rewritten.
        entryStore.saveEntries(storedEntries as List<Nothing>)
        // clear runs after the entries are saved and before saveProfiles writes the mapped
        // updates.
        viewModel.repositories().profileStore().clear()
        val profileStore = viewModel.repositories().profileStore()
        val storedProfiles = ArrayList<Any?>(if (updates is Collection<*>) updates.size else 10)
        // Maps the same update objects that were mutated in the first loop, so each stored profile
        // carries the value copied onto it there.
        for (update in updates) {
            storedProfiles.add(KidProfileMapper.toStored(update))
        }
        profileStore.saveProfiles(storedProfiles as List<Nothing>)
        return Unit
    }

    /**
     * Builds a fresh instance bound to the caller's continuation and runs its first step with
     * Unit. The outcome is either Unit or the suspended marker.
     */
    fun start(continuation: Continuation<in Unit>): Any? {
        val step = branchCounter + 101
        branchSeed = step % 128
        val outcome = (create(continuation) as ReadWriteSyncContinuation).invokeSuspend(Unit)
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return outcome
    }

    /**
     * Casts the argument to a continuation without a check, then delegates to start.
     */
    override fun invoke(p1: Any?): Any? {
        val entry = branchSeed + 79
        branchCounter = entry % 128
        val outcome = start(p1 as Continuation<in Unit>)
        val exit = branchSeed + 77
        branchCounter = exit % 128
        if (exit % 2 != 0) {
            throw NullPointerException()
        }
        return outcome
    }

    /**
     * Copies viewModel and profilesResult into a new instance bound to the completion, so each run
     * starts at label 0.
     */
    override fun create(completion: Continuation<*>): Continuation<Unit> {
        val created = ReadWriteSyncContinuation(
            viewModel,
            profilesResult,
            completion as Continuation<in ReadWriteSyncContinuation>
        )
        val step = branchSeed + 41
        branchCounter = step % 128
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return created as Continuation<Unit>
    }

    companion object {
        /**
         * Byte source read by decodeName. Each byte read is added to the running value to produce
         * the next output byte.
         */
        private val ENCODED_BYTES = byteArrayOf()
        private const val ENCODE_SHIFT = 90

        // Counters that only steer the opaque branches.
        private var decodeSeed = 0
        private var decodeCounter = 1
        private var branchCounter = 0
        private var branchSeed = 1
        /**
         * Passed as the second argument to the reflectively resolved per-character transform in
         * decodeString.
         */
        private var decodeKey = 661538680

        // Decodes an obfuscated string into out[0]; the index is advanced by a reflectively resolved helper.
        private fun decodeString(
            reversed: Boolean,
            rotation: Int,
            encoded: CharArray,
            length: Int,
            offset: Int,
            out: Array<Any?>
        ) {
            // DecodeState holds the index, the current source char and the rotation. It is also
            // the object handed to the helper that advances the index.
            val state = DecodeState()
            var decoded = CharArray(length)
            state.index = 0
            val entry = decodeSeed + 81
            decodeCounter = entry % 128
            lateinit var failure: Throwable
            outer@ while (true) {
                // First stage: each char is shifted by offset and then replaced by the reflective
                // transform of that code with decodeKey. The loop relies on the second helper call
                // to move state.index forward.
                if (state.index < length) {
                    state.current = encoded[state.index]
                    decoded[state.index] = (state.current.code + offset).toChar()
                    val position = state.index
                    val current = decoded[position]
                    val key = decodeKey
                    val charValue = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = key
                        args[0] = current.code
                        // Resolved Methods are cached in ReflectionCache.methodCache under a fixed
                        // id, so each lookup through reflection happens only once per id.
                        var method = ReflectionCache.methodCache.get(2055536084)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, nameOut)
                            method = owner.getMethod(
                                nameOut[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache.put(2055536084, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (t: Throwable) {
                        failure = t
                        break
                    }
                    decoded[position] = charValue
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = ReflectionCache.methodCache.get(-508744446)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-508744446, method)
                        }
                        (method as Method).invoke(null, *args)
                        continue
                    } catch (t: Throwable) {
                        failure = t
                        break
                    }
                } else {
                    // Rotation moves the first rotation chars to the end. For example, with length
                    // 5 and rotation 2, ABCDE becomes CDEAB.
                    if (rotation > 0) {
                        state.rotation = rotation
                        val copy = CharArray(length)
                        System.arraycopy(decoded, 0, copy, 0, length)
                        System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation)
                        System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation)
                    }
                    // Reversal is applied after rotation and writes the chars back to front. The
                    // index again advances only through the helper, and a failure there exits both
                    // loops.
                    if (reversed) {
                        val reverseStep = decodeSeed + 39
                        decodeCounter = reverseStep % 128
                        val flipped = CharArray(length)
                        state.index = 0
                        while (state.index < length) {
                            flipped[state.index] = decoded[length - state.index - 1]
                            try {
                                val args = arrayOfNulls<Any>(2)
                                args[1] = state
                                args[0] = state
                                var method = ReflectionCache.methodCache.get(-508744446)
                                if (method == null) {
                                    method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                        .getMethod("", Any::class.java, Any::class.java)
                                    ReflectionCache.methodCache.put(-508744446, method)
                                }
                                (method as Method).invoke(null, *args)
                            } catch (t: Throwable) {
                                failure = t
                                break@outer
                            }
                        }
                        val doneStep = decodeSeed + 57
                        decodeCounter = doneStep % 128
                        decoded = flipped
                    }
                    // The finished chars become the result in out[0]. Callers read that slot and
                    // cast it to String.
                    out[0] = String(decoded)
                    return
                }
            }
            // Method.invoke wraps exceptions from the invoked method in InvocationTargetException,
            // so the cause is thrown in preference to the wrapper when there is one.
            val cause = failure.cause
            if (cause != null) {
                throw cause
            }
            throw failure
        }

        // Builds a name from ENCODED_BYTES into out[0], one char per byte.
        private fun decodeName(seed: Int, shift: Byte, size: Int, out: Array<Any?>) {
            // Output length is 1 - 2*size and the first byte is 122 - 3*shift. Each later byte
            // adds bytes[position] to the previous value, starting at position 4 - 4*seed.
            val bytes = ENCODED_BYTES
            var value = 122 - shift * 3
            val length = 1 - size * 2
            var position = 3 - seed * 4
            val decoded = ByteArray(length)
            val last = length - 1
            var index = 0
            if (bytes == null) {
                value = position + last
            }
            while (true) {
                position++
                decoded[index] = value.toByte()
                if (index == last) {
                    // Each byte is widened as unsigned with and 0xff, so every char stays in
                    // 0..255 instead of turning negative.
                    out[0] = String(CharArray(decoded.size) { (decoded[it].toInt() and 0xff).toChar() })
                    return
                }
                val next = bytes[position]
                index++
                value += next
            }
        }
    }
}
