/*
 * Starts app screens, shares text and finishes activities for a NavigationHost. Many public
 * methods get an IntentFactory for the host's context, build an ActivityRequest from it, add
 * extras and intent flags, and hand it to launch. Others pack their arguments into an array and
 * call dispatch, which picks a handler from the sum of its first two integers. Result and config
 * extras are also merged into the app-wide navigation state held by CommonApp before an activity
 * is finished or started. Extra keys are built at run time by decodeChars and decodeBlocks, which
 * call static methods found by reflection and cached through invokeCached in MethodRegistry.
 */
package app

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Process
import java.io.Serializable
import java.lang.reflect.Method
import ro.fenbeto.commons.CommonApp

object NavigationActions {

    /**
     * decodeChars only uses CHAR_SEED and CHAR_MASK xored together, as one 64-bit mask over each
     * value its reflected call returns.
     */
    private const val CHAR_SEED = 2815436646537643701L
    private val CHAR_MASK = 0xEE1EF0123C7519CEuL.toLong()
    /**
     * Round keys for decodeBlocks, each passed through transformKey first; the block loop reads
     * indexes 0 to 17, so it needs at least 18 entries.
     */
    private val BLOCK_KEYS = intArrayOf()
    /**
     * Byte deltas read by decodeName, starting at index seed * 2 + 4.
     */
    private val NAME_TABLE = byteArrayOf()

    /**
     * Home requests start in a new task and clear any activities above an existing home instance.
     */
    private const val HOME_FLAGS = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
    /**
     * Also clears the whole task, so restartHome and resetToHome leave the home activity as the
     * only one in its task.
     */
    private const val HOME_RESET_FLAGS = HOME_FLAGS or Intent.FLAG_ACTIVITY_CLEAR_TASK
    private const val SINGLE_TOP_FLAGS = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP

    /**
     * Routes a packed call to its implementation. The target case is derived
     * arithmetically from [first], [second] and [third].
     */
    @JvmStatic
    fun dispatch(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
        // The bitwise terms cancel, so case is first + second with Int wraparound, and third never
        // affects it. (second and third) or (first and third.inv()) takes each bit from second or
        // first depending on third, and the -950 and 950 terms come to -1 - first - second + that
        // value and -1 - that value. For example, openScreen passes 1676214311 and -1676214310,
        // which gives case 1.
        val case = first * -949 + second * -949 +
            ((second and third) or (first and third.inv())) * 1900 +
            ((third and first.inv()) or (second.inv() and third.inv())) * -950 +
            ((third and second.inv()) or (first.inv() and third.inv())) * 950
        // 1 opens a screen by id, 2 opens an external target, 3 shares, 4 delivers a result, 5
        // opens a config and 6 exits. Any other sum, such as 0 from openCaptureDefaults, goes to
        // the capture screen.
        return when (case) {
            1 -> {
                val host = args[0] as NavigationHost
                val screenId = args[1] as String
                val factory = intentFactory(host.hostContext())
                val target: Destination.Screen.Target = Destination.Screen.Target.ById(screenId)
                // The request is for a screen found by id, with no extra key/value pairs.
                launch(IntentFactory.forTask(factory, Destination.Screen(target), emptyArray()))
                null
            }
            2 -> handleOpenExternal(args)
            3 -> handleShare(args)
            4 -> handleDeliverResult(args)
            5 -> {
                val host = args[0] as NavigationHost
                val config = args[1] as DestinationConfig
                var clearTop = args[2] as Boolean
                var newTask = args[3] as Boolean
                var withFlagExtra = args[4] as Boolean
                val singleTopArg = args[5] as Boolean
                // Bits 0x10, 0x20, 0x40 and 0x80 force clearTop, newTask, withFlagExtra and
                // singleTop to false. For example, defaults = 0x30 clears clearTop and newTask and
                // keeps the other two as passed.
                val defaults = (args[6] as Number).toInt()
                if ((defaults and 0x10) != 0) {
                    clearTop = false
                }
                if ((defaults and 0x20) != 0) {
                    newTask = false
                }
                if ((defaults and 0x40) != 0) {
                    withFlagExtra = false
                }
                val singleTop = if ((defaults and 0x80) != 0) false else singleTopArg
                openConfigured(host, config, null, clearTop, newTask, withFlagExtra, singleTop)
                null
            }
            6 -> {
                val host = args[0] as NavigationHost
                val context = host.hostContext()
                (context as Activity).finishAndRemoveTask()
                // Kills this process. System.exit runs only if killProcess returns.
                Process.killProcess(Process.myPid())
                System.exit(0)
                // Gives the branch the type Nothing. System.exit does not return normally, so this
                // line is not expected to run.
                throw RuntimeException(decodeChars(charArrayOf(), 25561).intern())
            }
            else -> handleOpenCapture(args)
        }
    }

