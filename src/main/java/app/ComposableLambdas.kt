/*
 * Supplies composable lambdas for screens: some render nothing, and others are wrapped in shared
 * instances through LambdaInstances.create or
 * CredentialProviderBeginSignInControllerhandleResponse1.RemoteActionCompatParcelizer under
 * integer keys. The image lambda casts its five untyped arguments and draws the painter through
 * ImageComposables.image. The scoped lambda works out Compose change bits and either skips its
 * group or calls ScopedContent.render. Both bracket their work with trace events while tracing is
 * on, building the trace name at run time through private string routines. Those routines look up
 * helper methods by reflection and cache them in ReflectionCache.methods, keyed by integers.
 */
package app

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.telreno.network.error.ErrorException
import o.CredentialProviderBeginSignInControllerhandleResponse1
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

object ComposableLambdas {

    /**
     * Reads booleanContent on every access, so assigning a new lambda to that field changes what
     * content returns from then on.
     */
    val content: @Composable (Boolean) -> Unit
        get() = booleanContent

    // Composable that renders nothing; the Boolean argument is ignored.
    @JvmField
    var booleanContent: @Composable (Boolean) -> Unit = { _ -> }

    /**
     * Wraps ErrorContentLambda.instance under its integer key; the resulting Function3 takes the
     * error, the Composer and the change flags.
     */
    public val errorContent: Function3<ErrorException, Composer, Int, Unit> =
        CredentialProviderBeginSignInControllerhandleResponse1.RemoteActionCompatParcelizer(
            -2017083214,
            false,
            ErrorContentLambda.instance
        ) as Function3<ErrorException, Composer, Int, Unit>

    /**
     * Wraps ReadContentLambda.instance the same way, as a Function2 of Composer and change flags.
     */
    public val readContent: Function2<Composer, Int, Unit> =
        CredentialProviderBeginSignInControllerhandleResponse1.RemoteActionCompatParcelizer(
            -1358221494,
            false,
            ReadContentLambda.instance
        ) as Function2<Composer, Int, Unit>

    /**
     * Returns the shared wrapper stored in imageContentLambda rather than a new lambda, so every
     * caller gets the same instance.
     */
    fun imageContent(): FiveArgFunction<ContentScope, ContentItems.Secondary, PainterSource, Composer, Int, Unit> {
        return imageContentLambda
    }

    /**
     * Returns the shared wrapper stored in scopedContentLambda; callers all receive that one
     * instance.
     */
    fun scopedContent(): FourArgFunction<ContentScope, ContentItems.Primary, Composer, Int, Unit> {
        return scopedContentLambda
    }

    /**
     * A five-argument lambda object whose invoke unpacks untyped arguments and forwards them to
     * the typed content function.
     */
    private object ImageContentLambda : kotlin.jvm.internal.Lambda<Any?>(5),
        FiveArgFunction<Any?, Any?, Any?, Any?, Any?, Any?> {
        /**
         * Lookup table and width seed for decodeString2, both set by initTable before any decoding
         * runs.
         */
        private var decodedChars: CharArray? = null
        private var sourceChar: Char = '\u0000'
        private val encodedBytes: ByteArray? = byteArrayOf()
        /**
         * Base for the byte arguments passed to decodeBytes: 50 + 3 gives 53 in mapChar, and 50
         * and 0xf gives 2 in decodeString2.
         */
        private val encodedLength: Int = 50
        /**
         * Step counters, each written as (other + constant) % 128, so they stay within 0..127.
         */
        private var counterA: Int = 0
        private var counterB: Int = 1
        private var sequenceA: Int = 0
        private var sequenceB: Int = 1

        /**
         * initTable must run first so that decodedChars and sourceChar are set before content can
         * call decodeString2.
         */
        init {
            initTable()
            val step = sequenceA + 53
            sequenceB = step % 128
        }

        /**
         * The fifth argument is read as any Number and narrowed with toInt; an argument of the
         * wrong type throws ClassCastException at the cast.
         */
        override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?): Any? {
            val step = sequenceA + 81
            sequenceB = step % 128
            content(
                p1 as ContentScope,
                p2 as ContentItems.Secondary,
                p3 as PainterSource,
                p4 as Composer,
                (p5 as Number).toInt()
            )
            val unit = Unit
            if (step % 2 == 0) {
                35 / 0
            }
            val next = sequenceA + 47
            sequenceB = next % 128
            return unit
        }

