/*
 * Renders a labeled text field as a Compose restartable group. LabeledTextField compares each
 * parameter with the composer to build a dirty bitmask and skips the body when nothing relevant
 * changed. Otherwise it emits one layout node that holds a text field, and the field's label is
 * drawn by LabelContent. When tracing is active, trace section names are produced at run time by
 * decodeString, using reflective helpers that are looked up once and cached in ReflectionCache by
 * integer key. The counter fields are shared mutable state that is rewritten modulo 128 as calls
 * pass through.
 */
package app

import android.content.Context
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import o.AsyncListDifferListListener
import o.CredentialProviderBeginSignInControllerhandleResponse1
import o.CredentialProviderCreatePasswordController
import o.CredentialProviderPlayServicesImplExternalSyntheticLambda1
import o.NavGraphViewModelLazyKtnavGraphViewModels1
import o.SnapshotApplyConflictException
import o.SnapshotContextElementImpl
import o.SnapshotContextElementKt
import o.SubList
import o.ViewModelProviderNewInstanceFactoryCompanion
import o._ro_fenbeto_enrollment_viewmodel_PaymentConfirmationBetweenAccountsViewModel_HiltModules_KeyModule
import o._ro_fenbeto_enrollment_viewmodel_UserConsentViewModel_HiltModules_BindsModule
import o._ro_fenbeto_enrollment_viewmodel_rca_RcaViewModel_HiltModules_KeyModule
import o._ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule
import o._ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_KeyModule
import o.accessgetJSON_KEY_AUTH_ATTACHMENTcp
import o.accessmergedWriteObserver
import o.accessviewModelslambda1
import o.cancellationReviewerWithCallbackcredentials_play_services_auth_release
import o.doStopCurrentWork
import o.doesTransientStatePreventRecycling
import o.getAccessibilityNodeProvider
import o.getAdapterPosition
import o.getBridge
import o.getCurrentList
import o.getJSON_KEY_TRANSPORTScredentials_play_services_auth_release
import o.getParentList
import o.getPopEnterAnim
import o.getTransactionExecutor
import o.onFragmentViewDestroyed
import o.onValidateSchema
import o.pageScroll
import o.performOptionsItemSelected
import o.r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ
import o.r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA
import o.restoreThreadContext
import o.setSnapshotIdruntime_release

object LabeledInput {
    /**
     * Byte source that decodeKey reads from by position; advance also passes this array's size to
     * decodeKey as the base argument.
     */
    private val keyBytes = byteArrayOf()
    /**
     * keyLength - 3 supplies the first and second arguments to decodeKey in every lookup in this
     * object. With 3 that is 0, so decodeKey's count is 0 and it returns a one-byte name without
     * reading keyBytes.
     */
    private val keyLength = 3
    /**
     * counterA and counterB are advanced alternately inside decodeString's loops. Each update adds
     * a constant and keeps the remainder modulo 128.
     */
    private var counterA = 0
    private var counterB = 1
    /**
     * lazyIndex and defaultIndex are advanced the same way by LabeledTextField. For example,
     * entering with lazyIndex 0 sets defaultIndex to 123. LabelContent does not touch these two,
     * because its companion declares fields with the same names.
     */
    private var lazyIndex = 0
    private var defaultIndex = 1
    /**
     * Source for decodeString's working table. Each char is mapped through a reflective
     * Int-to-Char method into a fresh array, so this array itself is never modified.
     */
    private var charTable: CharArray? = charArrayOf()
    /**
     * Passed to a reflective Int method whose result becomes the shift that decodeString applies
     * to every output char.
     */
    private var seedValue = -1975575487
    /**
     * isWriting and isReading choose decodeString's input. When isReading is true, the bytes array
     * is used whatever isWriting holds. Otherwise isWriting selects the chars array over the ints
     * array.
     */
    private var isWriting = true
    private var isReading = true

