/*
 * Renders two Compose parts of a payment confirmation screen: a details card listing beneficiary,
 * amount, fee and up to two optional detail rows, and a total-amount row whose label and value
 * colours follow a highlighted flag. Each composable opens a restart group, may emit a trace
 * event, builds a layout node inside nested replaceable groups that must close in reverse order,
 * and then registers a lambda that recomposes it by calling the same function again. Trace section
 * names and a short text placed between amount and currency come from two private decoders. One
 * decoder reads a keyed byte or short stream and the other undoes a two-character table
 * substitution; both resolve their helper methods by reflection through one integer-keyed method
 * cache. Modulo-128 counters in the companion and in DetailsContent are stepped along the way and
 * shared by all calls.
 */
package app

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import o.BackendDocumentValidationsManager
import o.CredentialProviderBeginSignInControllerhandleResponse1
import o.CredentialProviderCreatePasswordController
import o.CredentialProviderCreatePublicKeyCredentialControllerhandleResponse7
import o.CredentialProviderPlayServicesImplExternalSyntheticLambda1
import o.NavGraphViewModelLazyKtnavGraphViewModels1
import o.SnapshotApplyConflictException
import o.SnapshotContextElementDefaultImpls
import o.SnapshotContextElementImpl
import o.SnapshotContextElementKt
import o._ro_fenbeto_deposits_viewmodel_NegotiatedDepositsCancellationViewModel_HiltModules_BindsModule
import o._ro_fenbeto_enrollment_viewmodel_TransferDetailsChildViewModel_HiltModules_BindsModule
import o._ro_fenbeto_enrollment_viewmodel_rca_RcaViewModel_HiltModules_KeyModule
import o._ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule
import o._ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_KeyModule
import o.accessgetSInstancecp
import o.accessmergedWriteObserver
import o.cancellationReviewerWithCallbackcredentials_play_services_auth_release
import o.check
import o.create
import o.doStopCurrentWork
import o.getBridge
import o.getLiveDataInternal
import o.getMaxSize
import o.getOriginalDocumentPresentannotations
import o.getPopEnterAnim
import o.getTransactionExecutor
import o.getValue
import o.pageScroll
import o.performOptionsItemSelected
import o.plus
import o.r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ
import o.r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA
import o.removeScope
import o.restoreThreadContext
import o.setState
import o.toIpcFriendlyResultReceiver
import ro.fenbeto.feature_pago.model.OpPaymentsDetails
import ro.fenbeto.pay.R