    // Invokes a reflectively resolved static method, caching the lookup under [id]
    // and rethrowing the underlying cause of any failure.
    private fun invokeCached(id: Int, args: Array<Any?>, lookup: () -> Method): Any? {
        try {
            // The cache is checked first, so lookup runs only the first time an id is seen. A
            // failed lookup stores nothing and is retried on the next call.
            var method = MethodRegistry.cache[id]
            if (method == null) {
                method = lookup()
                MethodRegistry.cache[id] = method
            }
            // The receiver is null, so the resolved method must be static.
            return (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            // Method.invoke wraps errors from the target in InvocationTargetException, so the
            // cause is rethrown when there is one. A lookup failure without a cause is rethrown as
            // it is.
            throw e.cause ?: e
        }
    }

    private fun advanceCharState(state: CharDecodeState) {
        // decodeChars never increments state.index itself, so its loops depend on this reflected
        // call, which receives the state, to move the index forward.
        invokeCached(-1754542114, arrayOf<Any?>(state, state)) {
            (MethodRegistry.loadClass('\u951e', 3067, 54) as Class<*>)
                .getMethod("", Any::class.java, Any::class.java)
        }
    }

    // Decodes a character-encoded string using the key-driven state machine.
    private fun decodeChars(chars: CharArray, key: Int): String {
        val state = CharDecodeState()
        // The key must be set before the first reflected call reads the state.
        state.key = key
        val values = LongArray(chars.size)
        state.index = 0
        while (state.index < chars.size) {
            // The position is taken before the reflected calls, which may change state.index, so
            // each value lands at the slot of the char it came from.
            val position = state.index
            val encoded = chars[state.index]
            val value = invokeCached(1402162071, arrayOf<Any?>(encoded.code, state, state)) {
                (MethodRegistry.loadClass('\ue275', 3643, 40) as Class<*>)
                    .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
            } as Long
            // One mask is applied to every value, so decoding is the same for each position.
            values[position] = value xor (CHAR_SEED xor CHAR_MASK)
            advanceCharState(state)
        }
        val decoded = CharArray(values.size)
        // A second pass over the same length turns each decoded Long into a char, again relying on
        // advanceCharState to move the index.
        state.index = 0
        while (state.index < chars.size) {
            // toInt().toChar() keeps only the low 16 bits of each value.
            decoded[state.index] = values[state.index].toInt().toChar()
            advanceCharState(state)
        }
        return String(decoded)
    }

    /**
     * Resolved once under its cache id. The method name comes from decodeName with all-zero seeds,
     * which gives a one-byte name because the length is 1 - 0 * 2.
     */
    private fun transformKey(key: Int): Int =
        invokeCached(-1907295932, arrayOf<Any?>(key)) {
            val type = MethodRegistry.loadClass('\u7705', 867, 40) as Class<*>
            val zero: Byte = 0
            type.getMethod(decodeName(zero, zero.toShort(), zero.toShort()), Int::class.javaPrimitiveType)
        } as Int

    // Decodes a block-encoded string (16-round Feistel network) and keeps the first [length] chars.
    private fun decodeBlocks(blocks: IntArray, length: Int): String {
        val state = BlockDecodeState()
        val halves = CharArray(4)
        val decoded = CharArray(blocks.size * 2)
        val transformed = IntArray(BLOCK_KEYS.size)
        for (i in BLOCK_KEYS.indices) {
            transformed[i] = transformKey(BLOCK_KEYS[i])
        }
        val keys = IntArray(transformed.size)
        // keys holds the transformed BLOCK_KEYS and is reused and reordered for every block.
        val source = IntArray(BLOCK_KEYS.size)
        for (i in BLOCK_KEYS.indices) {
            source[i] = transformKey(BLOCK_KEYS[i])
        }
        System.arraycopy(source, 0, keys, 0, keys.size)
        state.index = 0
        while (state.index < blocks.size) {
            // Each pass reads the ints at state.index and state.index + 1 and splits each into its
            // high and low 16-bit halves.
            halves[0] = (blocks[state.index] shr 16).toChar()
            halves[1] = blocks[state.index].toChar()
            halves[2] = (blocks[state.index + 1] shr 16).toChar()
            halves[3] = blocks[state.index + 1].toChar()
            // Joining the halves with shl 16 and + gives back the original int bit for bit,
            // because the low half is always under 65536.
            state.left = (halves[0].code shl 16) + halves[1].code
            state.right = (halves[2].code shl 16) + halves[3].code
            // Reorders keys in place before the 16 rounds. The matching call after the rounds runs
            // before the next block.
            BlockDecodeState.reverseKeys(keys)
            for (round in 0 until 16) {
                // Each round xors the left half with that round's key and runs it through mix. The
                // reflected call combines the result with the state into the new right half, and
                // the old right half becomes the left half.
                state.left = state.left xor keys[round]
                val mixed = BlockDecodeState.mix(state.left)
                val next = invokeCached(-1961624268, arrayOf<Any?>(state, mixed, state, state)) {
                    (MethodRegistry.loadClass('\u4bbe', 65, 17) as Class<*>)
                        .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                } as Int
                state.left = state.right
                state.right = next
            }
            // Swaps the halves back after the last round, then xors them with keys[16] and
            // keys[17].
            val swapped = state.left
            state.left = state.right
            state.right = swapped
            state.right = state.right xor keys[16]
            state.left = state.left xor keys[17]
            halves[0] = (state.left ushr 16).toChar()
            halves[1] = state.left.toChar()
            halves[2] = (state.right ushr 16).toChar()
            halves[3] = state.right.toChar()
            BlockDecodeState.reverseKeys(keys)
            // The four 16-bit halves go to decoded starting at state.index * 2, which matches the
            // two ints read at state.index.
            decoded[state.index * 2] = halves[0]
            decoded[state.index * 2 + 1] = halves[1]
            decoded[state.index * 2 + 2] = halves[2]
            decoded[state.index * 2 + 3] = halves[3]
            // No statement in this loop moves state.index, so the loop depends on this reflected
            // call, which receives the state, to step it.
            invokeCached(1839068945, arrayOf<Any?>(state, state)) {
                (MethodRegistry.loadClass('\u0000', 3321, 39) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
            }
        }
        // Only the first length chars are kept, so padding in the last block is dropped.
        return String(decoded, 0, length)
    }

    // Builds a method name from the running sum of the name table.
    private fun decodeName(seed: Byte, lengthSeed: Short, valueSeed: Short): String {
        // The name has 1 - 2 * lengthSeed bytes. Its first byte is 103 - 2 * valueSeed, and each
        // later byte is the previous one minus the next NAME_TABLE entry. With lengthSeed 0 the
        // loop does not run.
        val length = 1 - lengthSeed * 2
        var index = seed * 2 + 4
        val table = NAME_TABLE
        var value = 103 - valueSeed * 2
        val bytes = ByteArray(length)
        var position = 0
        bytes[position] = value.toByte()
        while (position + 1 != length) {
            value += -table[index]
            index++
            position++
            bytes[position] = value.toByte()
        }
        // ISO_8859_1 maps each byte to exactly one char, so the name has length chars.
        return String(bytes, Charsets.ISO_8859_1)
    }

    private fun intentFactory(context: Context?): IntentFactory {
        val companion = IntentFactory.Companion
        // Gets a factory bound to context through the IntentFactory companion's packed dispatch.
        return IntentFactory.Companion.dispatch(
            arrayOf<Any?>(companion, context),
            457363630, -457363630, System.identityHashCode(companion),
        ) as IntentFactory
    }

    /**
     * Attaches extras to request through the ActivityRequest packed dispatch and returns the
     * request it gives back.
     */
    private fun withExtras(request: ActivityRequest, extras: Bundle): ActivityRequest =
        ActivityRequest.dispatch(
            arrayOf<Any?>(request, extras),
            -1390584318, 1390584321, System.identityHashCode(request),
        ) as ActivityRequest

    /**
     * Starts the request through the ActivityRequest packed dispatch. The time-based last argument
     * is only passed along.
     */
    private fun launch(request: ActivityRequest) {
        ActivityRequest.dispatch(
            arrayOf<Any?>(request),
            -1674834824, 1674834826, System.currentTimeMillis().toInt(),
        )
    }

    /** Applies the defaults selected by [defaults] (bit 1: no result, bit 2: no activity). */
    @JvmStatic
    fun finishWithResultDefaults(host: NavigationHost, result: Bundle?, activity: Activity?, defaults: Int) {
        var extras = result
        var target = activity
        // Bit 1 drops the result and bit 2 drops the activity. For example, defaults = 3 skips the
        // state merge and finishes the current activity.
        if ((defaults and 1) != 0) {
            extras = null
        }
        if ((defaults and 2) != 0) {
            target = null
        }
        finishWithResult(host, extras, target)
    }

    /** Merges [result] into the navigation state and finishes [activity] or the current activity. */
    @JvmStatic
    fun finishWithResult(host: NavigationHost, result: Bundle?, activity: Activity?) {
        if (result != null) {
            // setNavState takes a transform. The current bundle gets every entry of result, and
            // later keys overwrite earlier ones.
            CommonApp.instance().navigationState().setNavState { state: NavState ->
                val bundle = state.bundle()
                bundle.putAll(result)
                state.withBundle(bundle)
            }
        }
        // Falls back to the app's current activity. If there is none, nothing is finished.
        if (activity != null) {
            activity.finish()
        } else {
            CommonApp.instance().currentActivity()?.finish()
        }
    }

    @JvmStatic
    fun deliverResultCode(host: NavigationHost, key: String, resultCode: Int) {
        // Sums to case 4 with null data. The result code in the third slot does not change the
        // case.
        dispatch(arrayOf<Any?>(host, key, resultCode, null), 391264792, -391264788, resultCode)
    }

    private fun handleDeliverResult(args: Array<Any?>): Any? {
        val host = args[0] as NavigationHost
        val key = args[1] as String
        val resultCode = (args[2] as Number).toInt()
        val data = args[3] as Intent?
        val activity = CommonApp.instance().currentActivity()
        // setResult must come before the finish below, or the caller does not get the code.
        if (activity != null) {
            activity.setResult(resultCode, data)
        }
        // The key/resultCode pair is merged into the navigation state. Bit 2 drops the activity
        // argument, so the current activity is finished.
        finishWithResultDefaults(host, Bundles.of(Pair(key, resultCode)), null, 2)
        return null
    }

    @JvmStatic
    fun openConfigured(
        host: NavigationHost,
        config: DestinationConfig,
        extras: Bundle?,
        clearTop: Boolean,
        newTask: Boolean,
        withFlagExtra: Boolean,
        singleTop: Boolean,
    ) {
        val activity = CommonApp.instance().currentActivity()
        // Prefers the foreground activity as context and falls back to the host's context.
        val context: Context? = activity ?: host.hostContext()
        val request: ActivityRequest
        // With no config extras, the request is built straight from the destination. Otherwise
        // those extras are first merged into the navigation state and then attached to the request
        // too.
        if (config.extras().isEmpty) {
            request = IntentFactory.dispatch(
                arrayOf<Any?>(intentFactory(context), config.destination(), false, false, false, 14),
                413401022, -413401016, 14,
            ) as ActivityRequest
        } else {
            CommonApp.instance().navigationState().setNavState { state: NavState ->
                val bundle = state.bundle()
                bundle.putAll(config.extras())
                state.withBundle(bundle)
            }
            val base = IntentFactory.dispatch(
                arrayOf<Any?>(intentFactory(context), config.destination(), false, false, false, 14),
                413401022, -413401016, 14,
            ) as ActivityRequest
            request = withExtras(base, config.extras())
        }
        // Each boolean adds its own intent flag, so any mix of clear-top, new-task and single-top
        // can be requested.
        if (clearTop) {
            request.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        if (newTask) {
            request.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        if (singleTop) {
            request.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }
        if (withFlagExtra) {
            // A single true boolean is put under a decoded key.
            val flagExtras = Bundles.empty()
            flagExtras.putBoolean(decodeChars(charArrayOf(), 5779).intern(), true)
            withExtras(request, flagExtras)
        }
        launch(request)
    }

    private fun handleOpenExternal(args: Array<Any?>): Any? {
        val opener = args[0] as ExternalOpener
        val target = args[1] as String
        // The opener's own callback receives the outcome of open.
        opener.open(target) { result -> opener.onOpenResult(result) }
        return null
    }

    @JvmStatic
    fun openHome(host: NavigationHost) {
        // Opens home with HOME_FLAGS and no extras.
        launch(IntentFactory.homeRequest(intentFactory(host.hostContext()), false).addFlags(HOME_FLAGS))
    }

    @JvmStatic
    fun openHomeWithExtras(host: NavigationHost, extras: Bundle) {
        val request = IntentFactory.homeRequest(intentFactory(host.hostContext()), false).addFlags(HOME_FLAGS)
        launch(withExtras(request, extras))
    }

    @JvmStatic
    fun openHomeFresh(host: NavigationHost) {
        val factory = intentFactory(host.hostContext())
        // The request comes from the factory's packed dispatch. The identity hash in the last slot
        // is only passed along.
        val request = IntentFactory.dispatch(
            arrayOf<Any?>(factory, false, false, true),
            -347877079, 347877100, System.identityHashCode(factory),
        ) as ActivityRequest
        launch(request.addFlags(HOME_FLAGS))
    }

    /**
     * Applies the defaults selected by [defaults] (bits 1, 2, 4, 8 and 16 for the
     * respective arguments) and starts the flow.
     */
    @JvmStatic
    fun startFlowDefaults(
        host: NavigationHost,
        flowId: String?,
        stepId: String?,
        primaryExtra: String?,
        secondaryExtra: String?,
        clearTop: Boolean,
        defaults: Int,
    ) {
        // Bits 1 and 2 replace the ids with empty strings. Without them, a null flowId or stepId
        // throws NullPointerException. For example, defaults = 4 drops primaryExtra and still
        // needs both ids to be non-null.
        val flow: String = if ((defaults and 1) != 0) "" else flowId!!
        val step: String = if ((defaults and 2) != 0) "" else stepId!!
        val primary = if ((defaults and 4) != 0) null else primaryExtra
        val secondary = if ((defaults and 8) != 0) null else secondaryExtra
        val clear = if ((defaults and 0x10) != 0) false else clearTop
        // Both option flags are always false on this path.
        startFlow(host, flow, step, primary, secondary, clear, false, false)
    }

    @JvmStatic
    fun startFlow(
        host: NavigationHost,
        flowId: String,
        stepId: String,
        primaryExtra: String?,
        secondaryExtra: String?,
        clearTop: Boolean,
        firstOption: Boolean,
        secondOption: Boolean,
    ) {
        // No flag value is sent unless clearTop is set.
        val flags: Int? = if (clearTop) Intent.FLAG_ACTIVITY_CLEAR_TOP else null
        val app = CommonApp.instance()
        val extras = Bundle()
        // A primary extra adds its string and a false boolean flag. A null one adds neither.
        if (primaryExtra != null) {
            extras.putString(decodeChars(charArrayOf(), 65141).intern(), primaryExtra)
            extras.putBoolean(decodeChars(charArrayOf(), 23669).intern(), false)
        }
        if (secondaryExtra != null) {
            extras.putString(decodeBlocks(intArrayOf(), 25).intern(), secondaryExtra)
        }
        // Starts the flow through CommonApp with the extras built here, which may be empty.
        CommonApp.openFlow(app, flowId, stepId, 0, null, extras, flags, 28)
    }

    @JvmStatic
    fun openHomeWithBundledFlag(host: NavigationHost) {
        val extras = Bundles.empty()
        extras.putBoolean(decodeChars(charArrayOf(), 65353).intern(), true)
        val request = IntentFactory.homeRequest(intentFactory(host.hostContext()), false)
        // The same extras are attached both before and after the home flags are added.
        val flagged = withExtras(request, extras).addFlags(HOME_FLAGS)
        launch(withExtras(flagged, extras))
    }

    @JvmStatic
    fun openHomeWithBundledOption(host: NavigationHost) {
        val extras = Bundles.empty()
        extras.putBoolean(decodeBlocks(intArrayOf(), 22).intern(), true)
        val request = IntentFactory.homeRequest(intentFactory(host.hostContext()), false)
        val flagged = withExtras(request, extras).addFlags(HOME_FLAGS)
        launch(withExtras(flagged, extras))
    }

    @JvmStatic
    fun openModule(host: NavigationHost, moduleKey: String, argument: String) {
        val extras = Bundle()
        // The argument is stored under a decoded key, and the module is found by moduleKey.
        extras.putString(decodeChars(charArrayOf(), 12451).intern(), argument)
        val target: Destination.Module.Target = Destination.Module.Target.ByKey(moduleKey)
        val request = IntentFactory.forTask(
            intentFactory(host.hostContext()),
            Destination.Module(target),
            emptyArray(),
        )
        launch(withExtras(request, extras))
    }

    @JvmStatic
    fun openScreenByRoute(host: NavigationHost, route: String) {
        val factory = intentFactory(host.hostContext())
        val target: Destination.Screen.Target = Destination.Screen.Target.ByRoute(route)
        // Like case 1 of dispatch, but the screen is found by route instead of by id.
        launch(IntentFactory.forTask(factory, Destination.Screen(target), emptyArray()))
    }

    @JvmStatic
    fun openUpload(host: NavigationHost, mode: UploadMode) {
        // Delegates with an empty tag.
        openUploadTagged(host, mode, "")
    }

    @JvmStatic
    fun openUploadTagged(host: NavigationHost, mode: UploadMode, tag: String) {
        val extras = Bundle()
        // The mode is stored as a Serializable, so UploadMode must implement it, or the cast
        // throws ClassCastException.
        extras.putSerializable(decodeChars(charArrayOf(), 47521).intern(), mode as Serializable)
        extras.putString(decodeBlocks(intArrayOf(), 34).intern(), tag)
        val request = IntentFactory.forTask(intentFactory(host.hostContext()), Destination.Upload, emptyArray())
        launch(withExtras(request, extras))
    }

    @JvmStatic
    fun openHomeSection(host: NavigationHost) {
        val request = IntentFactory.homeRequest(intentFactory(host.hostContext()), false)
        // Each openHome variant sets one true boolean under its own decoded key and uses
        // HOME_FLAGS.
        launch(request.putExtra(decodeChars(charArrayOf(), 59351).intern(), true).addFlags(HOME_FLAGS))
    }

    @JvmStatic
    fun openHomePage(host: NavigationHost) {
        val request = IntentFactory.homeRequest(intentFactory(host.hostContext()), false)
        launch(request.putExtra(decodeChars(charArrayOf(), 58631).intern(), true).addFlags(HOME_FLAGS))
    }

    /** Reads the argument stored under [key] in the current back stack entry and removes it. */
    @JvmStatic
    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    fun <T> takeArgument(host: NavigationHost, key: Int): T {
        // Argument keys are the decimal text of key. If there is no back stack entry, arguments or
        // value, the result is null.
        val value = host.currentBackStackEntry()?.arguments?.get(key.toString())
        // The entry is removed after it is read, so a second call with the same key returns null.
        host.currentBackStackEntry()?.arguments?.remove(key.toString())
        // The cast is unchecked, so a wrong type shows up only where the caller uses the value.
        return value as T
    }

    @JvmStatic
    fun restartHome(host: NavigationHost, value: Boolean) {
        val request = IntentFactory.homeRequest(intentFactory(host.hostContext()), false)
        // Uses HOME_RESET_FLAGS and stores the caller's value instead of a fixed true.
        launch(request.putExtra(decodeBlocks(intArrayOf(), 37).intern(), value).addFlags(HOME_RESET_FLAGS))
    }

    @JvmStatic
    fun openHomeScreen(host: NavigationHost) {
        val request = IntentFactory.homeRequest(intentFactory(host.hostContext()), false)
        launch(request.putExtra(decodeBlocks(intArrayOf(), 34).intern(), true).addFlags(HOME_FLAGS))
    }

    @JvmStatic
    fun openHomeView(host: NavigationHost) {
        val request = IntentFactory.homeRequest(intentFactory(host.hostContext()), false)
        launch(request.putExtra(decodeBlocks(intArrayOf(), 25).intern(), true).addFlags(HOME_FLAGS))
    }

    @JvmStatic
    fun openHomePanel(host: NavigationHost) {
        val request = IntentFactory.homeRequest(intentFactory(host.hostContext()), false)
        launch(request.putExtra(decodeBlocks(intArrayOf(), 22).intern(), true).addFlags(HOME_FLAGS))
    }

    @JvmStatic
    fun openHomeOverview(host: NavigationHost) {
        val request = IntentFactory.homeRequest(intentFactory(host.hostContext()), false)
        launch(request.putExtra(decodeChars(charArrayOf(), 5953).intern(), true).addFlags(HOME_FLAGS))
    }

    @JvmStatic
    fun navigateSingleTop(host: NavigationHost, destination: Destination, pairs: Array<Pair<String, Any?>>) {
        // SINGLE_TOP_FLAGS reuses an instance already on top and clears the activities above an
        // existing one.
        navigate(host, destination, SINGLE_TOP_FLAGS, *pairs)
    }

    @JvmStatic
    fun navigate(host: NavigationHost, destination: Destination, flags: Int, vararg pairs: Pair<String, Any?>) {
        // The factory builds the request from destination, flags and pairs, and it is started
        // right away.
        launch(intentFactory(host.hostContext()).request(destination, flags, *pairs))
    }

    @JvmStatic
    fun resetToHome(host: NavigationHost) {
        val request = IntentFactory.homeRequest(intentFactory(host.hostContext()), false)
        // Clears the task, as restartHome does, with a fixed true extra.
        launch(request.putExtra(decodeChars(charArrayOf(), 12473).intern(), true).addFlags(HOME_RESET_FLAGS))
    }

    @JvmStatic
    fun openHomeTarget(host: NavigationHost) {
        val request = IntentFactory.homeRequest(intentFactory(host.hostContext()), false)
        launch(request.putExtra(decodeBlocks(intArrayOf(), 26).intern(), true).addFlags(HOME_FLAGS))
    }

    // Applies the defaults selected by the mask (bits 1, 4 and 16) and opens the capture screen.
    private fun handleOpenCapture(args: Array<Any?>): Any? {
        val host = args[0] as NavigationHost
        var firstFlag = args[1] as Boolean
        var secondFlag = args[2] as Boolean
        val fourthArg = args[3] as Boolean
        val defaults = (args[4] as Number).toInt()
        // Bits 1, 4 and 0x10 force the first, second and fourth flags to false. The third flag is
        // always false here. For example, defaults = 0x11 keeps only secondFlag as passed.
        if ((defaults and 1) != 0) {
            firstFlag = false
        }
        if ((defaults and 4) != 0) {
            secondFlag = false
        }
        val fourthFlag = if ((defaults and 0x10) != 0) false else fourthArg
        openCapture(host, firstFlag, secondFlag, false, fourthFlag)
        return null
    }

    @JvmStatic
    fun openCapture(host: NavigationHost, firstFlag: Boolean, secondFlag: Boolean, thirdFlag: Boolean, fourthFlag: Boolean) {
        val extras = Bundle()
        // Each flag goes under its own decoded key. The third key always gets false.
        extras.putBoolean(decodeChars(charArrayOf(), 45863).intern(), firstFlag)
        extras.putBoolean(decodeChars(charArrayOf(), 1399).intern(), secondFlag)
        extras.putBoolean(decodeChars(charArrayOf(), 58031).intern(), false)
        extras.putBoolean(decodeBlocks(intArrayOf(), 17).intern(), fourthFlag)
        // Builds a capture request through the factory's packed dispatch and adds HOME_FLAGS.
        val request = (IntentFactory.dispatch(
            arrayOf<Any?>(intentFactory(host.hostContext()), CaptureDestination.create(), false, false, false, 14),
            413401022, -413401016, 14,
        ) as ActivityRequest).addFlags(HOME_FLAGS)
        launch(withExtras(request, extras))
    }

    @JvmStatic
    fun shareText(host: NavigationHost, text: String) {
        // The chooser title comes from resources. The call sums to case 3, and the time value in
        // the last slot does not change it.
        val title: String = host.hostContext().getString(R.string.share_chooser_title)
        dispatch(arrayOf<Any?>(host, text, title), -329354239, 329354242, System.currentTimeMillis().toInt())
    }

    private fun handleShare(args: Array<Any?>): Any? {
        val host = args[0] as NavigationHost
        val text = args[1] as String
        val title = args[2] as String
        // Starts a system chooser from the host's context for the plain-text share intent.
        host.hostContext().startActivity(Intent.createChooser(IntentFactory.shareTextIntent(text), title))
        return null
    }

    @JvmStatic
    fun deliverResult(host: NavigationHost, key: String, resultCode: Int, data: Intent?) {
        // Sums to case 4, which sets the result on the current activity with data.
        dispatch(arrayOf<Any?>(host, key, resultCode, data), 391264792, -391264788, resultCode)
    }

    @JvmStatic
    fun shareTextWithTitle(host: NavigationHost, text: String, title: String) {
        dispatch(arrayOf<Any?>(host, text, title), -329354239, 329354242, System.currentTimeMillis().toInt())
    }

    @JvmStatic
    fun openCaptureDefaults(host: NavigationHost, firstFlag: Boolean, secondFlag: Boolean, fourthFlag: Boolean, defaults: Int) {
        // The first two integers sum to 0, which matches no numbered case and so opens the capture
        // screen.
        dispatch(arrayOf<Any?>(host, firstFlag, secondFlag, fourthFlag, defaults), -1527318110, 1527318110, defaults)
    }

    @JvmStatic
    fun openScreen(host: NavigationHost, screenId: String) {
        dispatch(arrayOf<Any?>(host, screenId), 1676214311, -1676214310, System.currentTimeMillis().toInt())
    }

    @JvmStatic
    fun openConfiguredDefaults(
        host: NavigationHost,
        config: DestinationConfig,
        clearTop: Boolean,
        newTask: Boolean,
        withFlagExtra: Boolean,
        singleTop: Boolean,
        defaults: Int,
    ) {
        // Sums to case 5. defaults is carried in the array and used there as the mask.
        dispatch(
            arrayOf<Any?>(host, config, clearTop, newTask, withFlagExtra, singleTop, defaults),
            1269420002, -1269419997, defaults,
        )
    }

    @JvmStatic
    fun openExternal(opener: ExternalOpener, target: String) {
        // Sums to case 2.
        dispatch(arrayOf<Any?>(opener, target), -710740147, 710740149, System.currentTimeMillis().toInt())
    }

    /** Closes the task and terminates the process. */
    @JvmStatic
    fun exitApp(host: NavigationHost) {
        // Sums to case 6.
        dispatch(arrayOf<Any?>(host), 71603751, -71603745, System.currentTimeMillis().toInt())
    }
}
