/*
 * Renders a search header whose surface position and elevation depend on visible, with a column
 * holding a hint-labelled search field whose text changes become SearchContract events.
 * SearchHeader passes a target value to groupsAsString.ActivityViewModelLazyKt and hands the
 * result to a remembered layer block that reads it through offsetOf. It then draws the surface
 * with searchContent as its body. searchContent builds the column's layout node step by step and
 * wires the field to onEvent through a remembered SearchHintCallback. Trace labels are decoded by
 * decodeString and ContentTrace.decode only while a system trace is recording, and the step
 * counters are shared mutable state written as these functions run.
 */
package app

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import o.CredentialProviderBeginSignInControllerhandleResponse1
import o.CredentialProviderCreatePasswordController
import o.CredentialProviderPlayServicesImplExternalSyntheticLambda1
import o.CredentialProviderPlayServicesImplonClearCredential511ExternalSyntheticLambda0
import o.PublicKeyCredentialControllerUtilityGetGMSVersion
import o.SnapshotApplyConflictException
import o.SnapshotContextElementImpl
import o.SnapshotContextElementKt
import o.accessmergedWriteObserver
import o.cancellationReviewerWithCallbackcredentials_play_services_auth_release
import o.create
import o.getOriginalDocumentPresentannotations
import o.getPopEnterAnim
import o.getTransactionExecutor
import o.getVersionLong
import o.groupsAsString
import o.indexInCurrentGroup
import o.pageScroll
import o.performOptionsItemSelected
import o.query
import o.r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ
import o.r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA
import o.restoreThreadContext
import o.startData

// Step counters that pick the branch taken in the functions below.
private var stringStepA = 0
private var stringStepB = 1
private var stepA = 0
private var stepB = 1
/**
 * Xored with a fixed constant to seed DecodeState.prepare, and passed unchanged to every per-char
 * call in decodeString.
 */
private var decodeKey = 1745398902923029252L

