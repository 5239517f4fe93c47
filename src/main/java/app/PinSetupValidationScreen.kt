/*
 * Renders the PIN setup validation screen and turns each navigation effect it emits into a
 * navigator call, an activity launch or an exit. Content builds a PinSetupValidationContent, gets
 * its view model from Hilt and passes Render a callback that sends every Navigation to
 * onNavigation. onNavigation branches on the Navigation subtype, builds destination arguments from
 * strings that NavigationDecoder produces at run time, and then dispatches through the host.
 * NavigationDecoder finds its helper methods by reflection and stores each one in
 * RuntimeLookup.cache under a fixed integer key, so the lookup runs only when that slot is empty.
 * The companion counters and NavigationDecoder's counters are shared mutable state, and every
 * write keeps them modulo 128.
 */
package app

import ro.fenbeto.commons.components.ScreenContent
import android.app.Activity
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import app.PinSetupValidationContract.UiAction
import app.PinSetupValidationContract.UiEffect
import app.PinSetupValidationContract.UiEffect.Navigation
import ro.fenbeto.commons.CommonApp
import ro.fenbeto.feature_pin_setup.viewmodel.PinSetupValidationViewModel
import java.lang.reflect.Method

/**
 * The ScreenHost passed to the constructor is the only way out of this screen. Each navigation
 * branch reaches the navigator or a Context through host().
 */
class PinSetupValidationScreen(dao: ScreenHost) : ComposeScreen() {
    /**
     * A single-element list created once per screen instance and returned unchanged by
     * screenOptions.
     */
    private val items = listOf(ScreenOption.DEFAULT)

    private val dao: ScreenHost = dao

    /**
     * Returns the same items list on every call. It also advances the companion counters.
     */
    override fun screenOptions(): List<ScreenOption> {
        val i = counterB + 49
        counterA = i % 128
        val options = items
        val i2 = counterA + 125
        counterB = i2 % 128
        if (i2 % 2 == 0) {
            val missing: Any? = null
            missing!!.hashCode()
        }
        return options
    }

    /**
     * Returns the ScreenHost from the constructor. Every navigation branch except the two launch
     * branches casts the result to AppNavigator, so a host that does not implement it fails there
     * with ClassCastException.
     */
    fun host(): ScreenHost {
        val i = counterA + 75
        counterB = i % 128
        val host = dao
        val i1 = counterB + 67
        counterA = i1 % 128
        if (i1 % 2 != 0) {
            val failure = 38 / 0
        }
        return host
    }

    @Composable
    override fun Content() {
        val i2 = counterB + 11
        counterA = i2 % 128
        val content: ScreenContent<PinSetupValidationState, UiAction, UiEffect, Navigation> =
            PinSetupValidationContent()
        val viewModel = hiltViewModel<PinSetupValidationViewModel>()
        val i3 = counterA + 87
        counterB = i3 % 128
        // Render is given the view model and a lambda that it calls with each Navigation effect.
        // The lambda updates NavigationDecoder's event counters on both sides of the onNavigation
        // call.
        content.Render(viewModel) { navigation ->
            val before = NavigationDecoder.eventCounterB + 95
            NavigationDecoder.eventCounterA = before % 128
            onNavigation(navigation)
            val after = NavigationDecoder.eventCounterA + 21
            NavigationDecoder.eventCounterB = after % 128
        }
    }