        /**
         * Draws the painter with a modifier built from BaseModifier.DEFAULT and the default scale.
         * The trace key matches the key that imageContentLambda is created with. The incoming
         * changed flags go only to traceEventStart; the image call gets constant flag arguments.
         */
        fun content(
            scope: ContentScope,
            item: ContentItems.Secondary,
            painter: PainterSource,
            composer: Composer,
            changed: Int
        ) {
            val step = sequenceA + 105
            sequenceB = step % 128
            if (isTraceInProgress()) {
                val cs = charArrayOf()
                val os = arrayOfNulls<Any>(1)
                // Builds the trace section name into os[0]; it is interned before it is passed on.
                decodeString2(53.toByte(), 117, cs, os)
                traceEventStart(-1618705978, changed, -1, (os[0] as String).intern())
                val next = sequenceA + 59
                sequenceB = next % 128
            }
            ImageComposables.image(
                painter,
                null,
                ModifierFactory.create(BaseModifier.DEFAULT as BaseModifier),
                null,
                ScaleOptions.Defaults.defaultScale(),
                0.0f,
                null,
                composer,
                25016,
                104
            )
            // Ends the trace section only while tracing is active, pairing it with the start
            // above.
            if (isTraceInProgress()) {
                val next = sequenceB + 3
                sequenceA = next % 128
                traceEventEnd()
                if (next % 2 != 0) {
                    (null as Array<Any?>?)!!.size
                }
            }
        }