// Decodes an encoded char array into os[0].
private fun decodeString(cs: CharArray, i: Int, os: Array<Any?>) {
    val data = DecodeState()
    // The working array's first four chars form a key block: each later char is first xored with
    // cs1[index % 4], so position 4 uses cs1[0], position 5 uses cs1[1] and position 8 uses cs1[0]
    // again.
    val cs1 = DecodeState.prepare(decodeKey xor 0xc2633718d77256e4uL.toLong(), cs, i)
    // Decoding starts just past the key block, and data.offset is always index minus 4, the char's
    // position in the output.
    data.index = 4
    while (data.index < cs1.size) {
        val i2 = stringStepA + 1
        stringStepB = i2 % 128
        data.offset = data.index - 4
        val i4 = data.index
        val l = (cs1[data.index].code xor cs1[data.index % 4].code).toLong()
        val l1 = data.offset.toLong()
        val l2 = decodeKey
        val charValue = try {
            // Method objects are cached in ReflectionCache.methods under a fixed integer id, so
            // the class load and getMethod lookup run only on the first pass and later chars reuse
            // the cached Method.
            var method = ReflectionCache.methods.get(-1783642377)
            if (method == null) {
                method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                    .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                ReflectionCache.methods.put(-1783642377, method)
            }
            (method as Method).invoke(null, l, l1, l2) as Char
        } catch (e: Throwable) {
            // Method.invoke wraps exceptions from the callee in InvocationTargetException, so
            // rethrowing its cause surfaces the original exception, falling back to e when there
            // is no cause.
            throw e.cause ?: e
        }
        cs1[i4] = charValue
        try {
            var method = ReflectionCache.methods.get(-551961777)
            if (method == null) {
                method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
                ReflectionCache.methods.put(-551961777, method)
            }
            (method as Method).invoke(null, data, data)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val i5 = stringStepA + 71
        stringStepB = i5 % 128
    }
    // Drops the four key chars: a 10-char working array yields the 6 chars at positions 4 through
    // 9.
    os[0] = String(cs1, 4, cs1.size - 4)
}

// Search header whose vertical offset and elevation follow [visible].
fun SearchHeader(
    visible: Boolean,
    onEvent: (SearchContract.Event) -> Unit,
    composer: Composer,
    changed: Int
) {
    val i1 = stepB + 43
    stepA = i1 % 128
    // Opens the restartable group that endRestartGroup closes at the bottom; both run on every
    // path, the skip path included, so a recompose scope can be registered.
    val composer1 = composer.startRestartGroup(-1851267210)
    // dirty merges the caller's change bits with bits computed here: for visible, 2 means
    // unchanged and 4 changed; for onEvent, 16 means unchanged and 32 changed.
    var dirty = changed
    if ((changed and (if (i1 % 2 != 0) 0x3a else 0xe)) == 0) {
        val i3 = if (composer1.changed(visible)) {
            val i4 = stepB + 89
            stepA = i4 % 128
            if (i4 % 2 != 0) 2 else 4
        } else {
            2
        }
        dirty = i3 or changed
    }
    // onEvent's bits are computed only when the caller left bits 4 to 6 empty; changedInstance
    // compares by identity, so a new lambda instance counts as changed.
    if ((changed and 0x70) == 0) {
        val i3 = stepB + 117
        stepA = i3 % 128
        dirty = (if (composer1.changedInstance(onEvent)) 32 else 16) or dirty
    }
    // With visible unchanged (2) and onEvent unchanged (16), dirty is 18 and 18 and 0x5b is still
    // 18, so when the composer is skipping the whole body is skipped.
    if ((dirty and 0x5b) == 18 && composer1.skipping) {
        composer1.skipToGroupEnd()
        val i3 = stepB + 67
        stepA = i3 % 128
    } else {
        // The label is decoded only while a trace is recording, so ordinary compositions do no
        // decoding; this traceEventStart pairs with the traceEventEnd below.
        if (isTraceInProgress()) {
            val cs = charArrayOf()
            val os = arrayOfNulls<Any>(1)
            decodeString(cs, 0, os)
            traceEventStart(-1851267210, dirty, -1, (os[0] as String).intern())
        }
        // When hidden the target is -425.0f.
        val f = if (visible) {
            val i3 = stepA + 111
            stepB = i3 % 128
            if (i3 % 2 == 0) 1.0f else 0.0f
        } else {
            -425.0f
        }
        // The target goes to groupsAsString.ActivityViewModelLazyKt together with a spec built
        // from 1000, 0 and startData.read(); the result is read later as a Float through offsetOf.
        val offset = groupsAsString.ActivityViewModelLazyKt(
            f, indexInCurrentGroup.IconCompatParcelizer(1000, 0, startData.read(), 2), 0.0f, null,
            composer1, 0, 28
        )
        val modifier: r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA = r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4
        // The layer block is remembered in its own replaceable group and rebuilt only when
        // changed(offset) reports a different holder or the slot still holds Composer.Empty on
        // first composition.
        composer1.startReplaceableGroup(910629469)
        val changedOffset = composer1.changed(offset)
        var remembered = composer1.rememberedValue()
        if (changedOffset || remembered == Composer.Empty) {
            // The block calls offsetOf each time it runs rather than once here, so later values of
            // offset reach the layer without the block being rebuilt.
            val block: (PublicKeyCredentialControllerUtilityGetGMSVersion) -> Unit = { scope ->
                scope.BackEventCompat(offsetOf(offset))
            }
            remembered = block
            composer1.updateRememberedValue(remembered)
        }
        val layerBlock = remembered as (PublicKeyCredentialControllerUtilityGetGMSVersion) -> Unit
        composer1.endReplaceableGroup()
        // Header body: forwards onEvent and the change flags it is given to searchContent,
        // updating the shared content counters.
        val content: (Composer, Int) -> Unit = { composer2, changed2 ->
            val i = ContentTrace.contentStepA + 29
            ContentTrace.contentStepB = i % 128
            searchContent(onEvent, composer2, changed2)
            if (i % 2 == 0) throw ArithmeticException("/ by zero")
        }
        // Draws the surface with the modifier combined with layerBlock, elevation 0.0f when
        // visible and 8.0f when hidden, and the content wrapped under key -1629235782, the same
        // key searchContent uses for its trace event.
        query.IconCompatParcelizer(
            getVersionLong.read(modifier, layerBlock), null, 0L, 0L, null,
            getTransactionExecutor.ActivityViewModelLazyKt(if (visible) 0.0f else 8.0f),
            CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer(composer1, -1629235782, content),
            composer1, 1572864, 30
        )
        // Closes the trace event opened above, only while tracing is active.
        if (isTraceInProgress()) {
            val i3 = stepA + 21
            stepB = i3 % 128
            traceEventEnd()
            if (i3 % 2 == 0) throw ArithmeticException("/ by zero")
        }
    }
    // When a recompose scope is returned, it re-invokes SearchHeader with the same arguments and
    // changed with bit 0 set.
    val scope = composer1.endRestartGroup()
    if (scope != null) {
        scope.updateScope { composer2: Composer, _: Int ->
            SearchHeader(
                visible, onEvent, composer2,
                CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1)
            )
        }
    }
}

