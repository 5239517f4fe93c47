/*
 * Draws the card expenses screen with Jetpack Compose: Content hands a top bar and a body to one
 * outer layout call, and also shows a month-picking sheet while a shared visibility holder reads
 * true. The top bar builds its title from the card's productDescription and fourDigitPan and goes
 * back through a remembered NavigateBackAction. When the state is not loading, the body shows a
 * chart row if categories exist, a period header if its label is non-empty, and then either the
 * category list or an empty state. Every part reads CardExpensesState again through
 * BaseComposeScreen.invokeFlattened, and the actions that open, fill and dismiss the sheet share
 * one Ref.ObjectRef holder. Each nested lambda class has its own string decoder for trace section
 * names, and that decoder runs its steps as static methods found by reflection and cached in
 * ReflectionRegistry.methodCache.
 */
package app

import o.Spacers
import android.graphics.Typeface
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import o.CoroutineWorkerDeprecatedDispatcher
import o.CreatePublicKeyCredentialException
import o.CredentialProviderBeginSignInControllerhandleResponse1
import o.CredentialProviderBeginSignInControllerhandleResponse2ExternalSyntheticLambda0
import o.CredentialProviderCreatePasswordController
import o.CredentialProviderPlayServicesImplExternalSyntheticLambda1
import o.SnapshotApplyConflictException
import o.SnapshotContextElementImpl
import o.SnapshotContextElementKt
import o.ViewModelProviderNewInstanceFactoryCompanion
import o._ro_fenbeto_deposits_viewmodel_SelectDepositViewModel_HiltModules_KeyModule
import o._ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule
import o._ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_KeyModule
import o.accessgetCurrentGlobalSnapshotp
import o.accessgetEmptyLambdap
import o.accessgetGlobalWriteObserversp
import o.accessmergedWriteObserver
import o.cancellationReviewerWithCallbackcredentials_play_services_auth_release
import o.cancellationReviewercredentials_play_services_auth_release
import o.computeVerticalScrollOffset
import o.create
import o.doStopCurrentWork
import o.getBridge
import o.getOriginalDocumentPresentannotations
import o.getPopEnterAnim
import o.getSharedElementTargetNames
import o.getTransactionExecutor
import o.getValue
import o.isOnlyOneDocAvailable
import o.pageScroll
import o.performOptionsItemSelected
import o.r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ
import o.r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA
import o.readError
import o.restoreThreadContext
import o.scrollAndFocus
import o.scrollBy
import o.scrollToChild
import o.setNestedScrollingEnabled
import o.setValue
import o.toIpcFriendlyResultReceiver
import ro.fenbeto.commons.model.CardExpensesModel
import ro.fenbeto.pay.R

/**
 * Screen built on BaseComposeScreen, typed by CardExpensesState and the intent, effect and
 * navigation types of CardExpensesContract. Content is the only override here. It reads the
 * current CardExpensesState and wires four action objects: NavigateBackAction,
 * OpenMonthSheetAction, SelectMonthAction and DismissSheetAction. Each of them captures this
 * screen, the sheet holder, or both.
 */