    /**
     * Handles exactly one Navigation effect per call. Each PinValidated case returns as soon as it
     * has dispatched, so at most one navigation action results.
     */
    private fun onNavigation(navigation: Navigation) {
        val keyName = arrayOfNulls<Any>(1)
        // The decoders return their result by writing element 0 of the one-slot out array, which
        // is why each call is followed by a cast of out[0] to String.
        NavigationDecoder.decodeChars(25, charArrayOf(), 35, keyName)
        // This decoded key is computed before the when, because the blocked, setup-origin, reset,
        // help and terms cases all use it as the first bundle key.
        val argumentKey = (keyName[0] as String).intern()
        when (navigation) {
            is Navigation.Navigate -> {
                val i = NavigationDecoder.eventCounterA + 59
                NavigationDecoder.eventCounterB = i % 128
                // The route is passed as it is. The trailing 0 differs from the -1 used for target
                // routes later in this method.
                AppNavigatorActions.navigateTo(host() as AppNavigator, navigation.route(), 0)
            }
            is Navigation.LaunchActivity -> {
                // Builds an ActivityLauncher for the host's Context through Factory.dispatch, with
                // the factory's identity hash as the last argument, and derives an intent builder
                // from it with false.
                val factory = ActivityLauncher.FACTORY
                val intentBuilder = ActivityLauncher.intentBuilder(
                    ActivityLauncher.Factory.dispatch(
                        arrayOf<Any?>(factory, host().context()),
                        457363630, -457363630, System.identityHashCode(factory)
                    ) as ActivityLauncher,
                    false
                )
                // The session value is read when the effect is handled, not when the screen was
                // created.
                val value = SessionInfo.CURRENT.value()
                val extraName = arrayOfNulls<Any>(1)
                NavigationDecoder.decodeBytes(-1516796754, 0, 17331475, -50, -57, extraName)
                // The inner dispatch adds the decoded extra name with the session value and
                // returns an IntentBuilder. Flags are added to that builder, and the outer
                // dispatch receives it together with the current time narrowed to Int.
                IntentBuilder.dispatch(
                    arrayOf<Any?>(
                        (IntentBuilder.dispatch(
                            arrayOf<Any?>(intentBuilder, (extraName[0] as String).intern(), value),
                            334151375, -334151374, System.identityHashCode(intentBuilder)
                        ) as IntentBuilder).addFlags(335544320)
                    ),
                    -1674834824, 1674834826, System.currentTimeMillis().toInt()
                )
                val i = NavigationDecoder.eventCounterB + 75
                NavigationDecoder.eventCounterA = i % 128
            }
            is Navigation.PinValidated -> {
                val i = NavigationDecoder.eventCounterB + 69
                NavigationDecoder.eventCounterA = i % 128
                // A blocked validation stops all further origin checks. The user is sent to the
                // message destination with one decoded argument, and the method returns.
                if (navigation.isBlocked()) {
                    val navigator = host() as AppNavigator
                    val destination = MessageDestinations.MESSAGE
                    val value = arrayOfNulls<Any>(1)
                    NavigationDecoder.decodeChars(47, charArrayOf(), 119, value)
                    destination.setArguments(BundleFactory.create(argumentKey to (value[0] as String).intern()))
                    AppNavigatorActions.dispatch(
                        arrayOf<Any?>(navigator, destination, false, false, false, false, 510),
                        1269420002, -1269419997, 510
                    )
                    return
                }
                // The origin is compared with a decoded string. The SETUP destination receives a
                // string decoded with the same parameters (10 and 81), so its argument equals the
                // origin that matched.
                val currentOrigin = navigation.origin()
                val setupOrigin = arrayOfNulls<Any>(1)
                NavigationDecoder.decodeChars(10, charArrayOf(), 81, setupOrigin)
                if (currentOrigin == (setupOrigin[0] as String).intern()) {
                    // The pop back runs before the dispatch, so the new destination is added to
                    // the stack only after the pop.
                    AppNavigatorActions.popBack(host() as AppNavigator, null, null, 3)
                    val navigator = host() as AppNavigator
                    val destination = SetupDestinations.SETUP
                    val value = arrayOfNulls<Any>(1)
                    NavigationDecoder.decodeChars(10, charArrayOf(), 81, value)
                    destination.setArguments(BundleFactory.create(argumentKey to (value[0] as String).intern()))
                    AppNavigatorActions.dispatch(
                        arrayOf<Any?>(navigator, destination, false, false, false, false, 510),
                        1269420002, -1269419997, 510
                    )
                    return
                }
                // The reset case also pops back first. It passes the origin unchanged and one
                // boolean read through PinValidated.dispatch, under a second decoded key.
                if (navigation.isReset()) {
                    AppNavigatorActions.popBack(host() as AppNavigator, null, null, 3)
                    val navigator = host() as AppNavigator
                    val destination = ResetDestinations.RESET
                    val originArgument = argumentKey to navigation.origin()
                    val flag = Navigation.PinValidated.dispatch(
                        arrayOf<Any?>(navigation),
                        -34961351, 34961351, System.identityHashCode(navigation)
                    ) as Boolean
                    val flagName = arrayOfNulls<Any>(1)
                    NavigationDecoder.decodeChars(23, charArrayOf(), 33, flagName)
                    destination.setArguments(BundleFactory.create(originArgument, (flagName[0] as String).intern() to flag))
                    AppNavigatorActions.dispatch(
                        arrayOf<Any?>(navigator, destination, false, false, false, false, 510),
                        1269420002, -1269419997, 510
                    )
                    val i1 = NavigationDecoder.eventCounterA + 27
                    NavigationDecoder.eventCounterB = i1 % 128
                    if (i1 % 2 == 0) {
                        val missing: Any? = null
                        missing!!.hashCode()
                    }
                    return
                }
                // Every origin that gets here has failed the blocked, setup-origin and reset
                // checks.
                val origin = navigation.origin()
                // Origins that only close the flow, and origins whose close depends on the validated flag
                var closes = false
                // closes exits with false. closesByFlag exits with the negation of the
                // PinValidated flag. Both flags stay false when no origin matches.
                var closesByFlag = false
                // The hash code only picks a candidate case, and the equality check inside
                // confirms it, because different strings can share a hash. If the hash matches but
                // the string does not, the flow falls through to the default dispatch at the end.
                when (origin.hashCode()) {
                    -1503342150 -> {
                        val name = arrayOfNulls<Any>(1)
                        NavigationDecoder.decodeBytes(-1516796776, 0, 17331593, -105, -57, name)
                        if (origin == (name[0] as String).intern()) {
                            val i1 = NavigationDecoder.eventCounterB + 91
                            NavigationDecoder.eventCounterA = i1 % 128
                            // When the target route differs from the decoded expected route,
                            // navigation goes to that route with -1 and returns. Only a matching
                            // route reaches the reflective exit below.
                            val route = navigation.targetRoute()
                            val expected = arrayOfNulls<Any>(1)
                            if (i1 % 2 != 0) {
                                NavigationDecoder.decodeBytes(-1516796740, 1, 17331528, 42, 79, expected)
                            } else {
                                NavigationDecoder.decodeBytes(-1516796740, 0, 17331528, -109, -57, expected)
                            }
                            if (route != (expected[0] as String).intern()) {
                                AppNavigatorActions.navigateTo(host() as AppNavigator, navigation.targetRoute(), -1)
                                return
                            }
                            val navigator = host() as AppNavigator
                            // Reads a flag through a cached reflective lookup
                            val holder = (RuntimeLookup.loadClass('\u0000', 3360, 30) as Class<*>)
                                .getField("IconCompatParcelizer")
                                .get(null)
                            // Both Method objects are cached under fixed keys: a getter invoked on
                            // a static field value, then a boolean method invoked on its result.
                            // The catch rethrows the cause of an InvocationTargetException, so
                            // callers see the exception the invoked method threw.
                            val enabled = try {
                                var getter = RuntimeLookup.cache[1846808193]
                                if (getter == null) {
                                    getter = (RuntimeLookup.loadClass('\u0000', 3390, 54) as Class<*>)
                                        .getMethod("ActivityViewModelLazyKt")
                                    RuntimeLookup.cache[1846808193] = getter
                                }
                                val target = (getter as Method).invoke(holder)
                                var check = RuntimeLookup.cache[-83093134]
                                if (check == null) {
                                    check = (RuntimeLookup.loadClass('\u0000', 3360, 30) as Class<*>)
                                        .getMethod("setPopupCallback")
                                    RuntimeLookup.cache[-83093134] = check
                                }
                                (check as Method).invoke(target) as Boolean
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // The screen exits with the negation of the reflective flag: true
                            // leads to exit(false), and false leads to exit(true).
                            AppNavigatorActions.exit(navigator, !enabled)
                            return
                        }
                    }
                    -323217378 -> {
                        val name = arrayOfNulls<Any>(1)
                        NavigationDecoder.decodeChars(19, charArrayOf(), 88, name)
                        if (origin == (name[0] as String).intern()) {
                            closes = true
                        }
                    }
                    -189701403 -> {
                        val name = arrayOfNulls<Any>(1)
                        NavigationDecoder.decodeChars(19, charArrayOf(), 126, name)
                        if (origin == (name[0] as String).intern()) {
                            closesByFlag = true
                        }
                    }
                    22931723 -> {
                        val name = arrayOfNulls<Any>(1)
                        NavigationDecoder.decodeChars(21, charArrayOf(), 40, name)
                        if (origin == (name[0] as String).intern()) {
                            closes = true
                        }
                    }
                    114875346 -> {
                        val name = arrayOfNulls<Any>(1)
                        NavigationDecoder.decodeBytes(-1516796788, 0, 17331568, -26, -57, name)
                        if (origin == (name[0] as String).intern()) {
                            closesByFlag = true
                        }
                    }
                    // Same route check and reflective exit as the -1503342150 case, except that
                    // the expected route is always decoded with the second set of parameters.
                    1065912838 -> {
                        val name = arrayOfNulls<Any>(1)
                        NavigationDecoder.decodeBytes(-1516796776, 0, 17331502, -2, -57, name)
                        if (origin == (name[0] as String).intern()) {
                            val i1 = NavigationDecoder.eventCounterA + 119
                            NavigationDecoder.eventCounterB = i1 % 128
                            val route = navigation.targetRoute()
                            val expected = arrayOfNulls<Any>(1)
                            NavigationDecoder.decodeBytes(-1516796740, 0, 17331528, -109, -57, expected)
                            if (route != (expected[0] as String).intern()) {
                                AppNavigatorActions.navigateTo(host() as AppNavigator, navigation.targetRoute(), -1)
                                return
                            }
                            val navigator = host() as AppNavigator
                            // Reads a flag through a cached reflective lookup
                            val holder = (RuntimeLookup.loadClass('\u0000', 3360, 30) as Class<*>)
                                .getField("IconCompatParcelizer")
                                .get(null)
                            val enabled = try {
                                var getter = RuntimeLookup.cache[1846808193]
                                if (getter == null) {
                                    getter = (RuntimeLookup.loadClass('\u0000', 3390, 54) as Class<*>)
                                        .getMethod("ActivityViewModelLazyKt")
                                    RuntimeLookup.cache[1846808193] = getter
                                }
                                val target = (getter as Method).invoke(holder)
                                var check = RuntimeLookup.cache[-83093134]
                                if (check == null) {
                                    check = (RuntimeLookup.loadClass('\u0000', 3360, 30) as Class<*>)
                                        .getMethod("setPopupCallback")
                                    RuntimeLookup.cache[-83093134] = check
                                }
                                (check as Method).invoke(target) as Boolean
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            AppNavigatorActions.exit(navigator, !enabled)
                            return
                        }
                    }
                }
                // For these origins the exit argument is the negated PinValidated flag: a true
                // flag gives exit(false), and a false flag gives exit(true).
                if (closesByFlag) {
                    if (Navigation.PinValidated.dispatch(
                            arrayOf<Any?>(navigation),
                            -34961351, 34961351, System.identityHashCode(navigation)
                        ) as Boolean
                    ) {
                        AppNavigatorActions.exit(host() as AppNavigator, false)
                    } else {
                        AppNavigatorActions.exit(host() as AppNavigator, true)
                    }
                    return
                }
                if (closes) {
                    AppNavigatorActions.exit(host() as AppNavigator, false)
                    return
                }
                // Default path for any origin that matched no case. The target route is dispatched
                // with the current activity's Intent.
                val navigator = host() as AppNavigator
                val route = navigation.targetRoute()
                // With no current activity, intent is null, and null is passed on to the dispatch.
                val activity: Activity? = CommonApp.instance().currentActivity()
                val intent: Intent? = activity?.intent
                AppNavigatorActions.dispatch(arrayOf<Any?>(navigator, route, -1, intent), 391264792, -391264788, -1)
            }
            is Navigation.ShowHelp -> {
                // The help message uses the same destination as the blocked case. Its fourth
                // argument is true and its last value is 478, instead of false and 510.
                val navigator = host() as AppNavigator
                val destination = MessageDestinations.MESSAGE
                val value = arrayOfNulls<Any>(1)
                NavigationDecoder.decodeBytes(-1516796785, 0, 17331622, -101, -57, value)
                destination.setArguments(BundleFactory.create(argumentKey to (value[0] as String).intern()))
                AppNavigatorActions.dispatch(
                    arrayOf<Any?>(navigator, destination, false, true, false, false, 478),
                    1269420002, -1269419997, 478
                )
            }
            is Navigation.LaunchScreen -> {
                // A launcher is built the same way as for LaunchActivity. The intent comes from
                // createIntent with false and a decoded name, and it is dispatched with no extras
                // or flags.
                val factory = ActivityLauncher.FACTORY
                val launcher = ActivityLauncher.Factory.dispatch(
                    arrayOf<Any?>(factory, host().context()),
                    457363630, -457363630, System.identityHashCode(factory)
                ) as ActivityLauncher
                val name = arrayOfNulls<Any>(1)
                NavigationDecoder.decodeChars(19, charArrayOf(), 88, name)
                IntentBuilder.dispatch(
                    arrayOf<Any?>(launcher.createIntent(false, (name[0] as String).intern())),
                    -1674834824, 1674834826, System.currentTimeMillis().toInt()
                )
            }
            is Navigation.ShowTerms -> {
                // The terms destination receives two arguments: the effect's value under the
                // shared key, and a decoded key with a decoded value.
                val navigator = host() as AppNavigator
                val destination = TermsDestinations.TERMS
                val valueArgument = argumentKey to navigation.value()
                val extraName = arrayOfNulls<Any>(1)
                NavigationDecoder.decodeBytes(-1516796754, 0, 17331644, 8, -57, extraName)
                val extraKey = (extraName[0] as String).intern()
                val extraValue = arrayOfNulls<Any>(1)
                NavigationDecoder.decodeChars(19, charArrayOf(), 32, extraValue)
                destination.setArguments(BundleFactory.create(valueArgument, extraKey to (extraValue[0] as String).intern()))
                AppNavigatorActions.dispatch(
                    arrayOf<Any?>(navigator, destination, false, true, false, false, 478),
                    1269420002, -1269419997, 478
                )
            }
            is Navigation.ShowDetails -> {
                // The details destination ignores the effect's own data. Both its key and its
                // value are decoded strings.
                val navigator = host() as AppNavigator
                val destination = DetailsDestinations.DETAILS
                val keyOut = arrayOfNulls<Any>(1)
                NavigationDecoder.decodeChars(24, charArrayOf(), 88, keyOut)
                val key = (keyOut[0] as String).intern()
                val valueOut = arrayOfNulls<Any>(1)
                NavigationDecoder.decodeChars(22, charArrayOf(), 100, valueOut)
                val value = (valueOut[0] as String).intern()
                destination.setArguments(BundleFactory.create(key to value))
                AppNavigatorActions.dispatch(
                    arrayOf<Any?>(navigator, destination, false, true, false, false, 478),
                    1269420002, -1269419997, 478
                )
            }
        }
    }

    /**
     * Returns true only when counterA + 113 is even, that is, when counterA is odd. For example,
     * counterA = 0 gives 113 and false, and counterA = 1 gives 114 and true.
     */
    override fun canGoBack(): Boolean {
        var result = false
        val i = counterA + 113
        counterB = i % 128
        if (i % 2 == 0) {
            result = true
        }
        val i1 = counterA + 81
        counterB = i1 % 128
        return result
    }

    /**
     * Every write to these counters is a sum taken modulo 128. Starting from 0 and 1 with positive
     * increments, they stay between 0 and 127.
     */
    private companion object {
        private var counterA = 0
        private var counterB = 1
    }
}

// Decodes the encoded strings used by the navigation handler
private object NavigationDecoder {
    /**
     * Table entries and the int keys are widened to Long, XORed with this constant and narrowed
     * again before use, so the stored values are never used directly.
     */
    private const val XOR_KEY = 0x264559edf55e2f5eL

    /**
     * decodeName reads its step values from this table, but only when the name it builds is longer
     * than one byte.
     */
    private val nameTable: ByteArray? = byteArrayOf()
    /**
     * flowStateA and flowStateB are updated modulo 128 at branch points inside the decoders. The
     * parity of some of these sums selects between code paths.
     */
    private var flowStateA = 0
    private var flowStateB = 1
    /**
     * These counters are public because PinSetupValidationScreen updates them around and inside
     * navigation handling.
     */
    var eventCounterA = 0
    var eventCounterB = 1
    /**
     * These keys pass through the XOR with XOR_KEY before they serve as a table base index, a
     * length adjustment or the step passed to the reflective first-character call.
     */
    private var indexKey = 195667379
    private var lengthKey = -178376858
    private var stepKey = -1355393815
    private var byteTable: ByteArray? = byteArrayOf()
    private var charTable: CharArray? = charArrayOf()
    private var gridKey = '\u54b3'
    private var shortTable: ShortArray? = null

    /**
     * Decodes a string and stores it in out[0]. When the computed length is 0 or negative, an
     * empty string is stored. A length of -1 from lookupIndex means the length must be read from a
     * table instead.
     */
    fun decodeBytes(seed: Int, mask: Byte, start: Int, offset: Short, lengthSeed: Int, out: Array<Any?>) {
        val cursor = ByteCursor()
        val builder = StringBuilder()
        var length = lookupIndex(lengthSeed, lengthKey)
        val fromTable = length == -1
        if (fromTable) {
            val table = byteTable
            val bytes: ByteArray?
            if (table != null) {
                val i5 = flowStateB + 19
                flowStateA = i5 % 128
                // The table is copied entry by entry through lookupByte. Whether the result is
                // null decides whether the length comes from shortTable or from byteTable.
                val size = table.size
                val copy = ByteArray(size)
                var index = 0
                while (index < size) {
                    copy[index] = lookupByte(table[index])
                    index++
                }
                bytes = copy
            } else {
                bytes = table
            }
            if (bytes == null) {
                length = ((shortTable!![(indexKey.toLong() xor XOR_KEY).toInt() + start].toLong() xor XOR_KEY).toInt().toShort()
                        + (lengthKey.toLong() xor XOR_KEY).toInt()).toShort().toInt()
            } else {
                val i5 = flowStateB + 13
                flowStateA = i5 % 128
                val source = byteTable
                val index = lookupIndex(start, indexKey)
                // The parity of flowStateB + 13 selects between an XOR-and-add formula and a
                // multiply-and-shift formula for the length byte.
                if (i5 % 2 == 0) {
                    length = ((source!![index].toLong() xor XOR_KEY).toInt().toByte()
                            + (lengthKey.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    length = ((source!![index].toLong() * 2757709225393008478L).toInt().toByte().toInt()
                            shl (lengthKey.toLong() * 2757709225393008478L).toInt()).toByte().toInt()
                }
            }
        }
        // Characters are produced only for a positive length. The first comes from the reflective
        // call, and each later one comes from the loop below.
        if (length > 0) {
            // The read position starts at the decoded index base plus start + length - 2 and moves
            // down by one per character. With length 4, for example, the loop makes three reads
            // from consecutive descending entries.
            val base = (indexKey.toLong() xor XOR_KEY).toInt() + (start + length - 2)
            val adjust: Int
            if (!fromTable) {
                adjust = 0
            } else {
                val i7 = flowStateB + 47
                flowStateA = i7 % 128
                adjust = if (i7 % 2 != 0) 0 else 1
            }
            cursor.index = adjust + base
            // The reflective method receives the cursor, seed, stepKey and builder. Its result is
            // cast back to StringBuilder, and the cursor's current character is appended to it.
            val target = try {
                var method = RuntimeLookup.cache[-225920088]
                if (method == null) {
                    val type = RuntimeLookup.loadClass('\u0000', 2057, 20) as Class<*>
                    val zero: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeName(zero, zero, (zero.toInt() or 0x2d).toByte().toShort(), name)
                    method = type.getMethod(
                        name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Any::class.java
                    )
                    RuntimeLookup.cache[-225920088] = method
                }
                (method as Method).invoke(null, cursor, seed, stepKey, builder)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            (target as StringBuilder).append(cursor.current)
            // previous is seeded with the first character because each later character adds the
            // previous character's code. A wrong first character therefore shifts every character
            // after it.
            cursor.previous = cursor.current
            val table = byteTable
            val bytes: ByteArray?
            if (table != null) {
                val size = table.size
                val copy = ByteArray(size)
                for (i in 0 until size) {
                    copy[i] = (table[i].toLong() xor XOR_KEY).toInt().toByte()
                }
                val i7 = flowStateA + 25
                flowStateB = i7 % 128
                bytes = copy
            } else {
                bytes = table
            }
            val useBytes: Boolean
            // useBytes is set once before the loop, so every character is read from the same
            // table.
            if (bytes != null) {
                val i8 = flowStateA + 15
                flowStateB = i8 % 128
                useBytes = true
            } else {
                useBytes = false
            }
            cursor.position = 1
            while (cursor.position < length) {
                if (useBytes) {
                    // Each character is the entry XORed with the key and narrowed to a byte, plus
                    // offset, narrowed again, XORed with mask, plus the previous character's code.
                    // For example, an entry value of 3 with offset 2 and mask 0 after 'A' (65)
                    // gives 70.
                    cursor.current = ((((byteTable!![cursor.index--].toLong() xor XOR_KEY).toInt().toByte() + offset)
                            .toByte().toInt() xor mask.toInt()) + cursor.previous.code).toChar()
                } else {
                    cursor.current = ((((shortTable!![cursor.index--].toLong() xor XOR_KEY).toInt().toShort() + offset)
                            .toShort().toInt() xor mask.toInt()) + cursor.previous.code).toChar()
                }
                builder.append(cursor.current)
                cursor.previous = cursor.current
                cursor.position++
            }
        }
        out[0] = builder.toString()
    }

    /**
     * Decodes count characters from chars two at a time using a square grid, then XORs every
     * character with 0x359a and stores the string in out[0].
     */
    fun decodeChars(count: Int, chars: CharArray, shift: Byte, out: Array<Any?>) {
        var length = count
        val state = PairCursor()
        val table = charTable
        val grid: CharArray?
        if (table != null) {
            val size = table.size
            val decoded = CharArray(size)
            var index = 0
            while (index < size) {
                val i2 = flowStateB + 103
                flowStateA = i2 % 128
                if (i2 % 2 != 0) {
                    decoded[index] = lookupChar(table[index])
                    index = index shl 0
                    continue
                }
                decoded[index] = lookupChar(table[index])
                index++
            }
            grid = decoded
        } else {
            grid = table
        }
        // gridSize is the grid's row width. A cell index is row * gridSize + column, so with width
        // 5, row 2 and column 3 give index 13.
        val gridSize = lookupChar(gridKey)
        val result = CharArray(length)
        // With an odd length, one branch removes the last character from pairing and stores it as
        // its code minus shift. The pair loop then covers only the even prefix.
        if (length % 2 != 0) {
            val i1 = flowStateB + 103
            flowStateA = i1 % 128
            if (i1 % 2 != 0) {
                length += 79
                result[length] = (chars[length].code ushr shift.toInt()).toChar()
            } else {
                length--
                result[length] = (chars[length].code - shift).toChar()
            }
        }
        // The parity of flowStateA + 9 decides whether pairing starts at position 0 or 1. The
        // position then advances by two each step.
        if (length > 1) {
            val i1 = flowStateA + 9
            flowStateB = i1 % 128
            if (i1 % 2 == 0) {
                state.position = 1
            } else {
                state.position = 0
            }
            while (state.position < length) {
                state.firstChar = chars[state.position]
                state.secondChar = chars[state.position + 1]
                // A pair of equal characters skips the grid, and each character is just shifted
                // down by shift.
                if (state.firstChar == state.secondChar) {
                    result[state.position] = (state.firstChar.code - shift).toChar()
                    result[state.position + 1] = (state.secondChar.code - shift).toChar()
                } else {
                    // This reflective call receives the pair state and the grid width, and returns
                    // a column that is compared with secondColumn to choose the rule that applies.
                    val column = try {
                        var method = RuntimeLookup.cache[-40273166]
                        if (method == null) {
                            val type = RuntimeLookup.loadClass('\ue776', 1352, 16) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeName(zero, zero, zero.toShort(), name)
                            method = type.getMethod(
                                name[0] as String, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                            )
                            RuntimeLookup.cache[-40273166] = method
                        }
                        (method as Method).invoke(
                            null, state, state, gridSize.code, state, state, gridSize.code,
                            state, state, gridSize.code, state, state, gridSize.code, state
                        ) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // In the same-column case the first cell index comes from a second reflective
                    // call, and the second cell is computed directly from secondRow and
                    // secondColumn.
                    if (column == state.secondColumn) {
                        val i2 = flowStateB + 9
                        flowStateA = i2 % 128
                        val firstIndex = try {
                            var method = RuntimeLookup.cache[2034981593]
                            if (method == null) {
                                val type = RuntimeLookup.loadClass('\u0000', 147, 14) as Class<*>
                                val zero: Byte = 0
                                val name = arrayOfNulls<Any>(1)
                                decodeName(zero, zero, (zero + 2).toByte().toShort(), name)
                                method = type.getMethod(
                                    name[0] as String, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                )
                                RuntimeLookup.cache[2034981593] = method
                            }
                            (method as Method).invoke(
                                null, state, state, gridSize.code, gridSize.code, state, state,
                                gridSize.code, gridSize.code, state, gridSize.code, state
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val secondIndex = state.secondRow * gridSize.code + state.secondColumn
                        result[state.position] = grid!![firstIndex]
                        result[state.position + 1] = grid!![secondIndex]
                    } else if (state.firstRow != state.secondRow) {
                        val firstIndex = state.firstRow * gridSize.code + state.secondColumn
                        val secondIndex = state.secondRow * gridSize.code + state.firstColumn
                        result[state.position] = grid!![firstIndex]
                        result[state.position + 1] = grid!![secondIndex]
                    } else {
                        val i2 = flowStateA + 39
                        flowStateB = i2 % 128
                        // Adding gridSize - 1 before the modulo keeps the column non-negative.
                        // With width 5, column 0 becomes (0 + 4) % 5 = 4.
                        state.firstColumn = (state.firstColumn + gridSize.code - 1) % gridSize.code
                        state.secondColumn = (state.secondColumn + gridSize.code - 1) % gridSize.code
                        val firstIndex = state.firstRow * gridSize.code + state.firstColumn
                        val secondIndex = state.secondRow * gridSize.code + state.secondColumn
                        result[state.position] = grid!![firstIndex]
                        result[state.position + 1] = grid!![secondIndex]
                    }
                }
                state.position += 2
            }
        }
        // The XOR runs after pairing, so the unpaired odd character receives it too. The same XOR
        // applied twice restores the value.
        var index = 0
        while (index < result.size) {
            result[index] = (result[index].code xor 0x359a).toChar()
            index++
            val i2 = flowStateA + 107
            flowStateB = i2 % 128
        }
        out[0] = String(result)
    }

    /**
     * Builds a byte string in which the first byte is offset + 65 and each later byte adds the
     * next step from nameTable. Every call shown passes first = 0, so the length is 1 and the
     * single byte is stored before the table is read.
     */
    private fun decodeName(first: Byte, second: Byte, offset: Short, out: Array<Any?>) {
        var index = -1
        var value = offset + 65
        val length = first * 2 + 1
        val start = second * 2 + 4
        val table = nameTable
        val result = ByteArray(length)
        val last = length - 1
        var position: Int
        // Without a table, the read position and the starting value both move. The starting value
        // becomes start + last instead of offset + 65.
        if (table == null) {
            position = start
            position++
            value = start + last
        } else {
            position = start
        }
        while (true) {
            index++
            result[index] = value.toByte()
            if (index == last) {
                // This String constructor takes a high byte, so each result byte becomes one char
                // in the range 0 to 255 when the high byte is 0.
                out[0] = java.lang.String(result, 0).toString()
                return
            }
            val step = table!![position]
            position++
            value += step
        }
    }

    /**
     * Resolves a static two-int method on a runtime-loaded class, whose name comes from
     * decodeName, caches it under a fixed key and returns its Int result. The cause of a
     * reflective failure is rethrown in place of the wrapper.
     */
    private fun lookupIndex(first: Int, second: Int): Int {
        try {
            var method = RuntimeLookup.cache[-2013912985]
            if (method == null) {
                val type = RuntimeLookup.loadClass('\u3a43', 1518, 41) as Class<*>
                val zero: Byte = 0
                val name = arrayOfNulls<Any>(1)
                decodeName(zero, zero, (zero.toInt() or 0x25).toByte().toShort(), name)
                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                RuntimeLookup.cache[-2013912985] = method
            }
            return (method as Method).invoke(null, first, second) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    /**
     * Maps one byte through a cached static method that takes an Int. The value is widened before
     * the call and cast back to Byte.
     */
    private fun lookupByte(value: Byte): Byte {
        try {
            var method = RuntimeLookup.cache[26780931]
            if (method == null) {
                val type = RuntimeLookup.loadClass('\u0000', 2057, 20) as Class<*>
                val zero: Byte = 0
                val name = arrayOfNulls<Any>(1)
                decodeName(zero, zero, (zero.toInt() or 0x27).toByte().toShort(), name)
                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                RuntimeLookup.cache[26780931] = method
            }
            return (method as Method).invoke(null, value.toInt()) as Byte
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    /**
     * Maps one char through a cached static method on another runtime-loaded class. The char code
     * is passed in, and the result is cast back to Char.
     */
    private fun lookupChar(value: Char): Char {
        try {
            var method = RuntimeLookup.cache[592732776]
            if (method == null) {
                val type = RuntimeLookup.loadClass('\ud32b', 419, 37) as Class<*>
                val zero: Byte = 0
                val name = arrayOfNulls<Any>(1)
                decodeName(zero, zero, (zero.toInt() or 0x35).toByte().toShort(), name)
                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                RuntimeLookup.cache[592732776] = method
            }
            return (method as Method).invoke(null, value.code) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
}
