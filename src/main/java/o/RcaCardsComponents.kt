/*
 * Renders three Compose pieces (a failed-transaction dialog, a policy item and a no-cards state)
 * and builds some of their strings through reflective helpers whose `Method` objects are cached in
 * `ReflectionCache.methods` under integer keys. Each composable follows the same cycle. It opens a
 * restart group and folds the caller's `changed` bits plus the composer's own change checks into a
 * `dirty` mask. It skips when every parameter is unchanged and the composer allows skipping, and
 * otherwise emits its layout nodes and texts. It then registers an `updateScope` lambda that
 * recomposes it with the same arguments. The decoders and composables all step the file-level
 * counters, which are shared mutable state with no synchronization.
 */
@file:JvmName("RcaCardsComponents")

package o

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.telreno.network.error.ErrorException
import java.lang.reflect.Method
import ro.fenbeto.pay.R

/**
 * `decodeString` XORs this constant with each table entry, and with `tableOffsetKey` and
 * `lengthKey`, before using the results as positions, lengths or char deltas.
 */
private const val TABLE_XOR = 0x264559edf55e2f5eL

/**
 * Source that `decodeString` reads lengths and char deltas from when `byteTable` is null; it is
 * always accessed through `!!`.
 */
private val shortTable: ShortArray? = null
/**
 * Deltas that `methodName` adds up, one per output byte; `decodeString` also uses its size to form
 * the length argument it passes to `methodName`.
 */
private val methodNameBytes = byteArrayOf()

// Counters stepped by the string decoders; their parity picks the guarded branches.
private var decodeCounterA = 0
private var decodeCounterB = 1

// Counters stepped by the composables; their parity picks the guarded branches.
private var flowCounterA = 0
private var flowCounterB = 1

/**
 * Passed with `offset` to the reflective index helper; its XORed form is the base that `offset`
 * and `length` are added to when computing the start position.
 */
private val tableOffsetKey = 446094888
/**
 * Paired with `lengthSeed` in the reflective length call; in table mode its XORed form is added to
 * the raw length read from a table.
 */
private val lengthKey = -178376891
/**
 * Passed with `seed` to the reflective helper that produces the first char of a `decodeString`
 * result.
 */
private val charSeedKey = 1777939135
/**
 * Main table for `decodeString`; when it is non-null, every char after the first is read from it,
 * walking backwards.
 */
private val byteTable: ByteArray? = byteArrayOf()
/**
 * Combined with a second literal and XORed into each long that the first `decodeChars` helper
 * returns.
 */
private val charXorKey = -2879117986088066633L

/**
 * Public entry point that forwards every argument unchanged to `TransactionFailedDialogContent`.
 * That function's restart lambda calls back into this one, so each recomposition passes through
 * here again.
 */
fun TransactionFailedDialog(
    error: ErrorException?,
    onDismiss: () -> Unit,
    onAction: (PKIXCertStoreSelector1.read.RemoteActionCompatParcelizer) -> Unit,
    composer: Composer,
    changed: Int,
) {
    val first = flowCounterB + 29
    flowCounterA = first % 128
    // This wrapper opens no group of its own, so the whole composition and its restart scope
    // belong to the content function.
    TransactionFailedDialogContent(error, onDismiss, onAction, composer, changed)
    if (first % 2 != 0) {
        57 / 0
    }
    val second = flowCounterB + 77
    flowCounterA = second % 128
    if (second % 2 != 0) {
        (null as Array<Any>?)!!.size
    }
}

/**
 * Decodes an obfuscated char sequence through reflectively loaded helpers.
 */