// Column holding the search field, shown inside the header surface.
private fun searchContent(onEvent: (SearchContract.Event) -> Unit, composer2: Composer, changed: Int) {
    // Bits 0, 1 and 3 of changed equal to 2 means no forced recomposition and unchanged inputs;
    // only then, and only while the composer is skipping, is the body skipped.
    if ((changed and 0xb) == 2) {
        val i5 = ContentTrace.contentStepB + 35
        ContentTrace.contentStepA = i5 % 128
        if (i5 % 2 != 0) {
            composer2.skipping
            throw ArithmeticException("/ by zero")
        }
        if (composer2.skipping) {
            composer2.skipToGroupEnd()
            val i6 = ContentTrace.contentStepA + 49
            ContentTrace.contentStepB = i6 % 128
            if (i6 % 2 == 0) throw NullPointerException()
            return
        }
    }
    // The label comes from ContentTrace.decode and is built only while tracing; its event key
    // matches the one SearchHeader gives this content.
    if (isTraceInProgress()) {
        val os1 = arrayOfNulls<Any>(1)
        ContentTrace.decode(875508150, -50, -786203430, 0, 70, os1)
        traceEventStart(-1629235782, changed, -1, (os1[0] as String).intern())
    }
    val fillModifier = accessmergedWriteObserver.write(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4)
    // Opens the outermost of the groups closed in reverse order at the end: -483455358, then
    // -1323940314, then the node, then 2058660585; Compose requires each start to pair with its
    // end in this nesting.
    composer2.startReplaceableGroup(-483455358)
    // The measure policy is built from two values and written to the node through the updater
    // below.
    val measurePolicy = SnapshotContextElementImpl.write(
        SnapshotApplyConflictException.read.viewModelsdefault(),
        CredentialProviderCreatePasswordController.read.BackEventCompat(), composer2, 0
    )
    composer2.startReplaceableGroup(-1323940314)
    // keyHash identifies this position in the composition and is stored on the node only when it
    // differs from the remembered value.
    val keyHash = pageScroll.ActivityViewModelLazyKt(composer2)
    val localMap = composer2.currentCompositionLocalMap
    val factory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
    val skippableContent = getPopEnterAnim.RemoteActionCompatParcelizer(fillModifier)
    if (composer2.applier !is Applier<*>) {
        val i6 = ContentTrace.contentStepA + 3
        ContentTrace.contentStepB = i6 % 128
        pageScroll.RemoteActionCompatParcelizer()
    }
    // On first insertion the factory creates the node; on recomposition the existing node is
    // reused and only the properties set below are updated.
    composer2.startReusableNode()
    if (composer2.inserting) {
        val i6 = ContentTrace.contentStepB + 117
        ContentTrace.contentStepA = i6 % 128
        composer2.createNode(factory)
        if (i6 % 2 != 0) throw NullPointerException()
    } else {
        composer2.useNode()
    }
    // Through composer3 the measure policy and composition-local map are written to the node with
    // setters from performOptionsItemSelected.IconCompatParcelizer_4.
    val composer3 = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer2)
    r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
        composer3, measurePolicy, performOptionsItemSelected.IconCompatParcelizer_4.read()
    )
    r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
        composer3, localMap, performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2()
    )
    val setKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
    // On recomposition the key hash is reapplied only if it changed; on insertion it is always
    // stored and applied, since no earlier value exists.
    if (!composer3.inserting) {
        val i6 = ContentTrace.contentStepA + 101
        ContentTrace.contentStepB = i6 % 128
        if (i6 % 2 == 0) {
            composer3.rememberedValue() == keyHash
            throw ArithmeticException("/ by zero")
        }
        if (composer3.rememberedValue() != keyHash) {
            composer3.updateRememberedValue(keyHash)
            composer3.apply(keyHash, setKeyHash)
        }
    } else {
        composer3.updateRememberedValue(keyHash)
        composer3.apply(keyHash, setKeyHash)
    }
    skippableContent.invoke(
        cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
            cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer2)
        ),
        composer2, 0
    )
    // Column children: the hint comes from the search_hint_by_name_or_iban string resource, and
    // the field modifier combines the shared modifier with a 20.0f value.
    composer2.startReplaceableGroup(2058660585)
    val columnScope: SnapshotContextElementKt = restoreThreadContext.IconCompatParcelizer
    val hint = getOriginalDocumentPresentannotations.ActivityViewModelLazyKtviewModels1(ro.fenbeto.pay.R.string.search_hint_by_name_or_iban)
    val fieldModifier = create.RemoteActionCompatParcelizer(
        r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
        getTransactionExecutor.ActivityViewModelLazyKt(20.0f)
    )
    // The value-change callback is remembered against onEvent's identity, so typing reuses one
    // SearchHintCallback until the parent passes a different onEvent instance.
    composer2.startReplaceableGroup(-1670231926)
    val changedInstance = composer2.changedInstance(onEvent)
    var o3 = composer2.rememberedValue()
    if (changedInstance || o3 == Composer.Empty) {
        val callback: (String) -> Unit = SearchHintCallback(onEvent)
        composer2.updateRememberedValue(callback)
        o3 = callback
    }
    val onValueChange = o3 as (String) -> Unit
    composer2.endReplaceableGroup()
    // Each text change in the field reaches onEvent as a QueryChanged event through the remembered
    // callback.
    SearchInput.SearchField(hint, fieldModifier, onValueChange, composer2, 48, 0)
    composer2.endReplaceableGroup()
    composer2.endNode()
    composer2.endReplaceableGroup()
    composer2.endReplaceableGroup()
    // Ends the trace event opened at the top of this function.
    if (isTraceInProgress()) {
        traceEventEnd()
        val i6 = ContentTrace.contentStepB + 75
        ContentTrace.contentStepA = i6 % 128
    }
}

