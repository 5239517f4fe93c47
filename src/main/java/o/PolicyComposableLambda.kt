/*
 * Renders a policy screen section in Jetpack Compose. When showDetails is on and checkedState
 * reads false, it emits extra content inside a replaceable group. It then always renders an action
 * button labelled from the continue_label resource. The button's style is chosen by a CSHAKEDigest
 * check over the checked flag and values read from the viewModel's PolicyFormState, and its action
 * is a PolicyContinueLambda built from the constructor's values. Two shared counters in the
 * companion are stepped modulo 128 on most paths, and trace section names are produced at run time
 * by decodeString, which calls reflectively looked-up methods held in a keyed cache.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.pay.R
import ro.fenbeto.businessmodel.creditinsurance.model.CreditInsurancePoliciesModel

/**
 * Holds the values captured when the lambda is built; Lambda arity 4 matches the four-argument
 * invoke, and every render reads the same viewModel, checkedState and listenerState instances.
 */
internal class PolicyComposableLambda(
    private val showDetails: Boolean,
    private val checkedState: CreatePublicKeyCredentialException<Boolean>,
    private val viewModel: CSHAKEDigest,
    private val listenerState: CreatePublicKeyCredentialException<BiometricTokenEncryptionResponse.addOnTrimMemoryListener>,
    private val keyModule: _ro_fenbeto_enrollment_viewmodel_SecurityPolicyViewModel_HiltModules_KeyModule,
    private val stringValue: String,
) : kotlin.jvm.internal.Lambda<Unit>(4), parseSydeVioWarning {

    /**
     * Entry point called with untyped arguments: scope must be a SnapshotContextElementKt,
     * composer a Composer and changed a Number, or the casts throw ClassCastException; flag is
     * only cast, so a non-null non-Boolean value also fails here, while its value is never used.
     */
    override fun invoke(scope: Any?, flag: Any?, composer: Any?, changed: Any?): Any? {
        // Steps the shared counters; both stay in 0..127 because each update takes the sum modulo
        // 128.
        val i = counter + 53
        activeRequests = i % 128
        val contentScope = scope as SnapshotContextElementKt
        flag as Boolean?
        content(contentScope, composer as Composer, (changed as Number).toInt())
        val i1 = activeRequests + 107
        counter = i1 % 128
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
        return Unit
    }

    @Suppress("UNUSED_PARAMETER")
    fun content(
        scope: SnapshotContextElementKt,
        composer: Composer,
        changed: Int,
    ) {
        // Skip check: the mask 0x281 keeps bits 0, 7 and 9 of changed, and only bit 7 set with the
        // other two clear equals 128; e.g. changed 0x80 qualifies, while 0x81 or 0x280 does not.
        // Even then the body is skipped only when the composer reports skipping.
        if ((changed and 0x281) == 128) {
            val i1 = activeRequests + 33
            counter = i1 % 128
            if (i1 % 2 != 0) {
                composer.skipping
                throw ArithmeticException("/ by zero")
            }
            if (composer.skipping) {
                val i2 = activeRequests + 39
                counter = i2 % 128
                // skipToGroupEnd lets the runtime keep this group's previous output instead of
                // running the body again.
                composer.skipToGroupEnd()
                if (i2 % 2 != 0) {
                    throw NullPointerException()
                }
                return
            }
        }
        // The section name is decoded only while a trace is running, with a length of 101 or 91
        // characters depending on the parity of the counter sum, and is interned before being
        // passed with changed to traceEventStart.
        if (isTraceInProgress()) {
            val i1 = activeRequests + 117
            counter = i1 % 128
            val out = arrayOfNulls<Any>(1)
            if (i1 % 2 != 0) {
                decodeString(101, '\u0000', 0, out)
            } else {
                decodeString(91, '\u0000', 0, out)
            }
            traceEventStart(44392059, changed, -1, (out[0] as String).intern())
        }
        // Wraps the optional detail content in a replaceable group so the slot table stays
        // consistent whether or not that content is emitted; the matching endReplaceableGroup must
        // run on every path that reaches this line.
        composer.startReplaceableGroup(553767723)
        if (showDetails) {
            val i1 = counter + 57
            activeRequests = i1 % 128
            if (i1 % 2 == 0) {
                checkedState.read() as Boolean
                throw NullPointerException()
            }
            // Extra content appears only when showDetails is true and checkedState reads false:
            // first an element built from the default modifier and a 2.0f value, then a
            // CSHAKEDigest call that receives the viewModel together with a listener obtained from
            // listenerState through a nested call.
            if (!(checkedState.read() as Boolean)) {
                accessgetPendingApplyObserverCountp.RemoteActionCompatParcelizer(
                    accessmergedWriteObserver.ActivityViewModelLazyKt(
                        ComposeModifier.DEFAULT as ComposeModifier,
                        getTransactionExecutor.ActivityViewModelLazyKt(2.0f)
                    ),
                    composer,
                    6
                )
                CSHAKEDigest.IconCompatParcelizer(
                    arrayOf<Any?>(
                        viewModel,
                        CSHAKEDigest.IconCompatParcelizer(
                            arrayOf<Any?>(listenerState),
                            455611363,
                            -455611360,
                            System.currentTimeMillis().toInt()
                        ) as BiometricTokenEncryptionResponse.addOnTrimMemoryListener,
                        composer,
                        0
                    ),
                    -685550902,
                    685550902,
                    0
                )
            }
        }
        // Closes the group opened before the showDetails check; without it the composer's group
        // start and end calls would not balance.
        composer.endReplaceableGroup()

        // Action Button
        val continueLabel: String = observeForever.ActivityViewModelLazyKt(R.string.continue_label, composer, 0)
        // Button modifier, built from the default modifier and a 20.0f value.
        val modifier: ComposeModifier = create.RemoteActionCompatParcelizer(
            ComposeModifier.DEFAULT as ComposeModifier,
            getTransactionExecutor.ActivityViewModelLazyKt(20.0f)
        )
        // Arguments for the style check are gathered in order: the viewModel, the current checked
        // value, a Boolean read through the form state's initializeViewTreeOwners(), and two
        // strings built by WorkflowFragmentonViewCreated1.write from form-state values.
        val vm = viewModel
        val booleanValue = checkedState.read() as Boolean
        val vm1 = viewModel
        // The PolicyFormState is fetched from the viewModel by the same call with the same keys
        // each time it is needed, with the viewModel's identity hash as the last argument.
        val booleanValue1 = (BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(
            arrayOf<Any?>(vm1),
            -1157186570,
            1157186579,
            System.identityHashCode(vm1)
        ) as getCheckSum as PolicyFormState).initializeViewTreeOwners().write() as Boolean
        val vm2 = viewModel
        val formState = BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(
            arrayOf<Any?>(vm2),
            -1157186570,
            1157186579,
            System.identityHashCode(vm2)
        ) as getCheckSum as PolicyFormState
        // First string for the style check, converted by WorkflowFragmentonViewCreated1.write from
        // a WorkflowFragmentonViewCreated3 read out of the form state.
        val firstValue: String = WorkflowFragmentonViewCreated1.write(
            (PolicyFormState.IconCompatParcelizer(
                arrayOf<Any?>(formState),
                1380638895,
                -1380638891,
                System.identityHashCode(formState)
            ) as isOnlyOneDocAvailable).write() as WorkflowFragmentonViewCreated3
        )
        val vm3 = viewModel
        val style: _ro_fenbeto_enrollment_viewmodel_AccountSettingsViewModel_HiltModules_KeyModule
        // A true result picks the read.read style and false picks
        // IconCompatParcelizer.ActivityViewModelLazyKt; each branch assigns style exactly once,
        // which the val needs before the button call.
        if (CSHAKEDigest.ActivityViewModelLazyKt(
                vm,
                booleanValue,
                booleanValue1,
                firstValue,
                WorkflowFragmentonViewCreated1.write(
                    (BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(
                        arrayOf<Any?>(vm3),
                        -1157186570,
                        1157186579,
                        System.identityHashCode(vm3)
                    ) as getCheckSum as PolicyFormState).ActivityViewModelLazyKt().write() as WorkflowFragmentonViewCreated3
                )
            )
        ) {
            style = _ro_fenbeto_enrollment_viewmodel_AccountSettingsViewModel_HiltModules_KeyModule.read.read
                    as _ro_fenbeto_enrollment_viewmodel_AccountSettingsViewModel_HiltModules_KeyModule
            val i1 = activeRequests + 93
            counter = i1 % 128
        } else {
            style = _ro_fenbeto_enrollment_viewmodel_AccountSettingsViewModel_HiltModules_KeyModule.IconCompatParcelizer.ActivityViewModelLazyKt
                    as _ro_fenbeto_enrollment_viewmodel_AccountSettingsViewModel_HiltModules_KeyModule
        }
        // Renders the button with the label, modifier and chosen style, plus a
        // PolicyContinueLambda capturing keyModule, viewModel, showDetails and stringValue.
        _ro_fenbeto_enrollment_viewmodel_AccountRecurrencePaymentsViewModel_HiltModules_BindsModule.read(
            continueLabel,
            modifier,
            style,
            PolicyContinueLambda(
                keyModule,
                viewModel,
                showDetails,
                stringValue
            ),
            composer,
            48,
            0
        )

        // Ends the section begun by traceEventStart when tracing is active.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {

        /**
         * Byte table read by decodeAscii; with the one-byte names requested by the callers in this
         * file, that loop returns before indexing it.
         */
        private val encodedData: ByteArray = byteArrayOf()
        private const val mask: Int = 164

        // Counters updated alongside most calls
        private var stateIndex: Int = 0
        private var stateBase: Int = 1
        /**
         * counter and activeRequests are each written as the other plus a constant, modulo 128, so
         * both stay in 0..127.
         */
        private var counter: Int = 0
        private var activeRequests: Int = 1
        /**
         * Table read by decodeString at cursor position plus its offset argument; an index past
         * its end throws ArrayIndexOutOfBoundsException.
         */
        private var chars: CharArray = charArrayOf()
        /**
         * Passed unchanged as the third argument to the mixing method for every character.
         */
        private var longValue: Long = 1_129_149_143_548_441_107

        // Decodes a string from the character table through reflectively looked-up helper methods
        private fun decodeString(
            i: Int,
            c: Char,
            i1: Int,
            out: Array<Any?>,
        ) {
            // Runs two passes over a cursor from getCom(): the first fills values with one Long
            // per position, the second narrows each Long to a Char, and the resulting String goes
            // into out[0]. The length i sets both the output size and how many table entries are
            // consumed, starting at chars[i1].
            val cursor = getCom()
            val values = LongArray(i)
            cursor.ActivityViewModelLazyKt = 0
            // Nothing in this loop body changes the cursor index except the third reflective call,
            // so the loop depends on that call to move it forward.
            while (cursor.ActivityViewModelLazyKt < i) {
                val i2 = stateBase + 19
                stateIndex = i2 % 128
                val index = cursor.ActivityViewModelLazyKt
                val c1 = chars[cursor.ActivityViewModelLazyKt + i1]
                val charValue: Long = try {
                    // Each helper Method is looked up once and stored in MethodCache under a fixed
                    // Int key; later calls reuse the cached instance, so name building and
                    // getMethod run only on a cache miss.
                    var method: Any? = MethodCache.addOnMultiWindowModeChangedListener.get(-1906896943)
                    if (method == null) {
                        val type = MethodCache.ActivityViewModelLazyKt('\u8dcc', 1202, 60) as Class<*>
                        val b: Byte = 1
                        val b1 = (b - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeAscii(b.toShort(), b1, b1.toShort(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        MethodCache.addOnMultiWindowModeChangedListener.put(-1906896943, method)
                    }
                    (method as Method).invoke(null, c1.code) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps anything the target throws in InvocationTargetException;
                    // rethrowing the cause surfaces the original exception, falling back to the
                    // wrapper when there is none.
                    throw e.cause ?: e
                }
                val l = cursor.ActivityViewModelLazyKt.toLong()
                val l1 = longValue
                // Combines the per-character value with the position, longValue and the code of c
                // in one static call; the result is stored at the current index.
                val mixed: Long = try {
                    var method: Any? = MethodCache.addOnMultiWindowModeChangedListener.get(-1618389283)
                    if (method == null) {
                        method = (MethodCache.ActivityViewModelLazyKt('\ue40a', 123, 24) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        MethodCache.addOnMultiWindowModeChangedListener.put(-1618389283, method)
                    }
                    (method as Method).invoke(null, charValue, l, l1, c.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[index] = mixed
                try {
                    var method: Any? = MethodCache.addOnMultiWindowModeChangedListener.get(-583565890)
                    if (method == null) {
                        val type = MethodCache.ActivityViewModelLazyKt('\u0000', 456, 37) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val name = arrayOfNulls<Any>(1)
                        decodeAscii(b.toShort(), b1, b1.toShort(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        MethodCache.addOnMultiWindowModeChangedListener.put(-583565890, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass reuses the same cursor, reset to 0; toInt().toChar() keeps only the
            // low 16 bits of each Long.
            val decoded = CharArray(values.size)
            cursor.ActivityViewModelLazyKt = 0
            val i2 = stateBase + 65
            stateIndex = i2 % 128
            while (cursor.ActivityViewModelLazyKt < i) {
                decoded[cursor.ActivityViewModelLazyKt] = values[cursor.ActivityViewModelLazyKt].toInt().toChar()
                try {
                    var method: Any? = MethodCache.addOnMultiWindowModeChangedListener.get(-583565890)
                    if (method == null) {
                        val type = MethodCache.ActivityViewModelLazyKt('\u0000', 456, 37) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val name = arrayOfNulls<Any>(1)
                        decodeAscii(b.toShort(), b1, b1.toShort(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        MethodCache.addOnMultiWindowModeChangedListener.put(-583565890, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Callers read the result from out[0], since the method returns nothing.
            out[0] = String(decoded)
        }

        // Builds a method name from the encoded byte table
        @Suppress("DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "SENSELESS_COMPARISON")
        private fun decodeAscii(
            s: Short,
            b: Byte,
            s1: Short,
            out: Array<Any?>,
        ) {
            // Output length is b * 4 + 1 bytes, so b = 0, as at both call sites above, gives a
            // one-byte name derived from s alone with no table read; longer outputs add each next
            // signed table byte to a running sum that wraps when narrowed to a byte.
            val i = 4 - s1 * 4
            val i1 = b * 4 + 1
            var i2 = -1
            val bs = encodedData
            var i3 = 116 - s * 4
            val bytes = ByteArray(i1)
            val i4 = i1 - 1
            var i5: Int
            if (bs == null) {
                i5 = i
                i5++
                i3 += i
            } else {
                i5 = i
            }
            while (true) {
                i2++
                bytes[i2] = i3.toByte()
                if (i2 == i4) {
                    // The deprecated String(byte[], hibyte) constructor with high byte 0 maps each
                    // byte to the char with the same low 8 bits.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val b1 = bs[i5]
                i5++
                i3 += b1
            }
        }

        /**
         * Running offsets read by decodeName, starting at offset * 3 + 4.
         */
        private var nameBytes: ByteArray? = byteArrayOf()

        private const val nameMask = 171

        /**
         * Grid of characters for the pair decoder; each entry is mapped through a reflective
         * Int-to-Char call before use.
         */
        private var alphabet: CharArray? = charArrayOf()

        /**
         * Its code goes through the same Int-to-Char call, and the code of the returned Char is
         * used as the grid width.
         */
        private const val encodedWidth = '\u54b2'

        // Decodes a pair-substituted string against the character table, then unmasks it.
        private fun decodeString(key: Byte, length: Int, data: CharArray, out: Array<Any?>) {
            // size starts at length and must not exceed data.size; an odd length peels off the
            // last character, which is only shifted down by key, so the pair loop always sees an
            // even count.
            var size = length
            val pair = CharPair()
            val table = alphabet
            val decoded: CharArray?
            if (table != null) {
                // Builds the grid by mapping each alphabet entry through the cached helper; a cell
                // is found at row * width + column, e.g. row 2, column 3 in a width-5 grid is
                // index 13.
                decoded = CharArray(table.size)
                for (index in table.indices) {
                    decoded[index] = try {
                        var method = ReflectionCache.methods[592732776]
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeName(53, zero.toInt(), zero, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[592732776] = method
                        }
                        (method as Method).invoke(null, table[index].code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            } else {
                decoded = table
            }
            val width = try {
                var method = ReflectionCache.methods[592732776]
                if (method == null) {
                    val type = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                    val zero: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeName(53, zero.toInt(), zero, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods[592732776] = method
                }
                ((method as Method).invoke(null, encodedWidth.code) as Char).code
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val result = CharArray(size)
            if (size % 2 != 0) {
                size--
                result[size] = (data[size].code - key).toChar()
            }
            if (size > 1) {
                pair.position = 0
                while (pair.position < size) {
                    pair.first = data[pair.position]
                    pair.second = data[pair.position + 1]
                    // Equal characters skip the grid and are both shifted down by key, e.g. key 3
                    // turns two code-100 characters into code 97.
                    if (pair.first == pair.second) {
                        result[pair.position] = (pair.first.code - key).toChar()
                        result[pair.position + 1] = (pair.second.code - key).toChar()
                    } else {
                        // The helper's result is compared with pair.secondColumn to choose among
                        // the three cases below.
                        val column = try {
                            var method = ReflectionCache.methods[-40273166]
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                val seed: Byte = 0
                                val shift: Byte = seed
                                val name = arrayOfNulls<Any>(1)
                                decodeName(seed, shift.toInt(), shift, name)
                                method = type.getMethod(
                                    name[0] as String, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java
                                )
                                ReflectionCache.methods[-40273166] = method
                            }
                            (method as Method).invoke(
                                null, pair, pair, width, pair, pair, width, pair, pair, width, pair, pair, width, pair
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Matching column: a second helper gives the first index, and the second
                        // comes from secondRow * width + secondColumn.
                        if (column == pair.secondColumn) {
                            val index = try {
                                var method = ReflectionCache.methods[2034981593]
                                if (method == null) {
                                    val type = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                    val seed = (nameMask and 6).toByte()
                                    val shift = (seed - 2).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(seed, shift.toInt(), shift, name)
                                    method = type.getMethod(
                                        name[0] as String, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.methods[2034981593] = method
                                }
                                (method as Method).invoke(
                                    null, pair, pair, width, width, pair, pair, width, width, pair, width, pair
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = pair.secondRow * width + pair.secondColumn
                            result[pair.position] = decoded!![index]
                            result[pair.position + 1] = decoded[secondIndex]
                        } else if (pair.firstRow == pair.secondRow) {
                            // Same row: each column moves one step left with wrap-around, e.g. in
                            // width 5, column 0 becomes (0 + 5 - 1) % 5 = 4 and column 3 becomes
                            // 2.
                            pair.firstColumn = (pair.firstColumn + width - 1) % width
                            pair.secondColumn = (pair.secondColumn + width - 1) % width
                            val firstIndex = pair.firstRow * width + pair.firstColumn
                            val secondIndex = pair.secondRow * width + pair.secondColumn
                            result[pair.position] = decoded!![firstIndex]
                            result[pair.position + 1] = decoded[secondIndex]
                        } else {
                            // Otherwise the two characters trade columns and each keeps its own
                            // row: first takes (firstRow, secondColumn), second takes (secondRow,
                            // firstColumn).
                            val firstIndex = pair.firstRow * width + pair.secondColumn
                            val secondIndex = pair.secondRow * width + pair.firstColumn
                            result[pair.position] = decoded!![firstIndex]
                            result[pair.position + 1] = decoded[secondIndex]
                        }
                    }
                    // Advances by two so each iteration consumes one pair; the loop ends when
                    // position reaches the even size.
                    pair.position += 2
                }
            }
            // Every output character, including a peeled odd one, is XORed with 0x359a as the last
            // step, e.g. code 0x0001 becomes 0x359b.
            for (index in result.indices) {
                result[index] = (result[index].code xor 0x359a).toChar()
            }
            out[0] = String(result)
        }

        // Builds a method name from running byte offsets.
        @Suppress("DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
        private fun decodeName(start: Byte, count: Int, offset: Byte, out: Array<Any?>) {
            // Output holds 1 - count * 3 bytes, so count 0, as at every call site in this file,
            // gives a single byte derived from start alone before nameBytes is read.
            val length = 1 - count * 3
            var value = start + 65
            val bytes = nameBytes
            // Table reads begin at offset * 3 + 4, and each further byte adds the next signed
            // table byte to the running value.
            val begin = offset * 3 + 4
            val result = ByteArray(length)
            val last = length - 1
            var index: Int
            var source: Int
            if (bytes == null) {
                index = 0
                source = begin
                source++
                value += begin
            } else {
                index = 0
                source = begin
            }
            while (true) {
                result[index] = value.toByte()
                if (index == last) {
                    // Uses the same String(byte[], hibyte) conversion as decodeAscii, with high
                    // byte 0.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                val step = bytes!![source]
                index++
                source++
                value += step
            }
        }
    
    }
}