private fun decodeChars(chars: CharArray, seed: Int, out: Array<Any?>) {
    // `state` carries the seed and the running index. Both reflective helpers receive this same
    // object as both of their object arguments.
    val state = CharCipherState()
    state.seed = seed
    val values = LongArray(chars.size)
    state.index = 0
    // First pass: the first helper maps each char to a long, then the second helper advances
    // `state`. Nothing in this loop increments `state.index`, so termination depends on that
    // second helper moving it forward.
    while (state.index < chars.size) {
        // The index is captured before the helpers run, so the value lands in the slot of the char
        // just read even after `state.index` has moved.
        val index = state.index
        val c = chars[state.index]
        val longValue = try {
            // The method is looked up once, stored under its key in `ReflectionCache.methods` and
            // reused for later chars and later calls; the cache key and the loader arguments must
            // stay paired.
            var method = ReflectionCache.methods[1402162071]
            if (method == null) {
                method = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                    .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                ReflectionCache.methods[1402162071] = method
            }
            (method as Method).invoke(null, c.code, state, state) as Long
        } catch (e: Throwable) {
            // `Method.invoke` wraps a thrown exception, so the cause is rethrown to surface the
            // helper's own exception; the wrapper itself is thrown only when there is no cause.
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
        // Both long constants are folded into one mask that is applied to every value; only the
        // low 16 bits matter for the chars produced in the second pass.
        values[index] = longValue xor (charXorKey xor 0xee1ef0123c7519ceuL.toLong())
        try {
            var method = ReflectionCache.methods[-1754542114]
            if (method == null) {
                method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
                ReflectionCache.methods[-1754542114] = method
            }
            (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
    }
    val result = CharArray(values.size)
    // The index is reset so the same advancing helper drives the second pass over the same
    // positions as the first.
    state.index = 0
    val start = decodeCounterA + 21
    decodeCounterB = start % 128
    while (state.index < chars.size) {
        val step = decodeCounterA + 101
        decodeCounterB = step % 128
        // `toInt()` followed by `toChar()` keeps only the low 16 bits of each long.
        result[state.index] = values[state.index].toInt().toChar()
        try {
            var method = ReflectionCache.methods[-1754542114]
            if (method == null) {
                method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
                ReflectionCache.methods[-1754542114] = method
            }
            (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
        if (step % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
    }
    // Building the string from the array copies the chars, so later writes to `result` would not
    // affect `decoded`.
    val decoded = String(result)
    val end = decodeCounterA + 43
    decodeCounterB = end % 128
    if (end % 2 == 0) {
        (null as Any?)!!.hashCode()
    }
    // The result goes back through the caller's one-slot array, which the caller casts to
    // `String`.
    out[0] = decoded
}

/**
 * Decodes an obfuscated string from the byte or short tables through reflectively loaded helpers.
 */
private fun decodeString(seed: Int, mask: Byte, offset: Int, delta: Short, lengthSeed: Int, out: Array<Any?>) {
    // `state` holds the read position, the loop count, the current char and the previous char. The
    // first-char helper receives it and writes into it.
    val state = StringCipherState()
    val builder = StringBuilder()
    // A reflective call on `lengthSeed` and `lengthKey` yields the length directly. Only the value
    // -1 switches to reading the length from a table.
    var length: Int = try {
        var method = ReflectionCache.methods[-2013912985]
        if (method == null) {
            val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
            val nameLength = methodNameBytes.size.toByte()
            val name = arrayOfNulls<Any>(1)
            methodName(0, nameLength.toShort(), (nameLength - 4).toByte().toInt(), name)
            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            ReflectionCache.methods[-2013912985] = method
        }
        (method as Method).invoke(null, lengthSeed, lengthKey) as Int
    } catch (e: Throwable) {
        val cause = e.cause
        if (cause != null) {
            throw cause
        }
        throw e
    }
    // `fromTable` is also added to the start position below, so table mode starts one entry
    // further along.
    val fromTable = length == -1
    if (fromTable) {
        val step = decodeCounterB + 121
        decodeCounterA = step % 128
        var table = byteTable
        if (step % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
        // When `byteTable` exists, a transformed copy is built entry by entry through a
        // one-argument reflective helper. The length read below indexes `byteTable` itself, not
        // this copy.
        if (table != null) {
            val decoded = ByteArray(table.size)
            for (k in table.indices) {
                val value = table[k]
                val byteValue = try {
                    var method = ReflectionCache.methods[26780931]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val first = 0.toByte()
                        val second = (first + 3).toByte()
                        val name = arrayOfNulls<Any>(1)
                        methodName(first.toInt(), second.toShort(), (second - 3).toByte().toInt(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[26780931] = method
                    }
                    (method as Method).invoke(null, value.toInt()) as Byte
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                decoded[k] = byteValue
            }
            table = decoded
        }
        if (table != null) {
            val source = byteTable
            // The table index comes from a reflective call on `offset` and `tableOffsetKey`.
            val index = try {
                var method = ReflectionCache.methods[-2013912985]
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val nameLength = methodNameBytes.size.toByte()
                    val name = arrayOfNulls<Any>(1)
                    methodName(0, nameLength.toShort(), (nameLength - 4).toByte().toInt(), name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods[-2013912985] = method
                }
                (method as Method).invoke(null, offset, tableOffsetKey) as Int
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // length = (entry XOR TABLE_XOR, as a byte) + (lengthKey XOR TABLE_XOR), truncated to
            // a signed byte. The result therefore lies in -128..127, and only positive values
            // produce chars.
            length = ((source!![index].toLong() xor TABLE_XOR).toInt().toByte() +
                (lengthKey.toLong() xor TABLE_XOR).toInt()).toByte().toInt()
        } else {
            // Short-table path: the index is the XORed `tableOffsetKey` plus `offset`, and the sum
            // with the XORed `lengthKey` is truncated to a short instead of a byte.
            val raw = (shortTable!![(tableOffsetKey.toLong() xor TABLE_XOR).toInt() + offset].toLong() xor TABLE_XOR)
                .toInt().toShort()
            val adjusted = (raw + (lengthKey.toLong() xor TABLE_XOR).toInt()).toShort()
            val next = decodeCounterA + 45
            decodeCounterB = next % 128
            length = adjusted.toInt()
        }
    }
    // A length of zero or less skips all char generation, and the builder is returned as it
    // stands.
    if (length > 0) {
        // Start = XORed `tableOffsetKey` + `offset` + `length` - 2. The loop then reads the table
        // backwards from this position.
        val start = (tableOffsetKey.toLong() xor TABLE_XOR).toInt() + (offset + length - 2)
        state.position = (if (fromTable) 1 else 0) + start
        // The first char comes from a reflective helper that takes `state`, `seed`, `charSeedKey`
        // and the builder. It returns the builder, and `state.current` is appended to it.
        val firstResult = try {
            var method = ReflectionCache.methods[-225920088]
            if (method == null) {
                val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                val first = 0.toByte()
                val second = first
                val name = arrayOfNulls<Any>(1)
                methodName(first.toInt(), second.toShort(), second.toInt(), name)
                method = owner.getMethod(
                    name[0] as String,
                    Any::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Any::class.java,
                )
                ReflectionCache.methods[-225920088] = method
            }
            (method as Method).invoke(null, state, seed, charSeedKey, builder)
        } catch (e: Throwable) {
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
        (firstResult as StringBuilder).append(state.current)
        // `previous` seeds the running sum: each later char is built on top of the one before it.
        state.previous = state.current
        // This XORed copy is used only to decide `useBytes`; the loop below reads `byteTable`
        // directly.
        val table = byteTable
        val bytes: ByteArray?
        if (table != null) {
            val step = decodeCounterB + 31
            decodeCounterA = step % 128
            bytes = ByteArray(table.size)
            for (k in table.indices) {
                bytes[k] = (table[k].toLong() xor TABLE_XOR).toInt().toByte()
            }
        } else {
            bytes = table
        }
        val useBytes: Boolean
        if (bytes != null) {
            val step = decodeCounterB + 63
            decodeCounterA = step % 128
            useBytes = true
        } else {
            useBytes = false
        }
        // Counting starts at 1 because the helper already produced the first char, so the loop
        // appends `length - 1` more.
        state.count = 1
        while (state.count < length) {
            val step = decodeCounterB + 65
            decodeCounterA = step % 128
            if (useBytes) {
                // Next char = ((entry XOR TABLE_XOR, as a byte, plus `delta`, as a byte) XOR
                // `mask`) + previous char code, and the position moves down by one. For example, a
                // step value of 5 with mask 0 after a char with code 65 gives code 70.
                state.current = (((((byteTable!![state.position--].toLong() xor TABLE_XOR).toInt().toByte() + delta)
                    .toByte().toInt()) xor mask.toInt()) + state.previous.code).toChar()
            } else {
                // The same recurrence as the byte path, with entries truncated to a short instead
                // of a byte.
                state.current = (((((shortTable!![state.position--].toLong() xor TABLE_XOR).toInt().toShort() + delta)
                    .toShort().toInt()) xor mask.toInt()) + state.previous.code).toChar()
            }
            builder.append(state.current)
            state.previous = state.current
            state.count++
        }
    }
    // The result goes back through the one-slot array; callers cast it and intern it.
    out[0] = builder.toString()
}

/**
 * Lays out one policy entry: an outer node holding a nested node with the logo, then a nested node
 * with the title, description and availability texts, then a period line "start + separator +
 * end". Parameters map to `dirty` slots of 3 bits each in argument order: title 0xe, logoUrl 0x70,
 * availability 0x380, description 0x1c00, periodStart 0xe000, periodEnd 0x70000.
 */
fun RcaPolicyItem(
    title: String,
    logoUrl: String,
    availability: Int,
    description: String,
    periodStart: String,
    periodEnd: String,
    composer: Composer,
    changed: Int,
) {
    val entry = flowCounterB + 113
    flowCounterA = entry % 128
    // The key of this restart group must match the `endRestartGroup` call at the end of the
    // function, where the recomposition lambda is registered.
    val restartComposer = composer.startRestartGroup(198364881)
    var dirty: Int
    // For each slot the caller left at 0, the composer is asked whether the value changed. Changed
    // sets the slot's higher flag (4, 32, 256, ...) and unchanged sets the lower one (2, 16, 128,
    // ...); slots the caller already filled are kept.
    if ((changed and 0xe) == 0) {
        dirty = (if (restartComposer.changed(title)) 4 else 2) or changed
        val step = flowCounterA + 11
        flowCounterB = step % 128
    } else {
        dirty = changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (restartComposer.changed(logoUrl)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        val flag: Int
        if (restartComposer.changed(availability)) {
            val step = flowCounterB + 63
            flowCounterA = step % 128
            flag = 256
        } else {
            flag = 128
        }
        dirty = dirty or flag
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (restartComposer.changed(description)) 2048 else 1024)
    }
    if ((0xe000 and changed) == 0) {
        val step = flowCounterB + 35
        flowCounterA = step % 128
        val startChanged = restartComposer.changed(periodStart)
        if (step % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
        // Here the ternary is written negated: unchanged gives 8192 and changed gives 16384.
        dirty = dirty or (if (!startChanged) 8192 else 16384)
    }
    if ((0x70000 and changed) == 0) {
        val step = flowCounterA + 103
        flowCounterB = step % 128
        val flag: Int
        if (restartComposer.changed(periodEnd)) {
            val next = flowCounterA + 45
            flowCounterB = next % 128
            flag = 131072
        } else {
            flag = 65536
        }
        dirty = flag or dirty
    }
    // Skipping needs bit 0 clear and every slot at its unchanged value. With all six unchanged,
    // dirty contains 2+16+128+1024+8192+65536 = 74898, so the masked value matches.
    if ((0x5b6db and dirty) == 74898 && restartComposer.skipping) {
        val step = flowCounterB + 107
        flowCounterA = step % 128
        restartComposer.skipToGroupEnd()
        if (step % 2 != 0) {
            57 / 0
        }
    } else {
        // The trace section is opened only while tracing is active, and the matching
        // `traceEventEnd` closes it at the end of this branch. The section name comes from
        // `decodeChars` and is interned.
        if (isTraceInProgress()) {
            val traceChars = charArrayOf()
            val traceName = arrayOfNulls<Any>(1)
            decodeChars(traceChars, 29059, traceName)
            traceEventStart(198364881, dirty, -1, (traceName[0] as String).intern())
        }
        // Modifier for the outer node, built from nested calls that receive the values 20, 10 and
        // 20 through `getTransactionExecutor.ActivityViewModelLazyKt`.
        val rowModifier = create.RemoteActionCompatParcelizer(
            removeScope.read(
                CredentialProviderCreatePublicKeyCredentialControllerhandleResponse7.IconCompatParcelizer(
                    _ro_fenbeto_enrollment_viewmodel_TransferDetailsChildViewModel_HiltModules_BindsModule.read(
                        create.IconCompatParcelizer(
                            accessmergedWriteObserver.write(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4),
                            getTransactionExecutor.ActivityViewModelLazyKt(20.0f), 0.0f, 2,
                        ),
                        0L, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 127,
                    ),
                    getValue.write(getTransactionExecutor.ActivityViewModelLazyKt(10.0f)),
                ),
                _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                    doStopCurrentWork.ActivityViewModelLazyKt, restartComposer, doStopCurrentWork.IconCompatParcelizer,
                ).addOnPictureInPictureModeChangedListener(),
            ),
            getTransactionExecutor.ActivityViewModelLazyKt(20.0f),
        )
        val rowAlignment = CredentialProviderCreatePasswordController.read.invoke()
        // Groups opened from here are closed in reverse order after the period text. Each start
        // needs its matching end, and moving a child between those ends changes which node it
        // belongs to.
        restartComposer.startReplaceableGroup(693286680)
        val rowPolicy = accessgetGlobalWriteObserversp.read(
            SnapshotApplyConflictException.read.invoke(), rowAlignment, restartComposer, 48,
        )
        restartComposer.startReplaceableGroup(-1323940314)
        val rowKeyHash = pageScroll.ActivityViewModelLazyKt(restartComposer)
        val rowLocals = restartComposer.currentCompositionLocalMap
        val rowFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
        val rowContent = getPopEnterAnim.RemoteActionCompatParcelizer(rowModifier)
        // The applier is checked before a node is emitted. When the check fails,
        // `pageScroll.RemoteActionCompatParcelizer()` is called first.
        if (restartComposer.applier !is Applier<*>) {
            pageScroll.RemoteActionCompatParcelizer()
        }
        restartComposer.startReusableNode()
        // On first insertion a new node is created from the factory. On later compositions the
        // existing node at this position is reused.
        if (restartComposer.inserting) {
            restartComposer.createNode(rowFactory)
        } else {
            restartComposer.useNode()
        }
        // The measure policy and the composition locals are set on every pass. The key hash is
        // stored and applied only when inserting or when it differs from the remembered value.
        val rowUpdater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(restartComposer)
        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
            rowUpdater, rowPolicy, performOptionsItemSelected.IconCompatParcelizer_4.read(),
        )
        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
            rowUpdater, rowLocals, performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2(),
        )
        val rowSetKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
        // Starts as true so that the inserting case always stores the hash; otherwise it is true
        // only when the remembered value differs.
        var rowHashChanged = true
        if (!rowUpdater.inserting) {
            val step = flowCounterB + 121
            flowCounterA = step % 128
            val same = rowUpdater.rememberedValue() == rowKeyHash
            if (step % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
            rowHashChanged = !same
        }
        if (rowHashChanged) {
            rowUpdater.updateRememberedValue(rowKeyHash)
            rowUpdater.apply(rowKeyHash, rowSetKeyHash)
        }
        // The content lambda runs inside the node just emitted, so everything up to the matching
        // `endNode` becomes a child of the outer node.
        rowContent.invoke(
            cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(restartComposer),
            ),
            restartComposer,
            0,
        )
        restartComposer.startReplaceableGroup(2058660585)
        val rowScope = accessgetCurrentGlobalSnapshotp.RemoteActionCompatParcelizer
        // Modifier for the logo's node; 10 is passed as one of its values.
        val boxModifier = create.IconCompatParcelizer(
            r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
            0.0f, 0.0f, getTransactionExecutor.ActivityViewModelLazyKt(10.0f), 0.0f, 11,
        )
        restartComposer.startReplaceableGroup(733328855)
        val boxPolicy = check.write(
            CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels4(), false, restartComposer, 0,
        )
        restartComposer.startReplaceableGroup(-1323940314)
        val boxKeyHash = pageScroll.ActivityViewModelLazyKt(restartComposer)
        val boxLocals = restartComposer.currentCompositionLocalMap
        val boxFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
        val boxContent = getPopEnterAnim.RemoteActionCompatParcelizer(boxModifier)
        if (restartComposer.applier !is Applier<*>) {
            pageScroll.RemoteActionCompatParcelizer()
        }
        restartComposer.startReusableNode()
        if (restartComposer.inserting) {
            val step = flowCounterA + 81
            flowCounterB = step % 128
            restartComposer.createNode(boxFactory)
            if (step % 2 == 0) {
                (null as Any?)!!.hashCode()
            }
        } else {
            restartComposer.useNode()
        }
        val boxUpdater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(restartComposer)
        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
            boxUpdater, boxPolicy, performOptionsItemSelected.IconCompatParcelizer_4.read(),
        )
        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
            boxUpdater, boxLocals, performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2(),
        )
        val boxSetKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
        if (!boxUpdater.inserting) {
            val step = flowCounterB + 35
            flowCounterA = step % 128
            val same = boxUpdater.rememberedValue() == boxKeyHash
            if (step % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
            if (!same) {
                boxUpdater.updateRememberedValue(boxKeyHash)
                boxUpdater.apply(boxKeyHash, boxSetKeyHash)
            }
        } else {
            boxUpdater.updateRememberedValue(boxKeyHash)
            boxUpdater.apply(boxKeyHash, boxSetKeyHash)
        }
        boxContent.invoke(
            cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(restartComposer),
            ),
            restartComposer,
            0,
        )
        restartComposer.startReplaceableGroup(2058660585)
        // Options object handed to the image call below; most arguments are null or zero, with 123
        // as the final argument.
        val logoOptions = onPoaResultonfido_capture_sdk_core_release(
            null, null, generateActivityResultKey.RemoteActionCompatParcelizer.IconCompatParcelizer(), null, 0.0f, 0L,
            null, 123,
        )
        // Logo modifier built from 32 and 8, each passed through
        // `getTransactionExecutor.ActivityViewModelLazyKt`.
        val logoModifier = CredentialProviderCreatePublicKeyCredentialControllerhandleResponse7.IconCompatParcelizer(
            accessmergedWriteObserver.invoke(
                r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
                getTransactionExecutor.ActivityViewModelLazyKt(32.0f),
            ),
            getValue.write(getTransactionExecutor.ActivityViewModelLazyKt(8.0f)),
        )
        restartComposer.startReplaceableGroup(-235813221)
        // A logoUrl slot of 32 means the URL changed. In that case a new lambda capturing the new
        // URL is stored; otherwise the remembered lambda is reused, so the image sees the same
        // instance across recompositions.
        val logoChanged = (dirty and 0x70) == 32
        var logoModel = restartComposer.rememberedValue()
        // The lambda is also rebuilt when the remembered value equals
        // `Composer.Companion.ActivityViewModelLazyKt()`.
        if (logoChanged || logoModel == Composer.Companion.ActivityViewModelLazyKt()) {
            logoModel = { logoUrl }
            restartComposer.updateRememberedValue(logoModel)
        }
        val logoProvider = logoModel as Function0<*>
        restartComposer.endReplaceableGroup()
        // The image call receives the remembered URL provider, the logo modifier and the options,
        // with fixed flags 12582912, 0 and 16252.
        OnfidoPresenterState.write(
            logoProvider, logoModifier, null, null, null, null, null, logoOptions, false, null, 0, null, null, null,
            restartComposer, 12582912, 0, 16252,
        )
        // These four closes end the logo node's groups, its node and its two outer groups, in the
        // reverse order they were opened.
        restartComposer.endReplaceableGroup()
        restartComposer.endNode()
        restartComposer.endReplaceableGroup()
        restartComposer.endReplaceableGroup()
        // The modifier for the text node is built from `rowScope`, the base modifier and 1.0.
        val columnModifier = removeScope.read(
            accessgetEmptyLambdap.ActivityViewModelLazyKt(
                rowScope, r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4, 1.0f,
            ),
            _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                doStopCurrentWork.ActivityViewModelLazyKt, restartComposer, doStopCurrentWork.IconCompatParcelizer,
            ).addOnPictureInPictureModeChangedListener(),
        )
        restartComposer.startReplaceableGroup(-483455358)
        val columnPolicy = SnapshotContextElementImpl.write(
            SnapshotApplyConflictException.read.viewModelsdefault(),
            CredentialProviderCreatePasswordController.read.BackEventCompat(),
            restartComposer,
            0,
        )
        restartComposer.startReplaceableGroup(-1323940314)
        val columnKeyHash = pageScroll.ActivityViewModelLazyKt(restartComposer)
        val columnLocals = restartComposer.currentCompositionLocalMap
        val columnFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
        val columnContent = getPopEnterAnim.RemoteActionCompatParcelizer(columnModifier)
        if (restartComposer.applier !is Applier<*>) {
            pageScroll.RemoteActionCompatParcelizer()
        }
        restartComposer.startReusableNode()
        if (restartComposer.inserting) {
            restartComposer.createNode(columnFactory)
        } else {
            restartComposer.useNode()
        }
        val columnUpdater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(restartComposer)
        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
            columnUpdater, columnPolicy, performOptionsItemSelected.IconCompatParcelizer_4.read(),
        )
        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
            columnUpdater, columnLocals, performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2(),
        )
        val columnSetKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
        // Same hash rule as the other nodes: the hash is stored only on insertion or when it
        // changed.
        if (!columnUpdater.inserting) {
            if (columnUpdater.rememberedValue() != columnKeyHash) {
                columnUpdater.updateRememberedValue(columnKeyHash)
                columnUpdater.apply(columnKeyHash, columnSetKeyHash)
            }
        } else {
            columnUpdater.updateRememberedValue(columnKeyHash)
            columnUpdater.apply(columnKeyHash, columnSetKeyHash)
        }
        columnContent.invoke(
            cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(restartComposer),
            ),
            restartComposer,
            0,
        )
        restartComposer.startReplaceableGroup(2058660585)
        val titleAlign = doesTransientStatePreventRecycling.RemoteActionCompatParcelizer.viewModelsdefault()
        val titleStyle = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_KeyModule.RemoteActionCompatParcelizer()
        // The title's own slot bits (`dirty and 0xe`) are forwarded, so the text call can skip its
        // own work when the title is unchanged.
        getBridge.IconCompatParcelizer(
            title, null,
            _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                doStopCurrentWork.ActivityViewModelLazyKt, restartComposer, doStopCurrentWork.IconCompatParcelizer,
            ).addOnNewIntentListener(),
            0L, null, null, null, 0L, null, doesTransientStatePreventRecycling.write(titleAlign), 0L, 0, false, 0, 0,
            null, titleStyle, restartComposer, dirty and 0xe, 0, 65018,
        )
        val descriptionAlign = doesTransientStatePreventRecycling.RemoteActionCompatParcelizer.viewModelsdefault()
        val descriptionStyle = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_KeyModule.IconCompatParcelizer()
        // The description's slot is bits 10–12, and shifting right by 9 moves it onto the first
        // slot. For example, a changed description sets 2048, and 2048 shr 9 = 4.
        getBridge.IconCompatParcelizer(
            description, null,
            _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                doStopCurrentWork.ActivityViewModelLazyKt, restartComposer, doStopCurrentWork.IconCompatParcelizer,
            ).addOnNewIntentListener(),
            0L, null, null, null, 0L, null, doesTransientStatePreventRecycling.write(descriptionAlign), 0L, 0, false,
            0, 0, null, descriptionStyle, restartComposer, (dirty shr 9) and 0xe, 0, 65018,
        )
        // Availability text is formatted from the resource `rca_policy_availability` with
        // `availability` as its only format argument.
        val availabilityText = observeForever.RemoteActionCompatParcelizer(
            R.string.rca_policy_availability, arrayOf<Any>(availability), restartComposer, 64,
        )
        val availabilityAlign = doesTransientStatePreventRecycling.RemoteActionCompatParcelizer.viewModelsdefault()
        val availabilityStyle = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_KeyModule.ComponentActivity()
        // The text is a freshly formatted string, and its change bits are passed as 0.
        getBridge.IconCompatParcelizer(
            availabilityText, null,
            _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                doStopCurrentWork.ActivityViewModelLazyKt, restartComposer, doStopCurrentWork.IconCompatParcelizer,
            ).addOnNewIntentListener(),
            0L, null, null, null, 0L, null, doesTransientStatePreventRecycling.write(availabilityAlign), 0L, 0, false,
            0, 0, null, availabilityStyle, restartComposer, 0, 0, 65018,
        )
        restartComposer.endReplaceableGroup()
        restartComposer.endNode()
        restartComposer.endReplaceableGroup()
        restartComposer.endReplaceableGroup()
        // This call runs after the text node has closed and before the period line, inside the
        // outer node.
        _ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule.RemoteActionCompatParcelizer(restartComposer, 0)
        // Period = periodStart + separator + periodEnd, where the separator comes from
        // `decodeString` and is interned before it is appended.
        val periodBuilder = StringBuilder().append(periodStart)
        val separator = arrayOfNulls<Any>(1)
        decodeString(1666769471, 0.toByte(), 272043790, 87.toShort(), -26, separator)
        val period = periodBuilder.append((separator[0] as String).intern()).append(periodEnd).toString()
        val periodAlign = doesTransientStatePreventRecycling.RemoteActionCompatParcelizer.write()
        val periodStyle = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_KeyModule.IconCompatParcelizer()
        // Unlike the three texts above, the period line uses the alignment from
        // `doesTransientStatePreventRecycling.RemoteActionCompatParcelizer.write()`.
        getBridge.IconCompatParcelizer(
            period, null,
            _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                doStopCurrentWork.ActivityViewModelLazyKt, restartComposer, doStopCurrentWork.IconCompatParcelizer,
            ).addOnNewIntentListener(),
            0L, null, null, null, 0L, null, doesTransientStatePreventRecycling.write(periodAlign), 0L, 0, false, 0, 0,
            null, periodStyle, restartComposer, 0, 0, 65018,
        )
        // These closes end the outer node's content group, the node itself and its two enclosing
        // groups.
        restartComposer.endReplaceableGroup()
        restartComposer.endNode()
        restartComposer.endReplaceableGroup()
        restartComposer.endReplaceableGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
    // `endRestartGroup` returns null when nothing in this scope needs restarting. Otherwise the
    // lambda recomposes with the same arguments and passes `changed or 1` through
    // `CredentialProviderPlayServicesImplExternalSyntheticLambda1.read`.
    val scope = restartComposer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { nextComposer: Composer, _: Int ->
            RcaPolicyItem(
                title, logoUrl, availability, description, periodStart, periodEnd, nextComposer,
                CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1),
            )
        }
    }
}

