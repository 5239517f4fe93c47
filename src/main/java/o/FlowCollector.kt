/*
 * Wires UI callbacks for a flow screen. ToggleListener reacts to a boolean toggle by updating the
 * ready and expanded state, scrolling the flow view, and setting the toggle's checked state to
 * match. Reader looks up a bundle string under a key that decodeString builds at runtime, then
 * passes it to AnalysisUseCase.analyze along with the current end's payload and a ConsentCallback.
 * ConsentCallback asks the host to check connectivity, giving it a ConsentAction that sends the
 * consent. Each reflective lookup stores its Method in MethodCache under a fixed integer id and
 * reuses it on later calls.
 */
package o

import android.os.Bundle
import android.view.View
import java.lang.reflect.Method

/**
 * Reacts to the toggle: refreshes the ready state when it is off, scrolls the view
 * and mirrors the value on the toggle.
 */
internal class ToggleListener(
    private val state: ViewState,
    private val collector: FlowCollector
) : Function1<Boolean, Unit> {

    /**
     * Ready is recomputed only when the argument is false. It becomes true only if
     * collector.isReady holds and reader.read() returns anything but -1. Because of the if, read()
     * is never called when isReady is false.
     */
    override fun invoke(isNetworkError: Boolean) {
        if (!isNetworkError) {
            state.setReady(
                if (collector.isReady) {
                    collector.reader.read() != -1
                } else {
                    false
                }
            )
        }
        val flowView = state.flowView
        // post defers the scroll to a later turn of the UI thread. So it runs after setExpanded
        // below has been applied.
        flowView.post { scrollTo(flowView, isNetworkError) }
        state.setExpanded(isNetworkError)
        state.toggle.isChecked = isNetworkError
    }

    /**
     * true scrolls to the bottom (FOCUS_DOWN); false scrolls to the top (FOCUS_UP).
     */
    private fun scrollTo(flow: FlowView, percent: Boolean) {
        flow.fullScroll(if (percent) View.FOCUS_DOWN else View.FOCUS_UP)
    }
}

/**
 * Forwards consent decisions to the host once it has checked the internet connection.
 */
internal class ConsentCallback(
    private val collector: FlowCollector,
    private val state:   ViewState
) : Function2<String, String, Unit> {

    override fun invoke(p1: String, p2: String) {
        // The cast throws ClassCastException if the host is not a ConsentSender.
        val host = collector.requireHost() as ConsentSender
        host.checkInternetConnection(
            ConsentAction(host, collector, p1, state, p2)
        )
    }

    internal class ConsentAction(
        private val host:    ConsentSender,
        private val collector:  FlowCollector,
        private val key:   String,
        private val state: ViewState,
        private val value: String
    ) : Function0<Unit> {

        /**
         * The consent toggle is read when the action runs, not when the callback was created. So
         * the value sent reflects any change made in between.
         */
        override fun invoke() {
            host.sendConsent(
                collector.reader.fetchName(),
                key,
                state.consentToggle.isChecked,
                value
            )
        }

    }
}

/**
 * Reads a value from the bundle and hands it, with the payload of the current end,
 * to [AnalysisUseCase].
 */
