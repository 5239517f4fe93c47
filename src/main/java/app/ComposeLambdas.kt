/*
 * Holds composable lambda singletons and the helpers behind their trace names. emptyContent and
 * itemContent come from ComposableLambdaFactory.lambdaInstance, content from
 * CredentialProviderBeginSignInControllerhandleResponse1.RemoteActionCompatParcelizer, and the
 * init block builds seven more that are not kept. Each lambda body runs the usual Compose skip
 * check, then brackets its work with traceEventStart and traceEventEnd when tracing is active.
 * Trace names and row texts are decoded per character by transform methods that are looked up by
 * reflection and cached under integer keys in a shared map, so each lookup is paid only on its
 * first use.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import o.CredentialProviderBeginSignInControllerhandleResponse1

public object ComposeLambdas {
    /**
     * A JvmField var, so callers may swap the instance, and the getter returns whatever is
     * assigned at the time; its key -949118706 is the one EmptyContentLambda passes to
     * traceEventStart.
     */
    @JvmField
    public var emptyContent: Function2<Composer, Int, Unit> =
        ComposableLambdaFactory.lambdaInstance(-949118706, false, EmptyContentLambda) as Function2<Composer, Int, Unit>

    /**
     * The lambda takes a ContentItem and a Boolean ahead of the Composer and changed flags.
     */
    @JvmField
    public var itemContent: ComposableFunction4<ContentItem, Boolean, Composer, Int, Unit> =
        ComposableLambdaFactory.lambdaInstance(1813232304, false, ItemContentLambda.INSTANCE) as ComposableFunction4<ContentItem, Boolean, Composer, Int, Unit>

    public fun getItemContent(): ComposableFunction4<ContentItem, Boolean, Composer, Int, Unit> {
        return itemContent
    }

    public fun getEmptyContent(): Function2<Composer, Int, Unit> {
        return emptyContent
    }

    private object EmptyContentLambda : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
        private val encodedChars: CharArray = charArrayOf()

        private val decodeKey: Long = -4778635414838005690L

        private val nameTable: ByteArray = byteArrayOf()

        /**
         * Forwards to content so the body is reachable both as a function and as a named method.
         */
        override fun invoke(composer: Composer, changed: Int) {
            this.content(composer, changed)
        }

        fun content(composer: Composer, changed: Int) {
            // 0xb masks the low changed bits. changed = 2 with composer.skipping skips the group,
            // while changed = 3 gives 3 and runs the body.
            if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
                return
            }

            // The name is decoded only while tracing, so normal compositions pay nothing for it.
            if (isTraceInProgress()) {
                traceEventStart(-949118706, changed, -1, decodeString(107, '\u0000', 0).intern())
            }

            // Nothing is emitted between the two trace calls, so this lambda adds no UI.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }

        // Decodes an encrypted string; the per-character transforms are looked up reflectively and cached.
        private fun decodeString(length: Int, key: Char, offset: Int): String {
            // Nothing in either loop increments counter.index directly. Each loop ends only
            // because the reflective call under key -583565890 moves it.
            val counter = IndexHolder()
            val values = LongArray(length)
            counter.index = 0

            while (counter.index < length) {
                // The index is captured before the calls, so the value lands at the slot it was
                // read from.
                val position = counter.index
                val encoded = encodedChars[counter.index + offset]

                val charValue: Long
                try {
                    // On a cache miss the owning class is loaded, and the method is found by name
                    // with an int parameter and stored. Later characters then reuse it.
                    var method = ReflectionCache.methods.get(-1906896943)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        method = type.getMethod(methodName(0, 0, -1), Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1906896943, method)
                    }
                    charValue = (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps failures in InvocationTargetException. Rethrowing the
                    // cause surfaces the real exception, or the throwable itself when there is no
                    // cause.
                    throw e.cause ?: e
                }

                val decodedValue: Long
                try {
                    // This second transform also receives the current index, decodeKey and the key
                    // char, so its output can depend on a character's position.
                    var method = ReflectionCache.methods.get(-1618389283)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1618389283, method)
                    }
                    decodedValue = (method as Method).invoke(null, charValue, counter.index.toLong(), decodeKey, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = decodedValue

                try {
                    var method = ReflectionCache.methods.get(-583565890)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        method = type.getMethod(methodName(0, 1, -1), Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-583565890, method)
                    }
                    (method as Method).invoke(null, counter, counter)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            val chars = CharArray(values.size)
            // The first loop left the counter at length, so it is reset for the second pass.
            counter.index = 0

            while (counter.index < length) {
                // Narrowing keeps only the low 16 bits. For example, 0x10041L becomes Int 65601
                // and then char code 0x41.
                chars[counter.index] = values[counter.index].toInt().toChar()
                try {
                    var method = ReflectionCache.methods.get(-583565890)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        method = type.getMethod(methodName(0, 1, -1), Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-583565890, method)
                    }
                    (method as Method).invoke(null, counter, counter)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            return String(chars)
        }

        // Builds a reflective method name from the name table; each byte becomes one Latin-1 character.
        private fun methodName(lengthSeed: Int, valueSeed: Int, offsetSeed: Int): String {
            // length = 1 - 2 * lengthSeed, so lengthSeed must be 0 or below. With the seeds used
            // here, length is 1, the loop returns after the first byte, and nameTable is never
            // read.
            var value = valueSeed * 4 + 112
            val length = 1 - lengthSeed * 2
            val table = nameTable
            var position = offsetSeed + 4
            val bytes = ByteArray(length)
            var count = 0

            while (true) {
                // position is incremented before any table read, so the first entry used is
                // offsetSeed + 5.
                position++
                bytes[count++] = value.toByte()
                if (count == length) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                // Each later byte is the previous value minus a table entry. toByte keeps the low
                // 8 bits, and ISO_8859_1 turns each byte into exactly one char.
                value -= table[position]
            }
        }
    }

    @JvmField
    val INSTANCE = ComposeLambdas()

    /**
     * The same pattern as the fields above, but built through
     * CredentialProviderBeginSignInControllerhandleResponse1.RemoteActionCompatParcelizer with
     * first argument 23803808.
     */
    @JvmField
    var content: Function2<Composer, Int, Unit> =
        CredentialProviderBeginSignInControllerhandleResponse1.RemoteActionCompatParcelizer(23803808, false, ContentLambda) as Function2<Composer, Int, Unit>

    /**
     * Object initializers run in source order, so this block runs after emptyContent, itemContent
     * and content are set. The generic casts are checked only against Function2 at runtime.
     */
    init {
        // The remaining composable lambdas are created once here and not kept.
        CredentialProviderBeginSignInControllerhandleResponse1.RemoteActionCompatParcelizer(2042356332, false, SecondLambda) as Function2<Composer, Int, Any>
        CredentialProviderBeginSignInControllerhandleResponse1.RemoteActionCompatParcelizer(-2146680061, false, ThirdLambda) as Function2<Composer, Int, Any>
        // 1876106187 is also the trace key inside LabelValueRowLambda.render.
        CredentialProviderBeginSignInControllerhandleResponse1.RemoteActionCompatParcelizer(1876106187, false, LabelValueRowLambda) as Function2<Composer, Int, Any>
        CredentialProviderBeginSignInControllerhandleResponse1.RemoteActionCompatParcelizer(-34936371, false, FifthLambda) as Function2<Composer, Int, Any>
        CredentialProviderBeginSignInControllerhandleResponse1.RemoteActionCompatParcelizer(1730890629, false, SixthLambda) as Function2<Composer, Int, Any>
        CredentialProviderBeginSignInControllerhandleResponse1.RemoteActionCompatParcelizer(1939588932, false, SeventhLambda) as Function2<Composer, Int, Any>
        CredentialProviderBeginSignInControllerhandleResponse1.RemoteActionCompatParcelizer(-1382957814, false, EighthLambda) as Function2<Composer, Int, Any>
    }

    fun getContent(): Function2<Composer, Int, Unit> {
        return ComposeLambdas.content
    }

    private object LabelValueRowLambda : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

        private val NAME_DATA = byteArrayOf()
        /**
         * Passed as the second argument to every per-character transform in decodeString.
         */
        private val charKey = 661538684

        override fun invoke(p1: Composer, p2: Int) {
            render(p1, p2)
        }

        fun render(composer: Composer, changed: Int) {
            if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(1876106187, changed, -1, decodeString(false, 39, charArrayOf(), 89, 183).intern())
                }
                // Both texts are decoded and interned on every composition that is not skipped,
                // then passed to LabelValueRow.
                val BuildConfig = decodeString(true, 4, charArrayOf(), 5, 192).intern()
                val hiltViewModel = decodeString(true, 7, charArrayOf(), 8, 195).intern()
                LabelValueRowKt.LabelValueRow(BuildConfig, hiltViewModel, null, null, null, composer, 54, 28)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }

        // Decodes an obfuscated string: shifts each char, passes it through a reflectively
        // resolved transform, then optionally rotates and reverses the result.
        private fun decodeString(reverse: Boolean, rotation: Int, source: CharArray, length: Int, offset: Int): String {
            // Each character is shifted by offset, mapped through the reflective transform with
            // charKey, then rotated and optionally reversed.
            val cursor = CharCursor()
            val chars = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                cursor.current = source[cursor.index]
                // Char plus Int adds offset to the character code.
                chars[cursor.index] = cursor.current + offset
                val position = cursor.index
                val plain = chars[position]
                try {
                    var method = Resolver.methods.get(2055536084)
                    if (method == null) {
                        val owner = Resolver.loadClass('\u0000', 2057, 20) as Class<*>
                        val zero: Byte = 0
                        method = owner.getMethod(
                            decodeMethodName(zero.toInt(), zero, zero),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        Resolver.methods.put(2055536084, method)
                    }
                    chars[position] = (method as Method).invoke(null, plain.code, charKey) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // advance is the only thing that moves cursor.index, so the loop relies on it to
                // terminate.
                advance(cursor)
            }
            // This is a left rotation. "abcde" with rotation 2 becomes "cdeab", because the first
            // two chars are copied to the end and the rest to the front. rotation must not exceed
            // length, or arraycopy throws.
            if (rotation > 0) {
                cursor.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - cursor.shift, cursor.shift)
                System.arraycopy(copy, cursor.shift, chars, 0, length - cursor.shift)
            }
            val result: CharArray
            // Reversal runs after rotation, so "cdeab" becomes "baedc".
            if (reverse) {
                result = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    result[cursor.index] = chars[length - cursor.index - 1]
                    advance(cursor)
                }
            } else {
                result = chars
            }
            return String(result)
        }

        // Moves the cursor on through a reflectively resolved method.
        private fun advance(cursor: CharCursor) {
            try {
                var method = Resolver.methods.get(-508744446)
                if (method == null) {
                    method = (Resolver.loadClass('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    Resolver.methods.put(-508744446, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * With all-zero arguments, size is 1 and value is 122, so the first byte is returned at
         * once without reading NAME_DATA.
         */
        private fun decodeMethodName(seed: Int, length: Byte, start: Byte): String {
            var index = 4 - start * 4
            var value = seed * 3 + 122
            val data = NAME_DATA
            val size = length * 3 + 1
            val out = ByteArray(size)
            var count = 0
            while (true) {
                val next = count + 1
                out[count] = value.toByte()
                if (next == size) {
                    return String(out, Charsets.ISO_8859_1)
                }
                // Longer names subtract successive NAME_DATA entries, starting at 4 - start * 4.
                val step = data[index]
                count = next
                value += -step
                index++
            }
        }
    }
}