/**
 * Shows a single node containing an image, a button and an info note. The button either navigates
 * or sends an action, depending on whether `state` equals one fixed value.
 */
fun NoCardsAvailable(
    state: OnfidoActivityExternalSyntheticLambda12,
    onAction: (PKIXCertStoreSelector1.IconCompatParcelizer) -> Unit,
    onNavigate: (ActivityRetainedComponentManagerLifecycleModule.RemoteActionCompatParcelizer) -> Unit,
    composer: Composer,
    changed: Int,
) {
    val restartComposer = composer.startRestartGroup(1362958886)
    var dirty: Int
    // `state` is compared with `changed` (equality), while both callbacks use `changedInstance`,
    // so a new lambda instance counts as a change.
    if ((changed and 0xe) == 0) {
        val step = flowCounterA + 3
        flowCounterB = step % 128
        val flag: Int
        if (restartComposer.changed(state)) {
            flag = 4
        } else {
            flag = 2
            val next = flowCounterB + 43
            flowCounterA = next % 128
        }
        dirty = flag or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (restartComposer.changedInstance(onAction)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = (if (restartComposer.changedInstance(onNavigate)) 256 else 128) or dirty
    }
    var skip = false
    // With all three parameters unchanged, dirty contains 2+16+128 = 146 and bit 0 is clear; only
    // then does `skipping` decide whether to skip.
    if ((dirty and 0x2db) == 146) {
        val step = flowCounterB + 53
        flowCounterA = step % 128
        val skipping = restartComposer.skipping
        if (step % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
        skip = skipping
    }
    if (skip) {
        restartComposer.skipToGroupEnd()
    } else {
        if (isTraceInProgress()) {
            val step = flowCounterA + 37
            flowCounterB = step % 128
            val traceName = arrayOfNulls<Any>(1)
            // The trace name is produced by `decodeString` from fixed arguments and interned
            // before being passed to `traceEventStart`.
            decodeString(1666769553, 0.toByte(), 272043658, (-43).toShort(), 56, traceName)
            traceEventStart(1362958886, dirty, -1, (traceName[0] as String).intern())
        }
        val columnModifier = r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4
        val columnAlignment = CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels1()
        restartComposer.startReplaceableGroup(-483455358)
        val columnPolicy = SnapshotContextElementImpl.write(
            SnapshotApplyConflictException.read.viewModelsdefault(), columnAlignment, restartComposer, 48,
        )
        restartComposer.startReplaceableGroup(-1323940314)
        val columnKeyHash = pageScroll.ActivityViewModelLazyKt(restartComposer)
        val columnLocals = restartComposer.currentCompositionLocalMap
        val columnFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
        val columnContent = getPopEnterAnim.RemoteActionCompatParcelizer(columnModifier)
        if (restartComposer.applier !is Applier<*>) {
            val step = flowCounterA + 37
            flowCounterB = step % 128
            pageScroll.RemoteActionCompatParcelizer()
        }
        restartComposer.startReusableNode()
        if (restartComposer.inserting) {
            restartComposer.createNode(columnFactory)
        } else {
            restartComposer.useNode()
        }
        val columnUpdater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(restartComposer)
        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
            columnUpdater, columnPolicy, performOptionsItemSelected.IconCompatParcelizer_4.read(),
        )
        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
            columnUpdater, columnLocals, performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2(),
        )
        val columnSetKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
        // Equivalent to the split form used in the other functions: the hash is stored on
        // insertion or when it differs from the remembered value.
        if (columnUpdater.inserting || columnUpdater.rememberedValue() != columnKeyHash) {
            columnUpdater.updateRememberedValue(columnKeyHash)
            columnUpdater.apply(columnKeyHash, columnSetKeyHash)
        }
        columnContent.invoke(
            cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(restartComposer),
            ),
            restartComposer,
            0,
        )
        restartComposer.startReplaceableGroup(2058660585)
        val columnScope = restoreThreadContext.IconCompatParcelizer
        _ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule.RemoteActionCompatParcelizer(restartComposer, 0)
        val imageModifier = columnScope.RemoteActionCompatParcelizer(
            r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
            CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels1(),
        )
        // The image is loaded from `ic_no_payment_card_available`; its modifier comes from
        // `columnScope` with the same alignment as the node, and the final flags are 56 and 120.
        advanceruntime_release.write(
            hasObservers.IconCompatParcelizer(R.drawable.ic_no_payment_card_available, restartComposer, 0),
            null, imageModifier, null, null, 0.0f, null, restartComposer, 56, 120,
        )
        _ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule.read(restartComposer, 0)
        // This lambda is created anew on every composition rather than remembered. It compares
        // `state` at click time with
        // `OnfidoActivityExternalSyntheticLambda12.IconCompatParcelizer.write`.
        val onAddCard: () -> Unit = {
            if (state == OnfidoActivityExternalSyntheticLambda12.IconCompatParcelizer.write) {
                // A match navigates, with the destination built from
                // `WorkflowFragmentnavigationManager2.read.ActivityViewModelLazyKt`.
                onNavigate(
                    ActivityRetainedComponentManagerLifecycleModule.RemoteActionCompatParcelizer.ActivityViewModelLazyKtviewModels2(
                        WorkflowFragmentnavigationManager2.read.ActivityViewModelLazyKt,
                    ),
                )
            } else {
                // Any other state sends a fixed action value instead of navigating.
                onAction(PKIXCertStoreSelector1.IconCompatParcelizer.read.read)
            }
        }
        // The button label is resolved from `rca_add_card_button`; the click lambda and the flags
        // 0 and 2 are passed after it.
        _ro_fenbeto_enrollment_viewmodel_AccountRecurrencePaymentsViewModel_HiltModules_KeyModule.IconCompatParcelizer(
            observeForever.ActivityViewModelLazyKt(R.string.rca_add_card_button, restartComposer, 0),
            false, onAddCard, restartComposer, 0, 2,
        )
        _ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule.read(restartComposer, 0)
        // The note shows `ic_error` with the `rca_no_bt_cards_in_wallet` text, and its first
        // argument is null.
        _ro_fenbeto_commons_viewmodel_InfoNoteViewModel_HiltModules_KeyModule.IconCompatParcelizer(
            null,
            R.drawable.ic_error,
            observeForever.ActivityViewModelLazyKt(R.string.rca_no_bt_cards_in_wallet, restartComposer, 0),
            restartComposer, 0, 1,
        )
        restartComposer.endReplaceableGroup()
        restartComposer.endNode()
        restartComposer.endReplaceableGroup()
        restartComposer.endReplaceableGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
    // The restart lambda recomposes this function with the same three arguments.
    val scope = restartComposer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { nextComposer: Composer, _: Int ->
            NoCardsAvailable(
                state, onAction, onNavigate, nextComposer,
                CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1),
            )
        }
    }
}

