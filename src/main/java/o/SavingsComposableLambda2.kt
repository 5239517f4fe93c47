/*
 * Draws one composable body from a savings list: depending on how the text field compares with two
 * decoded strings, it shows either a detailed per-currency view with selection and action
 * callbacks, or a view that appears only when some currency has other accounts. The write method
 * does the rendering, optionally wrapped in trace events, and invoke forwards to it. Two counter
 * pairs in the companion are rewritten as steps run and are shared by every instance. The
 * companion also rebuilds strings from character and byte tables through methods that are looked
 * up by reflection and cached in a shared map under integer keys.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.businessmodel.savings.model.SavingsByCurrencyModel

/**
 * Holds the values the composable body captures; arity 3 matches the Function3 of receiver,
 * Composer and changed-flags Int.
 */
internal class SavingsComposableLambda2(
    private val text: String,
    private val savingsState: isOnlyOneDocAvailable<List<SavingsByCurrencyModel>>,
    private val module: _ro_fenbeto_enrollment_viewmodel_SecurityPolicyViewModel_HiltModules_KeyModule,
    private val onAction: (getCertReqIdValues.read.handleOnBackStarted) -> Unit,
    private val actionHandler: OnfidoActivityExternalSyntheticLambda12,
    private val onSelect: (getCertReqIdValues.RemoteActionCompatParcelizer) -> Unit,
) : kotlin.jvm.internal.Lambda<Unit>(3),
    Function3<checkAndOverwriteUnusedRecordsLocked, Composer, Int, Unit> {

    /**
     * Skips all work when the changed flags show no relevant change and the composer allows
     * skipping; otherwise it renders between optional trace calls.
     */
    fun write(locked: checkAndOverwriteUnusedRecordsLocked, composer: Composer, changed: Int) {
        // counterA takes the step mod 128, and the parity of the unreduced step picks the mask,
        // e.g. counterB 1 gives step 116, which is even, so (changed and 0x51) must equal 16 to
        // skip.
        val step = counterB + 115
        counterA = step % 128
        val canSkip = if (step % 2 != 0) {
            (changed and 0x5a) == 26
        } else {
            (changed and 0x51) == 16
        }
        // The early return happens before any group is opened, so no matching endReplaceableGroup
        // is needed on this path.
        if (canSkip && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The trace name is decoded only while tracing is active, so normal composition does not
        // pay for decoding.
        if (isTraceInProgress()) {
            val traceName = arrayOfNulls<Any>(1)
            decodeString(false, byteArrayOf(), IntArray(0), traceName)
            traceEventStart(-83491318, changed, -1, (traceName[0] as String).intern())
        }
        // text is compared by equality with two decoded strings, and the detailed branch runs only
        // when it matches neither. Interning does not change the outcome of the != test.
        val s = text
        run {
            val first = arrayOfNulls<Any>(1)
            decodeString(true, byteArrayOf(0, 0, 1), IntArray(0), first)
            if (s != (first[0] as String).intern()) {
                val second = arrayOfNulls<Any>(1)
                decodeString(false, byteArrayOf(), IntArray(0), second)
                if (s != (second[0] as String).intern()) {
                    // Opens the group for the detailed branch; the shared endReplaceableGroup
                    // after run closes it.
                    composer.startReplaceableGroup(2121123178)
                    // Builds the data for the detailed view from the current savings list, the raw
                    // text and TLVUtil.OTHERS.
                    val composableSingletons = byteToHexString.RemoteActionCompatParcelizer(
                        savingsState.write(),
                        text,
                        TLVUtil.OTHERS
                    )
                    val i2 = SavingsByCurrencyModel.`$stable`
                    // The last argument carries the stability flags of SavingsByCurrencyModel with
                    // bit 0x200 added.
                    byteToHexString.ActivityViewModelLazyKt(
                        composableSingletons,
                        actionHandler,
                        module,
                        onSelect,
                        onAction,
                        composer,
                        i2 or 0x200
                    )
                    // Leaves only the run block, so control still reaches endReplaceableGroup and
                    // the trailing call below.
                    return@run
                }
            }
            // Each path opens exactly one group, under its own key, before the shared close.
            composer.startReplaceableGroup(2121122714)
            // firstOrNull stops at the first currency whose otherAccounts list is not empty and
            // updates counterB at each test. An empty list yields null, so the group stays empty.
            if (savingsState.write().firstOrNull {
                    counterB = (counterA + 59) % 128
                    it.deposits.otherAccounts.isNotEmpty()
                } != null) {
                // The parity of the unreduced step picks the flag value, e.g. counterA 1 gives 54,
                // which is even, so 105 is passed; an odd step passes 72.
                val readStep = counterA + 53
                counterB = readStep % 128
                if (readStep % 2 == 0) {
                    byteToHexString.read(
                        savingsState.write(),
                        module,
                        onAction,
                        composer,
                        105
                    )
                } else {
                    byteToHexString.read(
                        savingsState.write(),
                        module,
                        onAction,
                        composer,
                        72
                    )
                }
            }
        }
        // Closes whichever of the two groups was opened.
        composer.endReplaceableGroup()
        // Runs for both branches, after the group and outside it.
        _ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule.read(composer, 0)
        // Ends the trace section opened at the start; the counters are updated only while tracing
        // is active.
        if (isTraceInProgress()) {
            val endStep = counterA + 79
            counterB = endStep % 128
            if (endStep % 2 == 0) {
                traceEventEnd()
                val nothing: Any? = null
                nothing!!.hashCode()
            } else {
                traceEventEnd()
            }
        }
    }

    /**
     * Updates counterA from counterB before delegating to write.
     */
    override fun invoke(p1: checkAndOverwriteUnusedRecordsLocked, p2: Composer, p3: Int) {
        counterA = (counterB + 75) % 128
        write(p1, p2, p3)
        // The counters are updated again after rendering, using the value that write left in
        // counterB.
        val step = counterB + 33
        counterA = step % 128
        if (step % 2 != 0) {
            val divisor = 0
            83 / divisor
        }
    }

    companion object {
        /**
         * Byte table read by decodeConstant, starting at an index derived from its second
         * argument.
         */
        private val constantTable: ByteArray = byteArrayOf()

        private const val CONSTANT_SEED = 209

        /**
         * Counter pair that decodeString updates as it works.
         */
        private var decodeStepA = 0

        private var decodeStepB = 1

        /**
         * Counter pair that write and invoke rewrite, mod 128, at each step.
         */
        private var counterA = 0

        private var counterB = 1

        /**
         * When it is not null, decodeString maps every character through a reflective call before
         * slicing.
         */
        private var charTable: CharArray? = charArrayOf()

        /**
         * Builds a string of s2*2+1 bytes in ISO-8859-1. The first byte is s+107, and each later
         * byte subtracts the next table byte, starting at index 4 - s1*2. When s2 is 0 the result
         * is one byte and no table byte is read.
         */
        private fun decodeConstant(
            s: Short,
            s1: Short,
            s2: Short,
            os: Array<Any?>,
        ) {
            val bArr: ByteArray? = constantTable
            var i3 = s + 107
            val start = 4 - s1 * 2
            val size = s2 * 2 + 1
            val bArr2 = ByteArray(size)
            var length = start
            var i4 = 0
            // When there is no table, the start moves by one and the first value becomes size
            // minus start.
            if (bArr == null) {
                length++
                i3 = size + -start
            }
            while (true) {
                val i5 = i4 + 1
                bArr2[i4] = i3.toByte()
                if (i5 == size) {
                    os[0] = String(bArr2, Charsets.ISO_8859_1)
                    return
                } else {
                    val b = bArr!![length]
                    i4 = i5
                    length++
                    i3 += -b
                }
            }
        }

        /**
         * Reads iArr as offset, length, subtrahend and rotation. It copies length characters from
         * the offset, optionally maps each through per-flag reflective calls, rotates, optionally
         * reverses, then subtracts, and stores the result in os[0].
         */
        private fun decodeString(b: Boolean, bArr: ByteArray?, iArr: IntArray, os: Array<Any?>) {
            val error = ErrorHandlerhandleError21()
            val i4 = iArr[0]
            val i6 = iArr[1]
            val i7 = iArr[2]
            val i8 = iArr[3]
            var cArr = charTable
            if (cArr != null) {
                val length = cArr.size
                val cArr2 = CharArray(length)
                for (i9 in 0 until length) {
                    cArr2[i9] = try {
                        // Looks up the cached method first, so the reflective lookup runs once per
                        // key and later calls reuse it.
                        var method = getDg9.addOnMultiWindowModeChangedListener.get(26989468)
                        if (method == null) {
                            val owner = getDg9.ActivityViewModelLazyKt('\u0000', 2057, 20) as Class<*>
                            val b1 = constantTable.size.toByte()
                            val b2 = (b1 - 4).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeConstant(b1.toShort(), b2.toShort(), b2.toShort(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            getDg9.addOnMultiWindowModeChangedListener.put(26989468, method)
                        }
                        (method as Method).invoke(null, cArr[i9].code) as Char
                    } catch (e: Throwable) {
                        // Unwraps the reflection wrapper, so callers see the exception from the
                        // invoked method itself.
                        throw e.cause ?: e
                    }
                }
                cArr = cArr2
            }
            var cArr3 = CharArray(i6)
            System.arraycopy(cArr, i4, cArr3, 0, i6)
            if (bArr != null) {
                val cArr4 = CharArray(i6)
                // c holds the previous output character, starting at 0, so each mapped character
                // depends on the one before it.
                var c = '\u0000'
                error.read = 0
                while (error.read < i6) {
                    // A flag byte of 1 selects one two-argument method; any other value selects
                    // the other.
                    if (bArr[error.read].toInt() == 1) {
                        val r4i = error.read
                        val current = cArr3[error.read]
                        cArr4[r4i] = try {
                            var method = getDg9.addOnMultiWindowModeChangedListener.get(1317125068)
                            if (method == null) {
                                val owner = getDg9.ActivityViewModelLazyKt('\u0000', 1962, 56) as Class<*>
                                val b1 = 0.toByte()
                                val b2 = b1
                                val name = arrayOfNulls<Any>(1)
                                decodeConstant(b1.toShort(), b2.toShort(), b2.toShort(), name)
                                method = owner.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                getDg9.addOnMultiWindowModeChangedListener.put(1317125068, method)
                            }
                            (method as Method).invoke(null, current.code, c.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        val r4i = error.read
                        val current = cArr3[error.read]
                        cArr4[r4i] = try {
                            var method = getDg9.addOnMultiWindowModeChangedListener.get(253592377)
                            if (method == null) {
                                val owner = getDg9.ActivityViewModelLazyKt('\ufcc6', 1160, 42) as Class<*>
                                val b1 = (CONSTANT_SEED and 7).toByte()
                                val b2 = (b1 - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeConstant(b1.toShort(), b2.toShort(), b2.toShort(), name)
                                method = owner.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                getDg9.addOnMultiWindowModeChangedListener.put(253592377, method)
                            }
                            (method as Method).invoke(null, current.code, c.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // error.read is not changed elsewhere in this loop, so moving forward depends
                    // on the call below, which receives error.
                    c = cArr4[error.read]
                    try {
                        var method = getDg9.addOnMultiWindowModeChangedListener.get(-1571968791)
                        if (method == null) {
                            method = (getDg9.ActivityViewModelLazyKt('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            getDg9.addOnMultiWindowModeChangedListener.put(-1571968791, method)
                        }
                        (method as Method).invoke(null, error, error)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                cArr3 = cArr4
            }
            // Moves the first i8 characters to the end, e.g. length 5 and i8 2 turn abcde into
            // cdeab.
            if (i8 > 0) {
                val cArr5 = CharArray(i6)
                System.arraycopy(cArr3, 0, cArr5, 0, i6)
                System.arraycopy(cArr5, 0, cArr3, i6 - i8, i8)
                System.arraycopy(cArr5, i8, cArr3, 0, i6 - i8)
            }
            // Reverses the characters when b is set.
            if (b) {
                decodeStepB = (decodeStepA + 117) % 128
                val cArr6 = CharArray(i6)
                error.read = 0
                while (true) {
                    if (error.read >= i6) {
                        break
                    }
                    cArr6[error.read] = cArr3[(i6 - error.read) - 1]
                    error.read++
                }
                cArr3 = cArr6
            }
            // The start index is 1 when the step is odd and 0 when it is even. Each character from
            // there on is lowered by iArr[2].
            if (i7 > 0) {
                val step = decodeStepB + 81
                decodeStepA = step % 128
                error.read = if (step % 2 != 0) 1 else 0
                while (true) {
                    if (error.read >= i6) {
                        break
                    }
                    decodeStepB = (decodeStepA + 45) % 128
                    cArr3[error.read] = (cArr3[error.read].code - iArr[2]).toChar()
                    error.read++
                }
            }
            os[0] = String(cArr3)
        }
    }
}
