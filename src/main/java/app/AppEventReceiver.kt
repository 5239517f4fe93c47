/*
 * Handles broadcasts by matching the intent action against strings that are rebuilt at run time,
 * then doing one of three things: clearing stored data, resetting session state and relaunching
 * StartActivity; running a ContextTask and logging; or just logging. Unmatched or null actions
 * fall through to a final log line. The companion object holds the string builders decodeChars,
 * decodeIndexed and decodeName, which get their per-character helpers through reflection. Every
 * reflective Method is looked up once and kept in ReflectionCache.methodCache under a fixed int
 * key, so later calls skip the class load and lookup.
 */
package app

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import ro.fenbeto.commons.CommonApp
import java.lang.reflect.Method

/**
 * Each action branch returns early, so only one path runs per broadcast; a branch whose hash
 * matches but whose string comparison fails still reaches the trailing log call.
 */
class AppEventReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Logs every received action before any branching, including a null action, which
        // StringBuilder.append writes as "null".
        Logger.INSTANCE.write(decodeChars(false, 3, charArrayOf(), 7, 129).intern(), StringBuilder(decodeChars(false, 44, charArrayOf(), 53, 125).intern()).append(intent.action).toString())
        val action = intent.action
        if (action != null) {
            // The action's hash code picks the branch before the decoded action string is compared.
            val hashCode = action.hashCode()
            // The first hash value goes straight to the else branch, where only the
            // logging-and-return path runs; the other two values are checked inside this block.
            if (hashCode != -1454123155) {
                // stateA and stateB act as shared counters kept in 0..127 by the modulo; only the
                // parity of the sum picks which statement path runs.
                val i = stateA + 53
                stateB = i % 128
                val isSecondAction: Boolean
                if (i % 2 == 0) {
                    // Always throws a NullPointerException.
                    (null as Array<Any>?)!!.size
                    isSecondAction = hashCode == 823795052
                } else {
                    isSecondAction = hashCode == 823795052
                }
                // Hash equality alone never decides the branch: each path also compares the full
                // string, so a different action with the same hash code falls through to the final
                // log.
                if (!isSecondAction) {
                    if (hashCode == 1737074039) {
                        val i2 = stateB + 71
                        stateA = i2 % 128
                        if (action == decodeIndexed(null, null, 127, byteArrayOf()).intern()) {
                            Logger.INSTANCE.write(decodeChars(false, 3, charArrayOf(), 7, 129).intern(), decodeIndexed(null, null, 127, byteArrayOf()).intern())
                            // Clearing the store comes before the state reset and relaunch, so the
                            // new activity starts with an empty store.
                            StoreProvider.INSTANCE.getStore().clear()
                            // get(null) reads a static field, so holder is the field's value and
                            // needs no instance.
                            val holder = (ReflectionCache.loadClass('\u0000', 3360, 30) as Class<*>).getField("IconCompatParcelizer").get(null)
                            val value = try {
                                // Two lookups share the method name but use different cache keys
                                // and classes: the first is invoked on holder, the second on its
                                // result, and that result is cast to Int.
                                var method = ReflectionCache.methodCache.get(1846808193)
                                if (method == null) {
                                    method = (ReflectionCache.loadClass('\u0000', 3390, 54) as Class<*>).getMethod("ActivityViewModelLazyKt")
                                    ReflectionCache.methodCache.put(1846808193, method)
                                }
                                val target = (method as Method).invoke(holder)
                                var getter = ReflectionCache.methodCache.get(1251409715)
                                if (getter == null) {
                                    getter = (ReflectionCache.loadClass('\u0000', 3360, 30) as Class<*>).getMethod("ActivityViewModelLazyKt")
                                    ReflectionCache.methodCache.put(1251409715, getter)
                                }
                                (getter as Method).invoke(target) as Int
                            } catch (e: Throwable) {
                                // Reflection wraps exceptions thrown by the called method;
                                // rethrowing the cause gives callers the original exception,
                                // falling back to the wrapper when it has no cause.
                                throw e.cause ?: e
                            }
                            val logger = Logger.INSTANCE
                            val message = StringBuilder(decodeChars(false, 49, charArrayOf(), 52, 120).intern()).append(value).append(decodeChars(true, 8, charArrayOf(), 18, 106).intern()).toString()
                            // Logger.dispatch takes its arguments packed in an array with the
                            // receiver first, plus two int codes and the logger's identity hash.
                            Logger.dispatch(arrayOf<Any?>(logger, decodeChars(false, 3, charArrayOf(), 7, 129).intern(), message), 1005920925, -1005920924, System.identityHashCode(logger))
                            CommonApp.Companion.getInstance().resetState()
                            SessionState.INSTANCE.setActive(false)
                            val navigator = Navigator.INSTANCE
                            // The bundle carries a single boolean extra set to true.
                            val pairs = arrayOf<Pair<String, Any?>>(Pair(decodeIndexed(null, null, 127, byteArrayOf()).intern(), true))
                            val bundle: Bundle = BundleUtils.bundleOf(*pairs)
                            val launcher = ActivityLauncher.Companion.create(CommonApp.Companion.getInstance() as Context, StartActivity::class.java)
                            // The first dispatch gets the launcher and the bundle, and its result
                            // is cast back to ActivityLauncher; the second dispatch gets only that
                            // result.
                            val launcherWithExtras = ActivityLauncher.dispatch(arrayOf<Any?>(launcher, bundle), -1390584318, 1390584321, System.identityHashCode(launcher)) as ActivityLauncher
                            ActivityLauncher.dispatch(arrayOf<Any?>(launcherWithExtras), 958426071, -958426071, System.identityHashCode(launcherWithExtras))
                            val i3 = stateA + 57
                            stateB = i3 % 128
                            return
                        }
                    }
                } else if (action == decodeIndexed(null, null, 127, byteArrayOf()).intern()) {
                    // The task runs before the config check, so it runs whichever way isEnabled
                    // answers; the check only picks which log entry is written.
                    ContextTask().run(context)
                    if (ConfigProvider.Companion.getInstance().isEnabled()) {
                        val logger = Logger.INSTANCE
                        val tag = decodeIndexed(null, null, 127, byteArrayOf()).intern()
                        Logger.dispatch(arrayOf<Any?>(logger, tag, decodeIndexed(null, null, 127, byteArrayOf()).intern()), 1005920925, -1005920924, System.identityHashCode(logger))
                        return
                    }
                    val logger = Logger.INSTANCE
                    val tag = decodeIndexed(null, null, 127, byteArrayOf()).intern()
                    Logger.dispatch(arrayOf<Any?>(logger, tag, decodeIndexed(null, null, 127, byteArrayOf()).intern()), 1005920925, -1005920924, System.identityHashCode(logger))
                    return
                }
            } else if (action == decodeChars(false, 30, charArrayOf(), 31, 121).intern()) {
                // This branch only writes a log entry and touches no stored state.
                val i = stateB + 101
                stateA = i % 128
                Logger.INSTANCE.write(decodeChars(false, 3, charArrayOf(), 7, 129).intern(), decodeChars(true, 8, charArrayOf(), 9, 124).intern())
                return
            }
        }
        Logger.INSTANCE.write(decodeIndexed(null, null, 127, byteArrayOf()).intern(), StringBuilder(decodeIndexed(null, null, 127, byteArrayOf()).intern()).append(action).toString())
    }

    companion object {
        /**
         * Source of the running differences that decodeName reads; its size also feeds one of the
         * name lookups in decodeIndexed.
         */
        private val encodedData = byteArrayOf()
        private const val KEY_SIZE = 64
        /**
         * decodeStateA and decodeStateB are counters updated by the decoders; each update keeps
         * the value in 0..127.
         */
        private var decodeStateA = 0
        private var decodeStateB = 1
        private var stateA = 0
        private var stateB = 1
        /**
         * Seed passed with every character to the per-character reflective call in decodeChars.
         */
        private var charKey = 661538619
        /**
         * Table that decodeIndexed maps character by character into its lookup key; when null, the
         * key stays null.
         */
        private var keyChars: CharArray? = charArrayOf()
        /**
         * Passed through a reflective call in decodeIndexed to get the offset subtracted from each
         * output character.
         */
        private var keyOffset = -1975575367
        /**
         * Mode flags for decodeIndexed: reversePass is checked first, keyEnabled only when
         * reversePass is false.
         */
        private var keyEnabled = true
        private var reversePass = true

        // Shifts each char, maps it through a reflective lookup, then optionally rotates and reverses the result.
        private fun decodeChars(reverse: Boolean, rotation: Int, source: CharArray, length: Int, delta: Int): String {
            // state is passed to a reflective helper on each pass, and the loop body never
            // increments state.index itself, so the loop only advances through that call.
            val state = DecodeState()
            val chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = source[state.index]
                // Char plus Int gives the char whose code is raised by delta; the reflective call
                // then replaces it using the code and charKey.
                chars[state.index] = state.current + delta
                val position = state.index
                val c = chars[position]
                val seed = charKey
                val charValue = try {
                    var method = ReflectionCache.methodCache.get(2055536084)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val zero: Byte = 0
                        method = cls.getMethod(decodeName(25, zero, zero.toShort()), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(2055536084, method)
                    }
                    (method as Method).invoke(null, c.code, seed) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                chars[position] = charValue
                try {
                    var method = ReflectionCache.methodCache.get(-508744446)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-508744446, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation; for length 5 and rotation 2, "abcde" becomes "cdeab"
            // because copy[0..1] lands at the end and copy[2..4] moves to the front. rotation must
            // not exceed length, or arraycopy throws.
            if (rotation > 0) {
                val counter = decodeStateB + 73
                decodeStateA = counter % 128
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
            }
            val result: CharArray
            // When reverse is set and the counter is even, result takes chars from last to first,
            // so "cdeab" becomes "baedc".
            if (reverse) {
                result = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val counter = decodeStateB + 65
                    decodeStateA = counter % 128
                    if (counter % 2 == 0) {
                        result[state.index] = chars[length - state.index - 1]
                    } else {
                        result[state.index] = chars[length / state.index / 0]
                    }
                    try {
                        var method = ReflectionCache.methodCache.get(-508744446)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-508744446, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            } else {
                result = chars
            }
            return String(result)
        }

        // Looks up chars of the key table by reversed indices and subtracts a reflectively computed offset.
        private fun decodeIndexed(intIndices: IntArray?, charIndices: CharArray?, base: Int, byteIndices: ByteArray): String {
            // state carries length and position between this method and the reflective helper that
            // advances position in the first two modes.
            val state = IndexState()
            val source = keyChars
            val key: CharArray?
            if (source != null) {
                val size = source.size
                key = CharArray(size)
                for (index in 0 until size) {
                    val counter = decodeStateB + 117
                    decodeStateA = counter % 128
                    val c = source[index]
                    val charValue = try {
                        var method = ReflectionCache.methodCache.get(678113782)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val first = encodedData.size.toByte()
                            val second = (first - 4).toByte()
                            method = cls.getMethod(decodeName(first, second, second.toShort()), Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(678113782, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    key[index] = charValue
                }
            } else {
                key = source
            }
            // The offset is computed once per call and subtracted from every output char.
            val offset = try {
                var method = ReflectionCache.methodCache.get(1899903855)
                if (method == null) {
                    val cls = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val first: Byte = 3
                    val second = (first - 3).toByte()
                    method = cls.getMethod(decodeName(first, second, second.toShort()), Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1899903855, method)
                }
                (method as Method).invoke(null, keyOffset) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Reads byteIndices from last to first and adds base; for byteIndices [2, 5] and base
            // 1, output[0] is key[6] minus offset and output[1] is key[3] minus offset.
            if (reversePass) {
                val counter = decodeStateB + 35
                decodeStateA = counter % 128
                state.length = byteIndices.size
                val output = CharArray(state.length)
                state.position = 0
                while (state.position < state.length) {
                    val step = decodeStateB + 19
                    decodeStateA = step % 128
                    output[state.position] = (key!![byteIndices[state.length - 1 - state.position] + base].code - offset).toChar()
                    try {
                        var method = ReflectionCache.methodCache.get(-1584789702)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val first: Byte = 0
                            val second: Byte = first
                            method = cls.getMethod(decodeName(first, second, second.toShort()), Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                return String(output)
            }
            // charIndices must be non-null here, or the !! throws; each char code has base
            // subtracted, not added, before indexing the key.
            if (keyEnabled) {
                state.length = charIndices!!.size
                val output = CharArray(state.length)
                state.position = 0
                while (state.position < state.length) {
                    output[state.position] = (key!![charIndices[state.length - 1 - state.position].code - base].code - offset).toChar()
                    try {
                        var method = ReflectionCache.methodCache.get(-1584789702)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val first: Byte = 0
                            val second: Byte = first
                            method = cls.getMethod(decodeName(first, second, second.toShort()), Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                return String(output)
            }
            // Reached only when both flags are false, and intIndices must then be non-null; unlike
            // the other two loops, this one advances position itself.
            state.length = intIndices!!.size
            val output = CharArray(state.length)
            state.position = 0
            while (state.position < state.length) {
                output[state.position] = (key!![intIndices[state.length - 1 - state.position] - base].code - offset).toChar()
                state.position++
            }
            return String(output)
        }

        // Builds a method name from running differences over the encoded data.
        private fun decodeName(seed: Byte, sizeFactor: Byte, offsetFactor: Short): String {
            val data: ByteArray? = encodedData
            // sizeFactor must be 0 or negative: 0 gives a one-byte name, -1 gives five bytes, and
            // positive values make the size negative, so ByteArray throws.
            val size = 1 - sizeFactor * 4
            var cursor = 4 - offsetFactor * 2
            // The first byte is seed + 97; each later byte is the previous value minus the next
            // data byte, so data[cursor] is read once for each byte after the first.
            var value = seed + 97
            var index = -1
            val buffer = ByteArray(size)
            val last = size - 1
            if (data == null) {
                cursor++
                value = last + -value
            }
            // The loop returns right after writing the byte at index last, so with size 1 it never
            // reads data.
            while (true) {
                index++
                buffer[index] = value.toByte()
                if (index == last) {
                    // Each byte becomes one char with a zero high byte.
                    return String(CharArray(buffer.size) { (buffer[it].toInt() and 0xff).toChar() })
                }
                val delta = data!![cursor]
                cursor++
                value += -delta
            }
        }
    }
}
