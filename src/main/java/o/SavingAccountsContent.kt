/*
 * Draws a column for a savings account screen: a loading indicator while the account state is
 * loading, a generic error panel when a check on that state returns true, and otherwise a header,
 * the account list, a footer and a subtitle, with nothing drawn for an empty list. The class is a
 * three-argument lambda whose invoke forwards to write, which handles the Compose groups, the
 * layout node and tracing around that choice. The companion holds counters, updated modulo 128,
 * whose parity selects branches. It also holds helpers that build strings from stored char and
 * byte arrays by calling methods looked up by reflection and cached under integer keys.
 */
package o

import common.ErrorHandler

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import java.math.BigDecimal
import kotlin.jvm.internal.Lambda
import ro.fenbeto.businessmodel.savings.model.SavingAccountModel

/**
 * The five constructor values are copied into locals in write on each composition. Only available
 * decides the branch; observer, errorHolder, available1 and to are passed on to the account list
 * and its selection callback.
 */
internal class SavingAccountsContent internal constructor(private val available: StateHolder<List<SavingAccountModel>>, private val observer: StateObserver, private val errorHolder: ErrorHolder,  private val available1: StateHolder<BigDecimal>, private val to: OuterWriter) : Lambda<Unit>(3), Function3<ErrorState,  Composer, Int, Unit> {

    override fun invoke(scope: ErrorState,  composer: Composer, changed: Int) {
        // The sum is stored modulo 128 into readIndex, and its parity picks the path; both paths
        // call write with the same arguments.
        val branch = writeIndex + 7
        readIndex = branch % 128
        if (branch % 2 != 0) {
            write(scope, composer, changed)
            (null as Any?)!!.hashCode()
        } else {
            write(scope, composer, changed)
        }
    }

