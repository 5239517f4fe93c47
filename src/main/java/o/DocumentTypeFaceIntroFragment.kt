package o

import shared.LoopCounter

import androidx.compose.runtime.Composer
import com.telreno.network.error.ErrorException
import java.lang.reflect.Method
import ro.fenbeto.commons.model.BtPayKidsAppThemeModel

// Static accessors that forward to the state's composables and handlers, plus the
// suspend event handler.
class DocumentTypeFaceIntroFragment : BiometricTokenEncryptionResponse() {
    companion object {
        // Counters that drive the opaque branch checks below.
        private var counterA: Int = 0
        private var counterB: Int = 0
        private var guardA: Int = 0
        private var guardB: Int = 0
        private var keyChars: CharArray? = null
        private var keyLong: Long = 0L

        /**
         * os holds the state at index 0 and any Number at index 1. The Number is truncated by
         * toInt(), so 3.9 arrives as 3.
         */
        private fun invokeWriteInt(os: Array<Any?>): Any? {
            val state = os[0] as DocumentTypeFaceIntroFragment
            val intValue = (os[1] as Number).toInt()
            // Each guard update stays in 0..127 while the guards start non-negative. For example,
            // guardB = 10 gives 73, so guardA becomes 73 and the parity test sees an odd value.
            val read2 = guardB + 63
            guardA = read2 % 128
            val read1 = if (read2 % 2 != 0) 53 else 52
            val read3 = when (read1) {
                52 -> {
                    state.write(intValue)
                }
                else -> {
                    val read5: Int = state.write(intValue)
                    val intRange = 77 / 0
                    read5
                }
            }
            val read4 = guardA + 119
            guardB = read4 % 128
            val integer = if (read4 % 2 == 0) {
                56
            } else {
                37
            }
            when (integer) {
                37 -> {
                    return read3
                }
                else -> {
                    (null as Any?)!!.hashCode()
                    return read3
                }
            }
        }

        /**
         * Forwards every argument unchanged and in the same order to the state's composable.
         */
        @JvmStatic
        fun renderSection(state: DocumentTypeFaceIntroFragment, module: _ro_fenbeto_enrollment_viewmodel_SecurityPolicyViewModel_HiltModules_KeyModule, module1: _ro_fenbeto_bt_pay_kids_viewmodel_BtPayKidsTermsAndConditionsViewModel_HiltModules_BindsModule, model: BtPayKidsAppThemeModel, list: List<*>, list1: List<*>, z: Boolean, composer: Composer, i: Int, i1: Int) {
            val read2 = guardA + 101
            guardB = read2 % 128
            state.IconCompatParcelizer(module, module1, model, list, list1, z, composer, i, i1)
            val read1 = guardA + 23
            guardB = read1 % 128
            val integer = if (read1 % 2 == 0) {
                89
            } else {
                37
            }
            when (integer) {
                37 -> {
                    Unit
                }
                else -> {
                    (null as Any?)!!.hashCode()
                    Unit
                }
            }
        }

        /**
         * os layout: the state, then an Int, a List, a Function1, a Composer and a second Int, in
         * that order. A wrong type at any index throws ClassCastException before anything is
         * forwarded. Always returns null.
         */
        private fun invokeRead(os: Array<Any?>): Any? {
            val state = os[0] as DocumentTypeFaceIntroFragment
            val intValue = (os[1] as Number).toInt()
            val list = os[2] as List<*>
            val function: Function1<*, *> = os[3] as Function1<*, *>
            val composer = os[4] as Composer
            val intValue2 = (os[5] as Number).toInt()
            val read2 = guardB + 113
            guardA = read2 % 128
            state.read(intValue, list, function, composer, intValue2)
            val read1 = guardA + 35
            guardB = read1 % 128
            return null
        }

        /**
         * Passes the error together with the callback and the parcelizer to the state, along with
         * the Composer and its int argument.
         */
        @JvmStatic
        fun showError(state: DocumentTypeFaceIntroFragment, e: ErrorException, function: Function0<Unit>, parcelizer: FaceIntroPresenter.RemoteActionCompatParcelizer, composer: Composer, i: Int) {
            val read1 = guardA + 33
            guardB = read1 % 128
            state.write(e, function, parcelizer, composer, i)
            val read2 = guardA + 63
            guardB = read2 % 128
            val integer = if (read2 % 2 == 0) {
                5
            } else {
                9
            }
            when (integer) {
                9 -> {
                    Unit
                }
                else -> {
                    (null as Any?)!!.hashCode()
                    Unit
                }
            }
        }

        @JvmStatic
        fun read(state: DocumentTypeFaceIntroFragment, list: List<*>, list1: List<*>, composer: Composer, i: Int) {
            val read = guardB + 123
            guardA = read % 128
            when (if (read % 2 != 0) 1 else 0) {
                0 -> {
                    state.RemoteActionCompatParcelizer(list, list1, composer, i)
                }
                else -> {
                    state.RemoteActionCompatParcelizer(list, list1, composer, i)
                    (null as Any?)!!.hashCode()
                }
            }
            val messageArrayRemoval = guardA + 65
            guardB = messageArrayRemoval % 128
        }

        @JvmStatic
        fun read(state: DocumentTypeFaceIntroFragment, clicked: onCountrySelectionClicked, function: Function1<*, *>, i: Int, composer: Composer, i2: Int) {
            val read = guardB + 9
            guardA = read % 128
            val integer = if (read % 2 != 0) {
                1
            } else {
                0
            }
            when (integer) {
                1 -> {
                    state.RemoteActionCompatParcelizer(clicked, function, i, composer, i2)
                    (null as Any?)!!.hashCode()
                }
                else -> {
                    state.RemoteActionCompatParcelizer(clicked, function, i, composer, i2)
                }
            }
        }

        /**
         * os layout: the state, then a Composer, then a Number that is truncated to Int. Always
         * returns null.
         */
        private fun invokeWrite(os: Array<Any?>): Any? {
            val state = os[0] as DocumentTypeFaceIntroFragment
            val composer = os[1] as Composer
            val intValue = (os[2] as Number).toInt()
            val read = guardB + 99
            guardA = read % 128
            when (if (read % 2 != 0) 1 else 0) {
                0 -> {
                    state.read(composer, intValue)
                }
                else -> {
                    state.read(composer, intValue)
                    (null as Any?)!!.hashCode()
                }
            }
            return null
        }

        @JvmStatic
        fun write(state: DocumentTypeFaceIntroFragment, model: BtPayKidsAppThemeModel, module: _ro_fenbeto_bt_pay_kids_viewmodel_BtPayKidsTermsAndConditionsViewModel_HiltModules_BindsModule, composer: Composer, i: Int) {
            val read2 = guardB + 105
            guardA = read2 % 128
            state.ActivityViewModelLazyKt(model, module, composer, i)
            val read3 = guardB + 1
            guardA = read3 % 128
        }

        /**
         * Returns the state's Boolean result unchanged.
         */
        @JvmStatic
        fun write(state: DocumentTypeFaceIntroFragment, i: Int): Boolean {
            val read = guardB + 23
            guardA = read % 128
            val write1 = state.ActivityViewModelLazyKt(i)
            val read2 = guardB + 53
            guardA = read2 % 128
            return write1
        }

        // Decodes i characters of keyChars starting at i3 into os[0]; the per-character
        // transform and the loop counter step run through reflectively loaded methods.
        private fun decodeText(i: Int, c: Char, i3: Int, os: Array<Any?>) {
            val count = LoopCounter()
            val ls = LongArray(i)
            count.ActivityViewModelLazyKt = 0
            val read3 = counterA + 105
            counterB = read3 % 128
            try {
                // Nothing in this loop changes count except stepMethod, so termination depends on
                // that call advancing it. keyChars must be set, and i3 + i must not exceed its
                // length.
                while (count.ActivityViewModelLazyKt < i) {
                    val i4 = count.ActivityViewModelLazyKt
                    val c1 = keyChars!![count.ActivityViewModelLazyKt + i3]
                    // Each reflective Method is looked up once and cached under a fixed integer
                    // key, so later calls skip loadClass and getMethod.
                    var charMethod: Any? = ReflectionCache.methodCache.get(-1906896943)
                    if (charMethod == null) {
                        val c2 = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val os2 = arrayOfNulls<Any>(1)
                        decodeMethodName(b.toInt(), b1.toInt(), b1, os2)
                        charMethod = c2.getMethod(os2[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1906896943, charMethod)
                    }
                    val read1 = (charMethod as Method).invoke(null, c1.code) as Long
                    val l = count.ActivityViewModelLazyKt.toLong()
                    var transformMethod: Any? = ReflectionCache.methodCache.get(-1618389283)
                    if (transformMethod == null) {
                        transformMethod = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod("q", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1618389283, transformMethod)
                    }
                    // The transform mixes the looked-up char value with its position (l), keyLong
                    // and c, so the same character decodes differently at each index.
                    val read2 = (transformMethod as Method).invoke(null, read1, l, keyLong, c.code) as Long
                    ls[i4] = read2
                    var stepMethod: Any? = ReflectionCache.methodCache.get(-583565890)
                    if (stepMethod == null) {
                        val c2 = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val b: Byte = 0
                        val b1 = (b + 1).toByte()
                        val os2 = arrayOfNulls<Any>(1)
                        decodeMethodName(b.toInt(), b1.toInt(), (b1 - 1).toByte(), os2)
                        stepMethod = c2.getMethod(os2[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-583565890, stepMethod)
                    }
                    (stepMethod as Method).invoke(null, count, count)
                }
                val cs = CharArray(ls.size)
                count.ActivityViewModelLazyKt = 0
                // ls.size equals i here, so cs and ls line up index for index.
                while (count.ActivityViewModelLazyKt < i) {
                    val read4 = counterB + 61
                    counterA = read4 % 128
                    // toInt().toChar() keeps only the low 16 bits of each Long.
                    cs[count.ActivityViewModelLazyKt] = ls[count.ActivityViewModelLazyKt].toInt().toChar()
                    var stepMethod: Any? = ReflectionCache.methodCache.get(-583565890)
                    if (stepMethod == null) {
                        val c2 = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val b: Byte = 0
                        val b1 = (b + 1).toByte()
                        val os2 = arrayOfNulls<Any>(1)
                        decodeMethodName(b.toInt(), b1.toInt(), (b1 - 1).toByte(), os2)
                        stepMethod = c2.getMethod(os2[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-583565890, stepMethod)
                    }
                    (stepMethod as Method).invoke(null, count, count)
                }
                os[0] = String(cs)
            } catch (e: Throwable) {
                // Reflective calls wrap their failures. Rethrowing the cause when there is one
                // lets callers see the original exception, not the wrapper.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }
    }

    /**
     * e must be a FaceIntroPresenter.write, or the cast throws ClassCastException before any
     * handling runs.
     */
    override suspend fun write(e: checkForMLKitDownloadError) {
        val read = guardB + 85
        guardA = read % 128
        val isLimitExpired = read % 2 != 0
        IconCompatParcelizer(e as FaceIntroPresenter.write)
        val i = if (isLimitExpired) {
            66
        } else {
            67
        }
        when (i) {
            67 -> {
            }
            else -> {
                (null as Any?)!!.hashCode()
            }
        }
        val read2 = guardA + 85
        guardB = read2 % 128
    }

    suspend fun IconCompatParcelizer(read1: FaceIntroPresenter.write) {
        val read = guardB + 95
        guardA = read % 128
        if (read % 2 != 0) {
            val i1 = 3 / 0
        }
        val read2 = read1
        val state = this@DocumentTypeFaceIntroFragment
        val e = read1 as checkForMLKitDownloadError
        // The base handler runs first for every event. The extra step below runs only after it
        // returns.
        super.write(e)
        // Only the RemoteActionCompatParcelizer subtype triggers the extra callback. Other
        // subtypes get just the base handling.
        val simChanged = read2 is FaceIntroPresenter.write.RemoteActionCompatParcelizer
        if (simChanged) {
            val read3 = guardA + 3
            guardB = read3 % 128
            // The function is built with this state as its only captured argument and is then
            // invoked once with a fixed value.
            val it = BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(arrayOf<Any?>(state), 1598841046, -1598841035, System.identityHashCode(state)) as Function1<Any?, Any?>
            it(FaceIntroPresenter.write.read.read_2.ActivityViewModelLazyKt)
        }
    }
}
