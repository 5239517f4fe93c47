/*
 * An error callback, kept as a single Function1<Throwable, Unit> instance, ignores the throwable
 * it gets and runs a fixed sequence. It decodes two strings and hands them, with the shared
 * EventDispatcher, to EventDispatcher.dispatch. It then reads a static holder through reflection,
 * gets a target object from it, and calls handleOnBackProgressed and addCancellable on that
 * target. Reflected Method objects are cached in ReflectionRegistry.methodCache under integer
 * keys. Counters in the companion move modulo 128 on every call, and decode needs decryptionKey,
 * which the companion's init sets first.
 */
package capture

import java.lang.reflect.Method

internal class CaptureSDKThemeCompanion {
    internal class ErrorHandler : Function1<Throwable, Unit> {

        /**
         * The error argument is never read; the method only moves the branch counter forward by 81
         * modulo 128 and then runs start from either branch.
         */
        override fun invoke(error: Throwable) {
            val step = branchSeed + 81
            branchStep = step % 128
            if (step % 2 == 0) {
                start()
                val unreachable = 8 / 0
            } else {
                start()
            }
        }

        fun start() {
            // The step value also picks the boolean later passed to addCancellable; for example,
            // branchStep 82 gives step 103, and 103 % 128 = 103 is stored in branchSeed.
            val step = branchStep + 21
            branchSeed = step % 128

            val dispatcher = EventDispatcher.shared
            // decode writes its result into a one-element array instead of returning it, so each
            // result is cast to String and interned before use.
            val firstOut = arrayOfNulls<Any>(1)
            decode(charArrayOf(), 0, firstOut)
            val first = (firstOut[0] as String).intern()
            val secondOut = arrayOfNulls<Any>(1)
            decode(charArrayOf(), 0, secondOut)
            // The two integer constants are exact negatives of each other, and the last argument
            // is the identity hash of the same dispatcher passed in the array.
            EventDispatcher.dispatch(
                arrayOf<Any?>(
                    dispatcher,
                    first,
                    (secondOut[0] as String).intern(),
                ), 595851564, -595851564, System.identityHashCode(dispatcher)
            )

            // The holder comes from a static field (get(null) needs no instance) on the class
            // loaded with 3360 and 30, which is the same class that supplies
            // handleOnBackProgressed.
            val holder = (ReflectionRegistry.loadClass('\u0000', 3360, 30) as Class<*>)
                .getField("IconCompatParcelizer").get(null)
            try {
                // The getter lookup is repeated in the second block under the same key, so
                // whichever block runs first fills the cache and the other reuses it.
                var getter = ReflectionRegistry.methodCache.get(1846808193)
                if (getter == null) {
                    getter = (ReflectionRegistry.loadClass('\u0000', 3390, 54) as Class<*>)
                        .getMethod("ActivityViewModelLazyKt")
                    ReflectionRegistry.methodCache.put(1846808193, getter)
                }
                val target = (getter as Method).invoke(holder)
                var backMethod = ReflectionRegistry.methodCache.get(-1499529309)
                if (backMethod == null) {
                    backMethod = (ReflectionRegistry.loadClass('\u0000', 3360, 30) as Class<*>)
                        .getMethod("handleOnBackProgressed", java.lang.Boolean.TYPE)
                    ReflectionRegistry.methodCache.put(-1499529309, backMethod)
                }
                (backMethod as Method).invoke(target, false)
            } catch (e: Throwable) {
                // Reflective calls wrap thrown exceptions, so the cause is rethrown to let callers
                // see the original error; if there is no cause, the caught throwable is rethrown
                // as it is.
                throw e.cause ?: e
            }

            // The field is read again rather than reused, so the second call acts on whatever the
            // field holds at this point.
            val nextHolder = (ReflectionRegistry.loadClass('\u0000', 3360, 30) as Class<*>)
                .getField("IconCompatParcelizer").get(null)
            try {
                var getter = ReflectionRegistry.methodCache.get(1846808193)
                if (getter == null) {
                    getter = (ReflectionRegistry.loadClass('\u0000', 3390, 54) as Class<*>)
                        .getMethod("ActivityViewModelLazyKt")
                    ReflectionRegistry.methodCache.put(1846808193, getter)
                }
                val target = (getter as Method).invoke(nextHolder)
                var cancellableMethod = ReflectionRegistry.methodCache.get(-1792618318)
                if (cancellableMethod == null) {
                    cancellableMethod = (ReflectionRegistry.loadClass('\u0000', 3360, 30) as Class<*>)
                        .getMethod("addCancellable", java.lang.Boolean.TYPE)
                    ReflectionRegistry.methodCache.put(-1792618318, cancellableMethod)
                }
                // Odd parity passes true, even parity passes false
                (cancellableMethod as Method).invoke(target, step % 2 != 0)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        companion object {
            private var decryptionKey: Long = 0L
            private var decodeSeed: Int = 0
            private var decodeStep: Int = 1
            private var branchSeed: Int = 0
            private var branchStep: Int = 1

            /**
             * This is the single shared instance, created in the companion's init.
             */
            @JvmField
            val INSTANCE: ErrorHandler

            @JvmStatic
            internal fun initDecryptionKey() {
                decryptionKey = -6830249686608665086L
            }

            /**
             * initDecryptionKey runs before INSTANCE is built, so any decode call made through the
             * instance sees the key.
             */
            init {
                branchStep = 1
                initDecryptionKey()
                INSTANCE = ErrorHandler()
                val step = branchSeed + 19
                branchStep = step % 128
                if (step % 2 == 0) {
                    val absent: Any? = null
                    absent!!.hashCode()
                }
            }

            /** Decodes an obfuscated string and stores the result in out[0]. */
            @JvmStatic
            private fun decode(
                encoded: CharArray,
                seed: Int, out: Array<Any?>
            ) {
                val state = MRTDData()
                // The first four unscrambled chars act as a repeating mask, and the output starts
                // at index 4; for example, seven chars yield three output chars, and chars[5] is
                // mixed with chars[1].
                val chars = MRTDData.unscramble(
                    decryptionKey xor -0x3d9cc8e7288da91cL, encoded,
                    seed
                )
                state.index = 4

                // The loop never changes state.index itself; only the reflected advance call can
                // move it, so the loop ends only once that call pushes index to chars.size.
                while (state.index < chars.size) {
                    val step = decodeSeed + 83
                    decodeStep = step % 128
                    // outputIndex is the position within the decoded text, and it is passed to the
                    // char method as the position argument.
                    state.outputIndex = state.index - 4
                    val target = state.index
                    val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                    val position = state.outputIndex.toLong()
                    val key = decryptionKey
                    try {
                        var charMethod = ReflectionRegistry.methodCache.get(-1783642377)
                        if (charMethod == null) {
                            charMethod = (ReflectionRegistry.loadClass('\u0000', 109, 14) as Class<*>)
                                .getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                            ReflectionRegistry.methodCache.put(-1783642377, charMethod)
                        }
                        chars[target] = (charMethod as Method).invoke(null, mixed, position, key) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Advances the decoding state
                    try {
                        var advanceMethod = ReflectionRegistry.methodCache.get(-551961777)
                        if (advanceMethod == null) {
                            advanceMethod = (ReflectionRegistry.loadClass('\u0000', 109, 14) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionRegistry.methodCache.put(-551961777, advanceMethod)
                        }
                        (advanceMethod as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                val decoded =
                    String(chars, 4, chars.size - 4)
                val step = decodeStep + 3
                decodeSeed = step % 128
                out[0] = decoded
            }
        }
    }
}
