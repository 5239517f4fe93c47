package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

object ContentSingletons {

    @JvmField
    var lambda: (Composer, Int) -> Unit =
        ComposableLambdaFactory.create(337784718, false, ContentLambda) as (Composer, Int) -> Unit

    val content: (Composer, Int) -> Unit
        get() {
            return lambda;
        }

    object ContentLambda : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

        private val encodedData: ByteArray = byteArrayOf()
        private val encodedLength: Int = 184;

        private var keyChar: Char = '\u0000'
        private var keyLong: Long = 0L
        private var keyInt: Int = 0

        init {
            initKeys()
        }

        internal fun initKeys() {
            keyLong = -7580143107651408979L
            keyInt = 1657103114
            keyChar = '\u630a'
        }

        // Decodes a string one char at a time; the per-char key steps are resolved reflectively and cached.
        private fun decryptString(
            encrypted: CharArray,
            keyA: Int,
            inputBuffer: CharArray,
            seedChar: Char,
            mixBuffer: CharArray,
            output: Array<Any?>
        ) {
            val session = CipherState()

            val maskBuffer = CharArray(mixBuffer.size)
            val rollingBuffer = CharArray(encrypted.size)

            System.arraycopy(mixBuffer, 0, maskBuffer, 0, maskBuffer.size);
            System.arraycopy(encrypted, 0, rollingBuffer, 0, rollingBuffer.size);

            maskBuffer[0] = (maskBuffer[0].code xor seedChar.code).toChar()
            rollingBuffer[2] = (rollingBuffer[2].code + keyA).toChar()

            val length = inputBuffer.size
            val decrypted = CharArray(length)

            session.index = 0;

            while (session.index < length) {
                try {
                    var rollMethod: Any? = ReflectionCache.methods.get(-818761910)
                    if (rollMethod == null) {
                        val owner = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeString(0, 0, 1, name)
                        rollMethod = owner.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methods.put(-818761910, rollMethod)
                    }
                    val rollIndex = (rollMethod as Method).invoke(null, session) as Int

                    var maskMethod: Any? = ReflectionCache.methods.get(-1356573093)
                    if (maskMethod == null) {
                        maskMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methods.put(-1356573093, maskMethod)
                    }
                    val maskIndex = (maskMethod as Method).invoke(null, session) as Int

                    val mixed = maskBuffer[session.index % 4].code * 32718
                    val rolled = rollingBuffer[rollIndex]

                    var stepMethod: Any? = ReflectionCache.methods.get(1813657188)
                    if (stepMethod == null) {
                        stepMethod = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.java, Int::class.java)
                        ReflectionCache.methods.put(1813657188, stepMethod)
                    }
                    (stepMethod as Method).invoke(null, session, mixed, rolled.code)

                    val scaled = maskBuffer[maskIndex].code * 32718
                    val rolledAgain = rollingBuffer[rollIndex]

                    var charMethod: Any? = ReflectionCache.methods.get(-1139470247)
                    if (charMethod == null) {
                        val owner = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeString(0, 0, 0, name)
                        charMethod = owner.getMethod(name[0] as String, Int::class.java, Int::class.java)
                        ReflectionCache.methods.put(-1139470247, charMethod)
                    }
                    val nextChar = (charMethod as Method).invoke(null, scaled, rolledAgain.code) as Char

                    rollingBuffer[maskIndex] = nextChar
                    maskBuffer[maskIndex] = session.value

                    decrypted[session.index] = (
                        (inputBuffer[session.index].code xor maskBuffer[maskIndex].code).toLong()
                            xor (keyLong xor 0x7e2d2a1262c5630aL)
                            xor (keyInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                            xor (keyChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()
                        ).toInt().toChar()
                    session.index++;
                } catch (p5: Throwable) {
                    // Unwrap reflective invocation failures.
                    throw p5.cause ?: p5
                }
            }

            output[0] = String(decrypted)
        }

        override fun invoke(composer: Composer, changed: Int) {
            if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    val cases1 = CharArray(0)

                    val chars12 = CharArray(0)

                    val charArray = CharArray(0)

                    val array = arrayOfNulls<Any>(1)

                    decryptString(
                        cases1,
                        1921272166,
                        chars12,
                        '\u678d',
                        charArray,
                        array
                    )

                    traceEventStart(337784718, changed, -1, (array[0] as String).intern())
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }

        // Builds a method name from the encoded byte table.
        private fun decodeString(
            offset: Int,
            length: Short,
            shift: Byte,
            output: Array<Any?>
        ) {

            val size = 1 - length * 2
            var state = 121 - shift * 7
            var index = 4 - offset * 3

            val buffer: ByteArray? = encodedData
            val result = ByteArray(size)
            val lastIndex = size - 1

            var outIndex = 0

            if (buffer == null) {
                state = index + -state
                index++
            }

            while (true) {
                result[outIndex] = state.toByte()

                if (outIndex == lastIndex) {
                    output[0] = String(result, Charsets.ISO_8859_1)

                    return
                }

                outIndex++
                state =
                    (state + -buffer!![index].toInt())
                index++
            }
        }
    }
}