// State and decoder for the trace label of the search content.
private object ContentTrace {
    /**
     * tableOffset, lengthDelta and every table or byte entry are xored with this mask before use.
     */
    private const val XOR_MASK = 0x264559edf55e2f5eL

    /**
     * Read as shorts when the byte source is not chosen, indexed from the unmasked tableOffset
     * plus the caller's position.
     */
    private var lengthTable: ShortArray? = null
    private val nameBytes = byteArrayOf()
    private val nameSeed = 34
    private var decodeStepA = 0
    private var decodeStepB = 1
    /**
     * Not private because SearchHeader's content lambda also updates them, so both functions share
     * these counters.
     */
    var contentStepA = 0
    var contentStepB = 1
    private var tableOffset = -612193160
    private var lengthDelta = -178376886
    private var charSeed = 1049551330
    private var cipherBytes: ByteArray? = byteArrayOf()

    // Decodes an encoded string into os[0].
    fun decode(i: Int, b: Byte, i1: Int, s: Short, i2: Int, os: Array<Any?>) {
        val cursor = DecodeCursor()
        val builder = StringBuilder()
        val i3 = lengthDelta
        // A reflective call on (i2, lengthDelta) gives the char count, and -1 means the count must
        // be read from the stored data instead.
        var intValue = try {
            var method = ReflectionCache.methods.get(-2013912985)
            if (method == null) {
                val c = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                val os2 = arrayOfNulls<Any>(1)
                methodName(0, 0, nameBytes.size.toByte().toShort(), os2)
                method = c.getMethod(os2[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                ReflectionCache.methods.put(-2013912985, method)
            }
            (method as Method).invoke(null, i2, i3) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val i4: Int
        if (intValue == -1) {
            val i5 = decodeStepB + 85
            decodeStepA = i5 % 128
            i4 = 1
        } else {
            i4 = 0
        }
        // Fallback count: read from cipherBytes at the index returned for (i1, tableOffset) when
        // bytes are present, otherwise from lengthTable at unmasked tableOffset plus i1; the entry
        // is unmasked, added to unmasked lengthDelta and narrowed to byte or short.
        if (i4 != 0) {
            var bs = cipherBytes
            if (bs != null) {
                val length = bs.size
                val bs1 = ByteArray(length)
                var i5 = 0
                while (i5 < length) {
                    val i6 = decodeStepB + 55
                    decodeStepA = i6 % 128
                    val byteValue = try {
                        var method = ReflectionCache.methods.get(26780931)
                        if (method == null) {
                            val c = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val os2 = arrayOfNulls<Any>(1)
                            methodName(0, 0, 3, os2)
                            method = c.getMethod(os2[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(26780931, method)
                        }
                        (method as Method).invoke(null, bs[i5].toInt()) as Byte
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    bs1[i5] = byteValue
                    if (i6 % 2 != 0) i5 = i5 shl 1 else i5++
                }
                bs = bs1
            }
            if (bs != null) {
                val bs1 = cipherBytes
                val read1 = tableOffset
                val intValue1 = try {
                    var method = ReflectionCache.methods.get(-2013912985)
                    if (method == null) {
                        val c = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                        val os2 = arrayOfNulls<Any>(1)
                        methodName(0, 0, nameBytes.size.toByte().toShort(), os2)
                        method = c.getMethod(os2[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-2013912985, method)
                    }
                    (method as Method).invoke(null, i1, read1) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                intValue = ((bs1!![intValue1].toLong() xor XOR_MASK).toInt().toByte()
                        + (lengthDelta.toLong() xor XOR_MASK).toInt()).toByte().toInt()
            } else {
                intValue = ((lengthTable!![(tableOffset.toLong() xor XOR_MASK).toInt() + i1].toLong() xor XOR_MASK)
                    .toInt().toShort() + (lengthDelta.toLong() xor XOR_MASK).toInt()).toShort().toInt()
            }
        }
        // A count of zero or less decodes nothing, leaving the builder empty.
        if (intValue > 0) {
            val i5 = decodeStepA + 75
            decodeStepB = i5 % 128
            // Reading starts at the last entry of the run and walks backwards: with i1 = 10 and a
            // count of 3 the start is unmasked tableOffset + 11, plus 1 when the count came from
            // the fallback.
            val i6 = i1 + intValue - 2
            val i7 = (tableOffset.toLong() xor XOR_MASK).toInt() + i6
            val i8 = if (i4 != 0) {
                val i9 = decodeStepA + 61
                decodeStepB = i9 % 128
                1
            } else {
                0
            }
            cursor.index = i8 + i7
            val i10 = charSeed
            // The first char comes from a reflective call on cursor, i, charSeed and builder; it
            // seeds the chain, since every later char adds the previous char's code.
            val o1 = try {
                var method = ReflectionCache.methods.get(-225920088)
                if (method == null) {
                    val c = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                    val os2 = arrayOfNulls<Any>(1)
                    methodName(0, 0, 0, os2)
                    method = c.getMethod(
                        os2[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Any::class.java
                    )
                    ReflectionCache.methods.put(-225920088, method)
                }
                (method as Method).invoke(null, cursor, i, i10, builder)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            (o1 as StringBuilder).append(cursor.current)
            cursor.previous = cursor.current
            var bs = cipherBytes
            if (bs != null) {
                val i11 = decodeStepA + 53
                decodeStepB = i11 % 128
                val length = bs.size
                val bs1 = ByteArray(length)
                var i12 = 0
                while (i12 < length) {
                    bs1[i12] = (bs[i12].toLong() xor XOR_MASK).toInt().toByte()
                    i12++
                }
                bs = bs1
            }
            val useBytes = if (bs != null) {
                val i11 = decodeStepA + 5
                decodeStepB = i11 % 128
                if (i11 % 2 == 0) 0 else 1
            } else {
                0
            }
            // count starts at 1 because the first char is already appended, so a count of 3 runs
            // this loop twice and yields three chars.
            cursor.count = 1
            while (cursor.count < intValue) {
                val i11 = decodeStepB + 67
                decodeStepA = i11 % 128
                if (i11 % 2 != 0) throw ArithmeticException("/ by zero")
                // Each char is the entry at cursor.index (then decremented), unmasked, plus s,
                // narrowed, xored with b, plus the previous char's code, so one wrong char alters
                // every char after it.
                cursor.current = if (useBytes != 0) {
                    ((((cipherBytes!![cursor.index--].toLong() xor XOR_MASK).toInt().toByte() + s).toByte().toInt()
                            xor b.toInt()) + cursor.previous.code).toChar()
                } else {
                    ((((lengthTable!![cursor.index--].toLong() xor XOR_MASK).toInt().toShort() + s).toShort().toInt()
                            xor b.toInt()) + cursor.previous.code).toChar()
                }
                builder.append(cursor.current)
                cursor.previous = cursor.current
                cursor.count++
            }
        }
        os[0] = builder.toString()
    }

    // Builds the name of a reflectively called method into os[0].
    private fun methodName(i: Int, i1: Int, s: Short, os: Array<Any?>) {
        // The start byte is 110 - 2 * s and the output length is 1 - 2 * i1; each further byte is
        // the previous one plus nameBytes[i3], with i3 starting at 4 * i + 4, so for i1 = 0 a
        // single byte is written before nameBytes is read.
        var i2 = 110 - s * 2
        var i3 = i * 4 + 4
        val bs = nameBytes
        val i4 = 1 - i1 * 2
        val bs1 = ByteArray(i4)
        val i5 = i4 - 1
        var i6 = 0
        if (bs == null) {
            i2 = i3 + i5
            i3++
        }
        while (true) {
            bs1[i6] = i2.toByte()
            if (i6 == i5) {
                // one char per byte, high byte zero
                os[0] = String(bs1, Charsets.ISO_8859_1)
                return
            }
            val b = bs[i3]
            i6++
            i2 += b
            i3++
        }
    }
}

/**
 * Returns the holder's current value as a Float; it is called from the remembered layer block, so
 * it runs each time that block runs.
 */
fun offsetOf(lambda: CredentialProviderPlayServicesImplonClearCredential511ExternalSyntheticLambda0<Float>): Float {
    val i1 = stepB + 17
    stepA = i1 % 128
    val f = floatValueOf(lambda)
    if (i1 % 2 != 0) throw NullPointerException()
    val i2 = stepA + 101
    stepB = i2 % 128
    return f
}

private fun floatValueOf(lambda: CredentialProviderPlayServicesImplonClearCredential511ExternalSyntheticLambda0<Float>): Float {
    val i1 = stepA + 67
    stepB = i1 % 128
    // read() is cast to Number, so any numeric value converts to Float, and a non-numeric value
    // throws ClassCastException.
    val floatValue = (lambda.read() as Number).toFloat()
    if (i1 % 2 == 0) throw NullPointerException()
    return floatValue
}
