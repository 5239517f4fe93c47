/*
 * Renders a composable: it opens a layout node built from a modifier and an arrangement, calls one
 * helper per position below `index`, and then makes a final call with a label, a modifier, a style
 * and a task. `invoke` unpacks four untyped arguments and forwards them to `content`. `content`
 * follows Compose's changed-mask and group protocol, so every start call must be matched by an end
 * call in reverse order. The companion holds counters that both methods update, plus two private
 * helpers that build strings. The helpers look up `Method` objects by reflection and cache them in
 * `getDg9.addOnMultiWindowModeChangedListener` under fixed integer keys.
 */
package o

import java.lang.reflect.Method
import ro.fenbeto.pay.R

/**
 * The arity of 4 passed to `Lambda` matches the four-parameter `invoke`. The constructor fields
 * are read only inside `content` and by the task handed to the last call.
 */
internal class localSetGlobalPropertyWrite(
    private val observer: SnapshotStateObserverObservedScopeMapderivedStateObserver1,
    private val property: localSetGlobalProperty,
    private val index: Int,
    private val scope: kotlinx.coroutines.CoroutineScope,
) : kotlin.jvm.internal.Lambda<Any?>(4),
    parseSydeVioWarning {

    /**
     * The casts fail when `p0` is not a `SnapshotContextElementKt` or when `p3` is null or not a
     * `Number`. `p1` is cast but never used afterwards.
     */
    override fun invoke(
        p0: Any?,
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? {
        // With the initial `indexB` of 1, `counter` is 20, so `indexA` becomes 20 and the parity
        // check below sees an even value.
        var counter = indexB + 19
        indexA = counter % 128
        val receiver = p0 as SnapshotContextElementKt
        val flag = p1 as Boolean?
        content(receiver, p2 as androidx.compose.runtime.Composer?, (p3 as Number).toInt())
        if (counter % 2 != 0) {
            throw NullPointerException()
        }
        counter = indexA + 117
        indexB = counter % 128
        return Unit
    }

    fun content(
        kt: SnapshotContextElementKt,
        composer: androidx.compose.runtime.Composer?,
        i: Int,
    ) {
        // The low bits masked by 14 carry the changed state of `kt`. When the caller left them
        // zero, `composer.changed(kt)` fills them with 4 (changed) or 2 (same). `composer` must be
        // non-null here.
        var changed = i
        if ((i and 14) == 0) {
            changed = changed or (if (composer!!.changed(kt)) {
                val next = indexA + 61
                indexB = next % 128
                4
            } else {
                2
            })
        }

        // Skipping needs the bits picked out by 651 to equal exactly 130. For example, with i =
        // 128 and an unchanged `kt`, changed = 130 and the body is skipped. If `kt` changed,
        // changed = 132, 132 and 651 gives 128, and the body recomposes.
        if ((changed and 651) == 130 && composer!!.skipping) {
            val next = indexB + 31
            indexA = next % 128
            composer.skipToGroupEnd()
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        } else {
            // The trace section name is written by `decodeString` into the one-element array and
            // interned. The matching `traceEventEnd` runs at the bottom only if tracing is still
            // in progress then.
            if (androidx.compose.runtime.isTraceInProgress()) {
                val encoded = byteArrayOf()
                val decoded = arrayOfNulls<Any>(1)
                decodeString(null, 127, null, encoded, decoded)
                androidx.compose.runtime.traceEventStart(901661585, changed, -1, (decoded[0] as String).intern())
            }
            val baseModifier =
                accessmergedWriteObserver.write(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA)
            // The same `baseModifier` is reused in the final call, combined there with a 20.0f
            // value.
            val placement = CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels1()
            val active = kt.RemoteActionCompatParcelizer(baseModifier, placement)
            val arrangement = SnapshotApplyConflictException.read.read() as SnapshotApplyConflictException.read
            val count = this.index
            // Four replaceable groups (693286680, -1323940314, 2058660585, -1762551117) and one
            // reusable node are opened in this order. They are closed by the five end calls after
            // the loop in reverse order, so adding or removing a start call here breaks the
            // composer's slot table.
            composer!!.startReplaceableGroup(693286680)
            val selectedTab = accessgetGlobalWriteObserversp.read(
                arrangement,
                CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModelsfactoryPromise2(),
                composer,
                6
            )

            composer.startReplaceableGroup(-1323940314)
            val keyHash = pageScroll.ActivityViewModelLazyKt(composer)
            val currentCompositionLocalMap = composer.currentCompositionLocalMap
            val nodeFactory =
                performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
            val materialized = getPopEnterAnim.RemoteActionCompatParcelizer(active)
            if (composer.applier !is androidx.compose.runtime.Applier<*>) {
                pageScroll.RemoteActionCompatParcelizer()
            }
            composer.startReusableNode()
            // On first insertion a node is created from `nodeFactory`. On recomposition the
            // existing node is reused instead.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }

            val updater: androidx.compose.runtime.Composer =
                r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer)
            // Each `IconCompatParcelizer` call pushes one value (`selectedTab`, then the
            // composition local map) into the node through the paired setter.
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
                updater,
                selectedTab,
                performOptionsItemSelected.IconCompatParcelizer_4.read()
            )
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
                updater,
                currentCompositionLocalMap,
                performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2()
            )
            val setKeyHash =
                performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
            // `keyHash` is stored and applied only when the node is new or the remembered hash
            // differs. An unchanged hash on recomposition leaves the node untouched.
            if (updater.inserting || updater.rememberedValue() != keyHash) {
                updater.updateRememberedValue(keyHash)
                updater.apply(keyHash, setKeyHash)
                val next = indexA + 7
                indexB = next % 128
            }

            val it = cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(
                    composer
                )
            )
            // `materialized` comes from the modifier `active` and is invoked with a value derived
            // from the composer, with 0 as its changed mask.
            materialized.invoke(it, composer, 0)
            composer.startReplaceableGroup(2058660585)
            val lambdap = accessgetCurrentGlobalSnapshotp.RemoteActionCompatParcelizer as accessgetEmptyLambdap
            composer.startReplaceableGroup(-1762551117)
            // The loop runs `index` times, so zero or a negative index draws nothing. For example,
            // with index 3 and an observer value of 1, positions 0, 1 and 2 are visited and only
            // position 1 gets `isSelected` true. The observer is queried on every pass.
            for (position in 0 until count) {
                val next = indexA + 85
                indexB = next % 128
                if (next % 2 == 0) {
                    this.observer.IconCompatParcelizer()
                    throw NullPointerException()
                }
                val isSelected = if (position == this.observer.IconCompatParcelizer()) {
                    val step = indexA + 55
                    indexB = step % 128
                    true
                } else {
                    false
                }
                _ro_fenbeto_bt_pay_kids_viewmodel_KiddoAddCardSelectBankUnitViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                    isSelected,
                    _ro_fenbeto_enrollment_viewmodel_rca_RcaViewModel_HiltModules_KeyModule.getViewModelStore(),
                    composer,
                    0
                )
            }
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()

            _ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule.read(composer, 0)

            // The label depends only on the observer value: 0 picks `subscription_continue_btn`,
            // and any other value picks `subscription_understand_btn`.
            val label = if (this.observer.IconCompatParcelizer() == 0) {
                getOriginalDocumentPresentannotations.ActivityViewModelLazyKtviewModels1(R.string.subscription_continue_btn)
            } else {
                getOriginalDocumentPresentannotations.ActivityViewModelLazyKtviewModels1(R.string.subscription_understand_btn)
            }
            val maybeRequest1 = this.property
            val style: _ro_fenbeto_enrollment_viewmodel_AccountSettingsViewModel_HiltModules_KeyModule
            // The style is chosen from `property` through a chain of calls and casts that ends in
            // a collection. A non-empty collection selects `read.read`, and an empty one selects
            // `IconCompatParcelizer.ActivityViewModelLazyKt`. A failed cast anywhere in the chain
            // throws `ClassCastException`.
            if (!((BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(
                    arrayOf<Any?>(maybeRequest1),
                    -1157186570,
                    1157186579,
                    System.identityHashCode(maybeRequest1)
                ) as getCheckSum as DSAExt).RemoteActionCompatParcelizer()
                    .write() as accessgetOutputMapcp).ActivityViewModelLazyKt().isEmpty()
            ) {
                style = _ro_fenbeto_enrollment_viewmodel_AccountSettingsViewModel_HiltModules_KeyModule.read.read
            } else {
                val next = indexB + 87
                indexA = next % 128
                style = _ro_fenbeto_enrollment_viewmodel_AccountSettingsViewModel_HiltModules_KeyModule.IconCompatParcelizer.ActivityViewModelLazyKt
                if (next % 2 != 0) {
                    throw NullPointerException()
                }
            }
            // The task captures all four constructor fields, so the final call's handler sees the
            // same observer, property, scope and index as this render. The mask 48 sets bits 4 and
            // 5 of the changed value passed on.
            _ro_fenbeto_enrollment_viewmodel_AccountRecurrencePaymentsViewModel_HiltModules_BindsModule.read(
                label,
                create.RemoteActionCompatParcelizer(
                    r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA,
                    getTransactionExecutor.ActivityViewModelLazyKt(20.0f)
                ),
                style,
                localSetGlobalPropertyWriteTask(
                    this.observer, this.property, this.scope, this.index
                ) as () -> Unit,
                composer,
                48,
                0
            )
            if (androidx.compose.runtime.isTraceInProgress()) {
                androidx.compose.runtime.traceEventEnd()
            }
        }
    }

    companion object {
        /**
         * `decodeKey` subtracts bytes read from this array, and `decodeString` uses its size to
         * derive arguments for `decodeKey`.
         */
        private val encodedBytes = byteArrayOf()
        /**
         * `KEY_SEED and 3` is 1, so the shift lookup calls `decodeKey` with first = 1 and second =
         * 0.
         */
        private val KEY_SEED: Int = 85
        // Opaque-predicate counters.
        private var cursorA: Int = 0
        private var cursorB: Int = 1
        private var indexA: Int = 0
        private var indexB: Int = 1
        /**
         * Each char of this table is mapped through a reflected static method before it is
         * indexed. When the table is null, the null is passed on as the lookup array.
         */
        private var charTable: CharArray? = charArrayOf()
        /**
         * `seedValue` goes through a reflected static method that produces the amount subtracted
         * from every output char.
         */
        private var seedValue: Int = -1975575263
        /**
         * `useForward` is checked before `useReverse`. While it is true, `decodeString` reads only
         * `key` and ignores `input` and `chars`.
         */
        private var useReverse: Boolean = true
        private var useForward: Boolean = true

        // Decodes an obfuscated string into os[0]; lookups go through reflectively resolved methods.
        private fun decodeString(input: IntArray?, offset: Int, chars: CharArray?, key: ByteArray?, os: Array<Any?>) {
            // The holder's `IconCompatParcelizer` field holds the output length and its `write`
            // field holds the current position. Every branch reads both fields as its loop state.
            val dg = getDg7()
            val tmp = charTable
            val arr: CharArray?
            if (tmp != null) {
                arr = CharArray(tmp.size)
                for (position in tmp.indices) {
                    val c = tmp[position]
                    val charValue = try {
                        var method = getDg9.addOnMultiWindowModeChangedListener.get(678113782)
                        if (method == null) {
                            val owner = getDg9.ActivityViewModelLazyKt('\u0000', 456, 37) as Class<*>
                            val first: Byte = 0
                            val second = first
                            val name = arrayOfNulls<Any>(1)
                            decodeKey(first.toInt(), second, second.toInt(), name)
                            // `getMethod` with an int parameter and `invoke(null, …)` mean the
                            // looked-up member is static. After the first lookup, later calls hit
                            // the cache.
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            getDg9.addOnMultiWindowModeChangedListener.put(678113782, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps errors in `InvocationTargetException`. Rethrowing the
                        // cause lets the target method's own exception reach the caller.
                        throw e.cause ?: e
                    }
                    arr[position] = charValue
                }
            } else {
                arr = tmp
            }

            val seed = seedValue
            val shift = try {
                var method = getDg9.addOnMultiWindowModeChangedListener.get(1899903855)
                if (method == null) {
                    val owner = getDg9.ActivityViewModelLazyKt('\u0000', 1410, 37) as Class<*>
                    val first = (KEY_SEED and 3).toByte()
                    val second = (first - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeKey(first.toInt(), second, second.toInt(), name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    getDg9.addOnMultiWindowModeChangedListener.put(1899903855, method)
                }
                (method as Method).invoke(null, seed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            if (useForward) {
                // The output is filled from the key's last byte to its first: output[w] =
                // table[key[n-1-w] + offset] - shift. For example, with n = 3, output[0] uses
                // key[2] and output[2] uses key[0]. A sum outside the table's bounds throws.
                dg.IconCompatParcelizer = key!!.size
                val tmpArr = CharArray(dg.IconCompatParcelizer)
                dg.write = 0
                while (dg.write < dg.IconCompatParcelizer) {
                    tmpArr[dg.write] =
                        (arr!![key[dg.IconCompatParcelizer - 1 - dg.write] + offset].code - shift).toChar()
                    try {
                        var method = getDg9.addOnMultiWindowModeChangedListener.get(-1584789702)
                        if (method == null) {
                            val owner = getDg9.ActivityViewModelLazyKt('\u0000', 1597, 19) as Class<*>
                            val first = encodedBytes.size.toByte()
                            val second = (first - 4).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeKey(first.toInt(), second, second.toInt(), name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            getDg9.addOnMultiWindowModeChangedListener.put(-1584789702, method)
                        }
                        // Advances the cursor.
                        (method as Method).invoke(null, dg, dg)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The result is delivered through `os[0]` rather than a return value, and callers
                // cast it to `String`.
                os[0] = String(tmpArr)
                return
            }

            if (!useReverse) {
                // This branch reads `int` indices and subtracts `offset` instead of adding it. It
                // advances `dg.write` directly rather than through the reflected call.
                dg.IconCompatParcelizer = input!!.size
                val tmpArr = CharArray(dg.IconCompatParcelizer)
                dg.write = 0
                while (dg.write < dg.IconCompatParcelizer) {
                    val current = cursorA + 115
                    cursorB = current % 128
                    tmpArr[dg.write] =
                        (arr!![input[dg.IconCompatParcelizer - 1 - dg.write] - offset].code - shift).toChar()
                    dg.write++
                }
                os[0] = String(tmpArr)
                return
            }

            // This branch indexes the table by each char's code minus `offset`, also walking from
            // the last element to the first.
            dg.IconCompatParcelizer = chars!!.size
            val tmpArr = CharArray(dg.IconCompatParcelizer)
            dg.write = 0
            while (dg.write < dg.IconCompatParcelizer) {
                val current = cursorB + 5
                cursorA = current % 128
                tmpArr[dg.write] =
                    (arr!![chars[dg.IconCompatParcelizer - 1 - dg.write].code - offset].code - shift).toChar()
                try {
                    var method = getDg9.addOnMultiWindowModeChangedListener.get(-1584789702)
                    if (method == null) {
                        val owner = getDg9.ActivityViewModelLazyKt('\u0000', 1597, 19) as Class<*>
                        val first = encodedBytes.size.toByte()
                        val second = (first - 4).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeKey(first.toInt(), second, second.toInt(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        getDg9.addOnMultiWindowModeChangedListener.put(-1584789702, method)
                    }
                    // Advances the cursor.
                    (method as Method).invoke(null, dg, dg)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            os[0] = String(tmpArr)
        }

        // Builds a member name for reflective lookup from encodedBytes into os[0].
        private fun decodeKey(offset: Int, keyLen: Byte, base: Int, os: Array<Any?>) {
            // `start` is 4 when `base` is 0 and 0 when `base` is 1, which selects where reading in
            // `encodedBytes` begins.
            var start = 4 - (base * 4)
            // The array holds keyLen × 4 + 1 bytes, and the loop reads keyLen × 4 source bytes.
            // For example, keyLen 2 gives 9 bytes and 8 reads.
            val key = ByteArray(keyLen * 4 + 1)
            var seed = 101 - offset
            val end = key.size - 1
            val source: ByteArray? = encodedBytes
            if (source == null) {
                seed = end + -start
                start++
            }

            var idx = -1
            // Each byte equals the previous one minus the next source byte, starting from 101 −
            // offset. The values wrap silently when converted with `toByte`.
            while (true) {
                idx++
                key[idx] = seed.toByte()
                if (idx == end) {
                    break
                }
                seed += -source!![start]
                start++
            }

            // ISO-8859-1 maps each byte to exactly one char, so the name's length equals the
            // array's length.
            os[0] = String(key, Charsets.ISO_8859_1)
        }
    }
}
