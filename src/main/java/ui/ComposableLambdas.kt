package ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.pay.R

object ComposableLambdas {
    val profileImageItems: Function3<ImageItemScope, Composer, Int, Unit>
        get() = profileImageItemsLambda

    val imageItems: Function3<ImageItemScope, Composer, Int, Unit>
        get() = imageItemsLambda

    val secondSlotContent: Function3<SlotScope, Composer, Int, Unit>
        get() = secondSlotContentLambda

    val firstSlotContent: Function3<SlotScope, Composer, Int, Unit>
        get() = firstSlotContentLambda

    val content: Function2<Composer, Int, Unit>
        get() = contentLambda

    private val contentLambda = ComposableLambdaFactory.create(
        10656549,
        false,
        ContentLambda.instance
    ) as Function2<Composer, Int, Unit>

    private val firstSlotContentLambda = ComposableLambdaFactory.create(
        992215442,
        false,
        FirstSlotContentLambda.instance
    ) as Function3<SlotScope, Composer, Int, Unit>

    private val secondSlotContentLambda = ComposableLambdaFactory.create(
        -150332169,
        false,
        SecondSlotContentLambda.instance
    ) as Function3<SlotScope, Composer, Int, Unit>

    private val imageItemsLambda = ComposableLambdaFactory.create(
        -1378787849,
        false,
        ImageItemsContentLambda.instance
    ) as Function3<ImageItemScope, Composer, Int, Unit>

    private val profileImageItemsLambda = ComposableLambdaFactory.create(
        1682185879,
        false,
        ProfileImageItemsLambda.instance
    ) as Function3<ImageItemScope, Composer, Int, Unit>

    private class ProfileImageItemsLambda : Lambda<Unit>(3), Function3<ImageItemScope, Composer, Int, Unit> {
        override fun invoke(
            scope: ImageItemScope,
            composer: Composer,
            changed: Int,
        ) {
            val step = stepCounter + 111
            invokeCounter = step % 128
            if (step % 2 == 0) {
                content(scope, composer, changed)
            } else {
                content(scope, composer, changed)
                57 / 0
            }
            val next = invokeCounter + 43
            stepCounter = next % 128
        }

        fun content(
            scope: ImageItemScope,
            composer: Composer,
            changed: Int,
        ) {
            var dirty = changed
            if ((dirty and 0xe) == 0) {
                val step = invokeCounter + 29
                stepCounter = step % 128
                val isChanged = if (step % 2 == 0) {
                    val result = composer.changed(scope)
                    (null as Any?)!!.hashCode()
                    result
                } else {
                    composer.changed(scope)
                }
                val flag = if (isChanged) {
                    val next = stepCounter + 21
                    invokeCounter = next % 128
                    4
                } else {
                    2
                }
                dirty = dirty or flag
            }
            if ((dirty and 0x5b) == 18) {
                val step = invokeCounter + 81
                stepCounter = step % 128
                val skipping = if (step % 2 != 0) {
                    composer.skipping
                } else {
                    val result = composer.skipping
                    (null as Array<Any>?)!!.size
                    result
                }
                if (skipping) {
                    composer.skipToGroupEnd()
                    return
                }
            }
            if (isTraceInProgress()) {
                val label = arrayOfNulls<Any>(1)
                decode(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf(), label)
                traceEventStart(1682185879, dirty, -1, (label[0] as String).intern())
            }

            scope.add(ImageItemTypes.Primary(DrawablePainters.load(R.drawable.ic_profile, composer, 0)))
            scope.add(ImageItemTypes.Secondary(DrawablePainters.load(R.drawable.ic_profile, composer, 0)))
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }

        companion object {
            private var decodeKey = 0L
            private var decodeKeyInt = 0
            private var decodeKeyChar = '\u0000'
            private val nameBytes = byteArrayOf()
            private val nameBase = 171
            private var loopCounter = 0
            private var loopState = 1
            private var invokeCounter = 0
            private var stepCounter = 1

            @JvmField
            val instance: ProfileImageItemsLambda

            init {
                initDecodeKeys()
                instance = ProfileImageItemsLambda()
                val next = invokeCounter + 1
                stepCounter = next % 128
                if (next % 2 == 0) {
                    (null as Array<Any>?)!!.size
                }
            }

            private fun initDecodeKeys() {
                decodeKey = 7470293277088567688L
                decodeKeyInt = 1657103114
                decodeKeyChar = '\u630a'
            }

            // Builds a string from the masked input characters, mixing key and mask through reflective helpers.
            private fun decode(
                key: CharArray,
                offset: Int,
                input: CharArray,
                seed: Char,
                mask: CharArray,
                out: Array<Any?>,
            ) {
                val state = DecodeState()
                val maskCopy = CharArray(mask.size)
                val keyCopy = CharArray(key.size)
                System.arraycopy(mask, 0, maskCopy, 0, maskCopy.size)
                System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
                maskCopy[0] = (maskCopy[0].code xor seed.code).toChar()
                keyCopy[2] = keyCopy[2] + offset
                val length = input.size
                val result = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val step = loopState + 73
                    loopCounter = step % 128

                    val first = try {
                        var method = ReflectionCache.methods.get(-818761910)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 1, name)
                            method = type.getMethod(name[0] as String, Any::class.java)
                            ReflectionCache.methods.put(-818761910, method)
                        }
                        (method as Method).invoke(null, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val second = try {
                        var method = ReflectionCache.methods.get(-1356573093)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                                .getMethod("", Any::class.java)
                            ReflectionCache.methods.put(-1356573093, method)
                        }
                        (method as Method).invoke(null, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }

                    val product = maskCopy[state.index % 4].code * 32718
                    val keyChar = keyCopy[first]
                    try {
                        var method = ReflectionCache.methods.get(1813657188)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1813657188, method)
                        }
                        (method as Method).invoke(null, state, product, keyChar.code)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }

                    val secondProduct = maskCopy[second].code * 32718
                    val secondKeyChar = keyCopy[first]
                    val mixed = try {
                        var method = ReflectionCache.methods.get(-1139470247)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-1139470247, method)
                        }
                        (method as Method).invoke(null, secondProduct, secondKeyChar.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }

                    keyCopy[second] = mixed
                    maskCopy[second] = state.value
                    result[state.index] = (input[state.index].code.toLong() xor
                        maskCopy[second].code.toLong() xor
                        (decodeKey xor 0x7e2d2a1262c5630aL) xor
                        (decodeKeyInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
                        (decodeKeyChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                    state.index++
                    val next = loopCounter + 43
                    loopState = next % 128
                }
                out[0] = String(result)
            }

            // Builds a method name from the seed bytes.
            private fun decodeName(first: Short, second: Short, third: Short, out: Array<Any?>) {
                var value = 121 - third * 7
                val length = 1 - first * 4
                var index = 3 - second * 3
                val source = nameBytes
                val bytes = ByteArray(length)
                var position = 0
                if (source == null) {
                    value += -index
                }
                while (true) {
                    val next = position + 1
                    bytes[position] = value.toByte()
                    if (next == length) {
                        out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                        return
                    }
                    index++
                    val b = source[index]
                    position = next
                    value += -b
                }
            }
        }
    }
}