class OpPaymentConfirmation {
    companion object {
        /**
         * Every stored table value and key is xor'ed with this constant before use; because the
         * xor is done on Long and then toInt, only its low 32 bits matter, and later toByte or
         * toShort calls narrow the result further.
         */
        private const val STREAM_KEY = 0x264559edf55e2f5eL

        /**
         * Short table that decodeStream falls back to when no byte table is present; it is indexed
         * from a keyed base plus the caller's offset and read backward.
         */
        private var streamShorts: ShortArray? = null
        /**
         * Delta table read by methodName after the first character of a name; a one-character name
         * never reads it.
         */
        private val NAME_DATA: ByteArray? = byteArrayOf()
        private val NAME_BASE: Int = 167
        /**
         * flowState and flowMirror are only ever assigned (other counter + constant) % 128, so
         * from their starting values 0 and 1 they stay within 0..127.
         */
        private var flowState: Int = 0
        private var flowMirror: Int = 1
        /**
         * Same modulo-128 stepping as flowState/flowMirror, but stepped by the composables; both
         * start non-negative, so they stay within 0..127.
         */
        private var renderState: Int = 0
        private var renderMirror: Int = 1
        /**
         * Source alphabet for decodePairs; each char is passed through a reflective char transform
         * before any lookup, so the stored values are never used directly.
         */
        private var pairTable: CharArray? = charArrayOf()
        /**
         * Goes through the same char transform as pairTable; the resulting char code is the row
         * width in every row * width + column lookup.
         */
        private var pairWidthKey: Char = '\u54b2'
        /**
         * Xor'ed with STREAM_KEY to give the base index that decodeStream adds to the caller's
         * offset in both the byte and short tables.
         */
        private var streamOffsetKey: Int = 374145966
        /**
         * Passed to the reflective length helper and, after xor with STREAM_KEY, added to a length
         * read from a table.
         */
        private var streamLengthKey: Int = -178376914
        /**
         * Handed with the caller's seed to the reflective helper that produces the first decoded
         * character.
         */
        private var streamSeed: Int = -214281602
        private var streamBytes: ByteArray? = byteArrayOf()

        // Decodes a string stored as a keyed stream of bytes or shorts.
        private fun decodeStream(mask: Byte, lengthSeed: Int, shift: Short, offset: Int, seed: Int, out: Array<Any?>) {
            // Holds position, count, current and previous char across the decoding loop; the
            // reflective first-character helper receives this same object.
            val state = StreamCipherState()
            val builder = StringBuilder()
            val lengthKey = streamLengthKey
            // The length comes from a two-int reflective helper fed lengthSeed and
            // streamLengthKey; a result of -1 means the real length must instead be read from a
            // table below.
            var length: Int = try {
                val args = arrayOf<Any?>(lengthSeed, lengthKey)
                // Methods are resolved once per cache key: the first call locates the class,
                // builds the name with methodName and stores the Method, and later calls reuse it;
                // key -2013912985 is shared with the offset lookup further down.
                var method = ReflectionCache.methods[-2013912985]
                if (method == null) {
                    val type = ReflectionCache.classFor('\u3a43', 1518, 41) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    methodName(0, 0x25, 0, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods[-2013912985] = method
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps the callee's exception in InvocationTargetException, so the
                // cause is rethrown to let the callee's own exception reach the caller; a
                // Throwable with no cause is rethrown as is.
                throw e.cause ?: e
            }

            // marker is 1 only for the -1 case; it both selects the table-read path here and later
            // adds 1 to the starting position.
            val marker = if (length == -1) 1 else 0
            if (marker != 0) {
                val source = streamBytes
                val decoded: ByteArray?
                if (source == null) {
                    decoded = source
                } else {
                    // Decodes a copy of streamBytes through the reflective byte transform;
                    // streamBytes itself is not changed.
                    decoded = ByteArray(source.size)
                    for (index in source.indices) {
                        val step = flowState + 99
                        flowMirror = step % 128
                        val value = source[index]
                        decoded[index] = try {
                            val args = arrayOf<Any?>(value.toInt())
                            var method = ReflectionCache.methods[26780931]
                            if (method == null) {
                                val type = ReflectionCache.classFor('\u0000', 2057, 20) as Class<*>
                                val nameStart = (-NAME_DATA!![3]).toByte()
                                val name = arrayOfNulls<Any>(1)
                                methodName(0, nameStart, 0, name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods[26780931] = method
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                // decoded is null only when streamBytes is null, in which case the length is read
                // from streamShorts instead.
                if (decoded != null) {
                    val bytes = streamBytes
                    val offsetKey = streamOffsetKey
                    // The byte index is computed from offset and streamOffsetKey by the same
                    // two-int helper used for the length, so both share cache key -2013912985.
                    val index = try {
                        val args = arrayOf<Any?>(offset, offsetKey)
                        var method = ReflectionCache.methods[-2013912985]
                        if (method == null) {
                            val type = ReflectionCache.classFor('\u3a43', 1518, 41) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            methodName(0, 0x25, 0, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[-2013912985] = method
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Length = (stored byte xor key, narrowed to Byte) + (streamLengthKey xor
                    // key), narrowed again to Byte, so it always ends up within -128..127; zero or
                    // negative means an empty result.
                    length = ((bytes!![index].toLong() xor STREAM_KEY).toInt().toByte()
                            + (streamLengthKey.toLong() xor STREAM_KEY).toInt()).toByte().toInt()
                } else {
                    // In the short path the index is the keyed base plus offset, and the sum is
                    // narrowed to Short, giving a range of -32768..32767.
                    length = ((streamShorts!![(streamOffsetKey.toLong() xor STREAM_KEY).toInt() + offset].toLong()
                            xor STREAM_KEY).toInt().toShort() + (streamLengthKey.toLong() xor STREAM_KEY).toInt()).toShort().toInt()
                }
            }

            // Any non-positive length skips decoding entirely, and out[0] then receives an empty
            // string.
            if (length > 0) {
                val step = flowMirror + 3
                flowState = step % 128
                // Reading starts at the top of the segment and moves down; for example, with
                // offset 10, length 5 and marker 0, end is 13, position starts at base + 13, and
                // the four loop reads after the first char cover base + 13 down to base + 10.
                val end = offset + length - 2
                val start = (streamOffsetKey.toLong() xor STREAM_KEY).toInt() + end
                val extra: Int
                if (marker != 0) {
                    val next = flowState + 5
                    flowMirror = next % 128
                    extra = 1
                } else {
                    extra = 0
                }
                // With marker set, the start is one slot higher, so the same offset reads a
                // segment shifted by one.
                state.position = extra + start
                val seedKey = streamSeed
                // The first character comes from a reflective helper that receives state and
                // builder; its return value is cast to StringBuilder and state.current is
                // appended, so that helper must set current and return a builder.
                val target = try {
                    val args = arrayOf<Any?>(state, seed, seedKey, builder)
                    var method = ReflectionCache.methods[-225920088]
                    if (method == null) {
                        val type = ReflectionCache.classFor('\u0000', 2057, 20) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        methodName(0, 0x2d, 0, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Any::class.java)
                        ReflectionCache.methods[-225920088] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (target as StringBuilder).append(state.current)
                // Each later character is built as a delta on previous, so previous must be
                // updated after every append, as the loop also does.
                state.previous = state.current

                var table = streamBytes
                if (table != null) {
                    val copy = ByteArray(table.size)
                    for (index in table.indices) {
                        val next = flowMirror + 119
                        flowState = next % 128
                        copy[index] = (table[index].toLong() xor STREAM_KEY).toInt().toByte()
                    }
                    table = copy
                }
                // hasBytes is true exactly when streamBytes is non-null, and it chooses which
                // table the loop reads.
                val hasBytes = table != null

                // count starts at 1 because the first character has already been appended, so the
                // loop adds length - 1 more.
                state.count = 1
                while (state.count < length) {
                    val next = flowState + 115
                    flowMirror = next % 128
                    val useBytes = if (next % 2 == 0) {
                        val missing: Array<Any?>? = null
                        missing!!.size
                        hasBytes
                    } else {
                        hasBytes
                    }
                    // Each char = ((stored value xor key, narrowed) + shift, narrowed) xor mask +
                    // previous.code; for example, a narrowed value 3, shift 2, mask 1 and previous
                    // code 100 gives ((3 + 2) xor 1) + 100 = 104.
                    if (!useBytes) {
                        state.current = ((((streamShorts!![state.position--].toLong() xor STREAM_KEY).toInt().toShort()
                                + shift).toShort().toInt() xor mask.toInt()) + state.previous.code).toChar()
                    } else {
                        val inner = flowMirror + 11
                        flowState = inner % 128
                        state.current = ((((streamBytes!![state.position--].toLong() xor STREAM_KEY).toInt().toByte()
                                + shift).toByte().toInt() xor mask.toInt()) + state.previous.code).toChar()
                    }
                    // The char is appended before previous is moved, so the next iteration adds
                    // its delta to this char.
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // out is a one-slot holder; slot 0 receives the result, which is empty when length was
            // not positive.
            out[0] = builder.toString()
        }

        // Decodes a string stored as character pairs looked up in a keyed table.
        private fun decodePairs(shift: Byte, length: Int, input: CharArray, out: Array<Any?>) {
            // Receives the pair being decoded and the row and column fields that the reflective
            // helpers and branches below work on.
            val state = PairCipherState()
            val table = pairTable
            val alphabet: CharArray?
            if (table != null) {
                val step = flowState + 93
                flowMirror = step % 128
                alphabet = CharArray(table.size)
                for (index in table.indices) {
                    val value = table[index]
                    alphabet[index] = try {
                        val args = arrayOf<Any?>(value.code)
                        var method = ReflectionCache.methods[592732776]
                        if (method == null) {
                            val type = ReflectionCache.classFor('\ud32b', 419, 37) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            methodName(0, 0x35, 0, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[592732776] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            } else {
                alphabet = table
            }
            val widthKey = pairWidthKey
            // The width is the transformed pairWidthKey, and its code is used as the row length in
            // every index calculation below.
            val width = try {
                val args = arrayOf<Any?>(widthKey.code)
                var method = ReflectionCache.methods[592732776]
                if (method == null) {
                    val type = ReflectionCache.classFor('\ud32b', 419, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    methodName(0, 0x35, 0, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods[592732776] = method
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            var count = length
            val result = CharArray(count)
            // An odd length decodes its last char alone as input minus shift and leaves the rest
            // to pairing; for example, length 5 sets result[4] and pairs (0,1) and (2,3).
            if (count % 2 != 0) {
                val step = flowState + 89
                flowMirror = step % 128
                count--
                result[count] = input[count] - shift.toInt()
            }
            // With count 0 (length 0 or 1) no pair is processed and only the odd tail and the
            // final xor apply.
            if (count > 1) {
                state.index = 0
                while (state.index < count) {
                    state.first = input[state.index]
                    state.second = input[state.index + 1]
                    // Two identical chars are not looked up in the table; each is only shifted
                    // down by shift.
                    if (state.first == state.second) {
                        result[state.index] = state.first - shift.toInt()
                        result[state.index + 1] = state.second - shift.toInt()
                    } else {
                        // The helper at cache key -40273166 receives state and width and returns a
                        // column that is compared with state.secondColumn; the branches below read
                        // state's row and column fields after this call.
                        val column = try {
                            val args = arrayOf<Any?>(state, state, width.code, state, state, width.code, state, state,
                                    width.code, state, state, width.code, state)
                            var method = ReflectionCache.methods[-40273166]
                            if (method == null) {
                                val type = ReflectionCache.classFor('\ue776', 1352, 16) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                methodName(0, 0, 0, name)
                                method = type.getMethod(name[0] as String, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java)
                                ReflectionCache.methods[-40273166] = method
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Same column: the first output index comes from the second reflective
                        // helper and the second from secondRow * width + secondColumn.
                        if (column == state.secondColumn) {
                            val step = flowState + 107
                            flowMirror = step % 128
                            val row = try {
                                val args = arrayOf<Any?>(state, state, width.code, width.code, state, state, width.code,
                                        width.code, state, width.code, state)
                                var method = ReflectionCache.methods[2034981593]
                                if (method == null) {
                                    val type = ReflectionCache.classFor('\u0000', 147, 14) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    methodName(0, 2, 0, name)
                                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                            Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
                                    ReflectionCache.methods[2034981593] = method
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val second = state.secondRow * width.code + state.secondColumn
                            result[state.index] = alphabet!![row]
                            result[state.index + 1] = alphabet[second]
                            val next = flowState + 125
                            flowMirror = next % 128
                        } else if (state.firstRow == state.secondRow) {
                            val step = flowState + 107
                            flowMirror = step % 128
                            state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                            val first = state.firstRow * width.code + state.firstColumn
                            val second = state.secondRow * width.code + state.secondColumn
                            result[state.index] = alphabet!![first]
                            result[state.index + 1] = alphabet[second]
                        } else {
                            val first = state.firstRow * width.code + state.secondColumn
                            val second = state.secondRow * width.code + state.firstColumn
                            result[state.index] = alphabet!![first]
                            result[state.index + 1] = alphabet[second]
                        }
                    }
                    // Pairs do not overlap, so the index always moves by two.
                    state.index += 2
                }
            }
            // The xor with 0x359a is the last step and applies to every output char, including the
            // odd tail and identical pairs.
            for (index in result.indices) {
                result[index] = (result[index].code xor 0x359a).toChar()
            }
            out[0] = String(result)
        }

        /**
         * Has no dirty checks for its own parameters, so this level never skips and only the inner
         * content can. amount must parse as a Double, and tooltipsList needs at least one entry
         * whenever firstDetail is non-empty.
         */
        @JvmStatic
        fun paymentDetailsCard(currency: String, beneficiaryName: String, firstDetail: String, secondDetail: String?,
                               amount: String, beneficiaryAccount: String, details: OpPaymentsDetails,
                               composer: Composer, changed: Int) {
            // The same key 85576830 identifies the trace section opened below.
            val composer1 = composer.startRestartGroup(85576830)
            // The trace name is decoded only while a trace is recording, so the decoder costs
            // nothing otherwise; the interned string is the section name.
            if (isTraceInProgress()) {
                val step = renderMirror + 49
                renderState = step % 128
                val name = arrayOfNulls<Any>(1)
                decodePairs(81, 82, charArrayOf(), name)
                traceEventStart(85576830, changed, -1, (name[0] as String as java.lang.String).intern())
            }

            // Body of the card's content lambda; it emits the column node and all rows, opening
            // and closing its groups in strict nesting.
            fun detailsContent(composer2: Composer, changed2: Int) {
                // 0xb keeps bits 0, 1 and 3; the value is 2 only when bit 1 is set and bits 0 and
                // 3 are clear. Bit 0 is set by the recomposition call at the end (changed or 1),
                // which prevents the skip.
                if ((changed2 and 0xb) == 2) {
                    val step = DetailsContent.renderState + 109
                    DetailsContent.renderMirror = step % 128
                    if (composer2.skipping) {
                        composer2.skipToGroupEnd()
                        return
                    }
                }
                if (isTraceInProgress()) {
                    val step = DetailsContent.renderMirror + 59
                    DetailsContent.renderState = step % 128
                    val name = arrayOfNulls<Any>(1)
                    DetailsContent.decodePairs(31, 94, charArrayOf(), name)
                    traceEventStart(-704640645, changed2, -1, (name[0] as String as java.lang.String).intern())
                }
                // Column modifier built from the base modifier and a 10-unit value.
                val modifier = create.RemoteActionCompatParcelizer(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
                        getTransactionExecutor.ActivityViewModelLazyKt(10.0f))
                // Opens the column group; the matching end is the last endReplaceableGroup before
                // the trace end, after the node and the inner groups are closed.
                composer2.startReplaceableGroup(-483455358)
                val measurePolicy = SnapshotContextElementImpl.write(SnapshotApplyConflictException.read.viewModelsdefault(),
                        CredentialProviderCreatePasswordController.read.BackEventCompat(), composer2, 0)
                composer2.startReplaceableGroup(-1323940314)
                // The composite key hash is written to the node only when it is new or different,
                // as checked below.
                val compositeKeyHash = pageScroll.ActivityViewModelLazyKt(composer2)
                val localMap = composer2.currentCompositionLocalMap
                val factory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
                val skippableContent = getPopEnterAnim.RemoteActionCompatParcelizer(modifier)
                if (composer2.applier !is Applier<*>) {
                    pageScroll.RemoteActionCompatParcelizer()
                }
                // On first composition a node is created with factory; on later passes the
                // existing node is reused instead.
                composer2.startReusableNode()
                if (composer2.inserting) {
                    composer2.createNode(factory)
                } else {
                    composer2.useNode()
                }
                // The measure policy and composition-local map are applied to the node through the
                // updater on every pass.
                val updater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer2)
                r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(updater, measurePolicy,
                        performOptionsItemSelected.IconCompatParcelizer_4.read())
                r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(updater, localMap,
                        performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2())
                val setKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
                // On insert the hash is always written; otherwise it is written only when it
                // differs from the remembered value, which avoids a redundant set.
                if (updater.inserting || updater.rememberedValue() != compositeKeyHash) {
                    updater.updateRememberedValue(compositeKeyHash)
                    updater.apply(compositeKeyHash, setKeyHash)
                }
                // Runs the modifier-derived content with this composer before the child rows are
                // emitted.
                skippableContent.invoke(cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                        cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer2)), composer2, 0)
                composer2.startReplaceableGroup(2058660585)
                val columnScope = restoreThreadContext.IconCompatParcelizer as SnapshotContextElementKt
                // Beneficiary row: a resource label, the beneficiary name and the account.
                _ro_fenbeto_deposits_viewmodel_NegotiatedDepositsCancellationViewModel_HiltModules_BindsModule.ActivityViewModelLazyKt(
                        getOriginalDocumentPresentannotations.ActivityViewModelLazyKtviewModels1(R.string.op_payment_confirmation_beneficiary),
                        beneficiaryName, beneficiaryAccount, 0L, true, composer2, 24576, 8)

                val amountLabel = getOriginalDocumentPresentannotations.ActivityViewModelLazyKtviewModels1(R.string.amount)
                val formattedAmount = BackendDocumentValidationsManager.Companion.read(amount.toDouble())
                val amountBuilder = StringBuilder().append(formattedAmount)
                val amountSeparator = arrayOfNulls<Any>(1)
                // A one-character input takes only the odd-length branch: count becomes 0, the
                // pair loop is skipped, and the result is that char minus 70, xor 0x359a.
                DetailsContent.decodePairs(70, 1, charArrayOf('\u3600'), amountSeparator)
                _ro_fenbeto_deposits_viewmodel_NegotiatedDepositsCancellationViewModel_HiltModules_BindsModule.read(amountLabel,
                        amountBuilder.append((amountSeparator[0] as String as java.lang.String).intern()).append(currency).toString(),
                        null, _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_KeyModule.IconCompatParcelizer(),
                        0L, 0L, null, null, false, composer2, 0, 500)

                val feeLabel = getOriginalDocumentPresentannotations.ActivityViewModelLazyKtviewModels1(R.string.op_payment_confirmation_fee)
                // The fee line formats the constant 0.0, so it shows a zero value in the given
                // currency whatever details holds.
                val formattedFee = BackendDocumentValidationsManager.Companion.read(0.0)
                val feeBuilder = StringBuilder().append(formattedFee)
                val feeSeparator = arrayOfNulls<Any>(1)
                DetailsContent.decodePairs(70, 1, charArrayOf('\u3600'), feeSeparator)
                _ro_fenbeto_deposits_viewmodel_NegotiatedDepositsCancellationViewModel_HiltModules_BindsModule.read(feeLabel,
                        feeBuilder.append((feeSeparator[0] as String as java.lang.String).intern()).append(currency).toString(),
                        null, _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_KeyModule.IconCompatParcelizer(),
                        0L, 0L, null, null, false, composer2, 0, 500)

                // Each conditional row has its own group, so the slots that follow stay aligned
                // whether the row is shown or not.
                composer2.startReplaceableGroup(153785919)
                // An empty firstDetail hides the row; a non-empty one reads tooltipsList[0], which
                // throws on an empty list.
                if (firstDetail.length > 0) {
                    _ro_fenbeto_deposits_viewmodel_NegotiatedDepositsCancellationViewModel_HiltModules_BindsModule.read(details.tooltipsList[0],
                            firstDetail, null, null, 0L, 0L, null, null, false, composer2, 0, 508)
                    val step = DetailsContent.renderMirror + 85
                    DetailsContent.renderState = step % 128
                }
                composer2.endReplaceableGroup()
                composer2.startReplaceableGroup(134215008)
                // The second row needs at least two tooltip entries and a non-null, non-empty
                // secondDetail.
                if (details.tooltipsList.size > 1) {
                    val step = DetailsContent.renderState + 109
                    DetailsContent.renderMirror = step % 128
                    if (secondDetail != null && secondDetail.length > 0) {
                        _ro_fenbeto_deposits_viewmodel_NegotiatedDepositsCancellationViewModel_HiltModules_BindsModule.read(details.tooltipsList[1],
                                secondDetail.toString(), null, null, 0L, 0L, null, null, false, composer2, 0, 508)
                    }
                }
                // Closes the second-detail group; the next two ends close the 2058660585 group and
                // then the node, in reverse order of opening.
                composer2.endReplaceableGroup()
                composer2.endReplaceableGroup()
                composer2.endNode()
                // These two ends close the key-hash group and then the column group, and the pair
                // must stay in this order.
                composer2.endReplaceableGroup()
                composer2.endReplaceableGroup()
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }

            // Wraps the content in a container whose modifier chain starts from the full-width
            // base, a 20-unit value and a 10-unit value; the content lambda is keyed -704640645,
            // the same key as its trace section.
            @Suppress("UNCHECKED_CAST")
            setState.IconCompatParcelizer(
                    removeScope.read(
                            CredentialProviderCreatePublicKeyCredentialControllerhandleResponse7.IconCompatParcelizer(
                                    _ro_fenbeto_enrollment_viewmodel_TransferDetailsChildViewModel_HiltModules_BindsModule.read(
                                            create.IconCompatParcelizer(
                                                    accessmergedWriteObserver.write(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4),
                                                    getTransactionExecutor.ActivityViewModelLazyKt(20.0f), 0.0f, 2),
                                            0L, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 127),
                                    getValue.write(getTransactionExecutor.ActivityViewModelLazyKt(10.0f)) as toIpcFriendlyResultReceiver),
                            _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                                    doStopCurrentWork.ActivityViewModelLazyKt, composer1, doStopCurrentWork.IconCompatParcelizer)
                                    .addOnPictureInPictureModeChangedListener()),
                    null, 0L, 0L, null, 0.0f,
                    CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer(composer1, -704640645,
                            { composer2: Composer, changed2: Int ->
                                val step = DetailsContent.renderState + 77
                                DetailsContent.renderMirror = step % 128
                                detailsContent(composer2, changed2)
                                if (step % 2 == 0) {
                                    val zero = 0
                                    10 / zero
                                }
                            }) as Function2<Composer, Int, Unit>,
                    composer1, 1572864, 62)
            // Closes the outer trace section only when one is recording, matching the conditional
            // start at the top.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            // When a scope is returned, the registered lambda recomposes with the same arguments
            // and a flags value derived from changed or 1.
            val scope = composer1.endRestartGroup()
            if (scope != null) {
                scope.updateScope { composer2: Composer, _: Int ->
                    paymentDetailsCard(currency, beneficiaryName, firstDetail, secondDetail, amount, beneficiaryAccount,
                            details, composer2, CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1))
                }
                val step = renderState + 63
                renderMirror = step % 128
            }
        }

        /**
         * Tracks changes in amount, currency and highlighted through three 3-bit slots of a dirty
         * mask, so it can skip when none changed.
         */
        @JvmStatic
        fun totalAmountRow(amount: String, currency: String, highlighted: Boolean, composer: Composer, changed: Int) {
            val composer1 = composer.startRestartGroup(-185693831)
            var dirty: Int
            // Slot bits 0xe are zero when the caller gave no information about amount; comparing
            // with the composer then sets 4 for changed or 2 for same.
            if ((changed and 0xe) == 0) {
                dirty = (if (composer1.changed(amount)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            // Currency uses slot 0x70: 32 for changed and 16 for same.
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer1.changed(currency)) 32 else 16)
            }
            // highlighted uses slot 0x380: 256 for changed and 128 for same.
            if ((changed and 0x380) == 0) {
                dirty = (if (composer1.changed(highlighted)) 256 else 128) or dirty
            }
            // 0x2db keeps the force bit and the low two bits of each slot; 146 = 2 + 16 + 128
            // means all three are unchanged and nothing is forced, so if amount changed the slot
            // gives 4 and the sum 148 forces a recompose.
            if ((dirty and 0x2db) == 146 && composer1.skipping) {
                composer1.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    val name = arrayOfNulls<Any>(1)
                    // The trace name comes from decodeStream and is interned, and the trace
                    // section uses the same key as the restart group.
                    decodeStream(68, -113, -83, 485282576, -107248814, name)
                    traceEventStart(-185693831, dirty, -1, (name[0] as String as java.lang.String).intern())
                }
                // text is the resource formatted with amount and currency; the amount span below
                // is placed inside it.
                val text = getOriginalDocumentPresentannotations.IconCompatParcelizer(R.string.account_balance_with_currency,
                        amount, currency)
                // amountStart is the start of the amount span inside text.
                val amountStart = getMaxSize.read(text, amount, 0, false, 6)
                val fullWidth = accessmergedWriteObserver.write(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4)
                val start = getTransactionExecutor.ActivityViewModelLazyKt(20.0f)
                val end = getTransactionExecutor.ActivityViewModelLazyKt(20.0f)
                // The row modifier is built from the full-width base and three 20-unit values,
                // with 0 for the last one.
                val modifier = create.IconCompatParcelizer(fullWidth, start, getTransactionExecutor.ActivityViewModelLazyKt(20.0f),
                        end, 0.0f, 8)
                // Opens the box group; it closes just before the trace end, after the node and the
                // 2058660585 group.
                composer1.startReplaceableGroup(733328855)
                val measurePolicy = check.write(CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels4(),
                        false, composer1, 0)
                composer1.startReplaceableGroup(-1323940314)
                val compositeKeyHash = pageScroll.ActivityViewModelLazyKt(composer1)
                val localMap = composer1.currentCompositionLocalMap
                val factory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
                val skippableContent = getPopEnterAnim.RemoteActionCompatParcelizer(modifier)
                if (composer1.applier !is Applier<*>) {
                    val step = renderMirror + 13
                    renderState = step % 128
                    pageScroll.RemoteActionCompatParcelizer()
                }
                composer1.startReusableNode()
                if (composer1.inserting) {
                    composer1.createNode(factory)
                } else {
                    composer1.useNode()
                }
                val updater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer1)
                r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(updater, measurePolicy,
                        performOptionsItemSelected.IconCompatParcelizer_4.read())
                r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(updater, localMap,
                        performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2())
                val setKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
                // Same rule as in the details card: the hash is written on insert, or when the
                // remembered value differs.
                var updateKeyHash = true
                if (!updater.inserting) {
                    val step = renderMirror + 49
                    renderState = step % 128
                    if (updater.rememberedValue() == compositeKeyHash) {
                        updateKeyHash = false
                    }
                }
                if (updateKeyHash) {
                    updater.updateRememberedValue(compositeKeyHash)
                    updater.apply(compositeKeyHash, setKeyHash)
                    val step = renderState + 111
                    renderMirror = step % 128
                }
                skippableContent.invoke(cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                        cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer1)), composer1, 0)
                composer1.startReplaceableGroup(2058660585)
                // The box scope aligns the label and the value separately inside the same box.
                val boxScope = plus.RemoteActionCompatParcelizer as SnapshotContextElementDefaultImpls
                val labelModifier = boxScope.ActivityViewModelLazyKt(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
                        CredentialProviderCreatePasswordController.read.viewModels())
                val label = getOriginalDocumentPresentannotations.ActivityViewModelLazyKtviewModels1(R.string.op_payment_confirmation_total_amount)
                val labelStyle = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_KeyModule.addOnConfigurationChangedListener()
                // The label colour is chosen by highlighted, and the value text below picks
                // between the same two colours.
                val labelColor = if (highlighted) {
                    val step = renderState + 27
                    renderMirror = step % 128
                    if (step % 2 == 0) {
                        val color = _ro_fenbeto_enrollment_viewmodel_rca_RcaViewModel_HiltModules_KeyModule.getLastCustomNonConfigurationInstance()
                        val zero = 0
                        80 / zero
                        color
                    } else {
                        _ro_fenbeto_enrollment_viewmodel_rca_RcaViewModel_HiltModules_KeyModule.getLastCustomNonConfigurationInstance()
                    }
                } else {
                    val color = _ro_fenbeto_enrollment_viewmodel_rca_RcaViewModel_HiltModules_KeyModule.createFullyDrawnExecutor()
                    val step = renderState + 109
                    renderMirror = step % 128
                    color
                }
                getBridge.IconCompatParcelizer(label, labelModifier, labelColor, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, labelStyle, composer1, 0, 0, 65528)
                val valueModifier = boxScope.ActivityViewModelLazyKt(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
                        CredentialProviderCreatePasswordController.read.viewModelsdefault())
                // The whole text is appended first and the style is then applied from amountStart
                // to amountStart + amount.length; for example, amount "120.50" found at 6 styles
                // indices 6 up to, but not including, 12.
                val valueBuilder = getLiveDataInternal.read(0.toByte())
                valueBuilder.RemoteActionCompatParcelizer(text)
                // The amount part of the text gets its own span style.
                valueBuilder.write(accessgetSInstancecp(0L, 0L, NavGraphViewModelLazyKtnavGraphViewModels1.read.write(), null,
                        null, null, null, 0L, null, null, null, 0L, null, null, 65531), amountStart,
                        amount.length + amountStart)
                // Value text: the annotated string, right-side modifier, a colour chosen by
                // highlighted, and a text style.
                getBridge.write(valueBuilder.ActivityViewModelLazyKt(), valueModifier,
                        if (highlighted) _ro_fenbeto_enrollment_viewmodel_rca_RcaViewModel_HiltModules_KeyModule.getLastCustomNonConfigurationInstance()
                        else _ro_fenbeto_enrollment_viewmodel_rca_RcaViewModel_HiltModules_KeyModule.createFullyDrawnExecutor(),
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_KeyModule.addOnConfigurationChangedListener(),
                        composer1, 0, 0, 131064)
                // Closes the 2058660585 group, the node, the key-hash group and the box group, in
                // reverse order of opening.
                composer1.endReplaceableGroup()
                composer1.endNode()
                composer1.endReplaceableGroup()
                composer1.endReplaceableGroup()
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            // When a scope is returned, the lambda re-calls totalAmountRow with the same arguments
            // and flags derived from changed or 1.
            val scope = composer1.endRestartGroup()
            if (scope != null) {
                scope.updateScope { composer3: Composer, _: Int ->
                    totalAmountRow(amount, currency, highlighted, composer3,
                            CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1))
                }
            }
            val step = renderState + 67
            renderMirror = step % 128
            if (step % 2 == 0) {
                val missing: Any? = null
                missing!!.hashCode()
            }
        }

        // Builds a method name from the encoded name table; each byte becomes a Latin-1 char.
        private fun methodName(count: Short, start: Byte, offset: Int, out: Array<Any?>) {
            // The length is 1 - count * 3, so every caller here passes count 0, giving a length of
            // 1 and last 0.
            val length = 1 - count * 3
            // The first byte is start + 65; later bytes would each add the next delta from data.
            var value = start + 65
            val data = NAME_DATA
            var position = 3 - offset * 4
            val bytes = ByteArray(length)
            val last = length - 1
            var index = 0
            // With no table, the first value is replaced by last + position before the loop.
            if (data == null) {
                value = last + position
            }
            // The current value is written before the last-index check, so a one-byte name returns
            // before any delta is read.
            while (true) {
                position++
                bytes[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    // Masking with 0xff maps each signed byte to 0..255 as a Latin-1 char, so a
                    // byte of -1 becomes char 255 rather than a negative code.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                val delta = data!![position]
                index = next
                // The delta is added after index advances, so it feeds the next byte.
                value += delta
            }
        }

        // String tables used only by the details card content.
        private object DetailsContent {
            /**
             * These tables are separate from the companion's, while renderState and renderMirror
             * are public so that the card's content lambda can step them.
             */
            private val NAME_DATA: ByteArray? = byteArrayOf()
            /**
             * Every caller below uses NAME_BASE - 4, which is 0 for count, start and offset, so
             * each resolved name is one byte long.
             */
            private val NAME_BASE: Int = 4
            private var flowState: Int = 0
            private var flowMirror: Int = 1
            var renderState: Int = 0
            var renderMirror: Int = 1
            private var pairTable: CharArray? = charArrayOf()
            private var pairWidthKey: Char = '\u54b3'

            /**
             * Uses the same pair rules as the companion's decodePairs, but with this object's
             * alphabet and width key; the card content calls it for its trace name and amount
             * text.
             */
            fun decodePairs(shift: Byte, length: Int, input: CharArray, out: Array<Any?>) {
                val state = PairCipherState()
                val table = pairTable
                val alphabet: CharArray?
                if (table != null) {
                    alphabet = CharArray(table.size)
                    var index = 0
                    while (index < table.size) {
                        val step = flowState + 1
                        flowMirror = step % 128
                        val value = table[index]
                        alphabet[index] = try {
                            val args = arrayOf<Any?>(value.code)
                            var method = ReflectionCache.methods[592732776]
                            if (method == null) {
                                val type = ReflectionCache.classFor('\ud32b', 419, 37) as Class<*>
                                // base 0 gives methodName(0, 0, 0), so the name length is 1 - 0 *
                                // 4 = 1.
                                val base = NAME_BASE - 4
                                val name = arrayOfNulls<Any>(1)
                                methodName(base, base, base.toShort(), name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods[592732776] = method
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        if (step % 2 == 0) {
                            index = index shl 0
                        } else {
                            index++
                        }
                    }
                    val step = flowState + 7
                    flowMirror = step % 128
                } else {
                    alphabet = table
                }
                val widthKey = pairWidthKey
                val width = try {
                    val args = arrayOf<Any?>(widthKey.code)
                    var method = ReflectionCache.methods[592732776]
                    if (method == null) {
                        val type = ReflectionCache.classFor('\ud32b', 419, 37) as Class<*>
                        val base = NAME_BASE - 4
                        val name = arrayOfNulls<Any>(1)
                        methodName(base, base, base.toShort(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[592732776] = method
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                var count = length
                val result = CharArray(count)
                // The odd tail is handled exactly as in the companion version: count drops by one
                // and the last char is input minus shift.
                if (count % 2 != 0) {
                    count--
                    result[count] = input[count] - shift.toInt()
                }
                if (count > 1) {
                    state.index = 0
                    while (state.index < count) {
                        val step = flowMirror + 33
                        flowState = step % 128
                        val same: Boolean
                        if (step % 2 != 0) {
                            state.first = input[state.index]
                            state.second = input[state.index / 1]
                            same = state.first == state.second
                        } else {
                            state.first = input[state.index]
                            state.second = input[state.index + 1]
                            same = state.first == state.second
                        }
                        // Identical pairs are shifted by -shift without a table lookup.
                        if (same) {
                            result[state.index] = state.first - shift.toInt()
                            result[state.index + 1] = state.second - shift.toInt()
                        } else {
                            val column = try {
                                val args = arrayOf<Any?>(state, state, width.code, state, state, width.code, state, state,
                                        width.code, state, state, width.code, state)
                                var method = ReflectionCache.methods[-40273166]
                                if (method == null) {
                                    val type = ReflectionCache.classFor('\ue776', 1352, 16) as Class<*>
                                    val base = NAME_BASE - 4
                                    val name = arrayOfNulls<Any>(1)
                                    methodName(base, base or 0x35, base.toShort(), name)
                                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Any::class.java)
                                    ReflectionCache.methods[-40273166] = method
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // Same-column pairs take the row from the helper at cache key
                            // 2034981593, whose name is built with start 0x33.
                            if (column == state.secondColumn) {
                                val row = try {
                                    val args = arrayOf<Any?>(state, state, width.code, width.code, state, state,
                                            width.code, width.code, state, width.code, state)
                                    var method = ReflectionCache.methods[2034981593]
                                    if (method == null) {
                                        val type = ReflectionCache.classFor('\u0000', 147, 14) as Class<*>
                                        val base = NAME_BASE - 4
                                        val name = arrayOfNulls<Any>(1)
                                        methodName(base, base or 0x33, base.toShort(), name)
                                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java,
                                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                                Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                                Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
                                        ReflectionCache.methods[2034981593] = method
                                    }
                                    (method as Method).invoke(null, *args) as Int
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                val second = state.secondRow * width.code + state.secondColumn
                                result[state.index] = alphabet!![row]
                                result[state.index + 1] = alphabet[second]
                            } else if (state.firstRow == state.secondRow) {
                                state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                                state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                                val first = state.firstRow * width.code + state.firstColumn
                                val second = state.secondRow * width.code + state.secondColumn
                                result[state.index] = alphabet!![first]
                                result[state.index + 1] = alphabet[second]
                                val next = flowState + 105
                                flowMirror = next % 128
                            } else {
                                val first = state.firstRow * width.code + state.secondColumn
                                val second = state.secondRow * width.code + state.firstColumn
                                result[state.index] = alphabet!![first]
                                result[state.index + 1] = alphabet[second]
                            }
                        }
                        state.index += 2
                    }
                }
                // The final xor 0x359a applies to every char, as in the companion version.
                for (index in result.indices) {
                    result[index] = (result[index].code xor 0x359a).toChar()
                }
                out[0] = String(result)
            }

            // Builds a method name from the encoded name table; each byte becomes a Latin-1 char.
            private fun methodName(offset: Int, start: Int, shift: Short, out: Array<Any?>) {
                // The first byte is 118 - start and each later byte subtracts the next delta;
                // offset 0 gives length 1 - 0 * 4 = 1, so one byte is written and data is not
                // read.
                var value = 118 - start
                val length = 1 - offset * 4
                var position = 4 - shift * 4
                val data = NAME_DATA
                val bytes = ByteArray(length)
                val last = length - 1
                var index = 0
                // With no table, the first value drops by last and the read position moves one
                // forward.
                if (data == null) {
                    value += -last
                    position++
                }
                while (true) {
                    bytes[index] = value.toByte()
                    val next = index + 1
                    if (index == last) {
                        // Same Latin-1 conversion as the companion's methodName, so a byte of -1
                        // becomes char 255.
                        out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                        return
                    }
                    value += -data!![position]
                    position++
                    index = next
                }
            }
        }
    }
}