class CardExpensesScreen :
    BaseComposeScreen<CardExpensesState, CardExpensesContract.Intent, CardExpensesContract.Intent.Effect, CardExpensesContract.Intent.Effect.Navigation>() {

    /**
     * These fields belong to the class, not to an instance. Every CardExpensesScreen object and
     * every recomposition of Content reads and writes the same counters, so their values depend on
     * how often and in what order Content has run.
     */
    companion object {
        /**
         * lateinit with no initializer, so any read before something assigns it throws
         * UninitializedPropertyAccessException instead of seeing an empty array.
         */
        private lateinit var decodeTable: ByteArray
        private var decodeSeed: Int = 0
        private var decodeStepA: Int = 0
        private var decodeStepB: Int = 0

        // Branch counters that steer the control flow of this class.
        private var branchSeedA: Int = 0
        /**
         * Starts at 1 and is the first counter Content reads. On the first call entrySeed is 1 +
         * 25 = 26, branchSeedA becomes 26 % 128 = 26, and because 26 is even the restart group is
         * opened on the 0xe branch.
         */
        private var branchSeedB: Int = 1
        private var branchSeedC: Int = 0
        private var branchSeedD: Int = 0
        private var branchFlag: Boolean = false
    }

    /**
     * Restartable composable entry point. It opens a restart group keyed 469054135 and works out
     * dirty bits from whether this screen changed. It skips when nothing changed and the composer
     * allows skipping. Otherwise it emits the full screen. In both cases it closes the group and
     * registers a lambda that can run Content again when a state it read changes.
     */
    override fun Content(composer: Composer, changed: Int) {
        // Every counter update in this method uses % 128, and the values come from non-negative
        // sums, so the counters stay within 0..127. For example, branchSeedB = 120 gives entrySeed
        // 145 and branchSeedA 17.
        val entrySeed = branchSeedB + 25
        branchSeedA = entrySeed % 128
        val restartComposer: Composer
        val checkSelf: Boolean
        // Both branches open the same group. They differ only in the mask used to check whether
        // the caller already settled this screen's change state: 0x64 on odd seeds and 0xe on even
        // seeds. When changed = 0, both masks give true, so the composer is asked.
        if (entrySeed % 2 != 0) {
            restartComposer = composer.startRestartGroup(469054135)
            checkSelf = (changed and 0x64) == 0
        } else {
            restartComposer = composer.startRestartGroup(469054135)
            checkSelf = (changed and 0xe) == 0
        }
        val dirty: Int
        // When the caller left the change bits unset, the composer is asked whether this screen
        // instance differs from the one remembered. The answer becomes selfFlag, and selfFlag is
        // merged into changed with a bitwise or.
        if (checkSelf) {
            val selfFlag: Int
            if (restartComposer.changed(this)) {
                val step = branchSeedA + 73
                branchSeedB = step % 128
                // A changed screen yields 3 or 4 depending on the parity of the counter. An
                // unchanged screen yields 2. With changed = 0, these give dirty values of 3, 4 or
                // 2.
                selfFlag = if (step % 2 == 0) 3 else 4
            } else {
                selfFlag = 2
            }
            dirty = selfFlag or changed
        } else {
            dirty = changed
        }
        // Skipping needs the masked value to be exactly 2. For dirty = 2, 2 and 0xb is 2, so the
        // screen skips if the composer is skipping. For dirty = 3, the result is 3, and for dirty
        // = 4 it is 0, so a changed screen is always emitted again.
        if ((dirty and 0xb) == 2 && restartComposer.skipping) {
            val step = branchSeedA + 37
            branchSeedB = step % 128
            if (step % 2 == 0) {
                restartComposer.skipToGroupEnd()
                (null as Any?)!!.hashCode()
            } else {
                // skipToGroupEnd keeps the UI emitted last time. Control still reaches
                // endRestartGroup below, so the restart lambda stays registered.
                restartComposer.skipToGroupEnd()
            }
        } else {
            // The trace section is opened only while a system trace is recording. Its name comes
            // back from decryptString in out[0] and is interned before being passed to
            // traceEventStart. The matching traceEventEnd sits at the end of this branch under the
            // same check.
            if (isTraceInProgress()) {
                val step = branchSeedB + 15
                branchSeedA = step % 128
                val data = byteArrayOf()
                val out = arrayOfNulls<Any>(1)
                decryptString(null, null, 127, data, out)
                traceEventStart(469054135, dirty, -1, (out[0] as String).intern())
            }
            // A Ref.ObjectRef lets the local classes below and the action objects share one
            // mutable holder. The value stored in it is read at the sheet check further down
            // through read(), cast to Boolean, and that value decides whether the sheet is
            // composed.
            val showSheetRef = Ref.ObjectRef<Any?>()
            // The holder value is produced by a composable call that receives ShowSheetInitializer
            // as its initializer and this composer. It runs on every pass of Content, so the
            // holder keeps the same position in the composition.
            showSheetRef.element = CredentialProviderBeginSignInControllerhandleResponse2ExternalSyntheticLambda0.ActivityViewModelLazyKt(arrayOfNulls<Any>(0),
                null, null,
                ShowSheetInitializer.INSTANCE as Function0<Any?>,
                restartComposer, 3080, 6)
            // The sheet state is created before the sheet check, not inside it. This keeps it in
            // the composition while the sheet is hidden, so it survives hide and show cycles. It
            // is later passed to the sheet call.
            val sheetState: computeVerticalScrollOffset = scrollToChild.IconCompatParcelizer(false, null, restartComposer, 0, 3)
            // Read once here for the outer layout call only. BodyContent reads isLoading again at
            // its own composition time, so both readers see the state current at their own moment.
            val isLoading = (currentState() as CardExpensesState).isLoading().write() as Boolean

            // Composable lambda with three arguments for the top bar. invoke casts the arguments
            // to a scope, a Composer and a change mask, and passes them to content. content reads
            // the card from the state, formats the title from
            // R.string.reissue_card_title_type_and_pan, and remembers a back action keyed on the
            // screen. It then calls AppToolbar with R.string.expenditure. stepA and stepB are
            // per-instance counters that only this object updates.
            class TopBarContent : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
                private val nameTable = byteArrayOf()
                /**
                 * nameSeed is not read by decodeName or decryptString in this class. Those two
                 * methods take their inputs only from their parameters, nameTable and the key mask
                 * fields.
                 */
                private val nameSeed = 70
                private var decodeStepA = 0
                private var decodeStepB = 1
                private var stepA = 0
                private var stepB = 1
                /**
                 * The three key masks are each combined by XOR with the same 64-bit constant
                 * before they are used as terms in the last XOR of decryptString. Only those
                 * combined values reach the result.
                 */
                private val keyMaskLong = 9091969481185780490L
                private val keyMaskInt = 1657103114
                private val keyMaskChar = '\u9fc4'

                // Decodes a string from the given cipher inputs into out[0].
                private fun decryptString(key: CharArray, offset: Int, data: CharArray, mask: Char, seed: CharArray, out: Array<Any?>) {
                    // The seed and key arrays are copied into mixed and table before anything is
                    // written, so the caller's arrays stay unchanged. The copies require seed to
                    // have at least one entry and key at least three, because mixed[0] and
                    // table[2] are written before the loop starts.
                    val state = ShuffleState()
                    val mixed = CharArray(seed.size)
                    val table = CharArray(key.size)
                    System.arraycopy(seed, 0, mixed, 0, mixed.size)
                    System.arraycopy(key, 0, table, 0, table.size)
                    mixed[0] = (mixed[0].code xor mask.code).toChar()
                    // offset.toChar() keeps only the low 16 bits of offset, and the sum is cut
                    // back to a char again. The addition therefore wraps at 65536: a table value
                    // of 65535 plus 1 gives 0.
                    table[2] = (table[2].code + offset.toChar().code).toChar()
                    val length = data.size
                    val result = CharArray(length)
                    state.index = 0
                    while (true) {
                        // The loop runs once per char of data, and the output has the same length
                        // as data. state.index is the only cursor, and it is advanced at the
                        // bottom of each pass.
                        if (state.index >= length) {
                            val text = String(result)
                            val step = decodeStepA + 21
                            decodeStepB = step % 128
                            out[0] = text
                            return
                        }
                        val entry = decodeStepA + 75
                        decodeStepB = entry % 128
                        // Pattern shared by every reflective step below. The Method is looked up
                        // by an integer key in ReflectionRegistry.methodCache. Only on a cache
                        // miss is the class loaded through ReflectionRegistry.loadClass and the
                        // method resolved and stored. The method is then invoked statically with a
                        // null receiver.
                        val slot: Int = try {
                            val args = arrayOf<Any?>(state)
                            var method = ReflectionRegistry.methodCache.get(-818761910)
                            if (method == null) {
                                val type = ReflectionRegistry.loadClass('\uc39f', 589, 59) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 0, -1, name)
                                method = type.getMethod(name[0] as String, Any::class.java)
                                ReflectionRegistry.methodCache.put(-818761910, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            // Method.invoke wraps an exception thrown by the called method in
                            // InvocationTargetException. Rethrowing the cause makes the caller see
                            // the original exception type. Errors that have no cause, such as a
                            // failed lookup, are rethrown unchanged.
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        // pivot, like slot, comes from a reflective call that receives state, and
                        // it is used directly as an index into mixed and table. A value outside
                        // either array's bounds throws ArrayIndexOutOfBoundsException.
                        val pivot: Int = try {
                            val args = arrayOf<Any?>(state)
                            var method = ReflectionRegistry.methodCache.get(-1356573093)
                            if (method == null) {
                                method = (ReflectionRegistry.loadClass('\u0000', 109, 14) as Class<*>)
                                    .getMethod("", Any::class.java)
                                ReflectionRegistry.methodCache.put(-1356573093, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        // index % 4 cycles over the first four entries of mixed, so mixed needs at
                        // least four entries once index reaches 3. For example, index 5 reads
                        // mixed[1] and index 6 reads mixed[2].
                        val product = mixed[state.index % 4].code * 32718
                        val current = table[slot]
                        // The third step gets state, the product and the current table char. It
                        // returns nothing, so it can affect this decode only through the fields of
                        // state, such as carry, which is read two steps later.
                        try {
                            val args = arrayOfNulls<Any>(3)
                            args[2] = current.code
                            args[1] = product
                            args[0] = state
                            var method = ReflectionRegistry.methodCache.get(1813657188)
                            if (method == null) {
                                method = (ReflectionRegistry.loadClass('\u951e', 3067, 54) as Class<*>)
                                    .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionRegistry.methodCache.put(1813657188, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        // Unlike the product above, this one uses mixed[pivot]. It is combined
                        // with table[slot] by the fourth reflective step, and the returned char
                        // replaces table[pivot].
                        val pivotProduct = mixed[pivot].code * 32718
                        val previous = table[slot]
                        val shuffled: Char = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = pivotProduct
                            var method = ReflectionRegistry.methodCache.get(-1139470247)
                            if (method == null) {
                                val type = ReflectionRegistry.loadClass('\uf425', 1336, 16) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 1, -1, name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionRegistry.methodCache.put(-1139470247, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        table[pivot] = shuffled
                        // carry is read only after the reflective calls have received state.
                        // Whatever they stored there becomes the new mixed[pivot], and that value
                        // is used right away in the XOR on the next line.
                        mixed[pivot] = state.carry
                        // The output char is the data char combined by XOR with mixed[pivot] and
                        // with the three masked key terms. The int and char terms are narrowed
                        // before the XOR, and the final toInt().toChar() keeps only the low 16
                        // bits of the Long result.
                        result[state.index] = (data[state.index].code.toLong()
                                xor mixed[pivot].code.toLong()
                                xor (keyMaskLong xor 0x7e2d2a1262c5630aL)
                                xor (keyMaskInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                                xor (keyMaskChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                        state.index++
                        val step = decodeStepB + 51
                        decodeStepA = step % 128
                    }
                }

                /**
                 * Entry point used through Function3. It casts p1 to SnapshotContextElementKt, p2
                 * to Composer and p3 to Number. An argument of another type throws
                 * ClassCastException before content runs. A normal return gives Unit.
                 */
                override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
                    val step = stepA + 115
                    stepB = step % 128
                    val unit: Unit
                    if (step % 2 == 0) {
                        content(p1 as SnapshotContextElementKt, p2 as Composer, (p3 as Number).toInt())
                        unit = Unit
                        (null as Array<Any>?)!!.size
                    } else {
                        content(p1 as SnapshotContextElementKt, p2 as Composer, (p3 as Number).toInt())
                        unit = Unit
                    }
                    val after = stepB + 53
                    stepA = after % 128
                    return unit
                }

                fun content(scope: SnapshotContextElementKt, composer: Composer, changed: Int) {
                    // 0x51 selects bits 0, 4 and 6 of changed. The test passes only when bit 4 is
                    // set and bits 0 and 6 are clear. For changed = 16, the result is 16 and the
                    // body may skip. For changed = 17, the result is 17 and the body is emitted.
                    if ((changed and 0x51) == 16) {
                        if (composer.skipping) {
                            val step = stepA + 25
                            stepB = step % 128
                            if (step % 2 == 0) {
                                composer.skipToGroupEnd()
                                (null as Array<Any>?)!!.size
                                return
                            }
                            composer.skipToGroupEnd()
                            return
                        }
                    }
                    if (isTraceInProgress()) {
                        // The trace name is decoded only while tracing. decryptString receives
                        // fresh empty arrays for key, data and seed on every call, so no decode
                        // state carries over between compositions.
                        val step = stepB + 105
                        stepA = step % 128
                        val key = charArrayOf()
                        val data = charArrayOf()
                        val seed = charArrayOf()
                        val out = arrayOfNulls<Any>(1)
                        decryptString(key, 640542214, data, '\ud973', seed, out)
                        traceEventStart(1236826775, changed, -1, (out[0] as String).intern())
                    }
                    val screen = this@CardExpensesScreen
                    // The state is fetched through invokeFlattened, with the screen as the only
                    // argument and its identity hash. The result is cast first to ScreenState and
                    // then to CardExpensesState, so a different object throws ClassCastException.
                    // card().write() must return a CardExpensesModel.
                    val productDescription = ((BaseComposeScreen.invokeFlattened(arrayOf<Any?>(screen),
                        -1157186570, 1157186579, System.identityHashCode(screen)) as ScreenState as CardExpensesState).card().write() as CardExpensesModel)
                        .productDescription
                    val screen1 = this@CardExpensesScreen
                    // The title is formatted from a string resource with two arguments,
                    // productDescription and fourDigitPan. The card is fetched again for the
                    // second argument, not reused from the line above.
                    val title: String = getOriginalDocumentPresentannotations.IconCompatParcelizer(R.string.reissue_card_title_type_and_pan,
                        productDescription,
                        ((BaseComposeScreen.invokeFlattened(arrayOf<Any?>(screen1),
                            -1157186570, 1157186579, System.identityHashCode(screen1)) as ScreenState as CardExpensesState).card().write() as CardExpensesModel)
                            .fourDigitPan)
                    // Remember pattern inside a replaceable group. A new NavigateBackAction is
                    // created only when the screen instance changed or when nothing has been
                    // stored yet, which the Composer.Empty sentinel shows. Otherwise the same
                    // callback object is passed on every recomposition.
                    composer.startReplaceableGroup(-1470603466)
                    val screenChanged = composer.changed(this@CardExpensesScreen)
                    val screen2 = this@CardExpensesScreen
                    var remembered = composer.rememberedValue()
                    if (screenChanged || remembered === Composer.Empty) {
                        // The action captures screen2, which is this screen. Reusing it across
                        // recompositions keeps AppToolbar from receiving a new callback instance
                        // each time.
                        val created = NavigateBackAction(screen2) as Function0<Unit>
                        composer.updateRememberedValue(created)
                        remembered = created
                    }
                    val onBack = remembered as Function0<Unit>
                    composer.endReplaceableGroup()
                    // R.string.expenditure and the title are the toolbar's two texts, and onBack
                    // is its back handler. The remaining arguments are placeholders and bit masks
                    // that the called composable interprets.
                    AppToolbarKt.AppToolbar(R.string.expenditure, title,
                        0.0f, onBack, null, 0, 0L, null, 0L, 0L, 0, 0, composer, 0, 0, 4084)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }

                // Decodes a short name into out[0].
                private fun decodeName(lengthSeed: Byte, valueSeed: Int, offsetSeed: Int, out: Array<Any?>) {
                    var value = valueSeed * 7 + 114
                    // Byte arithmetic is done in Int. For lengthSeed = 0 the size is 1, and that
                    // is the only value this class passes.
                    val size = 1 - lengthSeed * 2
                    var pos = -1
                    var src = offsetSeed + 4
                    val table = nameTable
                    val bytes = ByteArray(size)
                    val last = size - 1
                    if (table == null) {
                        value = last + value
                    }
                    while (true) {
                        pos++
                        bytes[pos] = value.toByte()
                        if (pos == last) {
                            out[0] = String(bytes, Charsets.ISO_8859_1)
                            return
                        }
                        src++
                        value += table[src]
                    }
                }
            }

            // Composable lambda with three arguments for the screen body. It receives the outer
            // layout's inset value as padding, which it does not use. When the state is not
            // loading, it emits a section spacer and a vertical layout node. That node holds the
            // chart row, the period header, and then the category list or the empty state. While
            // loading, it emits nothing but the trace markers.
            class BodyContent : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
                private val nameTable = byteArrayOf()
                private val nameSeed = 26
                private var decodeStepA = 0
                private var decodeStepB = 1
                private var stepA = 0
                private var stepB = 1
                private val cipherData = charArrayOf()
                /**
                 * Fixed key passed unchanged to the reflective step that turns each expanded char
                 * into a Long value. Every call to decryptString in this class uses this same key.
                 */
                private val cipherKey = -2780954077492654058L

                // Decodes a string from the cipher data into out[0].
                private fun decryptString(length: Int, mask: Char, offset: Int, out: Array<Any?>) {
                    // Two passes. The first pass fills values[i] for each index: it reads a char
                    // from cipherData, widens it through one reflective step, and transforms it
                    // with the index, cipherKey and mask through a second step. The second pass
                    // turns each Long into a char by keeping its low 16 bits.
                    val state = StreamState()
                    val values = LongArray(length)
                    // state.index is never incremented in this method. Each pass moves forward
                    // only because the reflective call keyed -583565890 receives state twice and
                    // is expected to advance index. If that call stops changing index, both loops
                    // keep running.
                    state.index = 0
                    while (true) {
                        if (state.index >= length) {
                            val chars = CharArray(values.size)
                            state.index = 0
                            while (true) {
                                // The second pass stops at length again, not at values.size. The
                                // two are equal because values was created with length.
                                if (state.index >= length) {
                                    out[0] = String(chars)
                                    return
                                }
                                chars[state.index] = values[state.index].toInt().toChar()
                                try {
                                    val args = arrayOfNulls<Any>(2)
                                    args[1] = state
                                    args[0] = state
                                    var method = ReflectionRegistry.methodCache.get(-583565890)
                                    if (method == null) {
                                        val type = ReflectionRegistry.loadClass('\u0000', 456, 37) as Class<*>
                                        val name = arrayOfNulls<Any>(1)
                                        decodeName(0, 0, 0, name)
                                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                        ReflectionRegistry.methodCache.put(-583565890, method)
                                    }
                                    (method as Method).invoke(null, *args)
                                } catch (e: Throwable) {
                                    val cause = e.cause
                                    if (cause != null) {
                                        throw cause
                                    }
                                    throw e
                                }
                            }
                        }
                        // The entry counter is updated on every pass of the first loop, and its
                        // parity picks one of two ways of reading cipherData. Both ways then run
                        // the same two reflective steps and the same advance call.
                        val entry = decodeStepA + 69
                        decodeStepB = entry % 128
                        if (entry % 2 == 0) {
                            val position = state.index
                            val encoded = cipherData[offset / state.index]
                            val expanded: Long = try {
                                val args = arrayOf<Any?>(encoded.code)
                                var method = ReflectionRegistry.methodCache.get(-1906896943)
                                if (method == null) {
                                    val type = ReflectionRegistry.loadClass('\u8dcc', 1202, 60) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(1, 0, 0, name)
                                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                    ReflectionRegistry.methodCache.put(-1906896943, method)
                                }
                                (method as Method).invoke(null, *args) as Long
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            val index = state.index.toLong()
                            val key = cipherKey
                            val decoded: Long = try {
                                val args = arrayOfNulls<Any>(4)
                                args[3] = mask.code
                                args[2] = key
                                args[1] = index
                                args[0] = expanded
                                var method = ReflectionRegistry.methodCache.get(-1618389283)
                                if (method == null) {
                                    method = (ReflectionRegistry.loadClass('\ue40a', 123, 24) as Class<*>)
                                        .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                    ReflectionRegistry.methodCache.put(-1618389283, method)
                                }
                                (method as Method).invoke(null, *args) as Long
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            values[position] = decoded
                            try {
                                val args = arrayOfNulls<Any>(2)
                                args[1] = state
                                args[0] = state
                                var method = ReflectionRegistry.methodCache.get(-583565890)
                                if (method == null) {
                                    val type = ReflectionRegistry.loadClass('\u0000', 456, 37) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(0, 0, 0, name)
                                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                    ReflectionRegistry.methodCache.put(-583565890, method)
                                }
                                (method as Method).invoke(null, *args)
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                        } else {
                            // This path reads cipherData[index + offset], so cipherData must hold
                            // at least offset + length chars. The call below passes length 93 and
                            // offset 0, which reads cipherData[0] through cipherData[92].
                            val position = state.index
                            val encoded = cipherData[state.index + offset]
                            val expanded: Long = try {
                                val args = arrayOf<Any?>(encoded.code)
                                var method = ReflectionRegistry.methodCache.get(-1906896943)
                                if (method == null) {
                                    val type = ReflectionRegistry.loadClass('\u8dcc', 1202, 60) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(1, 0, 0, name)
                                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                    ReflectionRegistry.methodCache.put(-1906896943, method)
                                }
                                (method as Method).invoke(null, *args) as Long
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            // The index is passed as a Long and the mask as its Int code. That
                            // matches the signature looked up under key -1618389283: three long
                            // parameters and one int.
                            val index = state.index.toLong()
                            val key = cipherKey
                            val decoded: Long = try {
                                val args = arrayOfNulls<Any>(4)
                                args[3] = mask.code
                                args[2] = key
                                args[1] = index
                                args[0] = expanded
                                var method = ReflectionRegistry.methodCache.get(-1618389283)
                                if (method == null) {
                                    method = (ReflectionRegistry.loadClass('\ue40a', 123, 24) as Class<*>)
                                        .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                    ReflectionRegistry.methodCache.put(-1618389283, method)
                                }
                                (method as Method).invoke(null, *args) as Long
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            // The result is stored at the position saved before the reflective
                            // calls. Even if those calls move state.index, the value lands in the
                            // slot that was read.
                            values[position] = decoded
                            try {
                                val args = arrayOfNulls<Any>(2)
                                args[1] = state
                                args[0] = state
                                var method = ReflectionRegistry.methodCache.get(-583565890)
                                if (method == null) {
                                    val type = ReflectionRegistry.loadClass('\u0000', 456, 37) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(0, 0, 0, name)
                                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                    ReflectionRegistry.methodCache.put(-583565890, method)
                                }
                                (method as Method).invoke(null, *args)
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                        }
                        val step = decodeStepA + 5
                        decodeStepB = step % 128
                    }
                }

                /**
                 * Same contract as the top bar's invoke, except that p1 must be a readError. The
                 * other two arguments are the composer and the change mask, and the return value
                 * is Unit.
                 */
                override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
                    val step = stepA + 9
                    stepB = step % 128
                    val unit: Unit
                    if (step % 2 != 0) {
                        content(p1 as readError, p2 as Composer, (p3 as Number).toInt())
                        unit = Unit
                    } else {
                        content(p1 as readError, p2 as Composer, (p3 as Number).toInt())
                        unit = Unit
                        (null as Array<Any>?)!!.size
                    }
                    return unit
                }

                fun content(padding: readError, composer: Composer, changed: Int) {
                    // Same skip test as the top bar: only bit 4 set among the bits in 0x51. In
                    // that case a skipping composer keeps the previous body, and the trace markers
                    // are not emitted.
                    if ((changed and 0x51) == 16) {
                        val step = stepB + 41
                        stepA = step % 128
                        if (composer.skipping) {
                            composer.skipToGroupEnd()
                            return
                        }
                    }
                    if (isTraceInProgress()) {
                        val out = arrayOfNulls<Any>(1)
                        decryptString(93, '\ufc19', 0, out)
                        traceEventStart(577380846, changed, -1, (out[0] as String).intern())
                    }
                    val screen = this@CardExpensesScreen
                    // The loading flag is read again here instead of reusing isLoading from
                    // Content, so the body follows the state current at its own composition. When
                    // loading is true, the whole layout block is skipped.
                    if (!((BaseComposeScreen.invokeFlattened(arrayOf<Any?>(screen),
                            -1157186570, 1157186579, System.identityHashCode(screen)) as ScreenState as CardExpensesState).isLoading().write() as Boolean)) {
                        Spacers.sectionSpacer(composer, 0)
                        // What follows emits one layout node. It gets a measure policy, the
                        // composite key hash, the composition locals and a node factory, then
                        // creates or reuses the node. Next it writes the policy and locals through
                        // the updater and runs the modifier content. The start calls here and the
                        // end calls after the category section must stay in the same nested order.
                        val columnModifier = accessmergedWriteObserver.IconCompatParcelizer(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA)
                        val horizontalAlignment: CredentialProviderCreatePasswordController.read = CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels1()
                        val screen1 = this@CardExpensesScreen
                        val ref = showSheetRef
                        composer.startReplaceableGroup(-483455358)
                        // The policy is built from an arrangement and from horizontalAlignment,
                        // passed with change mask 48. The sheet builds the same kind of policy
                        // with a different alignment and mask 0.
                        val columnPolicy: getSharedElementTargetNames = SnapshotContextElementImpl.write(SnapshotApplyConflictException.read.viewModelsdefault(),
                            horizontalAlignment, composer, 48)
                        composer.startReplaceableGroup(-1323940314)
                        val columnKeyHash = pageScroll.ActivityViewModelLazyKt(composer)
                        val columnLocals: setNestedScrollingEnabled = composer.currentCompositionLocalMap
                        val columnFactory: Function0<performOptionsItemSelected> = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
                        val columnContent: Function3<cancellationReviewerWithCallbackcredentials_play_services_auth_release<performOptionsItemSelected>, Composer, Int, Unit> = getPopEnterAnim.RemoteActionCompatParcelizer(columnModifier)
                        if (composer.applier !is Applier<*>) {
                            pageScroll.RemoteActionCompatParcelizer()
                        }
                        composer.startReusableNode()
                        // While the composer is inserting, a new node is created from
                        // columnFactory. On later passes the node already at this position is
                        // reused, and the updater below writes only values that changed.
                        if (composer.inserting) {
                            val step = stepA + 45
                            stepB = step % 128
                            if (step % 2 != 0) {
                                composer.createNode(columnFactory)
                            } else {
                                composer.createNode(columnFactory)
                                0 / 0
                            }
                        } else {
                            composer.useNode()
                        }
                        val columnUpdater: Composer = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer)
                        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(columnUpdater, columnPolicy,
                            performOptionsItemSelected.IconCompatParcelizer_4.read())
                        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(columnUpdater, columnLocals,
                            performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2())
                        val setColumnKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
                        // The key hash is written only on insert or when it differs from the
                        // remembered one. Recompositions that keep the same key therefore skip the
                        // extra apply call.
                        if (!columnUpdater.inserting) {
                            if (columnUpdater.rememberedValue() != columnKeyHash) {
                                columnUpdater.updateRememberedValue(columnKeyHash)
                                columnUpdater.apply(columnKeyHash, setColumnKeyHash)
                            }
                        } else {
                            columnUpdater.updateRememberedValue(columnKeyHash)
                            columnUpdater.apply(columnKeyHash, setColumnKeyHash)
                        }
                        // Runs the content produced from the modifier, using a skippable wrapper
                        // around the composer, before the node's children are emitted.
                        columnContent.invoke(cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer)),
                            composer, 0)
                        composer.startReplaceableGroup(2058660585)
                        val columnScope = restoreThreadContext.IconCompatParcelizer as SnapshotContextElementKt
                        composer.startReplaceableGroup(-1039106705)
                        // The chart row is built only when categories is non-empty. The
                        // replaceable group -1039106705 opens before this check and closes after
                        // it, so the group exists in both cases and the groups that follow keep
                        // their positions.
                        if (!((BaseComposeScreen.invokeFlattened(arrayOf<Any?>(screen1),
                                -1157186570, 1157186579, System.identityHashCode(screen1)) as ScreenState as CardExpensesState).categories()
                                .write() as Collection<*>).isEmpty()) {
                            val step = stepA + 3
                            stepB = step % 128
                            val verticalAlignment: CredentialProviderCreatePasswordController.IconCompatParcelizer = CredentialProviderCreatePasswordController.read.invoke()
                            val arrangement: SnapshotApplyConflictException.viewModels = SnapshotApplyConflictException.read.read()
                            composer.startReplaceableGroup(693286680)
                            val rowModifier = r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA
                            // The row's policy uses an arrangement and verticalAlignment with
                            // change mask 54. The row then follows the same create-or-reuse node
                            // sequence as the column above.
                            val rowPolicy: getSharedElementTargetNames = accessgetGlobalWriteObserversp.read(arrangement as SnapshotApplyConflictException.read,
                                verticalAlignment, composer, 54)
                            composer.startReplaceableGroup(-1323940314)
                            val rowKeyHash = pageScroll.ActivityViewModelLazyKt(composer)
                            val rowLocals: setNestedScrollingEnabled = composer.currentCompositionLocalMap
                            val rowFactory: Function0<performOptionsItemSelected> = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
                            val rowContent: Function3<cancellationReviewerWithCallbackcredentials_play_services_auth_release<performOptionsItemSelected>, Composer, Int, Unit> = getPopEnterAnim.RemoteActionCompatParcelizer(rowModifier)
                            if (composer.applier !is Applier<*>) {
                                pageScroll.RemoteActionCompatParcelizer()
                            }
                            composer.startReusableNode()
                            if (composer.inserting) {
                                composer.createNode(rowFactory)
                                val nodeStep = stepA + 87
                                stepB = nodeStep % 128
                            } else {
                                composer.useNode()
                            }
                            val rowUpdater: Composer = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer)
                            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(rowUpdater, rowPolicy,
                                performOptionsItemSelected.IconCompatParcelizer_4.read())
                            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(rowUpdater,
                                rowLocals,
                                performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2())
                            val setRowKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
                            // One condition merges the two cases handled by the column above:
                            // write the key hash when inserting, or when the remembered hash
                            // differs.
                            if (rowUpdater.inserting || rowUpdater.rememberedValue() != rowKeyHash) {
                                rowUpdater.updateRememberedValue(rowKeyHash)
                                rowUpdater.apply(rowKeyHash, setRowKeyHash)
                            }
                            rowContent.invoke(cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer)),
                                composer, 0)
                            composer.startReplaceableGroup(2058660585)
                            val rowScope = accessgetCurrentGlobalSnapshotp.RemoteActionCompatParcelizer as accessgetEmptyLambdap
                            // List<Nothing> is an unchecked generic cast. At runtime only the List
                            // type is checked, not the element types, so buildChartData receives
                            // the categories list as it is.
                            val chartData: ExpenseChartData = buildChartData(screen1,
                                (BaseComposeScreen.invokeFlattened(arrayOf<Any?>(screen1),
                                    -1157186570, 1157186579, System.identityHashCode(screen1)) as ScreenState as CardExpensesState)
                                    .categories().write() as List<Nothing>)
                            val currency = ((BaseComposeScreen.invokeFlattened(arrayOf<Any?>(screen1),
                                -1157186570, 1157186579, System.identityHashCode(screen1)) as ScreenState as CardExpensesState).card()
                                .write() as CardExpensesModel).currency
                            // The chart typeface is loaded from R.font.pt_sans_web_regular, using
                            // a value taken from the screen. The lookup runs on every composition
                            // of this row.
                            val typeface: Typeface = CoroutineWorkerDeprecatedDispatcher.RZ_(screen1.ActivityViewModelLazyKtviewModels2(),
                                R.font.pt_sans_web_regular)
                            val state = BaseComposeScreen.invokeFlattened(arrayOf<Any?>(screen1),
                                -1157186570, 1157186579, System.identityHashCode(screen1)) as ScreenState as CardExpensesState
                            // chartFlag is read from the state object itself through
                            // CardExpensesState.invokeFlattened, not through the screen. The
                            // result is cast to isOnlyOneDocAvailable, and its write() must return
                            // a Boolean.
                            val chartFlag = (CardExpensesState.invokeFlattened(arrayOf<Any?>(state),
                                1786223407, -1786223407, System.identityHashCode(state)) as isOnlyOneDocAvailable).write() as Boolean
                            // ExpensesChart receives the chart data, the card currency, chartFlag,
                            // a false flag, no modifier value and the typeface. The last two
                            // integers are masks that the called composable interprets.
                            ExpensesChartKt.ExpensesChart(chartData,
                                currency, chartFlag, false, null, typeface, composer, 262152, 24)
                            // The row is closed in reverse order of its starts: group 2058660585,
                            // then the node, then -1323940314, then 693286680. If one of these
                            // ends is removed or reordered, the groups no longer match their
                            // starts.
                            composer.endReplaceableGroup()
                            composer.endNode()
                            composer.endReplaceableGroup()
                            composer.endReplaceableGroup()
                            // The chart spacer is emitted only with the chart, so an empty
                            // category list leaves no gap above the period header.
                            Spacers.chartSpacer(composer, 0)
                        }
                        composer.endReplaceableGroup()
                        // The period header appears only when the label of the selected period has
                        // at least one char. OpenMonthSheetAction captures the screen and the
                        // sheet holder, so the header's callback can show the month sheet.
                        composer.startReplaceableGroup(-1039105723)
                        if ((((BaseComposeScreen.invokeFlattened(arrayOf<Any?>(screen1),
                                -1157186570, 1157186579, System.identityHashCode(screen1)) as ScreenState as CardExpensesState).selectedPeriod().write() as PeriodModel)
                                .label() as CharSequence).length > 0) {
                            screen1.periodHeader((BaseComposeScreen.invokeFlattened(arrayOf<Any?>(screen1),
                                -1157186570, 1157186579, System.identityHashCode(screen1)) as ScreenState as CardExpensesState).selectedPeriod().write() as PeriodModel,
                                OpenMonthSheetAction(screen1, ref) as Function0<Unit>, composer, 0)
                            val step = stepA + 93
                            stepB = step % 128
                        }
                        composer.endReplaceableGroup()
                        Spacers.sectionSpacer(composer, 0)
                        // The list and the empty state use replaceable groups with different keys,
                        // -1039105285 and -1039105114. Switching between them replaces one branch
                        // with the other instead of reusing groups.
                        if (!((BaseComposeScreen.invokeFlattened(arrayOf<Any?>(screen1),
                                -1157186570, 1157186579, System.identityHashCode(screen1)) as ScreenState as CardExpensesState).categories()
                                .write() as Collection<*>).isEmpty()) {
                            composer.startReplaceableGroup(-1039105285)
                            // categoryList receives the same unchecked List<Nothing> cast used for
                            // the chart, and change mask 8.
                            screen1.categoryList((BaseComposeScreen.invokeFlattened(arrayOf<Any?>(screen1),
                                -1157186570, 1157186579, System.identityHashCode(screen1)) as ScreenState as CardExpensesState)
                                .categories().write() as List<Nothing>, composer, 8)
                            Spacers.sectionSpacer(composer, 0)
                            composer.endReplaceableGroup()
                        } else {
                            composer.startReplaceableGroup(-1039105114)
                            screen1.emptyState(composer, 0)
                            composer.endReplaceableGroup()
                        }
                        // Closes the column's groups in reverse order: 2058660585, the node,
                        // -1323940314, then -483455358.
                        composer.endReplaceableGroup()
                        composer.endNode()
                        composer.endReplaceableGroup()
                        composer.endReplaceableGroup()
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }

                // Decodes a short name into out[0].
                private fun decodeName(valueSeed: Byte, offsetSeed: Int, lengthSeed: Byte, out: Array<Any?>) {
                    val start = offsetSeed * 2 + 4
                    var pos = -1
                    val table = nameTable
                    val size = lengthSeed * 2 + 1
                    var value = 116 - valueSeed * 4
                    val bytes = ByteArray(size)
                    val last = size - 1
                    var src: Int
                    if (table == null) {
                        src = start
                        src++
                        value = last + start
                    } else {
                        src = start
                    }
                    while (true) {
                        pos++
                        bytes[pos] = value.toByte()
                        if (pos == last) {
                            out[0] = String(bytes, Charsets.ISO_8859_1)
                            return
                        }
                        // Each delta is read before src moves forward. The byte written on the
                        // next pass is the previous value plus nameTable[src], truncated to 8
                        // bits.
                        val delta = table[src]
                        src++
                        value += delta
                    }
                }
            }

            // Outer layout call. The top bar and the body are each wrapped in a composable lambda
            // together with the composer, under the same keys their traceEventStart calls use:
            // 1236826775 and 577380846. isLoading is also passed. The trailing integers are masks
            // that the called composable interprets.
            _ro_fenbeto_deposits_viewmodel_SelectDepositViewModel_HiltModules_KeyModule.ActivityViewModelLazyKt(null,
                CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer(restartComposer,
                    1236826775, TopBarContent()) as Function3<Any?, Any?, Any?, Unit>, null,
                CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer(restartComposer,
                    577380846, BodyContent()) as Function3<Any?, Any?, Any?, Unit>, null, null, isLoading, false, null, null, 0L, null,
                null, restartComposer, 3120, 0, 8117)
            // The sheet is composed only while the holder's read() returns true. When it returns
            // false, none of the sheet's slots are emitted, but sheetState stays in the
            // composition.
            if ((showSheetRef.element as CreatePublicKeyCredentialException<*>).read() as Boolean) {
                // The sheet shape is built from four sizes, 10, 20, 0 and 0, in that argument
                // order.
                val shape: setValue = getValue.RemoteActionCompatParcelizer(getTransactionExecutor.ActivityViewModelLazyKt(10.0f),
                    getTransactionExecutor.ActivityViewModelLazyKt(20.0f),
                    getTransactionExecutor.ActivityViewModelLazyKt(0.0f),
                    getTransactionExecutor.ActivityViewModelLazyKt(0.0f))
                // The container color is resolved through the composer from two values of
                // doStopCurrentWork, and it is computed only while the sheet is shown.
                val containerColor = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(doStopCurrentWork.ActivityViewModelLazyKt,
                    restartComposer, doStopCurrentWork.IconCompatParcelizer).createFullyDrawnExecutor()
                // The sheet's properties come from one base value and two true flags, and are
                // passed to the sheet call below.
                val properties: scrollAndFocus = scrollBy.RemoteActionCompatParcelizer(scrollBy.read, null, true, true, 1)

                // Composable lambda with three arguments for the sheet body. It emits a padded
                // vertical layout with a title from R.string.expenses_select_month_title and then
                // a month selector. The selector gets a subtitle, the months list of the state,
                // and a SelectMonthAction that captures the screen and the sheet holder.
                class SheetContent : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
                    private val nameTable = byteArrayOf()
                    private val nameSeed = 101
                    private var decodeStepA = 0
                    private var decodeStepB = 1
                    private var stepA = 0
                    private var stepB = 1
                    private val cipherData = charArrayOf()
                    private val cipherKey = -752000776859385963L

                    // Decodes a string from the cipher data into out[0].
                    private fun decryptString(length: Int, mask: Char, offset: Int, out: Array<Any?>) {
                        val state = StreamState()
                        val values = LongArray(length)
                        state.index = 0
                        while (true) {
                            if (state.index >= length) {
                                val chars = CharArray(values.size)
                                state.index = 0
                                while (state.index < length) {
                                    val entry = decodeStepA + 123
                                    decodeStepB = entry % 128
                                    if (entry % 2 == 0) {
                                        // Each Long keeps only its low 16 bits as a char. A value
                                        // of 65601 becomes char code 65.
                                        chars[state.index] = values[state.index].toInt().toChar()
                                        try {
                                            val args = arrayOfNulls<Any>(2)
                                            args[1] = state
                                            args[0] = state
                                            var method = ReflectionRegistry.methodCache.get(-583565890)
                                            if (method == null) {
                                                val type = ReflectionRegistry.loadClass('\u0000',
                                                    456, 37) as Class<*>
                                                val name = arrayOfNulls<Any>(1)
                                                decodeName(0, 0, 1, name)
                                                method = type.getMethod(name[0] as String, Any::class.java,
                                                    Any::class.java)
                                                ReflectionRegistry.methodCache.put(-583565890,
                                                    method)
                                            }
                                            (method as Method).invoke(null, *args)
                                        } catch (e: Throwable) {
                                            val cause = e.cause
                                            if (cause != null) {
                                                throw cause
                                            }
                                            throw e
                                        }
                                        75 / 0
                                    } else {
                                        chars[state.index] = values[state.index].toInt().toChar()
                                        try {
                                            val args = arrayOfNulls<Any>(2)
                                            args[1] = state
                                            args[0] = state
                                            var method = ReflectionRegistry.methodCache.get(-583565890)
                                            if (method == null) {
                                                val type = ReflectionRegistry.loadClass('\u0000',
                                                    456, 37) as Class<*>
                                                val name = arrayOfNulls<Any>(1)
                                                decodeName(0, 0, 1, name)
                                                method = type.getMethod(name[0] as String, Any::class.java,
                                                    Any::class.java)
                                                ReflectionRegistry.methodCache.put(-583565890,
                                                    method)
                                            }
                                            (method as Method).invoke(null, *args)
                                        } catch (e: Throwable) {
                                            val cause = e.cause
                                            if (cause != null) {
                                                throw cause
                                            }
                                            throw e
                                        }
                                    }
                                    val step = decodeStepB + 89
                                    decodeStepA = step % 128
                                }
                                out[0] = String(chars)
                                return
                            }
                            val position = state.index
                            val encoded = cipherData[state.index + offset]
                            val expanded: Long = try {
                                val args = arrayOf<Any?>(encoded.code)
                                var method = ReflectionRegistry.methodCache.get(-1906896943)
                                if (method == null) {
                                    val type = ReflectionRegistry.loadClass('\u8dcc', 1202, 60) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(0, 0, 0, name)
                                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                    ReflectionRegistry.methodCache.put(-1906896943, method)
                                }
                                (method as Method).invoke(null, *args) as Long
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            val index = state.index.toLong()
                            val key = cipherKey
                            val decoded: Long = try {
                                val args = arrayOfNulls<Any>(4)
                                args[3] = mask.code
                                args[2] = key
                                args[1] = index
                                args[0] = expanded
                                var method = ReflectionRegistry.methodCache.get(-1618389283)
                                if (method == null) {
                                    method = (ReflectionRegistry.loadClass('\ue40a', 123, 24) as Class<*>)
                                        .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                    ReflectionRegistry.methodCache.put(-1618389283, method)
                                }
                                (method as Method).invoke(null, *args) as Long
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            values[position] = decoded
                            try {
                                val args = arrayOfNulls<Any>(2)
                                args[1] = state
                                args[0] = state
                                var method = ReflectionRegistry.methodCache.get(-583565890)
                                if (method == null) {
                                    val type = ReflectionRegistry.loadClass('\u0000', 456, 37) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(0, 0, 1, name)
                                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                    ReflectionRegistry.methodCache.put(-583565890, method)
                                }
                                (method as Method).invoke(null, *args)
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                        }
                    }

                    // Casts p1 to SnapshotContextElementKt, p2 to Composer and p3 to an Int mask
                    // before calling content. The counters are updated both before and after the
                    // call.
                    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
                        val step = stepB + 119
                        stepA = step % 128
                        content(p1 as SnapshotContextElementKt, p2 as Composer,
                            (p3 as Number).toInt())
                        val unit = Unit
                        val after = stepB + 51
                        stepA = after % 128
                        if (after % 2 != 0) {
                            82 / 0
                        }
                        return unit
                    }

                    // Emits the sheet body. It uses the same 0x51 skip test as the other lambdas,
                    // then opens a trace section while tracing, then emits one layout node
                    // containing the title text and the month selector.
                    fun content(scope: SnapshotContextElementKt, composer: Composer, changed: Int) {
                        if ((changed and 0x51) == 16) {
                            val step = stepA + 27
                            stepB = step % 128
                            if (composer.skipping) {
                                val skipStep = stepB + 107
                                stepA = skipStep % 128
                                if (skipStep % 2 != 0) {
                                    composer.skipToGroupEnd()
                                    42 / 0
                                    return
                                }
                                // When the composer is skipping and only bit 4 of the mask is set,
                                // the previous sheet body is kept and nothing below runs.
                                composer.skipToGroupEnd()
                                return
                            }
                        }
                        if (isTraceInProgress()) {
                            val out = arrayOfNulls<Any>(1)
                            decryptString(93, '\u0000', 0, out)
                            traceEventStart(-848525121, changed, -1, (out[0] as String).intern())
                        }
                        // The base modifier gets two sizes, 12 and 20. The layout node below is
                        // built with this modifier.
                        val columnModifier = create.RemoteActionCompatParcelizer(accessmergedWriteObserver.write(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA),
                            getTransactionExecutor.ActivityViewModelLazyKt(12.0f),
                            getTransactionExecutor.ActivityViewModelLazyKt(20.0f))
                        val screen = this@CardExpensesScreen
                        val ref = showSheetRef
                        composer.startReplaceableGroup(-483455358)
                        // Same policy builder as the body column, but with an alignment from
                        // BackEventCompat() and change mask 0.
                        val columnPolicy: getSharedElementTargetNames = SnapshotContextElementImpl.write(SnapshotApplyConflictException.read.viewModelsdefault(),
                            CredentialProviderCreatePasswordController.read.BackEventCompat(), composer, 0)
                        composer.startReplaceableGroup(-1323940314)
                        val columnKeyHash = pageScroll.ActivityViewModelLazyKt(composer)
                        val columnLocals: setNestedScrollingEnabled = composer.currentCompositionLocalMap
                        val columnFactory: Function0<performOptionsItemSelected> = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
                        val columnContent: Function3<cancellationReviewerWithCallbackcredentials_play_services_auth_release<performOptionsItemSelected>, Composer, Int, Unit> = getPopEnterAnim.RemoteActionCompatParcelizer(columnModifier)
                        if (composer.applier !is Applier<*>) {
                            pageScroll.RemoteActionCompatParcelizer()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(columnFactory)
                        } else {
                            composer.useNode()
                        }
                        val columnUpdater: Composer = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer)
                        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(columnUpdater, columnPolicy,
                            performOptionsItemSelected.IconCompatParcelizer_4.read())
                        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(columnUpdater, columnLocals,
                            performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2())
                        val setColumnKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
                        if (!columnUpdater.inserting) {
                            if (columnUpdater.rememberedValue() != columnKeyHash) {
                                columnUpdater.updateRememberedValue(columnKeyHash)
                                columnUpdater.apply(columnKeyHash, setColumnKeyHash)
                            }
                        } else {
                            columnUpdater.updateRememberedValue(columnKeyHash)
                            columnUpdater.apply(columnKeyHash, setColumnKeyHash)
                        }
                        columnContent.invoke(cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer)),
                            composer, 0)
                        composer.startReplaceableGroup(2058660585)
                        val columnScope = restoreThreadContext.IconCompatParcelizer as SnapshotContextElementKt
                        // The title is read from a string resource on every composition of the
                        // sheet. The modifier is derived from the column scope and an alignment.
                        val title: String = getOriginalDocumentPresentannotations.ActivityViewModelLazyKtviewModels1(R.string.expenses_select_month_title)
                        val titleModifier = columnScope.RemoteActionCompatParcelizer(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA,
                            CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels1())
                        val titleStyle: ViewModelProviderNewInstanceFactoryCompanion = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_KeyModule.ActivityViewModelLazyKtviewModels2()
                        // The title is drawn with its modifier, a color resolved from
                        // doStopCurrentWork through the composer, and titleStyle. The other
                        // arguments are placeholders and masks.
                        getBridge.IconCompatParcelizer(title, titleModifier,
                            _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(doStopCurrentWork.ActivityViewModelLazyKt,
                                composer, doStopCurrentWork.IconCompatParcelizer).addOnNewIntentListener(), 0L, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65528)
                        // monthSelector gets a subtitle resource, the months list of the current
                        // state as an unchecked List<Nothing>, and SelectMonthAction. That action
                        // captures the screen and the sheet holder, so a selection can act on
                        // both.
                        screen.monthSelector(getOriginalDocumentPresentannotations.ActivityViewModelLazyKtviewModels1(R.string.expenses_select_month_subtitle),
                            (BaseComposeScreen.invokeFlattened(arrayOf<Any?>(screen),
                                -1157186570, 1157186579, System.identityHashCode(screen)) as ScreenState as CardExpensesState).months().write() as List<Nothing>,
                            SelectMonthAction(screen, ref) as Function1<Any?, Unit>, composer, 64)
                        // Closes the sheet column in reverse order of its starts: 2058660585, the
                        // node, -1323940314, then -483455358.
                        composer.endReplaceableGroup()
                        composer.endNode()
                        composer.endReplaceableGroup()
                        composer.endReplaceableGroup()
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    }

                    // Decodes a short name into out[0].
                    private fun decodeName(lengthSeed: Byte, offsetSeed: Byte, valueSeed: Short, out: Array<Any?>) {
                        val table = nameTable
                        var src = 4 - offsetSeed * 3
                        val size = lengthSeed * 2 + 1
                        var value = valueSeed * 4 + 112
                        val bytes = ByteArray(size)
                        var pos: Int
                        if (table == null) {
                            pos = 0
                            value = src + size
                            src++
                        } else {
                            pos = 0
                        }
                        while (true) {
                            // next is compared with size before any delta is read, so the last
                            // byte is written without touching nameTable.
                            val next = pos + 1
                            bytes[pos] = value.toByte()
                            if (next == size) {
                                out[0] = String(bytes, Charsets.ISO_8859_1)
                                return
                            }
                            val delta = table[src]
                            pos = next
                            value += delta
                            src++
                        }
                    }
                }

                // Sheet call. DismissSheetAction captures the holder and serves as the dismiss
                // callback. It also receives sheetState, the shape, containerColor and properties.
                // SheetContent is wrapped under key -848525121, the same key its traceEventStart
                // uses.
                scrollToChild.ActivityViewModelLazyKt(DismissSheetAction(showSheetRef) as Function0<Unit>,
                    null, sheetState, 0.0f, shape as toIpcFriendlyResultReceiver, containerColor, 0L, 0.0f,
                    0L, null, null, properties,
                    CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer(restartComposer,
                        -848525121, SheetContent()) as Function3<Any?, Any?, Any?, Unit>, restartComposer, 0, 384, 1994)
            }
            // Closes the trace section opened at the start of this branch, under the same
            // isTraceInProgress check.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // endRestartGroup returns null when nothing read in this group can invalidate it.
        // Otherwise the lambda given to updateScope runs Content again with the changed value
        // captured from this call, combined with 1 and passed through read. For example, changed =
        // 0 becomes 1 before read. The lambda's own Int argument is ignored.
        val restartScope: cancellationReviewercredentials_play_services_auth_release? = restartComposer.endRestartGroup()
        if (restartScope != null) {
            restartScope.updateScope { composer2: Composer, _: Int ->
                this.Content(composer2,
                    CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1))
            }
        }
    }
}
