/*
 * A coroutine body that looks for a Parcelable in a Bundle obtained from the outer DocumentStream,
 * using a key built at run time, and when none is stored hands getObjects(impl, outer) to
 * impl.read. Calls enter through invoke, which casts its arguments and calls read; read obtains a
 * fresh instance through create, dispatch and write(args), then runs invokeSuspend on it. The
 * companion counters stateCounter and stateCounterB are shared by every instance and are advanced
 * on each call by adding a constant and reducing modulo 128. A separate static write(impl, stream,
 * dao) entry runs checkEntry, which may push a navigation update into the stream.
 */
package o

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavBackStackEntry
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

@Suppress("UNCHECKED_CAST", "DEPRECATION")
internal class BundleParcelableLoader internal constructor(
    private val outer: DocumentStream,
    private val impl: SystemIdInfoDao_Impl, continuation: Continuation<*>?
) : ConfirmationStepButtonsCompanion(2, continuation as Continuation<Any?>?), kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    /**
     * Resume slot of the state machine; invokeSuspend only copies it into a local and never
     * changes it.
     */
    private var label: Int = 0
    /**
     * Function2 entry point: p1 must be a CoroutineScope and p2 a Continuation, otherwise the
     * casts throw ClassCastException before any work is done.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Counter step, for example stateCounterB 1 gives i = 110, stored as 110 % 128 = 110 in
        // stateCounter; the parity test that follows has an empty body.
        val i = stateCounterB + 109
        stateCounter = i % 128
        if (i % 2 != 0) {
        }
        val o = read(p1 as CoroutineScope, p2 as Continuation<in Unit>)
        val i1 = stateCounter + 59
        stateCounterB = i1 % 128
        if (i1 % 2 == 0) {
        }
        return o
    }
    /**
     * Runs the body on a new instance made by create rather than on this one, so the receiver's
     * own label is left as it was.
     */
    fun read(p1: CoroutineScope, p2: Continuation<in Unit>): Any? {
        try {
            val i = stateCounter + 93
            stateCounterB = i % 128
            val i1 = i % 2
            val listener: BundleParcelableLoader
            if (i1 != 0) {
                listener = (create(p1, p2) as BundleParcelableLoader)
            } else {
                val o = (create(p1, p2) as BundleParcelableLoader).invokeSuspend(Unit)
                (null as java.lang.Object).hashCode()
                return o
            }
            val unit = Unit
            return listener.invokeSuspend(unit)
        } catch (undeclared: Throwable) {
            throw undeclared
        }
    }
    /**
     * Packs this, value and completion into an array for dispatch, which hands it to write(args);
     * the copy made there shares outer and impl and uses completion as its continuation.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return dispatch(arrayOf<Any?>(this, value, completion), -1594247218, 1594247218, System.identityHashCode(this)) as Continuation<kotlin.Unit>
    }
    /**
     * Runs to completion in one pass and never suspends: it reads the Bundle, looks up the
     * Parcelable and may trigger impl.read, then returns Unit.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val i = stateCounter + 91
        stateCounterB = i % 128
        val bundle: Bundle
        val hasTypedGetter: Boolean
        // Both branches fetch the same Bundle from outer.invoke(); they differ only in the SDK
        // level required for the typed getter.
        if (i % 2 == 0) {
            ConfirmationStepButtonsExternalSyntheticLambda12.ActivityViewModelLazyKt()
            val switch = label
            bundle = outer.invoke().bQn_()
            hasTypedGetter = Build.VERSION.SDK_INT >= 43
        } else {
            ConfirmationStepButtonsExternalSyntheticLambda12.ActivityViewModelLazyKt()
            val switch = label
            bundle = outer.invoke().bQn_()
            hasTypedGetter = Build.VERSION.SDK_INT >= 33
        }
        val parcelable: Parcelable?
        if (hasTypedGetter) {
            val cArr = charArrayOf()
            val cArr2 = charArrayOf()
            val cArr3 = charArrayOf()
            val keyOut = arrayOfNulls<Any>(1)
            // decryptString writes the lookup key into keyOut[0]; intern() returns the canonical
            // String instance for the same characters.
            decryptString(cArr, 0, cArr2, '\u0000', cArr3, keyOut)
            parcelable = bundle.getParcelable((keyOut[0] as String).intern(), Parcelable::class.java)
        } else {
            val cArr = charArrayOf()
            val cArr2 = charArrayOf()
            val cArr3 = charArrayOf()
            val keyOut = arrayOfNulls<Any>(1)
            decryptString(cArr, 0, cArr2, '\u0000', cArr3, keyOut)
            parcelable = bundle.getParcelable<Parcelable>((keyOut[0] as String).intern())
        }
        // Only when nothing is stored under the key is impl.read called with getObjects(impl,
        // outer); a present Parcelable leads straight to the Unit result.
        if (parcelable == null) {
            val daoImpl = impl
            val stream = outer
            daoImpl.read(getObjects(daoImpl, stream))
        }
        val unit = Unit
        val i1 = stateCounterB + 69
        stateCounter = i1 % 128
        if (i1 % 2 != 0) {
        }
        return unit
    }

    companion object {
        /**
         * Byte table that decodeName reads from, starting at offset s1 * 4 + 4.
         */
        private val keyBytes = byteArrayOf()
        private const val keyBase = 204
        private var decodeCounterA = 0
        private var decodeCounterB = 1
        /**
         * Shared by all instances; because every update is a non-negative sum taken modulo 128,
         * the stored values stay in 0..127.
         */
        private var stateCounter = 0
        private var stateCounterB = 1
        private const val cipherLongKey = 6939451226614571436L
        private const val cipherIntKey = 1657103114
        private const val cipherCharKey = '\u630a'

        /**
         * Ends by returning write(args), so the result depends only on args and not on the three
         * integer arguments.
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, i: Int, i1: Int, i2: Int): Any? {
            val i3 = i * 55 + i1 * -107 + ((i.inv() or i1).inv() or (i2.inv() or i1).inv()) * -108 +
                    ((i.inv() or i2).inv() or (i1.inv() or i).inv() or (i2.inv() or i).inv()) * 54 +
                    ((i1.inv() or i).inv() or i2) * 54
            return write(args)
        }

        // Decodes an obfuscated string into out[0]
        @JvmStatic
        private fun decryptString(key: CharArray, shift: Int, data: CharArray, seed: Char, seedKey: CharArray, out: Array<Any?>) {
            try {
                val state = getDg10()
                val mix = CharArray(seedKey.size)
                val table = CharArray(key.size)
                System.arraycopy(seedKey, 0, mix, 0, mix.size)
                System.arraycopy(key, 0, table, 0, table.size)
                mix[0] = (mix[0].code xor seed.code).toChar()
                table[2] = (table[2].code + shift).toChar()
                val length = data.size
                val decoded = CharArray(length)
                // state.IconCompatParcelizer is the cursor into data and decoded; it is reset here
                // and advanced once at the end of each pass.
                state.IconCompatParcelizer = 0
                val i1 = decodeCounterB + 19
                decodeCounterA = i1 % 128
                if (i1 % 2 != 0) {
                }
                while (state.IconCompatParcelizer < length) {
                    val i2 = decodeCounterB + 81
                    decodeCounterA = i2 % 128
                    val i3 = i2 % 2
                    val first = try {
                        val args = arrayOf<Any?>(state)
                        // Each reflective Method is cached in
                        // getDg9.addOnMultiWindowModeChangedListener under a fixed integer key, so
                        // the class lookup and getMethod run only the first time that key is
                        // missing.
                        var method = getDg9.addOnMultiWindowModeChangedListener.get(-818761910)
                        if (method == null) {
                            val cls = getDg9.ActivityViewModelLazyKt('\uc39f', 589, 59) as Class<*>
                            val b: Byte = 1
                            val b1 = (b - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(b.toShort(), b1.toShort(), b1.toInt(), name)
                            method = cls.getMethod(name[0] as String, Any::class.java)
                            getDg9.addOnMultiWindowModeChangedListener.put(-818761910, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions from the target in
                        // InvocationTargetException; rethrowing the cause surfaces the original
                        // error, and the exception itself is rethrown when there is no cause.
                        throw e.cause ?: e
                    }
                    val second = try {
                        val args = arrayOf<Any?>(state)
                        var method = getDg9.addOnMultiWindowModeChangedListener.get(-1356573093)
                        if (method == null) {
                            method = (getDg9.ActivityViewModelLazyKt('\u0000', 109, 14) as Class<*>)
                                .getMethod("", Any::class.java)
                            getDg9.addOnMultiWindowModeChangedListener.put(-1356573093, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The mix entry is picked by cursor % 4, so cursor 5 reads mix[1], and its
                    // code is multiplied by 32718 before being passed on with table[first].
                    val weighted = mix[state.IconCompatParcelizer % 4].code * 32718
                    val keyChar = table[first]
                    try {
                        val args = arrayOf<Any?>(state, weighted, keyChar.code)
                        var method = getDg9.addOnMultiWindowModeChangedListener.get(1813657188)
                        if (method == null) {
                            method = (getDg9.ActivityViewModelLazyKt('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            getDg9.addOnMultiWindowModeChangedListener.put(1813657188, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val weighted2 = mix[second].code * 32718
                    val keyChar2 = table[first]
                    val replaced = try {
                        val args = arrayOf<Any?>(weighted2, keyChar2.code)
                        var method = getDg9.addOnMultiWindowModeChangedListener.get(-1139470247)
                        if (method == null) {
                            val cls = getDg9.ActivityViewModelLazyKt('\uf425', 1336, 16) as Class<*>
                            val b: Byte = 0
                            val b1 = b
                            val name = arrayOfNulls<Any>(1)
                            decodeName(b.toShort(), b1.toShort(), b1.toInt(), name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            getDg9.addOnMultiWindowModeChangedListener.put(-1139470247, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The char returned by the two-int call replaces table[second], and
                    // mix[second] takes state.RemoteActionCompatParcelizer, so later passes depend
                    // on the results of earlier ones.
                    table[second] = replaced
                    mix[second] = state.RemoteActionCompatParcelizer
                    // Each output char is the input char XOR the updated mix[second] XOR a mask
                    // folded from the three cipher constants; truncating the long to an int and
                    // then to a char keeps only the low 16 bits.
                    decoded[state.IconCompatParcelizer] = ((data[state.IconCompatParcelizer].code xor mix[second].code).toLong()
                            xor (cipherLongKey xor 0x7e2d2a1262c5630aL)
                            xor (cipherIntKey.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                            xor (cipherCharKey.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                    state.IconCompatParcelizer++
                }
                // The decoded text is handed back through out[0] instead of a return value.
                out[0] = String(decoded)
            } catch (undeclared: Throwable) {
                throw undeclared
            }
        }

        /**
         * Pushes an update only when impl.read() yields an entry whose ActivityViewModelLazyKt()
         * result is non-null; a missing entry or value makes this a no-op.
         */
        @JvmStatic
        private fun checkEntry(impl: SystemIdInfoDao_Impl, stream: DocumentStream, dao: SystemIdInfoDao) {
            try {
                val entry: NavBackStackEntry? = impl.read()
                if (entry != null) {
                    val i = stateCounterB + 65
                    stateCounter = i % 128
                    if (i % 2 != 0) {
                    }
                    val current = entry.ActivityViewModelLazyKt()
                    if (current != null) {
                        val i2 = stateCounter + 49
                        stateCounterB = i2 % 128
                        if (i2 % 2 == 0) {
                        }
                        val manager = DocumentStream.ActivityViewModelLazyKt(arrayOf<Any?>(stream, dao),
                                234263117, -234263117, System.currentTimeMillis().toInt()) as WorkflowFragmentnavigationManager2?
                        if ((manager as Any?) == current) {
                            return
                        }
                        // Otherwise the manager is wrapped by
                        // IssuerAndSerialNumber.write.startIntentSenderForResult and passed to the
                        // function returned by stream.access001().
                        stream.access001()
                                .invoke(IssuerAndSerialNumber.write.startIntentSenderForResult(manager))
                        val i4 = stateCounterB + 19
                        stateCounter = i4 % 128
                    }
                }
            } catch (undeclared: Throwable) {
                throw undeclared
            }
        }

        /**
         * Unpacks the array built in create: index 0 is the template instance, index 1 the ignored
         * value and index 2 the continuation for the new instance.
         */
        @JvmStatic
        private fun write(args: Array<Any?>): Any? {
            val listener = args[0] as BundleParcelableLoader
            val value = args[1]
            val continuation = args[2] as Continuation<*>?
            val copy = BundleParcelableLoader(listener.outer, listener.impl, continuation)
            val i = stateCounterB + 7
            stateCounter = i % 128
            if (i % 2 != 0) {
                (null as java.lang.Object).hashCode()
            }
            return copy
        }

        /**
         * Public entry point whose only effect beyond the counters is running checkEntry with the
         * same three arguments.
         */
        @JvmStatic
        fun write(impl: SystemIdInfoDao_Impl, stream: DocumentStream, dao: SystemIdInfoDao) {
            try {
                val i = stateCounter + 9
                stateCounterB = i % 128
                val i1 = i % 2
                checkEntry(impl, stream, dao)
                val counter = stateCounterB
                val i2 = counter + 103
                stateCounter = i2 % 128
                if (i2 % 2 != 0) {
                    (null as java.lang.Object).hashCode()
                }
            } catch (undeclared: Throwable) {
                throw undeclared
            }
        }

        // Builds a reflected method name from the key table into out[0]
        @JvmStatic
        private fun decodeName(s: Short, s1: Short, i: Int, out: Array<Any?>) {
            // With i = 0 the size is 1 and last is 0, so the loop stores one byte and returns
            // before any keyBytes entry is read.
            val size = 1 - i * 4
            var value = 121 - s * 7
            val table = keyBytes
            var pos = s1 * 4 + 4
            val bytes = ByteArray(size)
            val last = size - 1
            var index: Int
            if (table == null) {
                index = 0
                value = last + -pos
                pos++
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    // Each byte becomes one char with a zero high byte
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                // Each later byte is the running value minus the next table byte, so the output
                // depends on every byte read before it.
                val b = table[pos]
                index = next
                value += -b
                pos++
            }
        }
    }
}