        // Maps one char through a reflectively resolved method, cached by key.
        private fun mapChar(c: Char): Char {
            // The char is boxed as its Int code because the reflected method takes a primitive
            // int.
            try {
                val args = arrayOf<Any?>(c.code)
                var method = ReflectionCache.methods.get(592732776)
                // On the first call the owner class and method name are resolved and the Method is
                // cached under its key; later calls skip straight to invoke.
                if (method == null) {
                    val owner = ReflectionCache.resolveClass('\ud32b', 419, 37) as Class<*>
                    val first = (encodedLength + 3).toByte()
                    val second = 0.toByte()
                    val names = arrayOfNulls<Any>(1)
                    decodeBytes(first, second.toInt(), second.toInt(), names)
                    method = owner.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(592732776, method)
                }
                return (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                // Reflection wraps failures in InvocationTargetException, so its cause is rethrown
                // to surface the original exception.
                throw e.cause ?: e
            }
        }

        /**
         * Builds size * 2 + 1 bytes. The first is i + 65, and each later byte adds the next entry
         * of encodedBytes, starting at index 4 - j * 2. With size 0, count is 1, so the loop
         * stores one byte and returns before reading encodedBytes.
         */
        private fun decodeBytes(i: Byte, j: Int, size: Int, os: Array<Any?>) {
            val bytes = encodedBytes
            var start = 3 - j * 2
            val count = size * 2 + 1
            var value = i + 65
            val result = ByteArray(count)
            var index = 0
            // With no byte table, the first value comes from the start offset and the length
            // instead of from i.
            if (bytes == null) {
                value = start + count
            }
            while (true) {
                result[index] = value.toByte()
                index += 1
                start += 1
                if (index == count) {
                    // Each byte becomes one char with a zero high byte.
                    os[0] = String(CharArray(count) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                value += bytes!![start]
            }
        }

        // Decodes the chars two at a time through a lookup table, then masks each char.
        private fun decodeString2(i: Byte, j: Int, cs: CharArray, os: Array<Any?>) {
            // Works as a grid substitution: the table is first passed through mapChar, and
            // mapChar(sourceChar) gives the grid width. The text is then processed two chars at a
            // time, and every output char is finally XORed with 0x359a.
            var count = j
            val state = PairDecodeState()
            val source = decodedChars
            val mapped: CharArray?
            if (source != null) {
                mapped = CharArray(source.size)
                var index = 0
                while (index < source.size) {
                    val step = counterA + 87
                    counterB = step % 128
                    mapped[index] = mapChar(source[index])
                    index++
                }
            } else {
                mapped = source
            }
            val width = mapChar(sourceChar)
            val result = CharArray(count)
            // With an odd length, the last char is handled alone by subtracting i, which leaves an
            // even count for the pair loop.
            if (count % 2 != 0) {
                val step = counterA + 47
                counterB = step % 128
                count--
                result[count] = (cs[count].code - i).toChar()
            }
            if (count > 1) {
                state.position = 0
                val step = counterA + 111
                counterB = step % 128
                while (state.position < count) {
                    state.first = cs[state.position]
                    state.second = cs[state.position + 1]
                    // A pair of identical chars is not looked up in the grid; each char just has i
                    // subtracted.
                    if (state.first == state.second) {
                        result[state.position] = (state.first.code - i).toChar()
                        result[state.position + 1] = (state.second.code - i).toChar()
                    } else {
                        // The rows and columns used below are read from state after the reflective
                        // call has received state among its arguments.
                        val columnCheck: Int
                        try {
                            val args = arrayOf<Any?>(
                                state, state, width.code, state, state, width.code, state,
                                state, width.code, state, state, width.code, state
                            )
                            var method = ReflectionCache.methods.get(-40273166)
                            if (method == null) {
                                val owner = ReflectionCache.resolveClass('\ue776', 1352, 16) as Class<*>
                                val first = 0.toByte()
                                val second = first
                                val names = arrayOfNulls<Any>(1)
                                decodeBytes(first, second.toInt(), second.toInt(), names)
                                method = owner.getMethod(
                                    names[0] as String,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ReflectionCache.methods.put(-40273166, method)
                            }
                            columnCheck = (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // When the reflected check matches the second column, the first index also
                        // comes from a reflected method, while the second index is row * width +
                        // column.
                        if (columnCheck == state.secondColumn) {
                            val inner = counterB + 97
                            counterA = inner % 128
                            val firstIndex: Int
                            try {
                                val args = arrayOf<Any?>(
                                    state, state, width.code, width.code, state, state,
                                    width.code, width.code, state, width.code, state
                                )
                                var method = ReflectionCache.methods.get(2034981593)
                                if (method == null) {
                                    val owner = ReflectionCache.resolveClass('\u0000', 147, 14) as Class<*>
                                    val first = (encodedLength and 0xf).toByte()
                                    val second = (first - 2).toByte()
                                    val names = arrayOfNulls<Any>(1)
                                    decodeBytes(first, second.toInt(), second.toInt(), names)
                                    method = owner.getMethod(
                                        names[0] as String,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.methods.put(2034981593, method)
                                }
                                firstIndex = (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            result[state.position] = mapped!![firstIndex]
                            result[state.position + 1] = mapped[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                            val firstIndex = state.firstRow * width.code + state.firstColumn
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            result[state.position] = mapped!![firstIndex]
                            result[state.position + 1] = mapped[secondIndex]
                            val inner = counterA + 101
                            counterB = inner % 128
                        } else {
                            val firstIndex = state.firstRow * width.code + state.secondColumn
                            val secondIndex = state.secondRow * width.code + state.firstColumn
                            result[state.position] = mapped!![firstIndex]
                            result[state.position + 1] = mapped[secondIndex]
                        }
                    }
                    state.position += 2
                }
            }
            // The XOR with 0x359a is applied to every output char, including chars from the
            // odd-length and equal-pair cases.
            var index = 0
            while (index < result.size) {
                result[index] = (result[index].code xor 0x359a).toChar()
                index++
            }
            os[0] = String(result)
        }

        /**
         * Sets the table and width seed that decodeString2 reads; the init block calls it once.
         */
        fun initTable() {
            decodedChars = charArrayOf()
            sourceChar = '\u54b2'
        }
    }

    /**
     * A four-argument lambda object that unpacks its arguments and forwards them to the typed
     * content function.
     */
    private object ScopedContentLambda : kotlin.jvm.internal.Lambda<Any?>(4),
        FourArgFunction<Any?, Any?, Any?, Any?, Any?> {
        /**
         * Long key that decodeString mixes into each value; initKey sets it during init.
         */
        private var key: Long = 0L
        private var counterA: Int = 0
        private var counterB: Int = 1
        private var readIndex: Int = 0
        private var writeIndex: Int = 0

        init {
            writeIndex = 1
            initKey()
            val step = readIndex + 17
            writeIndex = step % 128
            if (step % 2 == 0) {
                26 / 0
            }
        }

        // Reads one value for the given char through a reflectively resolved method, cached by key.
        private fun decodeValue(c: Char, writer: DecodeState): Long {
            try {
                val args = arrayOf<Any?>(c.code, writer, writer)
                var method = ReflectionCache.methods.get(1402162071)
                if (method == null) {
                    method = (ReflectionCache.resolveClass('\ue275', 3643, 40) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(1402162071, method)
                }
                return (method as Method).invoke(null, *args) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Moves the state to the next index through a reflectively resolved method.
        private fun advance(writer: DecodeState) {
            try {
                val args = arrayOf<Any?>(writer, writer)
                var method = ReflectionCache.methods.get(-1754542114)
                if (method == null) {
                    method = (ReflectionCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-1754542114, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * In the first pass, decodeValue reads a long for each char, which is combined with key by
         * division or by XOR depending on counter parity. The second pass keeps the low 16 bits of
         * each long as a char. Both loops rely on advance to move writer.index forward, since
         * neither loop increments it directly.
         */
        private fun decodeString(cs: CharArray, read: Int, os: Array<Any?>) {
            val writer = DecodeState()
            // The seed is stored in the shared state before the first decodeValue call, so every
            // value is read with it.
            writer.seed = read
            val temp = LongArray(cs.size)
            writer.index = 0
            while (writer.index < cs.size) {
                val step = counterB + 79
                counterA = step % 128
                val slot = writer.index
                val value = cs[writer.index]
                val longValue = decodeValue(value, writer)
                if (step % 2 != 0) {
                    temp[slot] = longValue / (key % -1288328482266998322L)
                } else {
                    temp[slot] = longValue xor (key xor 0xEE1EF0123C7519CEuL.toLong())
                }
                advance(writer)
            }
            val result = CharArray(temp.size)
            writer.index = 0
            while (writer.index < cs.size) {
                val step = counterB + 51
                counterA = step % 128
                result[writer.index] = temp[writer.index].toInt().toChar()
                advance(writer)
            }
            os[0] = String(result)
        }

        /**
         * Follows the Compose change-flag scheme. If the scope bits of changed are unset,
         * composer.changed(scope) decides which flag is ORed into dirty. The group is skipped only
         * when the masked bits equal 130 and the composer is skipping. For example, changed = 128
         * with an unchanged scope gives dirty = 128 or 2 = 130, and 130 and 0x28b = 130, so a
         * skipping composer jumps to the group end.
         */
        fun content(scope: ContentScope, item: ContentItems.Primary, composer: Composer, changed: Int) {
            var dirty = changed
            val step = readIndex + 25
            writeIndex = step % 128
            val needsCheck = if (step % 2 != 0) (changed and 0xe) == 0 else (changed and 0xc) == 0
            if (needsCheck) {
                val next = readIndex + 19
                writeIndex = next % 128
                val flag: Int
                if (composer.changed(scope)) {
                    val inner = readIndex + 119
                    writeIndex = inner % 128
                    flag = if (inner % 2 == 0) 3 else 4
                } else {
                    flag = 2
                }
                dirty = dirty or flag
            }
            // 0x28b keeps bits 1, 2, 8, 128 and 512, so the test requires 2 and 128 to be set and
            // the other three to be clear.
            if ((dirty and 0x28b) == 130 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    val cs = charArrayOf()
                    val os = arrayOfNulls<Any>(1)
                    decodeString(cs, 12107, os)
                    traceEventStart(-2103579777, dirty, -1, (os[0] as String).intern())
                }
                // Only the scope's bits (dirty and 0xe) are passed on, because render takes no
                // item argument.
                ScopedContent.render(scope, composer, dirty and 0xe)
                if (isTraceInProgress()) {
                    traceEventEnd()
                    val next = writeIndex + 101
                    readIndex = next % 128
                }
            }
        }

        /**
         * The fourth argument may be any boxed Number; it is narrowed to Int before content is
         * called.
         */
        override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
            val step = readIndex + 77
            writeIndex = step % 128
            content(
                p1 as ContentScope,
                p2 as ContentItems.Primary,
                p3 as Composer,
                (p4 as Number).toInt()
            )
            val unit = Unit
            if (step % 2 == 0) {
                (null as Array<Any?>?)!!.size
            }
            return unit
        }

        /**
         * Called from init, after writeIndex is set and before the first counter step.
         */
        fun initKey() {
            key = -5591468524753848885L
        }
    }

    @JvmField
    val INSTANCE: ComposableLambdas = ComposableLambdas()

    /**
     * The key matches the trace key used in ScopedContentLambda.content; first use of that object
     * runs its init block.
     */
    @JvmField
    var scopedContentLambda: FourArgFunction<ContentScope, ContentItems.Primary, Composer, Int, Unit> =
        LambdaInstances.create(-2103579777, false, ScopedContentLambda)
            as FourArgFunction<ContentScope, ContentItems.Primary, Composer, Int, Unit>

    /**
     * Created with the same key that ImageContentLambda.content passes to traceEventStart.
     */
    @JvmField
    var imageContentLambda: FiveArgFunction<ContentScope, ContentItems.Secondary, PainterSource, Composer, Int, Unit> =
        LambdaInstances.create(-1618705978, false, ImageContentLambda)
            as FiveArgFunction<ContentScope, ContentItems.Secondary, PainterSource, Composer, Int, Unit>

    /**
     * Takes no arguments and emits nothing.
     */
    val write: @Composable () -> Unit = {
    }

    /**
     * Ignores its flag and emits nothing, the same as booleanContent and emptyContent.
     */
    val read: @Composable (Boolean) -> Unit = {

    }

    // Ignores its flag and emits no content.
    val emptyContent: @Composable (Boolean) -> Unit = {}

    /**
     * Returns the stored emptyContent, so repeated calls share one lambda instance.
     */
    fun emptyContentLambda(): @Composable (Boolean) -> Unit {
        return emptyContent
    }
}
