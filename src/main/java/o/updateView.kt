/*
 * Composes, with Jetpack Compose, a screen built around a contact and an amount that is checked
 * against a minimum and a maximum. IconCompatParcelizer drives each pass: it builds two launchers
 * with result callbacks, remembers a toolbar-colour state, gives the window that colour through
 * bRB_, and hands three content lambdas to a scaffold helper. TopBarContent computes the toolbar
 * colour and writes it into the remembered state, so a later pass reads it back for the window.
 * BodyContent and TopBarContent fetch their data through viewModel(), calling it again for each
 * value they read. Each class keeps its own static counters, and each nested class has string
 * decoders that resolve helper methods by reflection and cache them in one map keyed by Int.
 */
package o

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.businessmodel.p2p.model.ContactPerson
import ro.fenbeto.commons.model.BtPayKidsAppThemeModel
import ro.fenbeto.commons.model.BtPayKidsCardThemeModel

/**
 * A screen whose overridden IconCompatParcelizer composes the whole layout. The nested content
 * classes each hold a reference back to this screen so they can reach viewModel() and the screen's
 * own helpers.
 */
class updateView : BiometricTokenEncryptionResponse() {

    /**
     * Launcher whose callback receives a Boolean and acts only on true. It is null until the first
     * pass of IconCompatParcelizer and is replaced on every later pass.
     */
    private var permissionLauncher: getLifecycle<String, Boolean>? = null
    /**
     * Launcher for Intents whose callback reacts only to Activity.RESULT_OK. It is assigned on
     * each pass of IconCompatParcelizer, so it is null before the first composition.
     */
    private var resultLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Composes one pass of the screen, and the order of steps matters. The restart group opened
     * first must be closed by endRestartGroup at the end. The remembered colour state must exist
     * before bRB_ reads it. The content lambdas must be built before the scaffold helper that
     * receives them.
     */
    override fun IconCompatParcelizer(composer: Composer, changed: Int) {
        // The key -792238718 opens the restart group and is reused as the trace key, so both
        // identify this function. endRestartGroup near the end closes it.
        val restartComposer = composer.startRestartGroup(-792238718)
        if (isTraceInProgress()) {
            // While tracing, the shared counters advance modulo 128 and the parity of the sum
            // picks one of two argument sets for b. out[0] is then read as the trace name. From
            // the initial zero counters, 0 + 87 gives 87, which is odd, so the second set is
            // taken.
            val counter = branchCounter + 87
            branchState = counter % 128
            if (counter % 2 == 0) {
                val out = arrayOfNulls<Any>(1)
                b(7, 71, 66, 231654323, -1543467051, out)
                traceEventStart(-792238718, changed, -1, (out[0] as String).intern())
            } else {
                val out = arrayOfNulls<Any>(1)
                b(100, -17, 97, 231654323, -1543467051, out)
                traceEventStart(-792238718, changed, -1, (out[0] as String).intern())
            }
        }
        // Builds the Intent launcher on every pass. Its callback checks the result code and, only
        // on RESULT_OK, passes a fixed event constant to the handler returned by access001(). Any
        // other result code is ignored.
        resultLauncher = addOnTrimMemoryListener.ActivityViewModelLazyKt(
            getViewModelStore.viewModelsdefault(),
            { result: ActivityResult ->
                if (result.resultCode == Activity.RESULT_OK) {
                    access001().invoke(DocumentSelectionHostViewModelgetSuggestedCountry2.read.invoke.ActivityViewModelLazyKt)
                }
            },
            restartComposer,
            8
        ) as ActivityResultLauncher<Intent>
        // Second launcher, built the same way from a different contract source. Its callback
        // receives a Boolean and, only when it is true, forwards a different fixed constant to
        // access001().
        permissionLauncher = addOnTrimMemoryListener.ActivityViewModelLazyKt(
            getViewModelStore.invoke(),
            { granted: Boolean ->
                if (granted) {
                    access001().invoke(DocumentSelectionHostViewModelgetSuggestedCountry2.read.ActivityViewModelLazyKtviewModels1.IconCompatParcelizer)
                }
            },
            restartComposer,
            8
        )
        // A replaceable group wraps the remember step so its slot position stays stable. The
        // colour state is created only while the slot still holds Composer.Empty, which is the
        // first pass at this position, and the stored object is reused on every later pass.
        restartComposer.startReplaceableGroup(185327427)
        var remembered = restartComposer.rememberedValue()
        if (remembered === Composer.Empty) {
            // The initial state value is 0. TopBarContent later overwrites it with the computed
            // toolbar colour, or with 0 again when the toolbar is hidden.
            remembered = CredentialProviderPlayServicesImplonClearCredential4.read(0)
            restartComposer.updateRememberedValue(remembered)
            val counter = branchCounter + 107
            branchState = counter % 128
        }
        // read() with no argument yields the stored value, which is converted to Int below.
        // TopBarContent calls the one-argument read with the colour it computes.
        val toolbarColorState = remembered as CreatePublicKeyCredentialException<Int>
        restartComposer.endReplaceableGroup()
        // Fallback theme colour, which TopBarContent uses whenever the theme model's
        // generalThemeColor is null.
        val defaultThemeColor = getJSON_KEY_USER_HANDLEcredentials_play_services_auth_release.read(
            _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                doStopCurrentWork.ActivityViewModelLazyKt,
                restartComposer,
                doStopCurrentWork.IconCompatParcelizer
            ).read()
        )
        // The current View comes from a composition local. Its context is cast to Activity, so a
        // context that is not an Activity throws ClassCastException here before any content is
        // composed.
        val view = restartComposer.consume(onFragmentViewDestroyed.ActivityViewModelLazyKtviewModels2()) as View
        val context = view.context
        val window = (context as Activity).window
        // Passes the window, the view and the stored toolbar colour, with false and bit masks.
        // TopBarContent runs inside the scaffold below, after this line, so this call sees the
        // value stored before it. On the first pass that value is the initial 0.
        bRB_(window, view, (toolbarColorState.read() as Number).toInt(), false, restartComposer, 35912, 0)
        // Boolean flag from the view model, read once per pass and passed straight to the scaffold
        // helper.
        val scaffoldFlag = viewModel().addContentView().write() as Boolean
        // The same getTransactionExecutor.ActivityViewModelLazyKt conversion turns every float
        // size in this file into the value the layout helpers take. Here it converts 230.0f.
        val headerHeight = getTransactionExecutor.ActivityViewModelLazyKt(230.0f)
        val requestMoneyConfirmationBackground =
            (viewModel().RemoteActionCompatParcelizer().write() as BtPayKidsAppThemeModel).requestMoneyConfirmationBackground
        // Hands the three content lambdas to the scaffold helper. Each lambda is wrapped under the
        // same key its content later passes to traceEventStart: 989507028 for the top bar,
        // 105231274 for the body and 1273262329 for the bottom area. Changing a key in one place
        // means changing it in the other. The fourth slot is null.
        _ro_fenbeto_deposits_viewmodel_SelectDepositViewModel_HiltModules_KeyModule.ActivityViewModelLazyKt(
            CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer(
                restartComposer,
                989507028,
                TopBarContent(this, toolbarColorState, defaultThemeColor)
            ) as parseSydeVioWarning,
            CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer(
                restartComposer,
                105231274,
                BodyContent(this)
            ),
            CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer(
                restartComposer,
                1273262329,
                BottomContent(this)
            ),
            null,
            scaffoldFlag,
            headerHeight,
            requestMoneyConfirmationBackground,
            restartComposer,
            197046,
            8
        )
        // Runs after the scaffold with the constant Unit as its first argument and a new
        // updateView$invoke bound to this screen. The first argument never changes, so it gives
        // the callee no way to tell one pass from another.
        ClearCredentialInterruptedException.write(Unit, `updateView$invoke`(this, null), restartComposer, 70)
        // Ends the trace section only when tracing is active, matching the traceEventStart at the
        // top of this method.
        if (isTraceInProgress()) {
            val counter = branchState + 39
            branchCounter = counter % 128
            if (counter % 2 != 0) {
                traceEventEnd()
                (null as Array<Any>?)!!.size
            } else {
                traceEventEnd()
            }
        }
        // endRestartGroup returns null when the composer has no reason to restart this group.
        // Otherwise the lambda registered below runs this same function again with a new composer.
        val scope = restartComposer.endRestartGroup()
        if (scope != null) {
            // The restarted call receives changed or 1 through a helper, which sets bit 0. That is
            // the same bit the content classes' skip tests require to be clear.
            scope.updateScope { nextComposer: Any?, _: Any? ->
                IconCompatParcelizer(
                    nextComposer as Composer,
                    CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1)
                )
            }
            val counter = branchState + 93
            branchCounter = counter % 128
        }
    }

    /**
     * Returns the view model by calling a static helper of the base class with this screen, two
     * fixed ints and its identity hash. Nothing is cached, so every call repeats the lookup. The
     * content classes call it once for each property they read, and sometimes several times for
     * the same property.
     */
    private fun viewModel(): DocumentSelectionHostViewModelcacheAllDocuments3 =
        BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(
            arrayOf<Any>(this),
            -1157186570,
            1157186579,
            System.identityHashCode(this)
        ) as DocumentSelectionHostViewModelcacheAllDocuments3

    // Top bar whose colours follow the theme and the visibility flag.
    private class TopBarContent(
        private val screen: updateView,
        private val toolbarColorState: CreatePublicKeyCredentialException<Int>,
        private val defaultThemeColor: Int
    ) : Lambda<Any?>(4), parseSydeVioWarning {

        /**
         * Unpacks the four untyped arguments: a scope, the toolbar visibility flag, the composer
         * and the change bits. A wrong argument type throws ClassCastException. p4 may be any
         * Number and is truncated to Int.
         */
        override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
            val counter = branchCounter + 81
            branchState = counter % 128
            content(p1 as SnapshotContextElementDefaultImpls, p2 as Boolean, p3 as Composer, (p4 as Number).toInt())
            val unit = Unit
            val next = branchCounter + 49
            branchState = next % 128
            return unit
        }

        /**
         * Computes the toolbar colours from the theme model and stores either the visible colour
         * or 0 in the screen's remembered state. It then calls the top-bar helper with the title,
         * callbacks and colours.
         */
        fun content(
            scope: SnapshotContextElementDefaultImpls,
            toolbarVisible: Boolean,
            composer: Composer,
            changed: Int
        ) {
            // Only the bits in 0x70 describe toolbarVisible. When the caller leaves them unset,
            // the composer compares the flag with the previous pass and records 32 if it changed
            // or 16 if it is the same.
            var dirty = changed
            if ((dirty and 0x70) == 0) {
                dirty = dirty or if (composer.changed(toolbarVisible)) 32 else 16
            }
            // 0x2d1 selects bits 0, 4, 6, 7 and 9, and 144 is 128 + 16. With dirty 144 (flag
            // unchanged) and a skipping composer, the whole bar is skipped. If the flag changed,
            // dirty is 160, 160 and 0x2d1 gives 128, and the bar is composed again.
            if ((dirty and 0x2d1) == 144 && composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
            // The trace label is read from decode's out[0] and is built only while tracing is
            // active.
            if (isTraceInProgress()) {
                val encoded = charArrayOf()
                val out = arrayOfNulls<Any>(1)
                decode(encoded, 112, out)
                traceEventStart(989507028, dirty, -1, (out[0] as String).intern())
            }
            // The four components are read from toolBarColor and packed again with Color.argb,
            // which gives back the same Int. For 0xFF112233 the parts are 255, 0x11, 0x22 and
            // 0x33, and argb rebuilds 0xFF112233. Each of the four reads goes through viewModel()
            // again.
            val alpha = Color.alpha((screen.viewModel().RemoteActionCompatParcelizer().write() as BtPayKidsAppThemeModel).toolBarColor)
            val red = Color.red((screen.viewModel().RemoteActionCompatParcelizer().write() as BtPayKidsAppThemeModel).toolBarColor)
            val green = Color.green((screen.viewModel().RemoteActionCompatParcelizer().write() as BtPayKidsAppThemeModel).toolBarColor)
            var argb = Color.argb(
                alpha,
                red,
                green,
                Color.blue((screen.viewModel().RemoteActionCompatParcelizer().write() as BtPayKidsAppThemeModel).toolBarColor)
            )
            val state = toolbarColorState
            // A hidden toolbar stores 0, whose alpha is 0, so the state then holds a fully
            // transparent colour instead of the theme colour.
            if (!toolbarVisible) {
                val counter = branchCounter + 17
                branchState = counter % 128
                argb = 0
            }
            // Writes the chosen colour into the state remembered by the screen.
            // IconCompatParcelizer reads it back for bRB_ on its next pass.
            state.read(argb)
            // The back callback is bound to the screen. The actions value comes from a fixed
            // static source with no screen state.
            val onBack = `updateView$IconCompatParcelizer$3`(screen)
            val actions = DocumentTypeSelectionFragmentspecialinlinedviewModelsdefault4.write.IconCompatParcelizer()
            val generalThemeColor =
                (screen.viewModel().RemoteActionCompatParcelizer().write() as BtPayKidsAppThemeModel).generalThemeColor
            // generalThemeColor is nullable. When it is absent, the defaultThemeColor passed in by
            // the screen is used, so a theme without it still gets a container colour.
            val containerColorValue: Int
            if (generalThemeColor != null) {
                val counter = branchState + 37
                branchCounter = counter % 128
                containerColorValue = generalThemeColor.toInt()
            } else {
                containerColorValue = defaultThemeColor
            }
            val containerColor = getJSON_KEY_USER_HANDLEcredentials_play_services_auth_release.IconCompatParcelizer(containerColorValue)
            // Built from the same fixed colour value that contentColor falls back to when the
            // toolbar is hidden.
            val boxedDefaultColor = getJSON_KEY_TRANSPORTScredentials_play_services_auth_release.read(
                getJSON_KEY_TRANSPORTScredentials_play_services_auth_release.IconCompatParcelizer.read()
            )
            // The content colour follows toolBarColor only while the toolbar is visible. When the
            // toolbar is hidden, it uses the fixed value shown above.
            val contentColor: Long = if (toolbarVisible) {
                getJSON_KEY_USER_HANDLEcredentials_play_services_auth_release.IconCompatParcelizer(
                    (screen.viewModel().RemoteActionCompatParcelizer().write() as BtPayKidsAppThemeModel).toolBarColor
                )
            } else {
                getJSON_KEY_TRANSPORTScredentials_play_services_auth_release.IconCompatParcelizer.read()
            }
            // Computed exactly like containerColorValue, from the same property with the same
            // fallback, so the accent argument starts from the same Int as the container colour.
            val accentThemeColor =
                (screen.viewModel().RemoteActionCompatParcelizer().write() as BtPayKidsAppThemeModel).generalThemeColor
            val accentColorValue: Int
            if (accentThemeColor != null) {
                val counter = branchCounter + 101
                branchState = counter % 128
                accentColorValue = accentThemeColor.toInt()
            } else {
                accentColorValue = defaultThemeColor
            }
            // Calls the top-bar helper. The arguments are the title string resource, the back and
            // action callbacks, the container, default, content and accent colours, and the
            // composer. The trailing bit masks have to stay in step with which arguments carry
            // real values.
            WorkflowLoadingFragmentonCreateView111.IconCompatParcelizer(
                ro.fenbeto.pay.R.string.bt_pay_kids_confirm_money_top_bar_title,
                null,
                0.0f,
                onBack,
                actions,
                0,
                containerColor,
                boxedDefaultColor,
                contentColor,
                getJSON_KEY_USER_HANDLEcredentials_play_services_auth_release.IconCompatParcelizer(accentColorValue),
                0,
                0,
                composer,
                12607488,
                0,
                3110
            )
            // Ends the trace section opened above, only while tracing is active.
            if (isTraceInProgress()) {
                val counter = branchCounter + 1
                branchState = counter % 128
                if (counter % 2 == 0) {
                    traceEventEnd()
                    val trap = 11 / 0
                } else {
                    traceEventEnd()
                }
            }
        }

        /**
         * Static state for this class alone: counters stepped by content and decode, plus the keys
         * and bytes that decode and decodeName read. It is shared by all instances and never
         * reset.
         */
        companion object {
            /**
             * Bytes that decodeName subtracts from its running value when it has to produce more
             * than one output byte.
             */
            private val nameBytes: ByteArray? = byteArrayOf()
            private const val nameSeed = 247
            /**
             * Counters stepped modulo 128; decode advances them once per pair and once per round.
             */
            private var decodeState = 0
            private var decodeCounter = 1
            private var branchCounter = 0
            private var branchState = 1
            /**
             * Character keys, each XORed with CHAR_MASK before use. keyC and keyA feed the two
             * mixing terms of a round, and keyD and keyB go into the two reflective steps.
             */
            private var keyA = '\ue157'
            private var keyB = '\u3445'
            private var keyC = '\u45c6'
            private var keyD = '\ufbb4'
            /**
             * Only the low 16 bits matter: each key is widened to Long, XORed with this constant,
             * then narrowed by toInt().toChar().
             */
            private const val CHAR_MASK = -0x41e128acb50fccf8L

            // Decodes character pairs in 16 rounds each, using a reflectively resolved mixing step.
            private fun decode(encoded: CharArray, length: Int, out: Array<Any?>) {
                // Walks encoded two characters at a time. Each pair goes through 16 rounds and is
                // written back to the same two positions of decoded. The cursor starts at 0, and
                // nothing in this method moves it except the reflective call after each pair, so
                // the loop ends only when that call moves cursor.write to encoded.size or beyond.
                val cursor = getDg8()
                val decoded = CharArray(encoded.size)
                cursor.write = 0
                val pair = CharArray(2)
                while (cursor.write < encoded.size) {
                    val counter = decodeCounter + 115
                    decodeState = counter % 128
                    var sum: Int
                    if (counter % 2 != 0) {
                        pair[1] = encoded[cursor.write]
                        pair[0] = encoded[cursor.write ushr 0]
                        // sum starts at 58224 in both branches and drops by 40503 after every
                        // round. Round r, counted from 0, therefore uses 58224 − 40503·r, and the
                        // sixteenth round uses −549321.
                        sum = 58224
                    } else {
                        pair[0] = encoded[cursor.write]
                        pair[1] = encoded[cursor.write + 1]
                        sum = 58224
                    }
                    // Each round first replaces pair[1] using pair[0], then replaces pair[0] using
                    // the new pair[1]. Swapping the two halves changes the result.
                    for (round in 0 until 16) {
                        val roundCounter = decodeCounter + 121
                        decodeState = roundCounter % 128
                        val high = pair[1]
                        // mixed combines pair[0] plus sum with pair[0] shifted left by 4 plus the
                        // masked keyC. shifted is pair[0] shifted right by 5 with zero fill. Both
                        // values go into the reflective step together with the old pair[1] and
                        // keyD.
                        val mixed = (pair[0].code + sum) xor
                            ((pair[0].code shl 4) + (keyC.code.toLong() xor CHAR_MASK).toInt().toChar().code)
                        val shifted = pair[0].code ushr 5
                        val lastKey = keyD
                        val newHigh: Char
                        try {
                            val args = arrayOfNulls<Any>(4)
                            args[3] = lastKey.code
                            args[2] = shifted
                            args[1] = mixed
                            args[0] = high.code
                            // The resolved Method is cached in the shared map under 1430812162.
                            // The class lookup and getMethod therefore run only when the map has
                            // no entry, and later rounds reuse it.
                            var method = getDg9.addOnMultiWindowModeChangedListener.get(1430812162)
                            if (method == null) {
                                method = (getDg9.ActivityViewModelLazyKt('\u0011', 0, 8) as Class<*>)
                                    .getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                                getDg9.addOnMultiWindowModeChangedListener.put(1430812162, method)
                            }
                            // A static call with a null receiver. The result must be a Char, or
                            // the cast throws.
                            newHigh = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            // Method.invoke wraps failures in an InvocationTargetException.
                            // Rethrowing its cause surfaces the helper's own exception, and a
                            // throwable with no cause is rethrown as it is.
                            throw e.cause ?: e
                        }
                        pair[1] = newHigh
                        val low = pair[0]
                        // Mirror of the first half: it uses the new pair[1], the masked keyA and
                        // keyB, and the same cached Method.
                        val mixed2 = (pair[1].code + sum) xor
                            ((pair[1].code shl 4) + (keyA.code.toLong() xor CHAR_MASK).toInt().toChar().code)
                        val shifted2 = pair[1].code ushr 5
                        val secondKey = keyB
                        val newLow: Char
                        try {
                            val args = arrayOfNulls<Any>(4)
                            args[3] = secondKey.code
                            args[2] = shifted2
                            args[1] = mixed2
                            args[0] = low.code
                            var method = getDg9.addOnMultiWindowModeChangedListener.get(1430812162)
                            if (method == null) {
                                method = (getDg9.ActivityViewModelLazyKt('\u0011', 0, 8) as Class<*>)
                                    .getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                                getDg9.addOnMultiWindowModeChangedListener.put(1430812162, method)
                            }
                            newLow = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        pair[0] = newLow
                        sum -= 40503
                    }
                    // Results go back to the indices the pair came from, so decoded keeps the
                    // layout of encoded.
                    decoded[cursor.write] = pair[0]
                    decoded[cursor.write + 1] = pair[1]
                    // This second reflective helper is cached under -1313859182 and receives the
                    // cursor in both argument slots. On the first use, its method name comes from
                    // decodeName.
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = cursor
                        args[0] = cursor
                        var method = getDg9.addOnMultiWindowModeChangedListener.get(-1313859182)
                        if (method == null) {
                            val type = getDg9.ActivityViewModelLazyKt('\u0000', 456, 37) as Class<*>
                            val zero: Byte = 0
                            val nameOut = arrayOfNulls<Any>(1)
                            // With all three arguments zero, decodeName's length is 1, so it
                            // returns a single character without reading nameBytes.
                            decodeName(zero.toInt(), zero.toInt(), zero.toInt(), nameOut)
                            method = type.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            getDg9.addOnMultiWindowModeChangedListener.put(-1313859182, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Keeps only the first length characters. String(CharArray, Int, Int) throws if
                // length exceeds decoded.size.
                out[0] = String(decoded, 0, length)
            }

            /**
             * Builds a string of second·4 + 1 bytes. The first byte is the start value, and each
             * further byte is the previous one minus the next nameBytes entry. Entries are read
             * upward from index 4 − 3·third, because the index is incremented before each store.
             */
            private fun decodeName(first: Int, second: Int, third: Int, out: Array<Any?>) {
                var value = 72 - first * 4
                var index = 3 - third * 3
                val length = second * 4 + 1
                val source = nameBytes
                val bytes = ByteArray(length)
                var position = 0
                // Without source bytes, the start value becomes length minus the index, instead of
                // 72 − 4·first.
                if (source == null) {
                    value = length + -index
                }
                while (true) {
                    index++
                    bytes[position] = value.toByte()
                    position++
                    if (position == length) {
                        // Each byte is turned into a char through and 0xff, so negative bytes map
                        // to codes 128–255 rather than to negative values.
                        out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                        return
                    }
                    value += -source!![index]
                }
            }
        }
    }

    // Screen body: card preview, amount, message, limit error and contact.
    private class BodyContent(private val screen: updateView) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

        /**
         * Casts p1 to the composer and p2 to the change bits, runs content, and returns Unit.
         */
        override fun invoke(p1: Any?, p2: Any?): Any? {
            val counter = branchCounter + 83
            branchState = counter % 128
            val unit: Unit
            if (counter % 2 == 0) {
                content(p1 as Composer, (p2 as Number).toInt())
                unit = Unit
                (null as Any?)!!.hashCode()
            } else {
                content(p1 as Composer, (p2 as Number).toInt())
                unit = Unit
            }
            return unit
        }

        /**
         * Lays out the body as one outer column that stays open until the end. In order, it holds
         * an optional card preview, a label box, a message column, an optional limit error, a
         * contact title and a contact column containing a contact box. Every group and node opened
         * here is closed in reverse order, so each start needs its matching end.
         */
        fun content(composer: Composer, changed: Int) {
            // 0xb selects bits 0, 1 and 3, and the body is skipped only when bit 1 alone is set
            // among them and the composer is skipping. changed 2 gives 2 and can skip. changed 3
            // has bit 0 set, gives 3, and composes.
            if ((changed and 0xb) == 2) {
                if (composer.skipping) {
                    val counter = branchState + 71
                    branchCounter = counter % 128
                    if (counter % 2 != 0) {
                        composer.skipToGroupEnd()
                        (null as Any?)!!.hashCode()
                        return
                    }
                    composer.skipToGroupEnd()
                    return
                }
            }
            // While tracing, the counter parity picks one of two argument sets for decode, whose
            // out[0] becomes the trace label.
            if (isTraceInProgress()) {
                val counter = branchCounter + 43
                branchState = counter % 128
                if (counter % 2 == 0) {
                    val out = arrayOfNulls<Any>(1)
                    decode(-1476281386, 4, -1445467458, 63, 119, out)
                    traceEventStart(105231274, changed, -1, (out[0] as String).intern())
                } else {
                    val out = arrayOfNulls<Any>(1)
                    decode(-1476281386, -70, -1445467458, 83, -52, out)
                    traceEventStart(105231274, changed, -1, (out[0] as String).intern())
                }
                val next = branchCounter + 67
                branchState = next % 128
            }
            // Two static helpers of the screen receive the screen and the composer with change
            // bits 8. They run before any of this body's layout is emitted.
            updateView.IconCompatParcelizer(screen, composer, 8)
            updateView.RemoteActionCompatParcelizer(screen, composer, 8)
            // Modifier for the outer column. The trailing mask marks the zero arguments: 13 is
            // binary 1101, which leaves only the second value, 120, unmarked. The later calls to
            // create.IconCompatParcelizer follow the same rule; for example, 7 leaves only the
            // fourth value and 12 leaves the first two.
            val columnModifier = create.IconCompatParcelizer(
                r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
                0.0f,
                getTransactionExecutor.ActivityViewModelLazyKt(120.0f),
                0.0f,
                0.0f,
                13
            )
            val columnAlignment = CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels1()
            // Opens the outer column. Group -483455358 wraps the measure policy, -1323940314 wraps
            // the node, and 2058660585 wraps the children. Their matching ends are the last four
            // end calls of this method.
            composer.startReplaceableGroup(-483455358)
            val columnPolicy = SnapshotContextElementImpl.write(
                SnapshotApplyConflictException.read.viewModelsdefault(),
                columnAlignment,
                composer,
                48
            )
            composer.startReplaceableGroup(-1323940314)
            // Gathers per-node data before the node is emitted: a hash from the composer, the
            // current composition-local map, a node factory and the content lambda built from the
            // modifier.
            val columnHash = pageScroll.ActivityViewModelLazyKt(composer)
            val columnLocals = composer.currentCompositionLocalMap
            val columnFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
            val columnContent = getPopEnterAnim.RemoteActionCompatParcelizer(columnModifier)
            if (composer.applier !is Applier<*>) {
                pageScroll.RemoteActionCompatParcelizer()
            }
            // A node is created from the factory only while the composer is inserting. On later
            // passes the existing node is reused through useNode.
            composer.startReusableNode()
            if (composer.inserting) {
                val counter = branchCounter + 67
                branchState = counter % 128
                composer.createNode(columnFactory)
            } else {
                composer.useNode()
            }
            // The updater sets the measure policy and then the composition-local map on the node,
            // each through its own setter taken from the same static source.
            val columnUpdater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer)
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
                columnUpdater,
                columnPolicy,
                performOptionsItemSelected.IconCompatParcelizer_4.read()
            )
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
                columnUpdater,
                columnLocals,
                performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2()
            )
            val columnSetHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
            // The hash is written only for a newly inserted node or when the remembered hash
            // differs. A node whose hash is unchanged is not updated again.
            if (columnUpdater.inserting || columnUpdater.rememberedValue() != columnHash) {
                columnUpdater.updateRememberedValue(columnHash)
                columnUpdater.apply(columnHash, columnSetHash)
            }
            // Runs the content built from the modifier, with a value derived from the composer,
            // before any child of the column is emitted.
            columnContent.invoke(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                    cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer)
                ),
                composer,
                0
            )
            composer.startReplaceableGroup(2058660585)
            val columnScope = restoreThreadContext.IconCompatParcelizer as SnapshotContextElementKt
            // Group 965500191 surrounds the card preview so the composer keeps this position
            // whether or not a card is shown. The group stays empty when the view model holds no
            // card.
            composer.startReplaceableGroup(965500191)
            // The card is fetched twice, once for the null check and once for use. The !! depends
            // on the second call also returning a non-null value.
            if (screen.viewModel().invoke().write() != null) {
                val cardValue = screen.viewModel().invoke().write()!!
                val card = cardValue as getImageCompressionQualityannotations
                val cardLabel = card.ActivityViewModelLazyKtviewModels2()
                val cardEnabled = card.lambdanew2androidxactivityComponentActivity()
                val cardNumber = card.write()
                val cardHolder = card.fullyDrawnReporter
                val cardHighlighted = card.onPreparePanel()
                // Boolean computed by a static helper of the card type from the card and its
                // identity hash.
                val cardSelectable = getImageCompressionQualityannotations.IconCompatParcelizer(
                    arrayOf<Any>(card),
                    1026912659,
                    -1026912658,
                    System.identityHashCode(card)
                ) as Boolean
                val cardStyle = getBreakdown.write(card)
                val cardIcon = getBreakdown.ActivityViewModelLazyKt(card)
                val cardExpiry = card.lifecycle
                // The text colour comes from the card theme model, not from the app theme used
                // elsewhere on this screen.
                val textColor = (screen.viewModel().viewModels().write() as BtPayKidsCardThemeModel).textColor
                val productCode = card.lastCustomNonConfigurationInstance.productCode
                // 29184 is 0x7200, with bits 9, 12, 13 and 14 set. Those are exactly the positions
                // holding the literal 0, false, null and null, so the mask must change whenever
                // those arguments do.
                val cardModel = _ro_fenbeto_bt_pay_kids_viewmodel_BtPayKidsTermsAndConditionsViewModel_HiltModules_BindsModule(
                    cardLabel,
                    cardEnabled,
                    cardNumber,
                    cardHolder,
                    cardHighlighted,
                    cardSelectable,
                    cardStyle,
                    cardIcon,
                    cardExpiry,
                    0,
                    textColor,
                    productCode,
                    false,
                    null,
                    null,
                    29184
                )
                val cardModelStability = _ro_fenbeto_bt_pay_kids_viewmodel_BtPayKidsTermsAndConditionsViewModel_HiltModules_BindsModule.read
                // Renders the card model with three false flags, no extra object and change bits
                // 0. The trailing 30 marks the arguments after the model as defaulted.
                _ro_fenbeto_bt_pay_kids_viewmodel_BtPayKidsTourViewModel_HiltModules_KeyModule.RemoteActionCompatParcelizer(
                    cardModel,
                    false,
                    false,
                    false,
                    null,
                    composer,
                    0,
                    30
                )
            }
            composer.endReplaceableGroup()
            // The label box modifier takes only its second value, 20, as mask 13 shows.
            val labelModifier = create.IconCompatParcelizer(
                accessmergedWriteObserver.write(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4),
                0.0f,
                getTransactionExecutor.ActivityViewModelLazyKt(20.0f),
                0.0f,
                0.0f,
                13
            )
            val labelAlignment = CredentialProviderCreatePasswordController.read.RemoteActionCompatParcelizer()
            composer.startReplaceableGroup(733328855)
            // The box measure policy is built from the alignment with the flag false and change
            // bits 6.
            val labelPolicy = check.write(labelAlignment, false, composer, 6)
            composer.startReplaceableGroup(-1323940314)
            val labelHash = pageScroll.ActivityViewModelLazyKt(composer)
            val labelLocals = composer.currentCompositionLocalMap
            val labelFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
            val labelContent = getPopEnterAnim.RemoteActionCompatParcelizer(labelModifier)
            if (composer.applier !is Applier<*>) {
                val counter = branchCounter + 71
                branchState = counter % 128
                if (counter % 2 == 0) {
                    pageScroll.RemoteActionCompatParcelizer()
                    (null as Any?)!!.hashCode()
                } else {
                    pageScroll.RemoteActionCompatParcelizer()
                }
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(labelFactory)
            } else {
                composer.useNode()
            }
            val labelUpdater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer)
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
                labelUpdater,
                labelPolicy,
                performOptionsItemSelected.IconCompatParcelizer_4.read()
            )
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
                labelUpdater,
                labelLocals,
                performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2()
            )
            val labelSetHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
            if (labelUpdater.inserting || labelUpdater.rememberedValue() != labelHash) {
                labelUpdater.updateRememberedValue(labelHash)
                labelUpdater.apply(labelHash, labelSetHash)
            }
            labelContent.invoke(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                    cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer)
                ),
                composer,
                0
            )
            composer.startReplaceableGroup(2058660585)
            val labelScope = plus.RemoteActionCompatParcelizer as SnapshotContextElementDefaultImpls
            // The label text comes from a string resource. Its colour is a Long produced from the
            // composer's colour set by a static helper keyed on that set's identity hash.
            val label = getOriginalDocumentPresentannotations.ActivityViewModelLazyKtviewModels1(
                ro.fenbeto.pay.R.string.bt_pay_kids_confirm_money_label
            )
            val labelStyle = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_KeyModule.IconCompatParcelizer()
            val colors = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                doStopCurrentWork.ActivityViewModelLazyKt,
                composer,
                doStopCurrentWork.IconCompatParcelizer
            )
            // In 65530 only bits 0 and 2 are clear, matching the two positions with real values:
            // the label and the colour. Every other argument is a placeholder, including the null
            // modifier.
            getBridge.IconCompatParcelizer(
                label,
                null,
                _ro_fenbeto_enrollment_viewmodel_UserConsentViewModel_HiltModules_BindsModule.write(
                    arrayOf<Any>(colors),
                    333131969,
                    -333131966,
                    System.identityHashCode(colors)
                ) as Long,
                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                labelStyle,
                composer,
                0,
                0,
                65530
            )
            // Closes the label box in reverse order: children group, node, node group, then policy
            // group.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            // The message column modifier is a nested chain starting from the base modifier. The
            // inner mask 127 marks all seven values after the inner modifier as defaulted, and two
            // colour sets are taken from the composer.
            val messageColumnModifier = removeScope.read(
                CredentialProviderCreatePublicKeyCredentialControllerhandleResponse7.IconCompatParcelizer(
                    _ro_fenbeto_enrollment_viewmodel_TransferDetailsChildViewModel_HiltModules_BindsModule.read(
                        create.RemoteActionCompatParcelizer(
                            accessmergedWriteObserver.write(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4),
                            getTransactionExecutor.ActivityViewModelLazyKt(20.0f)
                        ),
                        0L, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                        127
                    ),
                    doStopCurrentWork.ActivityViewModelLazyKt.RemoteActionCompatParcelizer(
                        composer,
                        doStopCurrentWork.IconCompatParcelizer
                    ).RemoteActionCompatParcelizer() as toIpcFriendlyResultReceiver
                ),
                _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                    doStopCurrentWork.ActivityViewModelLazyKt,
                    composer,
                    doStopCurrentWork.IconCompatParcelizer
                ).addOnPictureInPictureModeChangedListener()
            )
            // The message column uses a different arrangement from the outer column and passes
            // change bits 0.
            composer.startReplaceableGroup(-483455358)
            val messagePolicy = SnapshotContextElementImpl.write(
                SnapshotApplyConflictException.read.viewModelsdefault(),
                CredentialProviderCreatePasswordController.read.BackEventCompat(),
                composer,
                0
            )
            composer.startReplaceableGroup(-1323940314)
            val messageHash = pageScroll.ActivityViewModelLazyKt(composer)
            val messageLocals = composer.currentCompositionLocalMap
            val messageFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
            val messageContent = getPopEnterAnim.RemoteActionCompatParcelizer(messageColumnModifier)
            if (composer.applier !is Applier<*>) {
                pageScroll.RemoteActionCompatParcelizer()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(messageFactory)
            } else {
                composer.useNode()
            }
            val messageUpdater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer)
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
                messageUpdater,
                messagePolicy,
                performOptionsItemSelected.IconCompatParcelizer_4.read()
            )
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
                messageUpdater,
                messageLocals,
                performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2()
            )
            val messageSetHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
            if (messageUpdater.inserting || messageUpdater.rememberedValue() != messageHash) {
                messageUpdater.updateRememberedValue(messageHash)
                messageUpdater.apply(messageHash, messageSetHash)
            }
            messageContent.invoke(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                    cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer)
                ),
                composer,
                0
            )
            composer.startReplaceableGroup(2058660585)
            val messageScope = restoreThreadContext.IconCompatParcelizer as SnapshotContextElementKt
            // The title modifier takes its first two values, 20 and 20, as mask 12 shows.
            val messageTitleModifier = create.IconCompatParcelizer(
                r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
                getTransactionExecutor.ActivityViewModelLazyKt(20.0f),
                getTransactionExecutor.ActivityViewModelLazyKt(20.0f),
                0.0f,
                0.0f,
                12
            )
            val messageTitle = getOriginalDocumentPresentannotations.ActivityViewModelLazyKtviewModels1(
                ro.fenbeto.pay.R.string.bt_pay_kids_confirm_money_message_title
            )
            val messageTitleStyle = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_KeyModule.access100()
            // In 65528 bits 0 to 2 are clear, for the text, the modifier and the colour, which are
            // the three real values here.
            getBridge.IconCompatParcelizer(
                messageTitle,
                messageTitleModifier,
                _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                    doStopCurrentWork.ActivityViewModelLazyKt,
                    composer,
                    doStopCurrentWork.IconCompatParcelizer
                ).ActivityViewModelLazyKtviewModels3(),
                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                messageTitleStyle,
                composer,
                48,
                0,
                65528
            )
            val modifierCompanion = r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4
            val startPadding = getTransactionExecutor.ActivityViewModelLazyKt(20.0f)
            val bottomPadding = getTransactionExecutor.ActivityViewModelLazyKt(20.0f)
            val endPadding = getTransactionExecutor.ActivityViewModelLazyKt(20.0f)
            // Mask 2 marks only the second value as defaulted, so the first, third and fourth
            // values each take 20.
            val messageModifier = create.IconCompatParcelizer(
                modifierCompanion,
                startPadding,
                0.0f,
                endPadding,
                bottomPadding,
                2
            )
            // The message is the view model's String passed through a converter. The cast throws
            // if the value is not a String, and !! throws NullPointerException if the converter
            // returns null.
            val message = BackendDocumentValidationsManager_Factory.Companion.read(
                screen.viewModel().ComponentActivity().write() as String
            )!!
            val messageStyle = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_KeyModule.ComponentActivity()
            getBridge.IconCompatParcelizer(
                message,
                messageModifier,
                _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                    doStopCurrentWork.ActivityViewModelLazyKt,
                    composer,
                    doStopCurrentWork.IconCompatParcelizer
                ).read(),
                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                messageStyle,
                composer,
                0,
                0,
                65528
            )
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            // Group 965503008 surrounds the error so the composer keeps this position whether or
            // not the error appears.
            composer.startReplaceableGroup(965503008)
            // The error shows only when updateView.IconCompatParcelizer(screen) is false and the
            // view model's flag is true. The flag is read only when the first test passes.
            if (!updateView.IconCompatParcelizer(screen) &&
                screen.viewModel().ActivityViewModelLazyKtviewModelsfactoryPromise2().write() as Boolean
            ) {
                val counter = branchCounter + 35
                branchState = counter % 128
                val errorModifier = create.IconCompatParcelizer(
                    r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
                    0.0f,
                    0.0f,
                    0.0f,
                    getTransactionExecutor.ActivityViewModelLazyKt(20.0f),
                    7
                )
                val errorText: String
                // Chooses which limit to report. An amount below the minimum gives the minimum
                // message; every other case, including an amount equal to the minimum, gives the
                // maximum message. With a minimum of 10, an amount of 5 picks the minimum text and
                // 600 picks the maximum text.
                if ((screen.viewModel().write().write() as Number).toDouble() <
                    (screen.viewModel().access001().write() as Number).toDouble()
                ) {
                    // Each branch has its own group key, 965503369 or 965503712, so switching
                    // branches replaces the group instead of reusing its slots.
                    composer.startReplaceableGroup(965503369)
                    val template = (composer.consume(onFragmentViewDestroyed.RemoteActionCompatParcelizer()) as Context)
                        .getString(ro.fenbeto.pay.R.string.bt_pay_kids_confirm_money_minimum_error)
                    val minimum = screen.viewModel().access001().write()
                    val out = arrayOfNulls<Any>(1)
                    decode(-1476281463, 24, -1445467265, -40, -52, out)
                    // The limit is first formatted with the pattern from decode. That result and
                    // forResidencePermit.RON.IconCompatParcelizer() then fill the resource
                    // template. String.format uses the default locale.
                    val amountText = String.format((out[0] as String).intern(), minimum)
                    errorText = String.format(template, amountText, forResidencePermit.RON.IconCompatParcelizer())
                    composer.endReplaceableGroup()
                } else {
                    composer.startReplaceableGroup(965503712)
                    val template = (composer.consume(onFragmentViewDestroyed.RemoteActionCompatParcelizer()) as Context)
                        .getString(ro.fenbeto.pay.R.string.bt_pay_kids_confirm_money_maximum_error)
                    val maximum = screen.viewModel().access100().write()
                    val out = arrayOfNulls<Any>(1)
                    decode(-1476281463, 24, -1445467265, -40, -52, out)
                    val amountText = String.format((out[0] as String).intern(), maximum)
                    errorText = String.format(template, amountText, forResidencePermit.RON.IconCompatParcelizer())
                    composer.endReplaceableGroup()
                }
                // Shows the composed error text next to the error icon drawable, with change bits
                // 6.
                _ro_fenbeto_commons_viewmodel_InfoNoteViewModel_HiltModules_KeyModule.IconCompatParcelizer(
                    errorModifier,
                    ro.fenbeto.pay.R.drawable.ic_error,
                    errorText,
                    composer,
                    6,
                    0
                )
            }
            composer.endReplaceableGroup()
            // The contact title modifier takes its first and fourth values, 20 and 4, as mask 6
            // shows.
            val contactTitleModifier = create.IconCompatParcelizer(
                r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
                getTransactionExecutor.ActivityViewModelLazyKt(20.0f),
                0.0f,
                0.0f,
                getTransactionExecutor.ActivityViewModelLazyKt(4.0f),
                6
            )
            val contactTitle = getOriginalDocumentPresentannotations.ActivityViewModelLazyKtviewModels1(
                ro.fenbeto.pay.R.string.bt_pay_kids_confirm_money_contact_title
            )
            val contactTitleStyle = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_KeyModule.IconCompatParcelizer()
            getBridge.IconCompatParcelizer(
                contactTitle,
                contactTitleModifier,
                _ro_fenbeto_enrollment_viewmodel_rca_RcaViewModel_HiltModules_KeyModule.createFullyDrawnExecutor(),
                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                contactTitleStyle,
                composer,
                48,
                0,
                65528
            )
            // The inner call takes 20 as its first value, and mask 2 defaults the second. The rest
            // of the chain matches the message column.
            val contactColumnModifier = removeScope.read(
                CredentialProviderCreatePublicKeyCredentialControllerhandleResponse7.IconCompatParcelizer(
                    _ro_fenbeto_enrollment_viewmodel_TransferDetailsChildViewModel_HiltModules_BindsModule.read(
                        create.IconCompatParcelizer(
                            accessmergedWriteObserver.write(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4),
                            getTransactionExecutor.ActivityViewModelLazyKt(20.0f),
                            0.0f,
                            2
                        ),
                        0L, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                        127
                    ),
                    doStopCurrentWork.ActivityViewModelLazyKt.RemoteActionCompatParcelizer(
                        composer,
                        doStopCurrentWork.IconCompatParcelizer
                    ).RemoteActionCompatParcelizer() as toIpcFriendlyResultReceiver
                ),
                _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                    doStopCurrentWork.ActivityViewModelLazyKt,
                    composer,
                    doStopCurrentWork.IconCompatParcelizer
                ).addOnPictureInPictureModeChangedListener()
            )
            composer.startReplaceableGroup(-483455358)
            val contactColumnPolicy = SnapshotContextElementImpl.write(
                SnapshotApplyConflictException.read.viewModelsdefault(),
                CredentialProviderCreatePasswordController.read.BackEventCompat(),
                composer,
                0
            )
            composer.startReplaceableGroup(-1323940314)
            val contactColumnHash = pageScroll.ActivityViewModelLazyKt(composer)
            val contactColumnLocals = composer.currentCompositionLocalMap
            val contactColumnFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
            val contactColumnContent = getPopEnterAnim.RemoteActionCompatParcelizer(contactColumnModifier)
            if (composer.applier !is Applier<*>) {
                pageScroll.RemoteActionCompatParcelizer()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                val counter = branchCounter + 7
                branchState = counter % 128
                if (counter % 2 == 0) {
                    composer.createNode(contactColumnFactory)
                    (null as Any?)!!.hashCode()
                } else {
                    composer.createNode(contactColumnFactory)
                }
            } else {
                composer.useNode()
            }
            val contactColumnUpdater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer)
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
                contactColumnUpdater,
                contactColumnPolicy,
                performOptionsItemSelected.IconCompatParcelizer_4.read()
            )
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
                contactColumnUpdater,
                contactColumnLocals,
                performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2()
            )
            val contactColumnSetHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
            if (contactColumnUpdater.inserting || contactColumnUpdater.rememberedValue() != contactColumnHash) {
                contactColumnUpdater.updateRememberedValue(contactColumnHash)
                contactColumnUpdater.apply(contactColumnHash, contactColumnSetHash)
            }
            contactColumnContent.invoke(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                    cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer)
                ),
                composer,
                0
            )
            composer.startReplaceableGroup(2058660585)
            val contactColumnScope = restoreThreadContext.IconCompatParcelizer as SnapshotContextElementKt
            // The contact box modifier wraps a call with 10 (mask 2), then 74, then a value built
            // from 10 and cast to toIpcFriendlyResultReceiver.
            val contactBoxModifier = CredentialProviderCreatePublicKeyCredentialControllerhandleResponse7.IconCompatParcelizer(
                accessmergedWriteObserver.ActivityViewModelLazyKt(
                    accessmergedWriteObserver.write(
                        create.IconCompatParcelizer(
                            r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
                            getTransactionExecutor.ActivityViewModelLazyKt(10.0f),
                            0.0f,
                            2
                        )
                    ),
                    getTransactionExecutor.ActivityViewModelLazyKt(74.0f)
                ),
                getValue.write(getTransactionExecutor.ActivityViewModelLazyKt(10.0f)) as toIpcFriendlyResultReceiver
            )
            val contactBoxAlignment = CredentialProviderCreatePasswordController.read.RemoteActionCompatParcelizer()
            composer.startReplaceableGroup(733328855)
            val contactBoxPolicy = check.write(contactBoxAlignment, false, composer, 6)
            composer.startReplaceableGroup(-1323940314)
            val contactBoxHash = pageScroll.ActivityViewModelLazyKt(composer)
            val contactBoxLocals = composer.currentCompositionLocalMap
            val contactBoxFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
            val contactBoxContent = getPopEnterAnim.RemoteActionCompatParcelizer(contactBoxModifier)
            if (composer.applier !is Applier<*>) {
                pageScroll.RemoteActionCompatParcelizer()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                val counter = branchCounter + 9
                branchState = counter % 128
                composer.createNode(contactBoxFactory)
            } else {
                composer.useNode()
            }
            val contactBoxUpdater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer)
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
                contactBoxUpdater,
                contactBoxPolicy,
                performOptionsItemSelected.IconCompatParcelizer_4.read()
            )
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
                contactBoxUpdater,
                contactBoxLocals,
                performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2()
            )
            val contactBoxSetHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
            // Same rule as the other nodes: an inserting node always receives the hash, while an
            // existing node receives it only when its remembered value differs.
            if (!contactBoxUpdater.inserting) {
                val counter = branchState + 123
                branchCounter = counter % 128
                if (counter % 2 != 0) {
                    val same = contactBoxUpdater.rememberedValue() == contactBoxHash
                    (null as Any?)!!.hashCode()
                    if (!same) {
                        contactBoxUpdater.updateRememberedValue(contactBoxHash)
                        contactBoxUpdater.apply(contactBoxHash, contactBoxSetHash)
                    }
                } else if (contactBoxUpdater.rememberedValue() != contactBoxHash) {
                    contactBoxUpdater.updateRememberedValue(contactBoxHash)
                    contactBoxUpdater.apply(contactBoxHash, contactBoxSetHash)
                }
            } else {
                contactBoxUpdater.updateRememberedValue(contactBoxHash)
                contactBoxUpdater.apply(contactBoxHash, contactBoxSetHash)
            }
            contactBoxContent.invoke(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                    cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer)
                ),
                composer,
                0
            )
            composer.startReplaceableGroup(2058660585)
            val contactBoxScope = plus.RemoteActionCompatParcelizer as SnapshotContextElementDefaultImpls
            // displayName and mainPhoneNumber use !!, so a contact missing either one throws
            // NullPointerException. Both are read again for the avatar below.
            val displayName = (screen.viewModel().viewModelsdefault().write() as ContactPerson).displayName!!
            val mainPhoneNumber = (screen.viewModel().viewModelsdefault().write() as ContactPerson).mainPhoneNumber!!
            val contactPhoneNumber = mainPhoneNumber.contactPhoneNumber
            val transaction = screen.viewModel().IconCompatParcelizer().write() as
                _ro_fenbeto_bt_pay_kids_viewmodel_BtPayKidsConfirmTransactionViewModel_HiltModules_KeyModule
            val avatarName = (screen.viewModel().viewModelsdefault().write() as ContactPerson).displayName!!
            val avatarPhoneNumber = (screen.viewModel().viewModelsdefault().write() as ContactPerson).mainPhoneNumber!!
            val avatarPhone = avatarPhoneNumber.contactPhoneNumber
            val avatarClick = `updateView$RemoteActionCompatParcelizer$RemoteActionCompatParcelizer`.write
            // Renders the contact row from the name, the phone number and the transaction value.
            // It also passes an avatar built from a placeholder drawable, the name, the phone and
            // a static click handler, plus two callbacks bound to the screen.
            WorkflowLoadingFragment.RemoteActionCompatParcelizer(
                displayName,
                contactPhoneNumber,
                null,
                false,
                false,
                transaction,
                _ro_fenbeto_clicktopay_viewmodel_Click2PayViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                    ro.fenbeto.pay.R.drawable.ic_profile_placeholder_icon_grey,
                    avatarName,
                    avatarPhone,
                    avatarClick
                ),
                null,
                null,
                `updateView$RemoteActionCompatParcelizer$write`(screen),
                `updateView$RemoteActionCompatParcelizer$ActivityViewModelLazyKt`(screen),
                null,
                false,
                composer,
                24576,
                0,
                6540
            )
            // Closes in reverse order: the first four calls close the contact box, the next four
            // close the contact column, and the last four close the outer column opened at the
            // top.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            // Ends the trace section only while tracing is active.
            if (isTraceInProgress()) {
                val counter = branchState + 19
                branchCounter = counter % 128
                if (counter % 2 != 0) {
                    traceEventEnd()
                    val trap = 58 / 0
                } else {
                    traceEventEnd()
                }
            }
        }

        /**
         * Static inputs for this class's decode: tables, keys, offsets and counters, each shared
         * by all instances.
         */
        companion object {
            /**
             * Read by decode only when byteTable is null.
             */
            private var shortTable: ShortArray? = null
            private val nameBytes: ByteArray? = byteArrayOf()
            private const val nameSeed = 113
            private var decodeState = 0
            private var decodeCounter = 1
            private var branchCounter = 0
            private var branchState = 1
            /**
             * Stored values that are XORed with MASK at each use; only MASK's low 32 bits survive
             * toInt().
             */
            private var tableOffset = -1552532964
            private var baseKey = -178376851
            private var builderKey = -1566544958
            private var byteTable: ByteArray? = byteArrayOf()
            private var charTable: CharArray? = charArrayOf()
            private var extraKey = -1975575549
            private var primaryFlag = true
            private var secondaryFlag = true
            /**
             * For byte table entries only the low 8 bits of this constant matter, because
             * toInt().toByte() drops the rest.
             */
            private const val MASK = 0x264559edf55e2f5eL

            // Builds a string from the encoded tables; the length and first character come from reflective helpers.
            private fun decode(
                builderArg: Int,
                xorKey: Byte,
                startIndex: Int,
                addend: Short,
                lengthSeed: Int,
                out: Array<Any?>
            ) {
                // Produces a string of value characters, or an empty one. value comes from a
                // reflective call on lengthSeed and baseKey, or from the tables when that call
                // returns -1. The first character is cursor.write after a reflective builder step.
                // Each later character is a table entry XORed with MASK, plus addend, XORed with
                // xorKey, plus the previous character, walking the table backwards.
                val cursor = getDg4()
                val builder = StringBuilder()
                val key = baseKey
                var value = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = lengthSeed
                    // Cached under -2013912985. The table-index lookup below uses the same key, so
                    // both calls share one Method.
                    var method = getDg9.addOnMultiWindowModeChangedListener.get(-2013912985)
                    if (method == null) {
                        val type = getDg9.ActivityViewModelLazyKt('\u3a43', 1518, 41) as Class<*>
                        val sizeByte = nameBytes!!.size.toByte()
                        val shifted = (sizeByte - 4).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(sizeByte.toShort(), shifted.toShort(), shifted, nameOut)
                        method = type.getMethod(nameOut[0] as String, Int::class.java, Int::class.java)
                        getDg9.addOnMultiWindowModeChangedListener.put(-2013912985, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // A result of -1 switches to the table path. fromTable records this for the
                // start-position adjustment further down.
                val fromTable = if (value == -1) 1 else 0
                if (fromTable != 0) {
                    val start = decodeState + 3
                    decodeCounter = start % 128
                    var table: ByteArray?
                    if (start % 2 == 0) {
                        table = byteTable
                        val trap = 68 / 0
                    } else {
                        table = byteTable
                    }
                    // The byte table is first mapped entry by entry through a reflective
                    // one-argument helper cached under 26780931. The mapped copy only decides
                    // which of the following branches runs.
                    if (table != null) {
                        val next = decodeCounter + 119
                        decodeState = next % 128
                        val tableLength = table.size
                        val mapped = ByteArray(tableLength)
                        var position = if (next % 2 != 0) 1 else 0
                        while (position < tableLength) {
                            val step = decodeCounter + 109
                            decodeState = step % 128
                            val raw = table[position]
                            val mappedByte = try {
                                val args = arrayOf<Any?>(raw.toInt())
                                var method = getDg9.addOnMultiWindowModeChangedListener.get(26780931)
                                if (method == null) {
                                    val type = getDg9.ActivityViewModelLazyKt('\u0000', 2057, 20) as Class<*>
                                    val three: Byte = 3
                                    val zero = (three - 3).toByte()
                                    val nameOut = arrayOfNulls<Any>(1)
                                    decodeName(three.toShort(), zero.toShort(), zero, nameOut)
                                    method = type.getMethod(nameOut[0] as String, Int::class.java)
                                    getDg9.addOnMultiWindowModeChangedListener.put(26780931, method)
                                }
                                (method as Method).invoke(null, *args) as Byte
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            mapped[position] = mappedByte
                            position++
                        }
                        table = mapped
                    }
                    if (table != null) {
                        val original = byteTable
                        val offset = tableOffset
                        // The index into the original byteTable comes from the shared reflective
                        // call with startIndex and tableOffset.
                        val tableIndex = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = offset
                            args[0] = startIndex
                            var method = getDg9.addOnMultiWindowModeChangedListener.get(-2013912985)
                            if (method == null) {
                                val type = getDg9.ActivityViewModelLazyKt('\u3a43', 1518, 41) as Class<*>
                                val sizeByte = nameBytes!!.size.toByte()
                                val shifted = (sizeByte - 4).toByte()
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName(sizeByte.toShort(), shifted.toShort(), shifted, nameOut)
                                method = type.getMethod(nameOut[0] as String, Int::class.java, Int::class.java)
                                getDg9.addOnMultiWindowModeChangedListener.put(-2013912985, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // value is the masked table byte plus the masked baseKey, narrowed back to
                        // a byte. It therefore lies between -128 and 127, and only a positive
                        // result builds characters.
                        value = ((original!![tableIndex].toLong() xor MASK).toInt().toByte() +
                            (baseKey.toLong() xor MASK).toInt()).toByte().toInt()
                    } else {
                        // Without a byte table, the short table is indexed at the masked offset
                        // plus startIndex and the sum is narrowed to a short.
                        value = ((shortTable!![(tableOffset.toLong() xor MASK).toInt() + startIndex].toLong() xor MASK)
                            .toInt().toShort() + (baseKey.toLong() xor MASK).toInt()).toShort().toInt()
                    }
                }
                if (value > 0) {
                    val step = decodeState + 37
                    decodeCounter = step % 128
                    val base = if (step % 2 == 0) {
                        ((startIndex % value) ushr 5) / (tableOffset.toLong() xor MASK).toInt()
                    } else {
                        startIndex + value - 2 + (tableOffset.toLong() xor MASK).toInt()
                    }
                    var extra = 0
                    if (fromTable != 0) {
                        val parity = decodeCounter + 109
                        decodeState = parity % 128
                        extra = if (parity % 2 != 0) 0 else 1
                    }
                    // Sets the first table position the loop reads, one higher when the count came
                    // from the tables and the counter parity calls for it.
                    cursor.IconCompatParcelizer = base + extra
                    val builderValue = builderKey
                    // Reflective builder step cached under -225920088. It receives the cursor,
                    // builderArg, builderKey and the builder. The returned object must be a
                    // StringBuilder, and cursor.write is appended to it as the first character.
                    val target = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = builder
                        args[2] = builderValue
                        args[1] = builderArg
                        args[0] = cursor
                        var method = getDg9.addOnMultiWindowModeChangedListener.get(-225920088)
                        if (method == null) {
                            val type = getDg9.ActivityViewModelLazyKt('\u0000', 2057, 20) as Class<*>
                            val zero: Byte = 0
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(zero.toShort(), zero.toShort(), zero, nameOut)
                            method = type.getMethod(
                                nameOut[0] as String,
                                Any::class.java,
                                Int::class.java,
                                Int::class.java,
                                Any::class.java
                            )
                            getDg9.addOnMultiWindowModeChangedListener.put(-225920088, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    (target as StringBuilder).append(cursor.write)
                    // cursor.read keeps the previous character, which each later character adds
                    // to.
                    cursor.read = cursor.write
                    // This masked copy only decides whether byte or short entries are used. The
                    // loop below reads byteTable itself and applies MASK again.
                    var table = byteTable
                    if (table != null) {
                        val size = table.size
                        val mapped = ByteArray(size)
                        for (position in 0 until size) {
                            mapped[position] = (table[position].toLong() xor MASK).toInt().toByte()
                        }
                        table = mapped
                    }
                    val useBytes: Int
                    if (table != null) {
                        val parity = decodeState + 53
                        decodeCounter = parity % 128
                        useBytes = 1
                    } else {
                        useBytes = 0
                    }
                    cursor.RemoteActionCompatParcelizer = 1
                    // With value 3 the loop runs for counters 1 and 2, reading positions p and p −
                    // 1 for start position p. Together with the first character, that gives three
                    // characters.
                    while (cursor.RemoteActionCompatParcelizer < value) {
                        if (useBytes != 0) {
                            // Each step takes the entry XORed with MASK, adds addend as a byte,
                            // XORs with xorKey, adds the previous character code and narrows the
                            // result to a Char. The position is post-decremented, so the next step
                            // reads the entry before it.
                            cursor.write = ((((byteTable!![cursor.IconCompatParcelizer--].toLong() xor MASK).toInt().toByte() +
                                addend).toByte().toInt() xor xorKey.toInt()) + cursor.read.code).toChar()
                        } else {
                            cursor.write = ((((shortTable!![cursor.IconCompatParcelizer--].toLong() xor MASK).toInt().toShort() +
                                addend).toShort().toInt() xor xorKey.toInt()) + cursor.read.code).toChar()
                        }
                        builder.append(cursor.write)
                        cursor.read = cursor.write
                        cursor.RemoteActionCompatParcelizer++
                    }
                }
                // Returns an empty string when value was 0 or negative.
                out[0] = builder.toString()
            }

            /**
             * Writes 1 − 3·second bytes, starting at 110 − 2·first and subtracting nameBytes
             * entries read from index 4·third + 4. Only second at or below 0 gives a positive
             * length. Second 0 writes one byte and never reads nameBytes.
             */
            private fun decodeName(first: Short, second: Short, third: Byte, out: Array<Any?>) {
                val length = 1 - second * 3
                val source = nameBytes
                val start = third * 4 + 4
                var value = 110 - first * 2
                val bytes = ByteArray(length)
                val last = length - 1
                var position = 0
                var index: Int
                // Without source bytes, the start value becomes start minus value and the index
                // begins one later.
                if (source == null) {
                    index = start
                    index++
                    value = start + -value
                } else {
                    index = start
                }
                while (true) {
                    bytes[position] = value.toByte()
                    if (position == last) {
                        // and 0xff maps each byte to a char code from 0 to 255.
                        out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                        return
                    }
                    val next = source!![index]
                    position++
                    index++
                    value += -next
                }
            }
        }
    }

    // Bottom area that delegates to the screen's own content.
    private class BottomContent(private val screen: updateView) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

        /**
         * Casts p1 to the column scope, p2 to the composer and p3 to the change bits, then runs
         * content.
         */
        override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
            val counter = branchCounter + 65
            branchState = counter % 128
            content(p1 as SnapshotContextElementKt, p2 as Composer, (p3 as Number).toInt())
            val unit = Unit
            val next = branchCounter + 105
            branchState = next % 128
            return unit
        }

        /**
         * Skips when its change bits and the composer allow. Otherwise it traces and leaves all
         * drawing to screen.read with change bits 8.
         */
        fun content(scope: SnapshotContextElementKt, composer: Composer, changed: Int) {
            // From the initial branchCounter 1, the first call gets 110, which is even, so the
            // test is (changed and 0x51) == 16. That checks bits 0, 4 and 6. changed 16 with a
            // skipping composer skips the whole area.
            val counter = branchCounter + 109
            branchState = counter % 128
            val maySkip = if (counter % 2 != 0) (changed and 0x4f) == 85 else (changed and 0x51) == 16
            if (maySkip) {
                val next = branchState + 93
                branchCounter = next % 128
                // Continuing the first call, branchState 110 plus 93 gives 203, which is odd, so
                // the plain skipping check runs.
                if (next % 2 == 0) {
                    val skipping = composer.skipping
                    val trap = 60 / 0
                    if (skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                } else if (composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
            }
            if (isTraceInProgress()) {
                val out = arrayOfNulls<Any>(1)
                decode(1296815956, 84, -1351324712, 27, -7, out)
                traceEventStart(1273262329, changed, -1, (out[0] as String).intern())
            }
            // The whole bottom area is composed by the screen's read method. This class adds only
            // the skip test and the trace events.
            screen.read(composer, 8)
            if (isTraceInProgress()) {
                traceEventEnd()
                val next = branchState + 111
                branchCounter = next % 128
            }
            val last = branchCounter + 13
            branchState = last % 128
            if (last % 2 != 0) {
                val trap = 57 / 0
            }
        }

        /**
         * Static inputs for this class's decode, kept apart from the body's copies although MASK
         * has the same value.
         */
        companion object {
            private var shortTable: ShortArray? = null
            private val nameBytes: ByteArray? = byteArrayOf()
            private const val nameSeed = 188
            private var decodeState = 0
            private var decodeCounter = 1
            private var branchCounter = 1
            private var branchState = 0
            private var tableOffset = -1512719498
            private var baseKey = -178376919
            private var builderKey = 1206519360
            private var byteTable: ByteArray? = byteArrayOf()
            private const val MASK = 0x264559edf55e2f5eL

            // Builds a string from the encoded tables; the length and first character come from reflective helpers.
            private fun decode(
                builderArg: Int,
                xorKey: Byte,
                startIndex: Int,
                addend: Short,
                lengthSeed: Int,
                out: Array<Any?>
            ) {
                // Same scheme as the body's decode, with two differences. The start position is
                // always the masked offset plus startIndex + value − 2. One is added to it
                // whenever the count came from the tables.
                val cursor = getDg4()
                val builder = StringBuilder()
                val key = baseKey
                var value = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = lengthSeed
                    var method = getDg9.addOnMultiWindowModeChangedListener.get(-2013912985)
                    if (method == null) {
                        val type = getDg9.ActivityViewModelLazyKt('\u3a43', 1518, 41) as Class<*>
                        val minusOne: Byte = -1
                        val sizeByte = nameBytes!!.size.toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(minusOne, (minusOne + 1).toByte(), sizeByte, nameOut)
                        method = type.getMethod(nameOut[0] as String, Int::class.java, Int::class.java)
                        getDg9.addOnMultiWindowModeChangedListener.put(-2013912985, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val fromTable = if (value == -1) 1 else 0
                if (fromTable != 0) {
                    // Maps every byte through the helper cached under 26780931. As in the body,
                    // the mapped copy only decides the next branch.
                    var table = byteTable
                    if (table != null) {
                        val size = table.size
                        val mapped = ByteArray(size)
                        for (position in 0 until size) {
                            val step = decodeCounter + 47
                            decodeState = step % 128
                            val raw = table[position]
                            val mappedByte = try {
                                val args = arrayOf<Any?>(raw.toInt())
                                var method = getDg9.addOnMultiWindowModeChangedListener.get(26780931)
                                if (method == null) {
                                    val type = getDg9.ActivityViewModelLazyKt('\u0000', 2057, 20) as Class<*>
                                    val minusOne: Byte = -1
                                    val zero = (minusOne + 1).toByte()
                                    val nameOut = arrayOfNulls<Any>(1)
                                    decodeName(minusOne, zero, (zero + 3).toByte(), nameOut)
                                    method = type.getMethod(nameOut[0] as String, Int::class.java)
                                    getDg9.addOnMultiWindowModeChangedListener.put(26780931, method)
                                }
                                (method as Method).invoke(null, *args) as Byte
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            mapped[position] = mappedByte
                        }
                        table = mapped
                    }
                    if (table != null) {
                        val original = byteTable
                        val offset = tableOffset
                        val tableIndex = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = offset
                            args[0] = startIndex
                            var method = getDg9.addOnMultiWindowModeChangedListener.get(-2013912985)
                            if (method == null) {
                                val type = getDg9.ActivityViewModelLazyKt('\u3a43', 1518, 41) as Class<*>
                                val minusOne: Byte = -1
                                val sizeByte = nameBytes!!.size.toByte()
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName(minusOne, (minusOne + 1).toByte(), sizeByte, nameOut)
                                method = type.getMethod(nameOut[0] as String, Int::class.java, Int::class.java)
                                getDg9.addOnMultiWindowModeChangedListener.put(-2013912985, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        value = ((original!![tableIndex].toLong() xor MASK).toInt().toByte() +
                            (baseKey.toLong() xor MASK).toInt()).toByte().toInt()
                    } else {
                        value = ((shortTable!![(tableOffset.toLong() xor MASK).toInt() + startIndex].toLong() xor MASK)
                            .toInt().toShort() + (baseKey.toLong() xor MASK).toInt()).toShort().toInt()
                    }
                }
                if (value > 0) {
                    // With value 3 and the count from the tables, the start position is the masked
                    // offset plus startIndex + 2, and the loop reads the two entries at and below
                    // it.
                    val base = (tableOffset.toLong() xor MASK).toInt() + (startIndex + value - 2)
                    val extra = if (fromTable != 0) 1 else 0
                    cursor.IconCompatParcelizer = extra + base
                    val builderValue = builderKey
                    val target = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = builder
                        args[2] = builderValue
                        args[1] = builderArg
                        args[0] = cursor
                        var method = getDg9.addOnMultiWindowModeChangedListener.get(-225920088)
                        if (method == null) {
                            val type = getDg9.ActivityViewModelLazyKt('\u0000', 2057, 20) as Class<*>
                            val minusOne: Byte = -1
                            val zero = (minusOne + 1).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(minusOne, zero, zero, nameOut)
                            method = type.getMethod(
                                nameOut[0] as String,
                                Any::class.java,
                                Int::class.java,
                                Int::class.java,
                                Any::class.java
                            )
                            getDg9.addOnMultiWindowModeChangedListener.put(-225920088, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    (target as StringBuilder).append(cursor.write)
                    cursor.read = cursor.write
                    // As in the body, the masked copy only selects byte or short entries, and the
                    // loop reads byteTable directly.
                    val source = byteTable
                    val table: ByteArray?
                    if (source != null) {
                        val size = source.size
                        val mapped = ByteArray(size)
                        for (position in 0 until size) {
                            mapped[position] = (source[position].toLong() xor MASK).toInt().toByte()
                        }
                        val parity = decodeState + 45
                        decodeCounter = parity % 128
                        table = mapped
                    } else {
                        table = source
                    }
                    val useBytes: Int
                    if (table != null) {
                        useBytes = 1
                    } else {
                        useBytes = 0
                        val parity = decodeState + 85
                        decodeCounter = parity % 128
                    }
                    cursor.RemoteActionCompatParcelizer = 1
                    while (cursor.RemoteActionCompatParcelizer < value) {
                        if (useBytes != 0) {
                            cursor.write = ((((byteTable!![cursor.IconCompatParcelizer--].toLong() xor MASK).toInt().toByte() +
                                addend).toByte().toInt() xor xorKey.toInt()) + cursor.read.code).toChar()
                        } else {
                            cursor.write = ((((shortTable!![cursor.IconCompatParcelizer--].toLong() xor MASK).toInt().toShort() +
                                addend).toShort().toInt() xor xorKey.toInt()) + cursor.read.code).toChar()
                        }
                        builder.append(cursor.write)
                        cursor.read = cursor.write
                        cursor.RemoteActionCompatParcelizer++
                    }
                }
                out[0] = builder.toString()
            }

            /**
             * Writes 2·second + 1 bytes, starting at 110 − 2·third and subtracting nameBytes
             * entries from index first + 5 upward. Every call in this class passes 0 as second, so
             * one byte is written and nameBytes is not read.
             */
            private fun decodeName(first: Byte, second: Byte, third: Byte, out: Array<Any?>) {
                var value = 110 - third * 2
                val length = second * 2 + 1
                var index = first + 4
                val source = nameBytes
                val bytes = ByteArray(length)
                val last = length - 1
                var position = 0
                // Without source bytes, the start value becomes index minus value.
                if (source == null) {
                    value = index + -value
                }
                while (true) {
                    bytes[position] = value.toByte()
                    if (position == last) {
                        out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                        return
                    }
                    index++
                    val next = source!![index]
                    position++
                    value += -next
                }
            }
        }
    }

    /**
     * Static state read by IconCompatParcelizer. branchCounter and branchState start at 0 and are
     * stepped modulo 128 by its parity branches.
     */
    companion object {
        private var shortTable: ShortArray? = null
        /**
         * Declared lateinit, so reading it before assignment throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var nameBytes: ByteArray
        private var nameSeed = 0
        private var decodeState = 0
        private var decodeCounter = 0
        private var branchCounter = 0
        private var branchState = 0
        private var tableOffset = 0
        private var baseKey = 0
        private var byteTable: ByteArray? = null
    }
}
