/*
 * Lays out a card that puts an icon above a text label in a column, parses date strings, and
 * passes the two NFC screen calls on to dispatchCall with their arguments packed in an array. The
 * card and parseDate get the trace section name and the date pattern from decodeChars, which hands
 * back a string in slot 0 of a one-element array. decodeBytes builds a string the same way from
 * encodedBytes. pathState and pathCounter are shared across methods, and each step rewrites one of
 * them from the other. In the card body, every composer group that is started must be ended in
 * reverse order before endRestartGroup.
 */
package o

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object NfcDateScreens {

    // Source table read by decodeBytes.
    private val encodedBytes: ByteArray = byteArrayOf()

    // Counters stepped by the inserted branch checks.
    private var pathState = 0
    /**
     * Each write stores a sum modulo 128, so starting from zero both counters stay within 0 to
     * 127.
     */
    private var pathCounter = 0

    private var charTable: CharArray? = null
    private var tableKey = 0L

    // Column with the instant-transfer icon above the given label.
    private fun ComposeDateCard(
        label: String,
        composer: Composer,
        changed: Int,
    ) {
        // The restart group key must stay the same on every composition of this function, and
        // every path below, including the skip path, has to reach endRestartGroup.
        val composer = composer.startRestartGroup(-215383767)
        var dirty = changed
        // Bits 1 to 3 of changed hold the label's change state. Zero there means the caller did
        // not know it, so the composer compares label with the value it stored last time: 4 means
        // different and 2 means the same.
        if ((changed and 0xe) == 0) {
            val changedBits: Int
            if (composer.changed(label)) {
                val step = pathCounter + 35
                pathState = step % 128
                if (step % 2 != 0) {}
                changedBits = 4
            } else {
                changedBits = 2
            }
            dirty = changedBits or changed
        }
        // Worked case: with changed = 0 and an unchanged label, dirty = 2, and 2 and 0xb = 2, so
        // the body is skipped. With a changed label, dirty = 4, and 4 and 0xb = 0, so it
        // recomposes. Bit 0, the force flag, also blocks skipping.
        if ((dirty and 0xb) == 2 && composer.skipping) {
            val step = pathCounter + 27
            pathState = step % 128
            if (step % 2 != 0) {}
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val step = pathState + 27
                pathCounter = step % 128
                if (step % 2 == 0) {}
                // The section name is built only while a trace is being recorded, so untraced
                // compositions skip the decodeChars call.
                val decoded = arrayOfNulls<Any>(1)
                decodeChars(97, '\u0000', 879, decoded)
                traceEventStart(-215383767, dirty, -1, (decoded[0] as String).intern())
            }
            // The trailing 13 is binary 1101. Under Kotlin's default-argument mask, only the
            // second value, 200, counts as given, and the zero slots take their defaults.
            val columnModifier = create.IconCompatParcelizer(
                accessmergedWriteObserver.IconCompatParcelizer(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA),
                0.0f,
                getTransactionExecutor.ActivityViewModelLazyKt(200.0f),
                0.0f,
                0.0f,
                13,
            )
            val vpnVM = CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels1()
            val displayCurrency = SnapshotApplyConflictException.read.read()
            run {
                composer.startReplaceableGroup(-483455358)
                val columnMeasurePolicy = SnapshotContextElementImpl.write(
                    displayCurrency as SnapshotApplyConflictException.ActivityViewModelLazyKtviewModels3,
                    vpnVM,
                    composer,
                    54,
                )
                composer.startReplaceableGroup(-1323940314)
                val compositeKeyHash = pageScroll.ActivityViewModelLazyKt(composer)
                val currentCompositionLocalMap = composer.currentCompositionLocalMap
                val nodeFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
                val materialized = getPopEnterAnim.RemoteActionCompatParcelizer(columnModifier)
                // The applier check runs before startReusableNode, so a mismatched applier is
                // handled before any node is created or reused.
                if (composer.applier !is Applier<*>) {
                    pageScroll.RemoteActionCompatParcelizer()
                }
                composer.startReusableNode()
                // On first insertion a new node is built from nodeFactory. On recomposition the
                // existing node is reused in place.
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val updater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer)
                r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(updater, columnMeasurePolicy, performOptionsItemSelected.IconCompatParcelizer_4.read())
                r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(updater, currentCompositionLocalMap, performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2())
                val setCompositeKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
                // The key hash is written only on insertion or when it differs from the remembered
                // one, so recompositions with the same hash skip the setter.
                if (updater.inserting || updater.rememberedValue() != compositeKeyHash) {
                    updater.updateRememberedValue(compositeKeyHash)
                    updater.apply(compositeKeyHash, setCompositeKeyHash)
                    val step = pathState + 83
                    pathCounter = step % 128
                    if (step % 2 == 0) {}
                }
                materialized.invoke(cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer)), composer, 0)
                composer.startReplaceableGroup(2058660585)
                val columnScope = restoreThreadContext.IconCompatParcelizer as SnapshotContextElementKt
                // Mask 7 is binary 0111, so only the last spacing value, 10, is taken as given.
                // The text modifier below does the same with 30.
                val iconModifier = create.IconCompatParcelizer(
                    columnScope.RemoteActionCompatParcelizer(
                        r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA,
                        CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels1(),
                    ),
                    0.0f,
                    0.0f,
                    0.0f,
                    getTransactionExecutor.ActivityViewModelLazyKt(10.0f),
                    7,
                )
                // The icon is emitted first in the column, so it is laid out above the label text.
                advanceruntime_release.write(
                    hasObservers.IconCompatParcelizer(ro.fenbeto.pay.R.drawable.ic_try_instant_transfer, composer, 0),
                    null,
                    iconModifier,
                    null,
                    null,
                    0.0f,
                    null,
                    composer,
                    56,
                    120,
                )
                val textModifier = create.IconCompatParcelizer(
                    columnScope.RemoteActionCompatParcelizer(
                        r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA,
                        CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels1(),
                    ),
                    0.0f,
                    0.0f,
                    0.0f,
                    getTransactionExecutor.ActivityViewModelLazyKt(30.0f),
                    7,
                )
                val textStyle = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_KeyModule.addOnConfigurationChangedListener()
                val colorState = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                    doStopCurrentWork.ActivityViewModelLazyKt,
                    composer,
                    doStopCurrentWork.IconCompatParcelizer,
                )
                // Only dirty and 0xe, the label's change bits, is forwarded, so the text call can
                // skip when label is unchanged. The mask 65528 is 0xFFF8, which leaves bits 0 to 2
                // clear, so label, textModifier and the colour count as given. The later mask of 0
                // also keeps textStyle as passed.
                getBridge.IconCompatParcelizer(
                    label,
                    textModifier,
                    (_ro_fenbeto_enrollment_viewmodel_UserConsentViewModel_HiltModules_BindsModule.write(arrayOf<Any?>(colorState), 333131969, -333131966, System.identityHashCode(colorState)) as Long),
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    textStyle,
                    composer,
                    dirty and 0xe,
                    0,
                    65528,
                )
                // These ends mirror the starts in reverse: the 2058660585 group, the reusable
                // node, then the -1323940314 and -483455358 groups. Reordering them would corrupt
                // the slot table.
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        val endRestartGroup = composer.endRestartGroup()
        // A null result means no restart scope was kept. Otherwise the lambda re-runs the card
        // with the same label and with bit 0 of changed set, so the restart is forced rather than
        // skipped.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope { composer, _ -> DateCard(label, composer, CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1)) }
        }
    }

    @JvmStatic
    fun parseDate(str: String): Date? {
        val decoded = arrayOfNulls<Any>(1)
        decodeChars(21, '\u0000', 1069, decoded)
        val pattern = (decoded[0] as String).intern()
        // A fresh formatter is made on each call, so no SimpleDateFormat instance, which is not
        // thread-safe, is shared between callers.
        val sdf = SimpleDateFormat(pattern, Locale.getDefault())
        val date = try {
            // SimpleDateFormat is lenient by default, so out-of-range fields roll over instead of
            // failing. parse(String) also reads from the start and may ignore trailing text.
            sdf.parse(str)
        } catch (e: ParseException) {
            e.printStackTrace()
            // Unparseable input is logged and yields null, so callers must handle a null Date.
            return null
        }
        val step = pathCounter + 121
        pathState = step % 128
        if (step % 2 != 0) {}
        return date
    }

    @JvmStatic
    fun NfcAdapterScreen(nfcAdapterArgumentsEmpty: NFCAdapterArgumentsEmpty, function: (getPublicKeyMAC.IconCompatParcelizer) -> Unit, composer: Composer, i: Int) {
        // The arguments go in declaration order, with i boxed so it fits the Any? array, and i is
        // also passed on its own.
        dispatchCall(arrayOf<Any?>(nfcAdapterArgumentsEmpty, function, composer, Integer.valueOf(i)), 84583233, -84583233, i)
    }

    @JvmStatic
    fun NfcKeyScreen(getnfckey: getNfcKey, nfchostviewmodeluimessageexitonfidoflow: NfcHostViewModelUIMessageExitOnfidoFlow, function: (getPublicKeyMAC.IconCompatParcelizer) -> Unit, composer: Composer, i: Int) {
        // This uses the same packing as NfcAdapterScreen, with one more leading argument and its
        // own pair of int keys.
        dispatchCall(arrayOf<Any?>(getnfckey, nfchostviewmodeluimessageexitonfidoflow, function, composer, Integer.valueOf(i)), 1876381967, -1876381966, i)
    }

    // Rebuilds a string from encodedBytes, one running value per byte.
    private fun decodeBytes(valueSeed: Int, indexSeed: Int, lengthSeed: Int, out: Array<Any?>) {
        val source = encodedBytes
        // Worked seeds: indexSeed 1 gives index 1, which is raised to 2 before the first read.
        // valueSeed -28 gives value 0. lengthSeed -2 gives length 7.
        var index = 3 - indexSeed * 2
        var value = valueSeed * 4 + 112
        val length = 1 - lengthSeed * 3
        val result = ByteArray(length)
        val last = length - 1
        var pos: Int
        if (source == null) {
            pos = 0
            value += -index
        } else {
            pos = 0
        }
        while (true) {
            index++
            result[pos] = value.toByte()
            if (pos == last) {
                // Each byte becomes the char with the same code, 0 to 255, so no charset is
                // involved.
                out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                return
            }
            // The next source byte, signed from -128 to 127, is subtracted from the running value,
            // so each output byte depends on all earlier deltas.
            val delta = source[index]
            pos++
            value += -delta
        }
    }

}
