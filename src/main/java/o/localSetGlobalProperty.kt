/*
 * Renders two Jetpack Compose screens for a subclass of BiometricTokenEncryptionResponse and
 * decodes the strings they need at run time. The four-argument IconCompatParcelizer draws its own
 * content with a remembered action when the error is a NoInternetConnectionError, and hands any
 * other error, null included, to the superclass. The two-argument IconCompatParcelizer builds two
 * pages from drawables and four looked-up texts, remembers a pager state and a scope, and passes
 * them as content lambdas to one large composable call. Both methods compute dirty bits, skip when
 * nothing changed, and register a scope that re-runs them with the force bit set. The companion's
 * init calls read() to fill the decoding fields before either decoder can run, and the counter
 * pairs stateA/stateB and decoderStateA/decoderStateB are stepped mod 128 and shared by all
 * instances.
 */
package o

import android.app.Activity
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.telreno.network.error.ErrorException
import com.telreno.network.error.NoInternetConnectionError
import java.lang.reflect.Method
import ro.fenbeto.pay.R

/**
 * Composable content for one screen, typed by four parameters of BiometricTokenEncryptionResponse.
 * Both overrides treat the receiver itself as a compose parameter, so a new instance counts as a
 * change.
 */
class localSetGlobalProperty : BiometricTokenEncryptionResponse<DSAExt, generateSignature.ActivityViewModelLazyKt, generateSignature.IconCompatParcelizer, generateSignature.IconCompatParcelizer.read>() {

