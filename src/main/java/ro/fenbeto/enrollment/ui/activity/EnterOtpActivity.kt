package ro.fenbeto.enrollment.ui.activity

import common.BaseActivity
import common.BasePresenter
import common.EnterOtpBinding
import common.EnterOtpContract
import common.LoopCounter
import common.ReflectionCache
import java.lang.reflect.Method
import kotlin.Lazy
import o.CapturePresenterstartLivenessProcessing2

class EnterOtpActivity : BaseActivity(), EnterOtpContract.View {

    @CapturePresenterstartLivenessProcessing2
    @JvmField
    var mPresenter: EnterOtpContract.Presenter? = null
    private var activityFlag = false

    companion object {
        // Routes an outlined call by a selector mixed from the three integers.
        @JvmStatic
        fun dispatch(arr: Array<Any?>, p: Int, q: Int, r: Int): Any? {
            return when ((p*-167 + q*-167 + (((p.inv() or q.inv()).inv() or (q.inv() or r).inv()))*336 + ((p or q).inv() or (p or r).inv())*-168 + ((q.inv() or (r.inv() or p).inv())*168))) {
                1 -> dispatchCaseOne(arr)
                2 -> dispatchCaseTwo(arr)
                else -> dispatchDefault(arr)
            }
        }
        private val stringTable = byteArrayOf()
        private val keySeed = 182
        private var decodeTick = 0
        private var decodeTock = 1
        private var opaqueState = 0
        private var opaqueSeed = 1
        private var encodedChars = charArrayOf()
        private var decodeBase = -1975575292
        private var primaryDecodeEnabled = true
        private var secondaryDecodeEnabled = true
        private var sourceChars = charArrayOf()
        private var seedLong = 2130307946965593577L

        // Rebuilds a string from sourceChars through reflectively resolved transforms.
        private fun decodeChars(offset: Int, key: Char, length: Int, out: Array<Any?>) {
            val counter = LoopCounter()
            val values = LongArray(length)

            // Moves the counter on through a reflectively resolved helper.
            fun advance() {
                try {
                    var stepMethod = ReflectionCache.methodCache[-583565890]
                    if (stepMethod == null) {
                        val stepClass = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeString(0, 0, 0, name)
                        stepMethod = stepClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-583565890] = stepMethod
                    }
                    (stepMethod as Method).invoke(null, counter, counter)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            counter.index = 0
            while (counter.index < length) {
                val step = decodeTock + 79
                decodeTick = step % 128
                val position = counter.index
                val source = if (step % 2 != 0) {
                    sourceChars[offset % counter.index]
                } else {
                    sourceChars[counter.index + offset]
                }
                val mixed = try {
                    var charMethod = ReflectionCache.methodCache[-1906896943]
                    if (charMethod == null) {
                        val charClass = ReflectionCache.resolveClass('\u8dcc', 1202, 60) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeString(0, 0, stringTable.size.toByte().toShort(), name)
                        charMethod = charClass.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache[-1906896943] = charMethod
                    }
                    (charMethod as Method).invoke(null, source.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val index = counter.index.toLong()
                val seed = seedLong
                val transformed = try {
                    var mixMethod = ReflectionCache.methodCache[-1618389283]
                    if (mixMethod == null) {
                        mixMethod = (ReflectionCache.resolveClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache[-1618389283] = mixMethod
                    }
                    (mixMethod as Method).invoke(null, mixed, index, seed, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = transformed
                advance()
            }

            val chars = CharArray(values.size)
            counter.index = 0
            while (counter.index < length) {
                val step = decodeTick + 91
                decodeTock = step % 128
                chars[counter.index] = values[counter.index].toInt().toChar()
                advance()
            }
            out[0] = String(chars)
        }

        @JvmStatic
        fun bindingOf(activity: EnterOtpActivity): EnterOtpBinding {
            val first = opaqueSeed + 7
            opaqueState = first % 128
            val binding = activity.viewBinding() as EnterOtpBinding
            val second = opaqueSeed + 27
            opaqueState = second % 128
            if (second % 2 != 0) {
                32 / 0
            }
            return binding
        }

        @JvmStatic
        fun resetState(activity: EnterOtpActivity) {
            val first = opaqueSeed + 97
            opaqueState = first % 128
            activity.updateState(0)
            val second = opaqueSeed + 103
            opaqueState = second % 128
            if (second % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
        }

        @JvmStatic
        fun dispatchBackPressed(activity: EnterOtpActivity) {
            val first = opaqueSeed + 23
            opaqueState = first % 128
            if (first % 2 == 0) {
                activity.handleOnBackPressed()
            } else {
                activity.handleOnBackPressed()
                (null as Array<Any>?)!!.size
            }
            val second = opaqueSeed + 31
            opaqueState = second % 128
            if (second % 2 != 0) {
                83 / 0
            }
        }
    }

    override fun presenter(): BasePresenter {
        val first = opaqueState + 91
        opaqueSeed = first % 128
        val presenter = requirePresenter() as BasePresenter
        val second = opaqueState + 19
        opaqueSeed = second % 128
        if (second % 2 == 0) {
            94 / 0
        }
        return presenter
    }

    private val viewModelsLazy: Lazy<*>
    private val writeLazy: Lazy<*>
    private val invokeLazy: Lazy<*>
    private val remoteLazy: Lazy<*>
    private val modelsLazy: Lazy<*>

}