internal class Reader(
    private val bundle:   Bundle,
    private val state:    ViewState,
    private val collector:   FlowCollector
) : Function0<Unit> {

    override fun invoke() {
        // A one-element array serves as the output slot for decodeString.
        val decoded = arrayOfNulls<Any>(1)
        // Both flags start true, so the bytes argument is the one used. The null ints and chars
        // would only be reached through !! in the other branches.
        decodeString(null, 127, null, byteArrayOf(), decoded)
        // getString returns null when the bundle has no entry for the key.
        val string = bundle.getString((decoded[0] as String).intern())
        val end = state.endHolder.getCurrentEnd()
        // payload is null when there is no current end.
        val payload = end?.payload()
        AnalysisUseCase.analyze(string, payload, ConsentCallback(collector, state))
    }

    companion object {
        /**
         * Source of the deltas that number adds up to build method names.
         */
        private val encodedData: ByteArray = byteArrayOf()
        private var table: CharArray? = charArrayOf()
        /**
         * Passed to a reflective method that yields the key subtracted from every decoded char.
         */
        private var seed: Int = -1975575288
        /**
         * flagB is checked first, then flagA, and the ints branch is the fallback. The flags
         * therefore pick which input array is read.
         */
        private var flagA: Boolean = true
        private var flagB: Boolean = true

        /**
         * Builds a string from the index array selected by the flags, looking each index up
         * in the mapped [table] and subtracting the mapped [seed].
         */
        private fun decodeString(ints: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
            // In the bytes and chars branches, position is advanced only by the reflective call
            // that receives the cursor. Only the ints loop increments it itself.
            val cursor = StringCursor()
            val source = table
            val mapped: CharArray?
            if (source != null) {
                // Each table char is mapped one to one through a reflectively loaded int-to-char
                // method.
                mapped = CharArray(source.size)
                var index = 0
                while (index < source.size) {
                    val c = source[index]
                    val charValue = try {
                        var method = MethodCache.methodCache.get(678113782)
                        if (method == null) {
                            val holder = MethodCache.loadClass('\u0000', 456, 37) as Class<*>
                            val zero: Byte = 0
                            val names = arrayOfNulls<Any>(1)
                            // With count 0, number produces a one-char method name.
                            number(zero.toInt(), (zero - 1).toByte().toInt(), encodedData.size.toByte().toInt(), names)
                            method = holder.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                            MethodCache.methodCache.put(678113782, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Rethrowing the cause unwraps the InvocationTargetException from
                        // Method.invoke, so the callee's own exception propagates.
                        throw e.cause ?: e
                    }
                    mapped[index] = charValue
                    index++
                }
            } else {
                // A null table leaves mapped null, and the later mapped!! would then throw.
                mapped = source
            }

            val key = try {
                var method = MethodCache.methodCache.get(1899903855)
                if (method == null) {
                    val holder = MethodCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val zero: Byte = 0
                    val minusOne = (zero - 1).toByte()
                    val names = arrayOfNulls<Any>(1)
                    number(zero.toInt(), minusOne.toInt(), (minusOne + 4).toByte().toInt(), names)
                    method = holder.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                    MethodCache.methodCache.put(1899903855, method)
                }
                (method as Method).invoke(null, seed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            if (flagB) {
                // Output is reversed: result[i] comes from bytes[length-1-i]. For example, with
                // three bytes, result[0] uses bytes[2]. The table index is the signed byte plus
                // offset, so byte 0 with offset 127 reads mapped[127].
                cursor.length = bytes!!.size
                val result = CharArray(cursor.length)
                cursor.position = 0
                while (cursor.position < cursor.length) {
                    // Subtracting key and calling toChar keeps only the low 16 bits of the
                    // difference.
                    result[cursor.position] = (mapped!![bytes[cursor.length - 1 - cursor.position] + offset].code - key).toChar()
                    try {
                        var method = MethodCache.methodCache.get(-1584789702)
                        if (method == null) {
                            val holder = MethodCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val zero: Byte = 0
                            val minusOne = (zero - 1).toByte()
                            val names = arrayOfNulls<Any>(1)
                            number(zero.toInt(), minusOne.toInt(), (minusOne + 1).toByte().toInt(), names)
                            method = holder.getMethod(names[0] as String, Any::class.java, Any::class.java)
                            MethodCache.methodCache.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }

            if (flagA) {
                cursor.length = chars!!.size
                val result = CharArray(cursor.length)
                cursor.position = 0
                while (cursor.position < cursor.length) {
                    // Unlike the bytes branch, this branch subtracts offset from the char code
                    // instead of adding it.
                    result[cursor.position] = (mapped!![chars[cursor.length - 1 - cursor.position].code - offset].code - key).toChar()
                    try {
                        var method = MethodCache.methodCache.get(-1584789702)
                        if (method == null) {
                            val holder = MethodCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val zero: Byte = 0
                            val minusOne = (zero - 1).toByte()
                            val names = arrayOfNulls<Any>(1)
                            number(zero.toInt(), minusOne.toInt(), (minusOne + 1).toByte().toInt(), names)
                            method = holder.getMethod(names[0] as String, Any::class.java, Any::class.java)
                            MethodCache.methodCache.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }

            cursor.length = ints!!.size
            val result = CharArray(cursor.length)
            cursor.position = 0
            while (cursor.position < cursor.length) {
                // The ints branch subtracts offset and moves the cursor itself.
                result[cursor.position] = (mapped!![ints[cursor.length - 1 - cursor.position] - offset].code - key).toChar()
                cursor.position++
            }
            out[0] = String(result)
        }

        /**
         * Builds count*2+1 chars. The first is base+97 truncated to a byte, and each later one
         * adds the next encodedData entry, starting at index start+5. For example, count 1 gives
         * three chars using data[start+5] and data[start+6].
         */
        private fun number(count: Int, start: Int, base: Int, out: Array<Any?>) {
            var index = start + 4
            var value = base + 97
            val data = encodedData
            val size = count * 2 + 1
            val result = ByteArray(size)
            var position = 0
            while (true) {
                index++
                result[position] = value.toByte()
                position++
                if (position == size) {
                    // Each byte becomes one char with a zero high byte.
                    out[0] = String(CharArray(size) { (result[it].toInt() and 0xFF).toChar() })
                    return
                }
                // value is a running sum, and only its low byte is stored on each pass.
                value += data[index]
            }
        }
    }
}