/**
 * Shows the failed-transaction dialog. Its confirm callback dismisses the dialog and then sends
 * one fixed action, and the message falls back to a resource string.
 */
private fun TransactionFailedDialogContent(
    error: ErrorException?,
    onDismiss: () -> Unit,
    onAction: (PKIXCertStoreSelector1.read.RemoteActionCompatParcelizer) -> Unit,
    composer: Composer,
    changed: Int,
) {
    val entry = flowCounterB + 71
    flowCounterA = entry % 128
    val restartComposer = composer.startRestartGroup(1186547476)
    var dirty: Int
    if ((changed and 0xe) == 0) {
        // `error` is compared by equality; the two callbacks below use `changedInstance`.
        dirty = (if (restartComposer.changed(error)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x70) == 0) {
        val step = flowCounterB + 1
        flowCounterA = step % 128
        val flag: Int
        if (restartComposer.changedInstance(onDismiss)) {
            val next = flowCounterA + 49
            flowCounterB = next % 128
            flag = 32
        } else {
            flag = 16
        }
        dirty = dirty or flag
    }
    if ((changed and 0x380) == 0) {
        val step = flowCounterB + 37
        flowCounterA = step % 128
        val actionChanged = restartComposer.changedInstance(onAction)
        if (step % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        // Written negated: unchanged gives 128 and changed gives 256.
        dirty = (if (!actionChanged) 128 else 256) or dirty
    }
    // Skipping follows the same rule as `NoCardsAvailable`: 2+16+128 = 146 with bit 0 clear, plus
    // `skipping`.
    if ((dirty and 0x2db) == 146 && restartComposer.skipping) {
        restartComposer.skipToGroupEnd()
    } else {
        if (isTraceInProgress()) {
            val traceChars = charArrayOf()
            val traceName = arrayOfNulls<Any>(1)
            decodeChars(traceChars, 877, traceName)
            traceEventStart(1186547476, dirty, -1, (traceName[0] as String).intern())
        }
        restartComposer.startReplaceableGroup(-664332871)
        val dismissChanged: Boolean
        // An onDismiss slot of 32 means a new dismiss lambda arrived, so the remembered confirm
        // lambda must be rebuilt.
        if ((dirty and 0x70) == 32) {
            val step = flowCounterA + 41
            flowCounterB = step % 128
            dismissChanged = true
        } else {
            dismissChanged = false
        }
        val actionChanged: Boolean
        if ((dirty and 0x380) == 256) {
            actionChanged = true
            val step = flowCounterB + 67
            flowCounterA = step % 128
        } else {
            actionChanged = false
        }
        var remembered = restartComposer.rememberedValue()
        // The lambda is rebuilt when either callback changed, or when the remembered value equals
        // `Composer.Companion.ActivityViewModelLazyKt()`. Otherwise the stored lambda is reused,
        // and it still calls the callbacks it captured.
        if (actionChanged || dismissChanged || remembered == Composer.Companion.ActivityViewModelLazyKt()) {
            // `onDismiss` runs before `onAction`, so the dialog is closed before the action is
            // sent.
            val confirm: () -> Unit = {
                onDismiss()
                onAction(PKIXCertStoreSelector1.read.RemoteActionCompatParcelizer.ActivityViewModelLazyKt.ActivityViewModelLazyKt)
            }
            restartComposer.updateRememberedValue(confirm)
            remembered = confirm
        }
        @Suppress("UNCHECKED_CAST")
        val onConfirm = remembered as () -> Unit
        restartComposer.endReplaceableGroup()
        // The title and button texts are resolved by resource id through
        // `getOriginalDocumentPresentannotations`, without passing the composer.
        val title = getOriginalDocumentPresentannotations.ActivityViewModelLazyKtviewModels1(
            R.string.pay_with_bt_pay_transaction_failed_title,
        )
        // When `error` is null or has no message, the resource
        // `pay_with_bt_pay_transaction_failed_message` is used instead.
        val message = error?.message ?: getOriginalDocumentPresentannotations.ActivityViewModelLazyKtviewModels1(
            R.string.pay_with_bt_pay_transaction_failed_message,
        )
        // The dialog receives true, the confirm lambda, the title, the message and the button
        // label, with flags 6 and 480.
        _ro_fenbeto_bt_pay_kids_viewmodel_BtPayKidsInfoNoteViewModel_HiltModules_KeyModule.RemoteActionCompatParcelizer(
            true,
            onConfirm,
            title,
            message,
            getOriginalDocumentPresentannotations.ActivityViewModelLazyKtviewModels1(R.string.pay_with_bt_pay_understood_button),
            null, 0L, null, null, restartComposer, 6, 480,
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
    val scope = restartComposer.endRestartGroup()
    if (scope != null) {
        // The restart lambda calls `TransactionFailedDialog`, which delegates back here with the
        // same arguments.
        scope.updateScope { nextComposer: Composer, _: Int ->
            TransactionFailedDialog(
                error, onDismiss, onAction, nextComposer,
                CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1),
            )
        }
    }
}

/**
 * Builds a reflective method name from the name byte table.
 */
private fun methodName(first: Int, second: Short, third: Int, out: Array<Any?>) {
    // Output size is 4 × first + 1 bytes, so first = 2 gives 9 bytes. The running value starts at
    // 110 − 2 × second and the source cursor at 3 − 3 × third.
    var current = 110 - second * 2
    val size = first * 4 + 1
    val source = methodNameBytes
    var cursor = 3 - third * 3
    val bytes = ByteArray(size)
    val last = size - 1
    var index: Int
    // When the source is null, the cursor's start value is added to the running value.
    if (source == null) {
        index = 0
        current = cursor + current
    } else {
        index = 0
    }
    // Each step advances the cursor, writes the running value as a byte and returns after the last
    // byte. Otherwise it adds the next source byte, so the first source read is at the start
    // cursor + 1.
    while (true) {
        cursor++
        bytes[index] = current.toByte()
        if (index == last) {
            // The `String(bytes, hibyte)` constructor with 0 turns each byte into a char in
            // 0..255, with no charset decoding.
            out[0] = java.lang.String(bytes, 0).toString()
            return
        }
        val next = source[cursor]
        index++
        current += next
    }
}