    /**
     * seed is the caller's changed bitmask, with bit 0 as a force flag and three bits per
     * parameter after it. The restart lambda at the end calls this method again with seed or 1
     * passed through a helper.
     */
    @JvmStatic
    fun LabeledTextField(
        labelRes: Int,
        value: String,
        textAlign: Int,
        onValueChange: (String) -> Unit,
        trailingContent: (Composer, Int) -> Unit,
        composer: Composer?,
        seed: Int
    ) {
        val entry = lazyIndex + 123
        defaultIndex = entry % 128
        if (entry % 2 == 0) {
        }
        // Opens the restart group with key -525270254, the same key that is given to
        // traceEventStart. A null composer throws NullPointerException here.
        val startRestartGroup: Composer =
            composer!!.startRestartGroup(-525270254)
        var dirty: Int
        // Mask 14 covers labelRes's group. Only when the caller left it 0 is the composer asked,
        // giving 4 for changed or 2 for same. A nonzero group from the caller is kept as-is in
        // seed.
        if ((seed and 14) == 0) {
            val flag: Int
            if (startRestartGroup.changed(labelRes)) {
                flag = 4
                val step = defaultIndex + 3
                lazyIndex = step % 128
                if (step % 2 != 0) {
                }
            } else {
                flag = 2
            }
            dirty = flag or seed
        } else {
            dirty = seed
        }
        // Mask 112 covers value: 32 means changed, 16 means same. For example, seed 0 with only
        // value changed ends with dirty 2|32|128|1024|8192 = 9378.
        if ((seed and 112) == 0) {
            val step = lazyIndex + 41
            defaultIndex = step % 128
            if (step % 2 == 0) {
            }
            dirty = dirty or if (startRestartGroup.changed(value)) 32 else 16
        }
        // Mask 896 covers textAlign: 256 means changed, 128 means same.
        if ((seed and 896) == 0) {
            dirty = dirty or if (startRestartGroup.changed(textAlign)) 256 else 128
        }
        // Mask 7168 covers onValueChange. changedInstance compares by identity, so a new lambda
        // instance with the same behavior still counts as changed (2048).
        if ((seed and 7168) == 0) {
            val step = defaultIndex + 59
            lazyIndex = step % 128
            val flag: Int
            if (step % 2 != 0) {
                val changedInstance = startRestartGroup.changedInstance(onValueChange)
                (null as Array<Any?>?)!!.size
                flag = if (changedInstance) 2048 else 1024
            } else {
                flag = if (startRestartGroup.changedInstance(onValueChange)) 2048 else 1024
            }
            dirty = dirty or flag
        }
        // Mask 57344 covers trailingContent: 16384 means changed, 8192 means same. The counter
        // update below runs only for the 8192 case.
        if ((57344 and seed) == 0) {
            val step = defaultIndex + 103
            lazyIndex = step % 128
            val flag: Int
            if (step % 2 != 0) {
                val changedInstance = startRestartGroup.changedInstance(trailingContent)
                (null as Array<Any?>?)!!.size
                flag = if (changedInstance) 16384 else 8192
            } else {
                flag = if (startRestartGroup.changedInstance(trailingContent)) 16384 else 8192
            }
            if (flag == 8192) {
                val next = lazyIndex + 9
                defaultIndex = next % 128
                if (next % 2 == 0) {
                }
            }
            dirty = flag or dirty
        }
        // 46811 keeps bit 0 and the low bits of each parameter group. The result equals 9362
        // (2+16+128+1024+8192) only when every parameter reported same and no force bit is set.
        // The body is skipped only in that case and only while the composer is skipping.
        if ((46811 and dirty) != 9362 || !startRestartGroup.skipping) {
            if (isTraceInProgress()) {
                val step = defaultIndex + 109
                lazyIndex = step % 128
                if (step % 2 != 0) {
                }
                val traceBytes = byteArrayOf()
                val traceName = arrayOfNulls<Any>(1)
                // The trace name is decoded from the bytes source with offset 127, and intern()
                // returns the canonical String instance for it.
                decodeString(null, 127, null, traceBytes, traceName)
                traceEventStart(
                    -525270254,
                    dirty,
                    -1,
                    (traceName[0] as String).intern()
                )
            }
            // Read from a composition local. The keyboard action lambda below captures this value
            // and passes it to the focus helper.
            val focusManager = startRestartGroup.consume(accessviewModelslambda1.write()) as accessgetJSON_KEY_AUTH_ATTACHMENTcp
            // Built from a shared constant and handed to getPopEnterAnim to make the update that
            // is applied to the new node further down.
            val fillWidth = accessmergedWriteObserver.write(
                r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA
            )
            val arrangement = CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels1()
            val alignment = SnapshotApplyConflictException.read.read()
            // This group, the next group, the reusable node and group 2058660585 are closed in
            // reverse order at the end of this branch. Reordering the openings without the
            // closings would mismatch the composer's groups.
            startRestartGroup.startReplaceableGroup(-483455358)
            // The layout policy is computed from the alignment and arrangement values, with
            // changed flags 54.
            val measurePolicy =
                SnapshotContextElementImpl.write(
                    alignment as SnapshotApplyConflictException.ActivityViewModelLazyKtviewModels3,
                    arrangement,
                    startRestartGroup, 54
                )
            startRestartGroup.startReplaceableGroup(-1323940314)
            // This hash is written into the node only when the node is new or the stored hash
            // differs, as checked after the setters.
            val compositeKeyHash = pageScroll.ActivityViewModelLazyKt(startRestartGroup)
            val localMap = startRestartGroup.currentCompositionLocalMap
            val nodeFactory =
                performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
            val skippableUpdate =
                getPopEnterAnim.RemoteActionCompatParcelizer(fillWidth)
            // When the composer's applier is not an Applier, a helper is called before any node
            // work starts.
            if (startRestartGroup.applier !is Applier<*>) {
                pageScroll.RemoteActionCompatParcelizer()
            }
            startRestartGroup.startReusableNode()
            // A node is created only while inserting. On recomposition the existing node is
            // reused, so the setters below update it in place.
            if (startRestartGroup.inserting) {
                startRestartGroup.createNode(nodeFactory)
            } else {
                startRestartGroup.useNode()
            }
            // The updater wraps the composer for the current node. The layout policy and the
            // composition-local map are set through setter objects from the same provider.
            val updater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(startRestartGroup)
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
                updater, measurePolicy,
                performOptionsItemSelected.IconCompatParcelizer_4.read()
            )
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
                updater, localMap,
                performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2()
            )
            val setKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
            // Skipping the write when the remembered hash already matches avoids redundant node
            // updates on recomposition.
            if (updater.inserting ||
                updater.rememberedValue() != compositeKeyHash
            ) {
                updater.updateRememberedValue(compositeKeyHash)
                updater.apply(compositeKeyHash, setKeyHash)
            }
            // The update built from fillWidth is run with a value derived from the composer and
            // changed flags 0.
            skippableUpdate.invoke(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                    cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(startRestartGroup)
                ),
                startRestartGroup, 0
            )
            startRestartGroup.startReplaceableGroup(2058660585)
            val columnScope = restoreThreadContext.IconCompatParcelizer as SnapshotContextElementKt
            // The field's modifier combines the same base value with a value built from 54.0f.
            val fieldModifier =
                accessmergedWriteObserver.ActivityViewModelLazyKt(
                    accessmergedWriteObserver.write(
                        r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA
                    ),
                    getTransactionExecutor.ActivityViewModelLazyKt(54.0f)
                )
            val colorsProvider = getAccessibilityNodeProvider.RemoteActionCompatParcelizer
            val containerColor = getJSON_KEY_TRANSPORTScredentials_play_services_auth_release.IconCompatParcelizer.read()
            val focusedColor = _ro_fenbeto_enrollment_viewmodel_rca_RcaViewModel_HiltModules_KeyModule.getViewModelStore()
            val unfocusedColor = _ro_fenbeto_enrollment_viewmodel_rca_RcaViewModel_HiltModules_KeyModule.access100()
            // Most color slots are 0L. containerColor, a theme-derived color, focusedColor and
            // unfocusedColor fill the nonzero ones. The two trailing ints are flag words passed
            // through as literals.
            val fieldColors = colorsProvider.read(
                0L, 0L, containerColor,
                _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                    doStopCurrentWork.ActivityViewModelLazyKt,
                    startRestartGroup, doStopCurrentWork.IconCompatParcelizer
                ).addOnNewIntentListener(),
                0L, focusedColor, unfocusedColor, 0L, 0L, 0L, 0L, 0L, startRestartGroup, 1769856, 2097043
            )
            // Uses the same theme lookup as the fourth color slot above, so the text color and
            // that field color come from one source.
            val textColor =
                _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                    doStopCurrentWork.ActivityViewModelLazyKt,
                    startRestartGroup, doStopCurrentWork.IconCompatParcelizer
                ).addOnNewIntentListener()
            // Font size 16 and line height 21 are converted by the same helper. The caller's
            // textAlign fills the style's alignment slot, and 16609272 is the style constructor's
            // defaults mask.
            val fontSize = onValidateSchema.write(16)
            val fontWeight = NavGraphViewModelLazyKtnavGraphViewModels1.read.read()
            val lineHeight = onValidateSchema.write(21)
            val fontFamily = getAdapterPosition.write.read()
            val textStyle = ViewModelProviderNewInstanceFactoryCompanion(
                textColor, fontSize, fontWeight, null, 0L, 0L, fontFamily,
                textAlign, 0, lineHeight, 0, 0, 16609272
            )
            // Keyboard options are built from three provider values with defaults mask 19.
            val keyboardOptions = getParentList.write(
                getParentList.RemoteActionCompatParcelizer.IconCompatParcelizer(),
                0, false, getCurrentList.RemoteActionCompatParcelizer.write(),
                AsyncListDifferListListener.ActivityViewModelLazyKt.RemoteActionCompatParcelizer(), null,
                19
            )
            // Clears focus when the keyboard action fires
            val keyboardActions = setSnapshotIdruntime_release({ _: SubList ->
                accessgetJSON_KEY_AUTH_ATTACHMENTcp.IconCompatParcelizer(focusManager)
            }, 62)
            startRestartGroup.startReplaceableGroup(-1332175619)
            // True only when onValueChange's group reads 2048 (changed). The callback is then
            // rebuilt. It is also built on first composition, when the slot holds Composer.Empty.
            // Otherwise the remembered lambda is reused so the field sees a stable instance.
            val invalid = (dirty and 7168) == 2048
            var remembered = startRestartGroup.rememberedValue()
            if (invalid || remembered == Composer.Empty) {
                val callback: (String) -> Unit = { text ->
                    onValueChange.invoke(text)
                }
                startRestartGroup.updateRememberedValue(callback)
                remembered = callback
            }
            val valueCallback = remembered as (String) -> Unit
            startRestartGroup.endReplaceableGroup()
            // The label slot is a composable lambda with key -2031915022 that wraps LabelContent.
            // In the first flag word, dirty shr 3 and 14 moves value's bits into the first slot: a
            // changed value (32) becomes 4. dirty shl 15 and 0x70000000 moves trailingContent's
            // bits: 16384 becomes 0x20000000.
            _ro_fenbeto_enrollment_viewmodel_PaymentConfirmationBetweenAccountsViewModel_HiltModules_KeyModule.write(
                value, valueCallback, fieldModifier, false, false, textStyle,
                CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer(
                    startRestartGroup,
                    -2031915022, LabelContent(labelRes, textAlign)
                ) as (Composer, Int) -> Unit,
                null, null, trailingContent, false, null,
                keyboardOptions, keyboardActions, true, 0, null, null, fieldColors, false, null, null,
                startRestartGroup,
                (dirty shr 3 and 14) or 0x180180 or (dirty shl 15 and 0x70000000),
                24576, 0, 3902872
            )
            // Closes group 2058660585, then the node, then the two outer groups, in reverse of how
            // they were opened.
            startRestartGroup.endReplaceableGroup()
            startRestartGroup.endNode()
            startRestartGroup.endReplaceableGroup()
            startRestartGroup.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Used when every parameter is unchanged. The composer keeps the previous output of
            // the whole group.
            startRestartGroup.skipToGroupEnd()
        }
        // endRestartGroup returns a nullable scope, and the safe call registers the restart lambda
        // only when a scope is returned. The lambda captures the current arguments.
        startRestartGroup.endRestartGroup()?.updateScope { composer3, _ ->
            LabeledTextField(
                labelRes, value, textAlign, onValueChange, trailingContent, composer3,
                CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(seed or 1)
            )
        }
        val tail = defaultIndex + 31
        lazyIndex = tail % 128
        if (tail % 2 != 0) {
            (null as Array<Any?>?)!!.size
        }
    }

    // Decodes an obfuscated string from one of the three source arrays into out[0]
    private fun decodeString(
        ints: IntArray?,
        offset: Int,
        chars: CharArray?,
        bytes: ByteArray?,
        out: Array<Any?>
    ) {
        // Works in three stages: a working table from charTable, a shift from seedValue, then one
        // of three loops chosen by isReading and isWriting. The decoded String is written to
        // out[0].
        val cursor = DecodeCursor()
        val source = charTable
        val table: CharArray?
        if (source != null) {
            // Each table entry goes through a reflective Int-to-Char method. The Method is
            // resolved once, with its name produced by decodeKey, and is cached under key
            // 678113782.
            val length = source.size
            table = CharArray(length)
            for (i in 0 until length) {
                val step = counterA + 71
                counterB = step % 128
                if (step % 2 == 0) {
                }
                val c = source[i]
                val decoded = try {
                    val args = arrayOf<Any?>(c.code)
                    var method = ReflectionCache.methods.get(678113782)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val first = (keyLength - 3).toByte()
                        val second = first
                        val name = arrayOfNulls<Any>(1)
                        decodeKey(first.toInt(), second.toInt(), second.toInt(), name)
                        method = owner.getMethod(name[0] as String, Integer.TYPE)
                        ReflectionCache.methods.put(678113782, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps the helper's exception in InvocationTargetException.
                    // Rethrowing the cause surfaces the original exception, and the wrapper itself
                    // is thrown when there is no cause.
                    throw e.cause ?: e
                }
                table[i] = decoded
            }
        } else {
            table = source
        }
        // The shift comes from a second reflective method cached under 1899903855. Its decodeKey
        // base is one higher than in the table lookup, so it yields a different one-byte name.
        val base = seedValue
        val shift = try {
            val args = arrayOf<Any?>(base)
            var method = ReflectionCache.methods.get(1899903855)
            if (method == null) {
                val owner = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                val first = (keyLength - 3).toByte()
                val second = first
                val name = arrayOfNulls<Any>(1)
                decodeKey(first.toInt(), second.toInt(), (second + 1).toByte().toInt(), name)
                method = owner.getMethod(name[0] as String, Integer.TYPE)
                ReflectionCache.methods.put(1899903855, method)
            }
            (method as Method).invoke(null, *args) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        if (!isReading) {
            if (isWriting) {
                // Reads chars from back to front. Index 0 of a three-char input uses chars[2],
                // subtracts offset from its code, looks that up in the table and subtracts shift.
                cursor.length = chars!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    val step = counterB + 9
                    counterA = step % 128
                    if (step % 2 != 0) {
                        result[cursor.index] =
                            (table!![chars[cursor.length / 1 shr cursor.index].code ushr offset].code * shift).toChar()
                    } else {
                        result[cursor.index] =
                            (table!![chars[cursor.length - 1 - cursor.index].code - offset].code - shift).toChar()
                    }
                    // cursor.index is not incremented in this loop, so the loop ends only once
                    // advance has moved it to cursor.length.
                    advance(cursor)
                }
                out[0] = String(result)
                return
            }
            // Same back-to-front mapping over the ints array, but the index is incremented
            // directly here instead of through advance.
            cursor.length = ints!!.size
            val result = CharArray(cursor.length)
            cursor.index = 0
            val step = counterB + 45
            counterA = step % 128
            if (step % 2 != 0) {
            }
            while (cursor.index < cursor.length) {
                result[cursor.index] =
                    (table!![ints[cursor.length - 1 - cursor.index] - offset].code - shift).toChar()
                cursor.index++
            }
            out[0] = String(result)
            return
        }
        // This branch runs when isReading is true, as the fields are initialized. It adds offset
        // rather than subtracting it: with offset 127, a byte of -120 indexes table[7].
        cursor.length = bytes!!.size
        val result = CharArray(cursor.length)
        cursor.index = 0
        while (true) {
            if (cursor.index >= cursor.length) {
                out[0] = String(result)
                return
            }
            val step = counterA + 17
            counterB = step % 128
            if (step % 2 == 0) {
            }
            result[cursor.index] =
                (table!![bytes[cursor.length - 1 - cursor.index] + offset].code - shift).toChar()
            advance(cursor)
        }
    }

    // Moves the cursor forward through a reflectively resolved helper
    private fun advance(cursor: DecodeCursor) {
        // Both arguments are the same cursor. The Method takes two Object parameters and is cached
        // under -1584789702, and its name's decodeKey base is keyBytes.size.
        try {
            val args = arrayOfNulls<Any>(2)
            args[1] = cursor
            args[0] = cursor
            var method = ReflectionCache.methods.get(-1584789702)
            if (method == null) {
                val owner = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                val first = (keyLength - 3).toByte()
                val second = keyBytes.size.toByte()
                val name = arrayOfNulls<Any>(1)
                decodeKey(first.toInt(), first.toInt(), second.toInt(), name)
                method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                ReflectionCache.methods.put(-1584789702, method)
            }
            (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    /**
     * Produces count*2+1 bytes. The first byte is 101 - base, and each later byte adds
     * keyBytes[position], starting at start*2+4. With count 0 the loop returns after the first
     * byte and never reads keyBytes.
     */
    private fun decodeKey(count: Int, start: Int, base: Int, out: Array<Any?>) {
        val source: ByteArray? = keyBytes
        var position = start * 2 + 4
        var value = 101 - base
        val length = count * 2 + 1
        val decoded = ByteArray(length)
        var index: Int
        // With a null source, the first byte grows by length and the read position moves one step
        // further.
        if (source == null) {
            value = length + value
            position++
            index = 0
        } else {
            index = 0
        }
        while (true) {
            val next = index + 1
            decoded[index] = value.toByte()
            if (next == length) {
                // Uses the String(byte[], hibyte) constructor with hibyte 0, so each byte becomes
                // a char in 0..255 with no charset decoding.
                out[0] = java.lang.String(decoded, 0).toString()
                return
            }
            value += source!![position]
            position++
            index = next
        }
    }

    // Label shown inside the text field
    private class LabelContent(
        private val labelRes: Int,
        private val textAlign: Int
    ) : (Composer, Int) -> Unit {

        /**
         * Delegates to content. The counters used here resolve to LabelContent's companion fields,
         * not to the outer object's fields of the same names.
         */
        override fun invoke(composer3: Composer, changed: Int) {
            val entry = defaultIndex + 95
            lazyIndex = entry % 128
            if (entry % 2 != 0) {
            }
            content(composer3, changed)
            val exit = lazyIndex + 39
            defaultIndex = exit % 128
            if (exit % 2 == 0) {
                val quotient = 14 / 0
            }
        }

        fun content(composer3: Composer, changed: Int) {
            val entry = lazyIndex + 23
            defaultIndex = entry % 128
            if (entry % 2 == 0) {
            }
            // 11 keeps the force bit and the first group's bits. A value of 2 means the first
            // parameter is unchanged and nothing is forced, so a skipping composer can keep its
            // previous output.
            if ((changed and 11) == 2) {
                val step = lazyIndex + 17
                defaultIndex = step % 128
                if (step % 2 == 0) {
                    val skipping = composer3.skipping
                    (null as Any?)!!.hashCode()
                    if (skipping) {
                        composer3.skipToGroupEnd()
                        return
                    }
                } else if (composer3.skipping) {
                    composer3.skipToGroupEnd()
                    return
                }
            }
            if (isTraceInProgress()) {
                val step = lazyIndex + 103
                defaultIndex = step % 128
                if (step % 2 == 0) {
                }
                val traceChars = charArrayOf()
                val traceName = arrayOfNulls<Any>(1)
                // This calls the companion's three-argument decodeString. The decoded text is cut
                // to 87 chars before interning.
                decodeString(traceChars, 87, traceName)
                traceEventStart(
                    -2031915022,
                    changed, -1,
                    (traceName[0] as String).intern()
                )
            }
            // The same base value that the outer field uses for its layout node.
            val fillWidth = accessmergedWriteObserver.write(
                r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA
            )
            // The same theme lookup that the outer function uses for its text color.
            val themeColors =
                _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                    doStopCurrentWork.ActivityViewModelLazyKt,
                    composer3, doStopCurrentWork.IconCompatParcelizer
                )
            // labelColor comes from a helper given the theme value in an array, two int constants
            // and that value's identity hash. The result is unboxed as Long.
            val labelColor =
                _ro_fenbeto_enrollment_viewmodel_UserConsentViewModel_HiltModules_BindsModule.write(
                    arrayOf<Any?>(themeColors),
                    333131969, -333131966, System.identityHashCode(themeColors)
                ) as Long
            // The Context comes from a composition local. getString throws
            // Resources.NotFoundException when labelRes is not a string resource.
            val label = (composer3.consume(onFragmentViewDestroyed.RemoteActionCompatParcelizer()) as Context)
                .getString(labelRes)
            val labelStyle =
                _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_KeyModule.access100()
            // The label text is drawn with the converted textAlign and the companion style. 48,
            // 1572864 and 65016 are the call's changed and defaults flag words.
            getBridge.IconCompatParcelizer(
                label, fillWidth, labelColor, 0L, null, null, null, 0L, null,
                doesTransientStatePreventRecycling.write(textAlign), 0L, 0, false, 0, 0, null,
                labelStyle, composer3, 48, 1572864, 65016
            )
            // Both parity branches call traceEventEnd, which pairs with the earlier
            // traceEventStart.
            if (isTraceInProgress()) {
                val step = lazyIndex + 29
                defaultIndex = step % 128
                if (step % 2 == 0) {
                    traceEventEnd()
                    val quotient = 38 / 0
                } else {
                    traceEventEnd()
                }
            }
        }

        /**
         * LabelContent's own counters and key material. Inside this class they shadow the outer
         * object's fields with the same names.
         */
        companion object {
            private val keyBytes = byteArrayOf()
            private val keyLength = 178
            private var counterA = 0
            private var counterB = 1
            private var lazyIndex = 0
            private var defaultIndex = 1
            /**
             * keyC and keyA are mixed into the left-shift term of each round. keyD and keyB are
             * passed as the fourth argument to the reflective combiner.
             */
            private var keyA = '\u281f'
            private var keyB = '\u5eb8'
            private var keyC = '\u52f8'
            private var keyD = '\u95d0'

            // Decodes character pairs in 16 rounds into out[0]
            private fun decodeString(chars: CharArray, length: Int, out: Array<Any?>) {
                // Processes the input two chars at a time. An odd-sized array makes
                // chars[cursor.index + 1] read past the end.
                val cursor = PairCursor()
                val result = CharArray(chars.size)
                cursor.index = 0
                val block = CharArray(2)
                val entry = counterA + 83
                counterB = entry % 128
                while (cursor.index < chars.size) {
                    val step = counterB + 41
                    counterA = step % 128
                    if (step % 2 != 0) {
                    }
                    block[0] = chars[cursor.index]
                    block[1] = chars[cursor.index + 1]
                    // sum starts at 58224 and drops by 40503 after each of 16 rounds, for example
                    // to 17721 and then to -22782.
                    var sum = 58224
                    val roundStep = counterA + 111
                    counterB = roundStep % 128
                    var round: Int
                    if (roundStep % 2 == 0) {
                        round = 0
                    } else {
                        round = 0
                    }
                    while (round < 16) {
                        val inner = counterB + 87
                        counterA = inner % 128
                        if (inner % 2 != 0) {
                        }
                        val low = block[1]
                        // The key term is keyC's code xor a 64-bit constant, truncated to Int and
                        // then to a 16-bit char, and added to block[0] shl 4.
                        val mixed = (block[0].code + sum) xor
                                ((block[0].code shl 4) + (keyC.code.toLong() xor -0x41e128acb50fccf8L).toInt().toChar().code)
                        val shifted = block[0].code ushr 5
                        val lowKey = keyD
                        // The new right half comes from a four-int reflective method cached under
                        // 1430812162. It receives the old right half, mixed, shifted and keyD.
                        block[1] = try {
                            val args = arrayOfNulls<Any>(4)
                            args[3] = lowKey.code
                            args[2] = shifted
                            args[1] = mixed
                            args[0] = low.code
                            var method = ReflectionCache.methods.get(1430812162)
                            if (method == null) {
                                method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                    .getMethod("", Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE)
                                ReflectionCache.methods.put(1430812162, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // The left half is updated from the freshly replaced right half, so
                        // swapping these two steps would change every round's output.
                        val high = block[0]
                        val mixedHigh = (block[1].code + sum) xor
                                ((block[1].code shl 4) + (keyA.code.toLong() xor -0x41e128acb50fccf8L).toInt().toChar().code)
                        val shiftedHigh = block[1].code ushr 5
                        val highKey = keyB
                        block[0] = try {
                            val args = arrayOfNulls<Any>(4)
                            args[3] = highKey.code
                            args[2] = shiftedHigh
                            args[1] = mixedHigh
                            args[0] = high.code
                            var method = ReflectionCache.methods.get(1430812162)
                            if (method == null) {
                                method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                    .getMethod("", Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE)
                                ReflectionCache.methods.put(1430812162, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        sum -= 40503
                        round++
                    }
                    // After the rounds, the pair is stored, and the cursor is advanced through a
                    // method cached under -1313859182. That method's name is derived from
                    // keyBytes[3].
                    result[cursor.index] = block[0]
                    result[cursor.index + 1] = block[1]
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = cursor
                        args[0] = cursor
                        var method = ReflectionCache.methods.get(-1313859182)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val first = (keyBytes[3] - 1).toByte()
                            val second = (-keyBytes[3]).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeKey(first.toShort(), first, second.toInt(), name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1313859182, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Only the first length chars are kept, so length must not exceed chars.size or
                // the String constructor throws.
                val text = String(result, 0, length)
                val tail = counterA + 111
                counterB = tail % 128
                if (tail % 2 == 0) {
                    val quotient = 34 / 0
                    out[0] = text
                } else {
                    out[0] = text
                }
            }

            /**
             * Produces 1 - half*2 bytes: half 0 gives 1 byte and half -1 gives 3. The first byte
             * is seed*3+72. Each later byte subtracts keyBytes at a position that starts at
             * start+4 and is incremented before each read.
             */
            private fun decodeKey(seed: Short, half: Byte, start: Int, out: Array<Any?>) {
                var value = seed * 3 + 72
                val length = 1 - half * 2
                var position = start + 4
                val source: ByteArray? = keyBytes
                val decoded = ByteArray(length)
                var index: Int
                if (source == null) {
                    index = 0
                    value = position + -value
                } else {
                    index = 0
                }
                while (true) {
                    decoded[index] = value.toByte()
                    position++
                    index++
                    if (index == length) {
                        out[0] = java.lang.String(decoded, 0).toString()
                        return
                    }
                    value += -source!![position]
                }
            }
        }
    }
}