    fun write(scope: ErrorState,  composer: Composer, changed: Int) {
        val branch = writeIndex + 115
        readIndex = branch % 128
        // The group may only be skipped when the changed flags mark the arguments as unchanged
        val mayBeSkipped = if (branch % 2 != 0) (changed and 0x21) == 33 else (changed and 0x51) == 16
        // The body runs when skipping is not allowed or the composer is not skipping; otherwise
        // control goes to skipToGroupEnd at the end of the method.
        if (!mayBeSkipped || !composer.skipping) {
            if (isTraceInProgress()) {
                val os = arrayOfNulls<Any>(1)
                // The trace name is built only while a trace is in progress, so other compositions
                // do not pay for building it.
                decodeChars(118, '\u0000', 0, os)
                traceEventStart(-1633922659, changed, -1, (os[0] as
                        String).intern())
            }
            val modifier = accessmergedWriteObserver.write(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA)
            val available: StateHolder<List<SavingAccountModel>> = this.available
            val observer: StateObserver = this.observer
            val holder: ErrorHolder = errorHolder
            val available1: StateHolder<BigDecimal> = this.available1
            val to: OuterWriter = this.to
            composer.startReplaceableGroup(-483455358)
            val layoutPolicy = SnapshotContextElementImpl.write(SnapshotApplyConflictException.read.viewModelsdefault(), CredentialProviderCreatePasswordController.read.BackEventCompat(), composer, 0)
            composer.startReplaceableGroup(-1323940314)
            val keyHash = pageScroll.ActivityViewModelLazyKt(composer)
            val currentCompositionLocalMap = composer.currentCompositionLocalMap
            val nodeFactory: Function0<performOptionsItemSelected> = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
            val materializer = getPopEnterAnim.RemoteActionCompatParcelizer(modifier)
            // The applier type is checked before a node is emitted into the tree.
            if (composer.applier !is Applier<*>) {
                pageScroll.RemoteActionCompatParcelizer()
            }
            composer.startReusableNode()
            // A new node is created only while inserting; on recomposition the node already in
            // this slot is reused.
            if (composer.inserting) {
                val next = readIndex + 121
                writeIndex = next % 128
                composer.createNode(nodeFactory)
                if (next % 2 == 0) {
                    val size = (null as Array<Any>?)!!.size
                }
            } else {
                composer.useNode()
            }
            val nodeComposer: Composer = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer)
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(nodeComposer, layoutPolicy, performOptionsItemSelected.IconCompatParcelizer_4.read())
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(nodeComposer, currentCompositionLocalMap, performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2())
            val keyHashSetter = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
            // The key hash is written again only on first insertion or when it differs from the
            // remembered value, so an unchanged hash causes no repeated update.
            if (nodeComposer.inserting || (nodeComposer.rememberedValue() != keyHash)) {
                nodeComposer.updateRememberedValue(keyHash)
                nodeComposer.apply(keyHash, keyHashSetter)
                writeIndex = (readIndex + 57) % 128
            }
            materializer.invoke(cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer)), composer, 0)
            composer.startReplaceableGroup(2058660585)
            val columnScope = restoreThreadContext.IconCompatParcelizer as
                    SnapshotContextElementKt
            // Loading is checked first, so a loading state hides both the error and the data
            // branches.
            if (available.isLoading) {
                composer.startReplaceableGroup(1800296705)
                LoadingIndicatorKt.LoadingIndicator(false, composer, 0, 1)
                composer.endReplaceableGroup()
            } else {
                // The dispatch call on the state holder returns a Boolean; true selects the error
                // panel, which uses the app background color and the savings error title and
                // message strings.
                if (StateHolder.dispatch(arrayOf<Any>(available), 324526967, -324526966, System.identityHashCode(available)) as Boolean) {
                    writeIndex = (readIndex + 37) % 128
                    composer.startReplaceableGroup(1800296832)
                    GenericErrorKt.GenericError(removeScope.read(accessmergedWriteObserver.IconCompatParcelizer(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA),
                        AppColorsKt.getAppColors(doStopCurrentWork.ActivityViewModelLazyKt, composer, doStopCurrentWork.IconCompatParcelizer).backgroundColor),
                        observeForever.ActivityViewModelLazyKt(ro.fenbeto.pay.R.string.savings_generic_error_title, composer, 0
                        ), observeForever.ActivityViewModelLazyKt(ro.fenbeto.pay.R.string.savings_generic_error_message, composer, 0), 0, composer, 0, 8)
                    composer.endReplaceableGroup()
                } else {
                    // Each branch opens a group with its own key. The empty-data branch at 117
                    // opens and closes an empty group, so switching branches still changes the
                    // slot table's structure.
                    if (!available.data.isEmpty()) {
                        composer.startReplaceableGroup(1800297343)
                        savingMain0.Header(composer, 0)
                        // The list gets a new StateHolder that wraps the same data with its other
                        // arguments fixed. The holder cast to ErrorHandler throws
                        // ClassCastException if the object is not one. The selection callback
                        // captures to, available, holder and available1.
                        SavingAccountListKt.SavingAccountList(true, observer,
                            StateHolder(available.data, null, false, null, false, 30),
                            (holder as ErrorHandler), true, available1, AccountSelectedCallback(to, available, holder, available1),
                            AccountActionCallback.INSTANCE, composer, 12870150, 0)
                        savingMain0.Footer(composer, 0)
                        val subtitle: String = observeForever.ActivityViewModelLazyKt(
                                ro.fenbeto.pay.R.string.savings_select_account_transfer_money_subtitle, composer, 0)
                        val subtitleModifier = accessmergedWriteObserver.write(create.IconCompatParcelizer(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA,
                                getTransactionExecutor.ActivityViewModelLazyKt(20.0f), 0.0f, 2))
                        val textAlign = doesTransientStatePreventRecycling.RemoteActionCompatParcelizer.ActivityViewModelLazyKt()
                        val colors = AppColorsKt.getAppColors(
                            doStopCurrentWork.ActivityViewModelLazyKt,  composer,  doStopCurrentWork.IconCompatParcelizer)
                        // The text color comes back as a Long from a dispatch call on the app
                        // colors.
                        val textColor = (AppColors.dispatch(arrayOf<Any>(colors), 333131969,
                            -333131966, System.identityHashCode(colors)) as Long)
                        val textStyle = AppTypography.bodyStyle()
                        getBridge.IconCompatParcelizer(subtitle, subtitleModifier, textColor, 0L, null, null, null, 0L, null, doesTransientStatePreventRecycling.write(textAlign), 0L, 0, false, 0,
                                0, null, textStyle, composer, 48, 0, 65016)
                        composer.endReplaceableGroup()
                    } else {
                        composer.startReplaceableGroup(1800299216)
                        composer.endReplaceableGroup()
                    }
                }
            }
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            return
        }
        // Skip path: the composer jumps over this group and keeps the content from the previous
        // composition.
        val next = readIndex + 29
        writeIndex = next % 128
        composer.skipToGroupEnd()
        if (next % 2 == 0) {
            val quotient = 54 / 0
        }
    }

    companion object {
        /**
         * These bytes are read only by decodeBytes, as a sequence of deltas.
         */
        private val encodedBytes = byteArrayOf()
        private val keyMask = 79
        private var dispatchIndex = 0
        private var loopCounter = 1
        private var readIndex = 0
        private var writeIndex = 1
        private var encodedChars = charArrayOf()
        /**
         * The seed is passed unchanged to the mixing method for each character.
         */
        private var seedValue = -5926524065463506387L

        // Decodes a string from encodedChars with helper methods looked up by reflection
        private fun decodeChars(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            // The loop index is advanced only by advanceCursor through reflection, never by ++
            // here, so the loop ends only if that call increases cursor.index.
            val cursor = DecodeCursor()
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val branch = loopCounter + 55
                dispatchIndex = branch % 128
                val position = cursor.index
                val encoded = if (branch % 2 != 0) encodedChars[offset shl cursor.index] else encodedChars[cursor.index + offset]
                val charValue = try {
                    val args = arrayOf<Any?>(encoded.code)
                    // The reflected method is cached under an integer key, so the class is loaded
                    // and the method looked up once per key.
                    var method: Any? = ReflectionCache.methods.get(-1906896943)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val b: Byte = 0
                        val b1 = b
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(b.toInt(), b1, b1.toInt(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1906896943, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Reflection wraps thrown exceptions; rethrowing the cause lets callers see
                    // the exception the invoked method raised.
                    throw e.cause ?: e
                }
                val index = cursor.index.toLong()
                val seed = seedValue
                val mixed = try {
                    val args = arrayOf<Any?>(charValue, index, seed, key.code)
                    var method: Any? = ReflectionCache.methods.get(-1618389283)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1618389283, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Values are stored at the index read before advancing, so advanceCursor cannot
                // shift where a result lands.
                values[position] = mixed
                advanceCursor(cursor)
            }
            // The second pass narrows each Long to Int and then to Char, keeping its low 16 bits.
            val chars = CharArray(values.size)
            cursor.index = 0
            while (cursor.index < length) {
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                advanceCursor(cursor)
            }
            val text = String(chars)
            val branch = loopCounter + 21
            dispatchIndex = branch % 128
            if (branch % 2 != 0) {
                val quotient = 77 / 0
            }
            // The result goes out through the single-element array rather than a return value.
            out[0] = text
        }

        /**
         * The cursor is passed as both arguments of the reflected call, which is expected to
         * update cursor.index.
         */
        private fun advanceCursor(cursor: DecodeCursor) {
            try {
                val args = arrayOf<Any?>(cursor, cursor)
                var method: Any? = ReflectionCache.methods.get(-583565890)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    // keyMask and 1 is 1, so b is 1 and b1 is 0. The call below then gets start 1,
                    // step 0 and length 0.
                    val b = (keyMask and 1).toByte()
                    val b1 = (b - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(b.toInt(), b1, b1.toInt(), name)
                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-583565890, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Decodes a string from encodedBytes by summing byte deltas
        private fun decodeBytes(start: Int, step: Byte, length: Int, out: Array<Any?>) {
            val source: ByteArray? = encodedBytes
            var position = 3 - step * 3
            var value = start * 4 + 112
            val size = length * 2 + 1
            val result = ByteArray(size)
            val last = size - 1
            var index: Int
            // With a null source the starting value is offset by position; in both cases writing
            // starts at index 0.
            if (source == null) {
                index = 0
                value = position + value
            } else {
                index = 0
            }
            while (true) {
                // position is incremented before any read, so the first delta comes from one past
                // the starting position.
                position++
                result[index] = value.toByte()
                // When size is 1, as in both calls shown, the loop returns after one byte and
                // never reads the source.
                if (index == last) {
                    // Each byte becomes one char with a zero high byte
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                // The not-null assertion throws here if the source is null and more than one byte
                // is requested.
                val delta = source!![position]
                index++
                value += delta
            }
        }
    }
}