    /**
     * Shows error content. changed carries three bits per parameter after a low force bit: error
     * in 0xe, primaryAction in 0x70, secondaryAction in 0x380 and the receiver in 0x1c00.
     */
    override fun IconCompatParcelizer(
        error: ErrorException?,
        primaryAction: () -> Unit,
        secondaryAction: () -> Unit,
        composer: Composer,
        changed: Int
    ) {
        // Steps the shared counters mod 128. For example, stateA 0 gives start 113 and stateB 113.
        // The parity branch is empty, so only stateB changes here.
        val start = stateA + 113
        stateB = start % 128
        if (start % 2 == 0) {
        }
        // Opens a restart group under a fixed key. Both the skip path and the composing path reach
        // endRestartGroup below, which closes it.
        val restartComposer = composer.startRestartGroup(889559996)
        var dirty: Int
        // A zero slot means the caller did not know whether error changed, so the composer is
        // asked and the answer is merged into dirty. Otherwise the caller's bits are kept.
        if ((changed and 0xe) == 0) {
            val i3 = stateA + 105
            stateB = i3 % 128
            if (i3 % 2 == 0) {
            }
            val errorBits: Int
            if (restartComposer.changed(error)) {
                val i5 = stateB + 19
                stateA = i5 % 128
                errorBits = if (i5 % 2 != 0) 3 else 4
            } else {
                // 2 marks error as unchanged since the last composition.
                errorBits = 2
            }
            dirty = errorBits or changed
        } else {
            dirty = changed
        }
        // primaryAction is compared by instance identity because it is a lambda: 32 means
        // different, 16 the same.
        if ((changed and 0x70) == 0) {
            val i3 = stateA + 7
            stateB = i3 % 128
            val actionBits: Int
            if (i3 % 2 == 0) {
                val changedInstance = restartComposer.changedInstance(primaryAction)
                (null as Any?)!!.hashCode()
                actionBits = if (changedInstance) 32 else 16
            } else if (restartComposer.changedInstance(primaryAction)) {
                actionBits = 32
            } else {
                actionBits = 16
            }
            dirty = dirty or actionBits
        }
        // secondaryAction's slot is 256 when the lambda instance differs and 128 when it does not.
        if ((changed and 0x380) == 0) {
            val i3 = stateA + 113
            stateB = i3 % 128
            if (i3 % 2 == 0) {
            }
            dirty = dirty or (if (restartComposer.changedInstance(secondaryAction)) 256 else 128)
        }
        // The receiver's slot is 2048 when this differs from the previous composition and 1024
        // when it is the same. The remembered action below is rebuilt from this bit.
        if ((changed and 0x1c00) == 0) {
            dirty = (if (restartComposer.changed(this)) 2048 else 1024) or dirty
        }
        var skipped = false
        // The mask keeps the force bit and two of the three bits in each slot. 1170 is 2 + 16 +
        // 128 + 1024, so the body is skipped only when all four arguments read as unchanged,
        // nothing forces recomposition and the composer allows skipping.
        if ((dirty and 0x16db) == 1170) {
            val i3 = stateB + 59
            stateA = i3 % 128
            if (i3 % 2 != 0) {
            }
            // skipToGroupEnd reuses the previous output of this group. skipped then keeps the
            // trace and groups below from starting.
            if (restartComposer.skipping) {
                val i4 = stateA + 31
                stateB = i4 % 128
                if (i4 % 2 == 0) {
                    restartComposer.skipToGroupEnd()
                    (null as Array<Any?>?)!!.size
                } else {
                    restartComposer.skipToGroupEnd()
                }
                val i5 = stateB + 39
                stateA = i5 % 128
                if (i5 % 2 != 0) {
                }
                skipped = true
            }
        }
        if (!skipped) {
            // The trace name is decoded only while tracing is on, so normal runs skip that work.
            // This traceEventStart is paired with the traceEventEnd after the branch.
            if (isTraceInProgress()) {
                val traceName = arrayOfNulls<Any>(1)
                decryptString(13.toByte(), 109, charArrayOf(), traceName)
                traceEventStart(889559996, dirty, -1, (traceName[0] as String).intern())
            }
            if (error is NoInternetConnectionError) {
                // This branch and the else branch open replaceable groups under different keys, so
                // switching between them does not mix stored slots. The inner group holds only the
                // remembered action, and the groups end in reverse order.
                restartComposer.startReplaceableGroup(-1874960602)
                restartComposer.startReplaceableGroup(-1874960510)
                val selfBits = dirty and 0x1c00
                // invalid is true when the receiver's slot is 2048. With 1024, the action already
                // stored in the slot table is reused instead of being built again.
                val invalid = selfBits == 2048
                var remembered = restartComposer.rememberedValue()
                if (invalid || remembered === Composer.Empty) {
                    // When run, the action passes this, two fixed numbers and its identity hash to
                    // ActivityViewModelLazyKtviewModels1. It then invokes the returned Function1
                    // with
                    // generateSignature.IconCompatParcelizer.read.ActivityViewModelLazyKt.RemoteActionCompatParcelizer.
                    val newAction: () -> Unit = {
                        val property = this
                        (BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(
                            arrayOf<Any?>(property),
                            1598841046,
                            -1598841035,
                            System.identityHashCode(property)
                        ) as Function1<Any?, Any?>)
                            .invoke(generateSignature.IconCompatParcelizer.read.ActivityViewModelLazyKt.RemoteActionCompatParcelizer)
                    }
                    // Storing the lambda keeps the same instance across recompositions until the
                    // receiver changes, so write can see an unchanged argument.
                    restartComposer.updateRememberedValue(newAction)
                    remembered = newAction
                }
                val eventAction = remembered as () -> Unit
                restartComposer.endReplaceableGroup()
                // write gets the remembered action, primaryAction and a freshly built
                // setShadowResourceRight value. Its changed word copies primaryAction's bits and
                // the receiver's bits from dirty and sets 0x180 in the third slot. secondaryAction
                // is not passed on this path.
                write(
                    eventAction,
                    primaryAction,
                    setShadowResourceRight(false, false, null, 5),
                    restartComposer,
                    selfBits or ((dirty and 0x70) or 0x180)
                )
                restartComposer.endReplaceableGroup()
            } else {
                restartComposer.startReplaceableGroup(-1874960217)
                // The superclass renders any other error inside its own replaceable group. The
                // changed word forwards the four argument slots of dirty, combined with
                // ErrorException.read.
                super.IconCompatParcelizer(
                    error,
                    primaryAction,
                    secondaryAction,
                    restartComposer,
                    ErrorException.read or (dirty and 0xe) or (dirty and 0x70) or (dirty and 0x380) or (dirty and 0x1c00)
                )
                restartComposer.endReplaceableGroup()
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // endRestartGroup returns a scope only when this group can be recomposed on its own. The
        // lambda then re-runs this method with the same arguments and changed with its low bit
        // set, passed through read.
        val scopeUpdate = restartComposer.endRestartGroup()
        if (scopeUpdate != null) {
            scopeUpdate.updateScope { composer2, _ ->
                IconCompatParcelizer(
                    error,
                    primaryAction,
                    secondaryAction,
                    composer2,
                    CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1)
                )
            }
            val i3 = stateB + 11
            stateA = i3 % 128
            if (i3 % 2 != 0) {
            }
        }
    }

    /**
     * Builds a two-page pager screen. Each page pairs a placeholder drawable with two texts from
     * keyed lookups. The pages, the pager state, a remembered scope and a close action go to one
     * large composable. The only compose parameter is the receiver, in bits 0xe of changed.
     */
    @OptIn(InternalComposeApi::class)
    override fun IconCompatParcelizer(composer: Composer, changed: Int) {
        val restartComposer = composer.startRestartGroup(2038207680)
        // A zero slot means the receiver's state is unknown, so the composer compares this with
        // its last value: 4 when different, 2 when the same.
        val dirty = if ((changed and 0xe) == 0) {
            (if (restartComposer.changed(this)) 4 else 2) or changed
        } else {
            changed
        }
        // 0xb keeps the force bit and two bits of the receiver's slot. dirty 2 (unchanged, not
        // forced) together with a skipping composer reuses the previous output.
        if ((dirty and 0xb) == 2 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
            val i2 = stateB + 105
            stateA = i2 % 128
            if (i2 % 2 != 0) {
            }
        } else {
            if (isTraceInProgress()) {
                val traceName = arrayOfNulls<Any>(1)
                decryptString(103.toByte(), 107, charArrayOf(), traceName)
                traceEventStart(2038207680, dirty, -1, (traceName[0] as String).intern())
            }
            // Reads a composition local and keeps it only if it is an Activity. Otherwise job is
            // null and the close action below does nothing.
            val job = restartComposer.consume(onFragmentViewDestroyed.RemoteActionCompatParcelizer()) as? Activity
            restartComposer.startReplaceableGroup(773894976)
            restartComposer.startReplaceableGroup(-492369756)
            // The smoothScrollTo wrapper around the value from
            // ClearCredentialInterruptedException.read is created on first composition only. After
            // that it is read back from the slot table, so the second content lambda gets the same
            // write() result each time.
            var canceller = restartComposer.rememberedValue()
            if (canceller === Composer.Empty) {
                val createdScope = ClearCredentialInterruptedException.read(setWarningState.IconCompatParcelizer, restartComposer)
                canceller = smoothScrollTo(createdScope)
                restartComposer.updateRememberedValue(canceller)
            }
            restartComposer.endReplaceableGroup()
            val scope = (canceller as smoothScrollTo).write()
            restartComposer.endReplaceableGroup()

            // The map is fetched again for each of the four lookups. Each key is decoded into a
            // one-slot array and interned. A missing entry or a null value falls back to the empty
            // string, so no page text is null.
            val firstMap = ((access100() as DSAExt).RemoteActionCompatParcelizer().write() as accessgetOutputMapcp).ActivityViewModelLazyKt()
            val firstKey = arrayOfNulls<Any>(1)
            decryptString(98.toByte(), 42, charArrayOf(), firstKey)
            val firstSquare = firstMap[(firstKey[0] as String).intern()]
            var shouldEnableCacheOnIOS: String? = firstSquare?.ActivityViewModelLazyKt()
            if (shouldEnableCacheOnIOS == null) {
                val i2 = stateA + 75
                stateB = i2 % 128
                if (i2 % 2 == 0) {
                }
                shouldEnableCacheOnIOS = ""
            }

            val secondMap = ((access100() as DSAExt).RemoteActionCompatParcelizer().write() as accessgetOutputMapcp).ActivityViewModelLazyKt()
            val secondKey = arrayOfNulls<Any>(1)
            decryptString(85.toByte(), 41, charArrayOf(), secondKey)
            val secondSquare = secondMap[(secondKey[0] as String).intern()]
            var awaitIsEnabled: String?
            if (secondSquare != null) {
                awaitIsEnabled = secondSquare.ActivityViewModelLazyKt()
                val i2 = stateA + 81
                stateB = i2 % 128
                if (i2 % 2 == 0) {
                }
            } else {
                awaitIsEnabled = null
            }
            // A missing key and a null value from the entry both reach this check as null and
            // become the empty string.
            if (awaitIsEnabled == null) {
                awaitIsEnabled = ""
            }
            // The first page pairs its placeholder drawable with the first two texts, in lookup
            // order.
            val firstPage = localClearThreadProperty(
                R.drawable.subscription_placeholder_page1,
                shouldEnableCacheOnIOS,
                awaitIsEnabled
            )

            val thirdMap = ((access100() as DSAExt).RemoteActionCompatParcelizer().write() as accessgetOutputMapcp).ActivityViewModelLazyKt()
            val thirdKey = arrayOfNulls<Any>(1)
            decryptString(41.toByte(), 43, charArrayOf(), thirdKey)
            val thirdSquare = thirdMap[(thirdKey[0] as String).intern()]
            val thirdValue: String?
            if (thirdSquare == null) {
                thirdValue = null
            } else {
                val i2 = stateA + 81
                stateB = i2 % 128
                if (i2 % 2 == 0) {
                }
                thirdValue = thirdSquare.ActivityViewModelLazyKt()
            }
            val cancelRequest = thirdValue ?: ""

            val fourthMap = ((access100() as DSAExt).RemoteActionCompatParcelizer().write() as accessgetOutputMapcp).ActivityViewModelLazyKt()
            val fourthKey = arrayOfNulls<Any>(1)
            // The fourth key comes from the other decoder, which reads 42 chars from charTable
            // starting at offset 0.
            decodeWithReflection('\u0000', 0, 42, fourthKey)
            val fourthSquare = fourthMap[(fourthKey[0] as String).intern()]
            val fourthValue: String? = fourthSquare?.ActivityViewModelLazyKt()
            val isRegisteredAsync = fourthValue ?: ""
            val secondPage = localClearThreadProperty(
                R.drawable.subscription_placeholder_page2,
                cancelRequest,
                isRegisteredAsync
            )
            // size is taken from this list, so the pager's page count follows the list: 2 pages
            // here.
            val initClient = listOf(firstPage, secondPage)

            val size = initClient.size
            restartComposer.startReplaceableGroup(-1019107793)
            // The page-count function is rebuilt only when size differs from the last composition,
            // for example 2 to 3. Otherwise the stored instance is reused.
            val sizeChanged = restartComposer.changed(size)
            var pageCount = restartComposer.rememberedValue()
            if (sizeChanged || pageCount === Composer.Empty) {
                pageCount = `localSetGlobalProperty$read`(size)
                restartComposer.updateRememberedValue(pageCount)
            }
            val pageCountFunction = pageCount as Function0<Int>
            restartComposer.endReplaceableGroup()
            // pagerState is built from 0, the page-count function and the composer. Both content
            // lambdas below receive this same state object.
            val pagerState = rereadDerivedState.IconCompatParcelizer(
                0,
                pageCountFunction,
                restartComposer,
                0,
                3
            )
            // Passes false and an action that finishes the Activity read above. With no Activity,
            // the action does nothing.
            ensureViewModelStore.IconCompatParcelizer(
                false,
                {
                    job?.finish()
                }, restartComposer, 0, 1
            )
            // The as Boolean cast fails at run time unless the value is a non-null Boolean.
            val booleanValue = (access100() as DSAExt).ActivityViewModelLazyKt().write() as Boolean
            val passwordControllerState = CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels1()
            val conflictModels = SnapshotApplyConflictException.read.read()
            // Lays out the screen. The first content lambda holds the pager state and page list.
            // The second holds the pager state, this, the page count and the remembered scope.
            // Both are wrapped with the composer under fixed keys. The trailing numbers are passed
            // through as given.
            _ro_fenbeto_deposits_viewmodel_SelectDepositViewModel_HiltModules_KeyModule.ActivityViewModelLazyKt(
                null,
                clearThreadProperty.write.IconCompatParcelizer(),
                null,
                CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer(
                    restartComposer,
                    -313337047,
                    `localSetGlobalProperty$ActivityViewModelLazyKt`(pagerState, initClient)
                ) as Function3<Any?, Any?, Any?, Unit>,
                CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer(
                    restartComposer,
                    901661585,
                    `localSetGlobalProperty$write`(pagerState, this, size, scope)
                ) as parseSydeVioWarning,
                null,
                booleanValue,
                false,
                conflictModels as SnapshotApplyConflictException.ActivityViewModelLazyKtviewModels3,
                passwordControllerState,
                0L,
                null,
                null,
                restartComposer,
                905997360,
                0,
                7333
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // As in the other method, the restart scope re-runs this method with the low bit of
        // changed set.
        val scopeUpdate = restartComposer.endRestartGroup()
        if (scopeUpdate != null) {
            scopeUpdate.updateScope { composer2, _ ->
                IconCompatParcelizer(
                    composer2,
                    CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1)
                )
            }
        }
    }

    /**
     * The no-argument constructor is private, so instances come only through the Byte overload,
     * which ignores its argument. The companion's init creates one and discards it.
     */
    class viewModelsdefault private constructor() {
        constructor(marker: Byte) : this()
    }

    companion object {
        @JvmField
        val RemoteActionCompatParcelizer: Int = 0
        private val byteTable: ByteArray = byteArrayOf()
        private const val byteSeed = 31

        // Counters stepped along the decoding control flow.
        private var decoderStateA = 0
        private var decoderStateB = 1

        // Counters stepped along the composable control flow.
        private var stateA = 0
        private var stateB = 1

        /**
         * read() must set this before decodeWithReflection indexes it. Until then, access throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var charTable: CharArray
        private var longSeed: Long = 0L
        /**
         * Source chars for decryptString's lookup table. When null, the mapping loop is skipped
         * and its table stays null.
         */
        private var readChars: CharArray? = null
        private var writeChar: Char = '\u0000'

        /**
         * Runs read() first, so the decoding fields are set before any decoder in the companion
         * can run.
         */
        init {
            read()
            viewModelsdefault(0.toByte())
            val i = stateA + 51
            stateB = i % 128
            if (i % 2 == 0) {
            }
        }

        // Builds a string with one char per byte from the seed and byteTable.
        private fun decodeByteString(s: Short, s2: Short, s3: Short, arr: Array<Any?>) {
            val size = 1 - s3 * 4
            var value = s + 65
            val table = byteTable
            var index = s2 + 4
            val bytes = ByteArray(size)
            val last = size - 1
            val pos: Int
            if (table == null) {
                value = last + value
                pos = 0
            } else {
                pos = 0
            }
            var current = pos
            while (true) {
                bytes[current] = value.toByte()
                val next = current + 1
                if (current == last) {
                    arr[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                index++
                value += table[index]
                current = next
            }
        }

        // Decodes char pairs of cArr against readChars, with helper methods looked up by reflection.
        private fun decryptString(b: Byte, s: Int, cArr: CharArray, arr: Array<Any?>) {
            var length = s
            val dg = getDg16()
            val source = readChars
            val table: CharArray?
            if (source != null) {
                val i1 = decoderStateB + 119
                decoderStateA = i1 % 128
                val size = source.size
                val filled = CharArray(size)
                var index = if (i1 % 2 != 0) 1 else 0
                while (index < size) {
                    val i4 = decoderStateB + 117
                    decoderStateA = i4 % 128
                    val i3 = i4 % 2
                    val c = source[index]
                    val charValue = try {
                        val args = arrayOf<Any?>(c.code)
                        // Each reflected Method is resolved once, by a name from decodeByteString,
                        // and cached under a fixed int key, so later calls skip getMethod.
                        var method = getDg9.addOnMultiWindowModeChangedListener.get(592732776)
                        if (method == null) {
                            val cls = getDg9.ActivityViewModelLazyKt('\ud32b', 419, 37) as Class<*>
                            val b1: Byte = -1
                            val nameHolder = arrayOfNulls<Any>(1)
                            decodeByteString(53.toShort(), b1.toShort(), (b1 + 1).toShort(), nameHolder)
                            method = cls.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                            getDg9.addOnMultiWindowModeChangedListener.put(592732776, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps the callee's exception in InvocationTargetException.
                        // Rethrowing its cause hands callers the original exception.
                        throw e.cause ?: e
                    }
                    filled[index] = charValue
                    if (i3 != 0) {
                        index /= 1
                    } else {
                        index++
                    }
                }
                table = filled
            } else {
                table = source
            }
            // keyChar is writeChar mapped by the same cached method. Its code is the row width in
            // the index arithmetic below.
            val keyChar = try {
                val args = arrayOf<Any?>(writeChar.code)
                var method = getDg9.addOnMultiWindowModeChangedListener.get(592732776)
                if (method == null) {
                    val cls = getDg9.ActivityViewModelLazyKt('\ud32b', 419, 37) as Class<*>
                    val b1: Byte = -1
                    val nameHolder = arrayOfNulls<Any>(1)
                    decodeByteString(53.toShort(), b1.toShort(), (b1 + 1).toShort(), nameHolder)
                    method = cls.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                    getDg9.addOnMultiWindowModeChangedListener.put(592732776, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // An odd length leaves the last char unpaired. It is decoded alone by subtracting b,
            // and length is cut to the even part for the pair loop.
            val out = CharArray(length)
            if (length % 2 != 0) {
                length--
                out[length] = (cArr[length].code - b).toChar()
            }
            if (length > 1) {
                // dg.RemoteActionCompatParcelizer is the first index of the current pair and
                // advances by 2 at the end of each pass.
                dg.RemoteActionCompatParcelizer = 0
                while (dg.RemoteActionCompatParcelizer < length) {
                    dg.ActivityViewModelLazyKt = cArr[dg.RemoteActionCompatParcelizer]
                    dg.write = cArr[dg.RemoteActionCompatParcelizer + 1]
                    // A pair of equal chars is decoded without the table, by subtracting b from
                    // each.
                    if (dg.ActivityViewModelLazyKt == dg.write) {
                        val i1 = decoderStateA + 79
                        decoderStateB = i1 % 128
                        out[dg.RemoteActionCompatParcelizer] = (dg.ActivityViewModelLazyKt.code - b).toChar()
                        out[dg.RemoteActionCompatParcelizer + 1] = (dg.write.code - b).toChar()
                    } else {
                        val intValue = try {
                            val args = arrayOf<Any?>(
                                dg, dg, keyChar.code, dg, dg, keyChar.code, dg,
                                dg, keyChar.code, dg, dg, keyChar.code, dg
                            )
                            var method = getDg9.addOnMultiWindowModeChangedListener.get(-40273166)
                            if (method == null) {
                                val cls = getDg9.ActivityViewModelLazyKt('\ue776', 1352, 16) as Class<*>
                                val b1: Byte = 0
                                val b2 = (b1 - 1).toByte()
                                val nameHolder = arrayOfNulls<Any>(1)
                                decodeByteString(b1.toShort(), b2.toShort(), (b2 + 1).toShort(), nameHolder)
                                method = cls.getMethod(
                                    nameHolder[0] as String,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                getDg9.addOnMultiWindowModeChangedListener.put(-40273166, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // When the first helper's result equals dg.viewModelsdefault, a second
                        // helper supplies the first char's table index. The second char uses
                        // dg.read * keyChar.code + dg.viewModelsdefault; for example, width 5,
                        // dg.read 2 and offset 1 give index 11.
                        if (intValue == dg.viewModelsdefault) {
                            val intValue1 = try {
                                val args = arrayOf<Any?>(
                                    dg, dg, keyChar.code, keyChar.code, dg, dg,
                                    keyChar.code, keyChar.code, dg, keyChar.code, dg
                                )
                                var method = getDg9.addOnMultiWindowModeChangedListener.get(2034981593)
                                if (method == null) {
                                    val cls = getDg9.ActivityViewModelLazyKt('\u0000', 147, 14) as Class<*>
                                    val b1 = (byteSeed and 2).toByte()
                                    val b2 = (b1 - 3).toByte()
                                    val nameHolder = arrayOfNulls<Any>(1)
                                    decodeByteString(b1.toShort(), b2.toShort(), (b2 + 1).toShort(), nameHolder)
                                    method = cls.getMethod(
                                        nameHolder[0] as String,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    getDg9.addOnMultiWindowModeChangedListener.put(2034981593, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val i1 = dg.read * keyChar.code + dg.viewModelsdefault
                            out[dg.RemoteActionCompatParcelizer] = table!![intValue1]
                            out[dg.RemoteActionCompatParcelizer + 1] = table[i1]
                        } else if (dg.IconCompatParcelizer == dg.read) {
                            val i1 = decoderStateB + 49
                            decoderStateA = i1 % 128
                            if (i1 % 2 != 0) {
                            }
                            dg.viewModels = (dg.viewModels + keyChar.code - 1) % keyChar.code
                            dg.viewModelsdefault = (dg.viewModelsdefault + keyChar.code - 1) % keyChar.code
                            val i2 = dg.IconCompatParcelizer * keyChar.code + dg.viewModels
                            val i3 = dg.read * keyChar.code + dg.viewModelsdefault
                            out[dg.RemoteActionCompatParcelizer] = table!![i2]
                            out[dg.RemoteActionCompatParcelizer + 1] = table[i3]
                        } else {
                            val i1 = dg.IconCompatParcelizer * keyChar.code + dg.viewModelsdefault
                            val i2 = dg.read * keyChar.code + dg.viewModels
                            out[dg.RemoteActionCompatParcelizer] = table!![i1]
                            out[dg.RemoteActionCompatParcelizer + 1] = table[i2]
                        }
                    }
                    dg.RemoteActionCompatParcelizer += 2
                }
            }
            // The XOR pass covers every slot of out, including the unpaired last char.
            for (k in out.indices) {
                out[k] = (out[k].code xor 0x359a).toChar()
            }
            arr[0] = String(out)
        }

        // Decodes charTable entries starting at s through reflective helpers keyed with c and longSeed.
        private fun decodeWithReflection(c: Char, s: Int, i: Int, arr: Array<Any?>) {
            val counter = getCom()
            val longArr = LongArray(i)
            counter.ActivityViewModelLazyKt = 0
            val i2 = decoderStateB + 5
            decoderStateA = i2 % 128
            while (counter.ActivityViewModelLazyKt < i) {
                val i4 = decoderStateA + 11
                decoderStateB = i4 % 128
                if (i4 % 2 == 0) {
                }
                val index = counter.ActivityViewModelLazyKt
                val c1 = charTable[counter.ActivityViewModelLazyKt + s]
                val longValue = try {
                    val args = arrayOf<Any?>(c1.code)
                    var method = getDg9.addOnMultiWindowModeChangedListener.get(-1906896943)
                    if (method == null) {
                        val cls = getDg9.ActivityViewModelLazyKt('\u8dcc', 1202, 60) as Class<*>
                        val b1: Byte = -1
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeByteString(47.toShort(), b1.toShort(), (b1 + 1).toShort(), nameHolder)
                        method = cls.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                        getDg9.addOnMultiWindowModeChangedListener.put(-1906896943, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val position = counter.ActivityViewModelLazyKt.toLong()
                val seed = longSeed
                val longValue1 = try {
                    val args = arrayOf<Any?>(longValue, position, seed, c.code)
                    var method = getDg9.addOnMultiWindowModeChangedListener.get(-1618389283)
                    if (method == null) {
                        method = (getDg9.ActivityViewModelLazyKt('\ue40a', 123, 24) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        getDg9.addOnMultiWindowModeChangedListener.put(-1618389283, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                longArr[index] = longValue1
                // Only this reflected call on counter changes counter.ActivityViewModelLazyKt, so
                // each loop ends only once that call moves the value up to i.
                try {
                    val args = arrayOf<Any?>(counter, counter)
                    var method = getDg9.addOnMultiWindowModeChangedListener.get(-583565890)
                    if (method == null) {
                        val cls = getDg9.ActivityViewModelLazyKt('\u0000', 456, 37) as Class<*>
                        val b1: Byte = -1
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeByteString(51.toShort(), b1.toShort(), (b1 + 1).toShort(), nameHolder)
                        method = cls.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                        getDg9.addOnMultiWindowModeChangedListener.put(-583565890, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val chars = CharArray(longArr.size)
            counter.ActivityViewModelLazyKt = 0
            while (counter.ActivityViewModelLazyKt < i) {
                // toInt().toChar() keeps the low 16 bits, so a Long of 0x10041 becomes the char
                // with code 0x41.
                chars[counter.ActivityViewModelLazyKt] = longArr[counter.ActivityViewModelLazyKt].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(counter, counter)
                    var method = getDg9.addOnMultiWindowModeChangedListener.get(-583565890)
                    if (method == null) {
                        val cls = getDg9.ActivityViewModelLazyKt('\u0000', 456, 37) as Class<*>
                        val b1: Byte = -1
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeByteString(51.toShort(), b1.toShort(), (b1 + 1).toShort(), nameHolder)
                        method = cls.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                        getDg9.addOnMultiWindowModeChangedListener.put(-583565890, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val result = String(chars)
            val i4 = decoderStateB + 59
            decoderStateA = i4 % 128
            if (i4 % 2 != 0) {
            }
            arr[0] = result
        }

        /**
         * Resets all four decoding fields. The companion's init calls it first, and calling it
         * again restores the same values.
         */
        @JvmStatic
        fun read() {
            readChars = charArrayOf()
            writeChar = '\u54bc'
            charTable = charArrayOf()
            longSeed = 4374277264573265176L
        }
    }
}
