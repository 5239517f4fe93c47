/*
 * Draws the credit insurance card body as a Compose lambda that takes a scope, a reveal flag, the
 * composer and change bits. invoke forwards to CardContent, which first decides whether the call
 * can be skipped. It then keeps two remembered boolean holders, agreed and accepted, across
 * recompositions. A true reveal sets accepted, which makes CardContent emit a row whose toggle
 * flips agreed through a remembered CardToggleLambda. The button state follows both holders, its
 * click runs CardModuleRunLambda with module and info, and a companion decode routine builds the
 * trace label through reflectively fetched helpers.
 */
package o

import common.ButtonState

import java.lang.reflect.Method

/**
 * Content of the credit insurance card: a column that shows the terms toggle row
 * once the reveal flag has been true, followed by the agree button, which is
 * enabled only when both remembered states are true.
 */
internal class CardContentLambda(
    private val module: SecurityPolicyModule,
    private val info: getDvReqInfo,
) : kotlin.jvm.internal.Lambda<kotlin.Unit>(4),
    parseSydeVioWarning<SnapshotContextElementKt, kotlin.Boolean, androidx.compose.runtime.Composer, kotlin.Int, kotlin.Unit> {
    /**
     * Called by Compose with the four lambda arguments; the counter updates around the call keep
     * both counters within 0..127 through % 128, and CardContent does the real work.
     */
    override fun invoke(
        p1: SnapshotContextElementKt,
        p2: kotlin.Boolean,
        p3: androidx.compose.runtime.Composer,
        p4: kotlin.Int,
    ) {
        val step = invokeCounter + 97
        invokeCounterAlt = step % 128
        CardContent(p1, p2, p3, p4)
        val next = invokeCounterAlt + 31
        invokeCounter = next % 128
    }

    @Suppress("UNCHECKED_CAST")
    fun CardContent(
        scope: SnapshotContextElementKt,
        reveal: kotlin.Boolean,
        composer: androidx.compose.runtime.Composer,
        changed: kotlin.Int,
    ) {
        var dirty = changed
        // Bits 4 to 6 of changed describe reveal; if the caller left them at zero, the composer
        // compares reveal with its last value and stores 32 when it differs or 16 when it is the
        // same.
        if ((dirty and 0x70) == 0) {
            dirty = dirty or if (composer.changed(reveal)) 32 else 16
        }
        // Skipping needs bit 0 clear, bit 4 set, bit 6 clear, bit 7 set and bit 9 clear. Example:
        // changed 128 with reveal unchanged gives dirty 144, and 144 and 0x2d1 is 144, so the body
        // is skipped if the composer allows it. With reveal changed, dirty is 160, masking gives
        // 128, and the body runs. With changed 0, dirty is 16, so the body always runs.
        if ((dirty and 0x2d1) == 144 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (androidx.compose.runtime.isTraceInProgress()) {
                val traceName = arrayOfNulls<Any>(1)
                // The label is built by decode into a one-slot array and interned, and only while
                // a trace is being recorded.
                decode(148, '\ue161', 0, traceName)
                androidx.compose.runtime.traceEventStart(1553876627, dirty, -1, (traceName[0] as String).intern())
            }
            // Each holder sits in its own replaceable group with a fixed key, so the composer
            // finds the same slot on every recomposition and creates the false starting value only
            // once.
            composer.startReplaceableGroup(-810046096)
            var agreedValue = composer.rememberedValue()
            if (agreedValue === androidx.compose.runtime.Composer.Empty) {
                val step = invokeCounter + 85
                invokeCounterAlt = step % 128
                agreedValue = CredentialProviderPlayServicesImplonClearCredential4.read(false)
                composer.updateRememberedValue(agreedValue)
            }
            val agreed = agreedValue as CreatePublicKeyCredentialException<kotlin.Boolean>
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(-810046025)
            var acceptedValue = composer.rememberedValue()
            if (acceptedValue === androidx.compose.runtime.Composer.Empty) {
                acceptedValue = CredentialProviderPlayServicesImplonClearCredential4.read(false)
                composer.updateRememberedValue(acceptedValue)
            }
            val accepted = acceptedValue as CreatePublicKeyCredentialException<kotlin.Boolean>
            composer.endReplaceableGroup()
            // Only true is written here, so a later false reveal leaves accepted unchanged.
            if (reveal) {
                val step = invokeCounterAlt + 107
                invokeCounter = step % 128
                accepted.read(true)
            }

            // Column holding the optional terms row.
            composer.startReplaceableGroup(-483455358)
            val columnModifier: AuthenticateOptionTitle = AuthenticateOptionTitle.Companion
            // This policy and the composition locals are written onto the column node through the
            // updater further down.
            val columnPolicy = SnapshotContextElementImpl.write(
                SnapshotApplyConflictException.read.viewModelsdefault(),
                CredentialProviderCreatePasswordController.read.BackEventCompat(),
                composer,
                0,
            )
            composer.startReplaceableGroup(-1323940314)
            // The key is compared with the node's remembered value below, so its setter runs only
            // when the key changes or the node is new.
            val columnKey = pageScroll.ActivityViewModelLazyKt(composer)
            val columnLocals = composer.currentCompositionLocalMap
            val columnFactory = performOptionsItemSelected.Companion.IconCompatParcelizer()
            val columnContent = getPopEnterAnim.RemoteActionCompatParcelizer(columnModifier)
            if (composer.applier !is androidx.compose.runtime.Applier<*>) {
                pageScroll.RemoteActionCompatParcelizer()
            }
            composer.startReusableNode()
            // On first insertion a node is created from the factory; on recomposition useNode
            // attaches to the node already recorded.
            if (composer.inserting) {
                composer.createNode(columnFactory)
            } else {
                composer.useNode()
            }
            val columnUpdater = NodeUpdater.write(composer)
            NodeUpdater.IconCompatParcelizer(columnUpdater, columnPolicy, performOptionsItemSelected.Companion.read())
            NodeUpdater.IconCompatParcelizer(columnUpdater, columnLocals, performOptionsItemSelected.Companion.ActivityViewModelLazyKtviewModels2())
            val columnSetKey = performOptionsItemSelected.Companion.RemoteActionCompatParcelizer()
            // Example: in a recomposition with an unchanged key, the setter is skipped; on
            // insertion it always runs because the new node has no stored key yet.
            if (!columnUpdater.inserting) {
                val step = invokeCounter + 67
                invokeCounterAlt = step % 128
                if (columnUpdater.rememberedValue() != columnKey) {
                    columnUpdater.updateRememberedValue(columnKey)
                    columnUpdater.apply(columnKey, columnSetKey)
                }
            } else {
                columnUpdater.updateRememberedValue(columnKey)
                columnUpdater.apply(columnKey, columnSetKey)
            }
            // The column's content is emitted after node setup and before the inner groups open,
            // matching the order in which they are closed below.
            columnContent.invoke(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                    cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer),
                ),
                composer,
                0,
            )
            composer.startReplaceableGroup(2058660585)
            val columnScope: SnapshotContextElementKt = restoreThreadContext.IconCompatParcelizer
            // Wrapping the optional row in its own group keeps the group layout the same whether
            // accepted is true or false, so a change only adds or removes this group's contents.
            composer.startReplaceableGroup(-810045894)
            if (accepted.read()) {
                // Row with the terms toggle.
                val rowModifier = create.RemoteActionCompatParcelizer(
                    AuthenticateOptionTitle.Companion,
                    getTransactionExecutor.ActivityViewModelLazyKt(20.0f),
                )
                // The row repeats the column's node setup with its own policy and modifier, and
                // its groups must all close before the column's do.
                composer.startReplaceableGroup(693286680)
                val rowPolicy = accessgetGlobalWriteObserversp.read(
                    SnapshotApplyConflictException.read.invoke(),
                    CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModelsfactoryPromise2(),
                    composer,
                    0,
                )
                composer.startReplaceableGroup(-1323940314)
                val rowKey = pageScroll.ActivityViewModelLazyKt(composer)
                val rowLocals = composer.currentCompositionLocalMap
                val rowFactory = performOptionsItemSelected.Companion.IconCompatParcelizer()
                val rowContent = getPopEnterAnim.RemoteActionCompatParcelizer(rowModifier)
                if (composer.applier !is androidx.compose.runtime.Applier<*>) {
                    pageScroll.RemoteActionCompatParcelizer()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    val step = invokeCounterAlt + 35
                    invokeCounter = step % 128
                    if (step % 2 != 0) {
                        composer.createNode(rowFactory)
                        val length = (null as Array<Any?>?)!!.size
                    } else {
                        composer.createNode(rowFactory)
                    }
                } else {
                    composer.useNode()
                }
                val rowUpdater = NodeUpdater.write(composer)
                NodeUpdater.IconCompatParcelizer(rowUpdater, rowPolicy, performOptionsItemSelected.Companion.read())
                NodeUpdater.IconCompatParcelizer(rowUpdater, rowLocals, performOptionsItemSelected.Companion.ActivityViewModelLazyKtviewModels2())
                val rowSetKey = performOptionsItemSelected.Companion.RemoteActionCompatParcelizer()
                // Unlike the column, a single check covers both cases: insertion or a changed key
                // writes the key and runs the setter.
                if (rowUpdater.inserting || rowUpdater.rememberedValue() != rowKey) {
                    rowUpdater.updateRememberedValue(rowKey)
                    rowUpdater.apply(rowKey, rowSetKey)
                    val step = invokeCounterAlt + 9
                    invokeCounter = step % 128
                }
                rowContent.invoke(
                    cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                        cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer),
                    ),
                    composer,
                    0,
                )
                composer.startReplaceableGroup(2058660585)
                val rowScope: accessgetEmptyLambdap = accessgetCurrentGlobalSnapshotp.RemoteActionCompatParcelizer
                val tncText = getOriginalDocumentPresentannotations.ActivityViewModelLazyKtviewModels1(ro.fenbeto.pay.R.string.credit_insurance_tnc)
                composer.startReplaceableGroup(614854140)
                // Remembering the toggle hands the same CardToggleLambda to the terms control on
                // every recomposition; it captures agreed, which is itself remembered, so it keeps
                // flipping the holder the button reads.
                var toggleValue = composer.rememberedValue()
                if (toggleValue === androidx.compose.runtime.Composer.Empty) {
                    val toggle: Function1<kotlin.Boolean, kotlin.Unit> = CardToggleLambda(agreed)
                    composer.updateRememberedValue(toggle)
                    toggleValue = toggle
                }
                val onCheckedChange = toggleValue as Function1<kotlin.Boolean, kotlin.Unit>
                composer.endReplaceableGroup()
                PlusSignIcon.write(tncText, onCheckedChange, false, false, null, 0L, 0L, composer, 48, 124)
                // The row's groups and node close in the reverse of their start order; an
                // unbalanced start or end would leave the composer's group stack inconsistent.
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }
            // The column's remaining groups and node close here in reverse order, after the
            // conditional row group.
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            // The button gets its text, a modifier built from 20.0f and 10.0f, a state and a click
            // action. The first state is used only when agreed and accepted are both true; for
            // example, agreed true with accepted false selects the other state.
            RoundButtonWithIcon.read(
                getOriginalDocumentPresentannotations.ActivityViewModelLazyKtviewModels1(ro.fenbeto.pay.R.string.credit_insurance_agree_button),
                create.RemoteActionCompatParcelizer(
                    AuthenticateOptionTitle.Companion,
                    getTransactionExecutor.ActivityViewModelLazyKt(20.0f),
                    getTransactionExecutor.ActivityViewModelLazyKt(10.0f),
                ),
                if (agreed.read() && accepted.read()) {
                    ButtonState.read.read
                } else {
                    ButtonState.IconCompatParcelizer.ActivityViewModelLazyKt
                },
                CardModuleRunLambda(module, info),
                composer,
                48,
                0,
            )
            // This closes the trace event opened above, under the same guard, so the start and end
            // stay paired.
            if (androidx.compose.runtime.isTraceInProgress()) {
                androidx.compose.runtime.traceEventEnd()
            }
        }
    }

    /**
     * These members are shared by all instances. The helper methods used by decode and advance are
     * looked up by reflection once, then reused from getDg9.addOnMultiWindowModeChangedListener
     * under fixed integer keys.
     */
    private companion object {
        private val nameBytes: ByteArray? = byteArrayOf()
        private val nameSeed = 172
        private var decodeCounter = 0
        private var decodeCounterAlt = 1
        private var invokeCounter = 0
        private var invokeCounterAlt = 1
        private val encodedChars = charArrayOf()
        /**
         * The same value is passed as the seed for every character that decode handles.
         */
        private val charKey = -1912297705063071160L

        /** Decodes [length] characters of [encodedChars] from [offset] with [key] into out[0]. */
        fun decode(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            // The cursor's field is the loop index for both passes, and only advance changes it,
            // so each loop ends only because that call moves it forward.
            val cursor = getCom()
            val values = LongArray(length)
            cursor.ActivityViewModelLazyKt = 0
            while (cursor.ActivityViewModelLazyKt < length) {
                val index = cursor.ActivityViewModelLazyKt
                // Characters are read from offset onward, so offset plus length must stay within
                // encodedChars.
                val encoded = encodedChars[cursor.ActivityViewModelLazyKt + offset]
                val widened = try {
                    val args = arrayOf<Any?>(encoded.code)
                    var method: Any? = getDg9.addOnMultiWindowModeChangedListener.get(-1906896943)
                    if (method == null) {
                        val owner = getDg9.ActivityViewModelLazyKt('\u8dcc', 1202, 60) as Class<*>
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zero.toShort(), minusOne.toInt(), (-minusOne).toByte().toShort(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        getDg9.addOnMultiWindowModeChangedListener.put(-1906896943, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException;
                    // rethrowing the cause brings out the helper's own exception, and one without
                    // a cause is rethrown as it is.
                    throw e.cause ?: e
                }
                val position = cursor.ActivityViewModelLazyKt.toLong()
                val seed = charKey
                // The widened value is combined with the position, charKey and key by a
                // four-argument static helper; the arguments are filled in the order long, long,
                // long, int that the lookup declares.
                val mixed = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = key.code
                    args[2] = seed
                    args[1] = position
                    args[0] = widened
                    var method: Any? = getDg9.addOnMultiWindowModeChangedListener.get(-1618389283)
                    if (method == null) {
                        method = (getDg9.ActivityViewModelLazyKt('\ue40a', 123, 24) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                            )
                        getDg9.addOnMultiWindowModeChangedListener.put(-1618389283, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[index] = mixed
                advance(cursor)
                val step = decodeCounter + 53
                decodeCounterAlt = step % 128
            }
            // The second pass narrows each Long to Int and then to Char, keeping the low 16 bits,
            // before the string is stored in out[0].
            val chars = CharArray(values.size)
            cursor.ActivityViewModelLazyKt = 0
            while (cursor.ActivityViewModelLazyKt < length) {
                val step = decodeCounterAlt + 11
                decodeCounter = step % 128
                chars[cursor.ActivityViewModelLazyKt] = values[cursor.ActivityViewModelLazyKt].toInt().toChar()
                advance(cursor)
            }
            out[0] = String(chars)
        }

        /** Moves [cursor] on through the reflectively resolved helper. */
        private fun advance(cursor: getCom) {
            // The same cursor object is passed as both arguments to the helper.
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = cursor
                args[0] = cursor
                var method: Any? = getDg9.addOnMultiWindowModeChangedListener.get(-583565890)
                if (method == null) {
                    val owner = getDg9.ActivityViewModelLazyKt('\u0000', 456, 37) as Class<*>
                    val zero: Byte = 0
                    val minusOne = (zero - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(zero.toShort(), minusOne.toInt(), (minusOne + 1).toByte().toShort(), name)
                    method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    getDg9.addOnMultiWindowModeChangedListener.put(-583565890, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /** Decodes a method name from [nameBytes] into out[0]. */
        private fun decodeName(count: Short, start: Int, base: Short, out: Array<Any?>) {
            // size is count * 3 + 1, so count 0 gives a one-byte result and the loop returns
            // before it reads any source byte. Each later byte subtracts the next source byte from
            // the running value.
            val size = count * 3 + 1
            var index = start + 4
            val source = nameBytes
            // Each unit of base lowers the starting value by 4.
            var value = 116 - base * 4
            val result = ByteArray(size)
            val last = size - 1
            var position: Int
            if (source == null) {
                position = 0
                value += -index
            } else {
                position = 0
            }
            while (true) {
                result[position] = value.toByte()
                index++
                if (position == last) {
                    // The String(bytes, hibyte) constructor with hibyte 0 turns each byte into a
                    // char with a zero upper byte, so negative bytes become chars 0x80 to 0xFF.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                val delta = source!![index]
                position++
                value += -delta
            }
        }
    }

}
