/*
 * Handles a registration flow and its failures. FailureHandler logs a throwable and sets two
 * boolean flags on a shared object reached by reflection. CaptureSDKThemeCompanion checks
 * registration status and, when allowed, fetches a token, hands it to a listener, reads back the
 * stored value and sends it in a RegistrationRequest. Each reflective member is looked up once and
 * kept in an int-keyed methodCache, and the cause of a failed reflective call is rethrown so the
 * callee's own exception propagates. The companion's read(args, first, second, third) dispatches
 * on first + second, and several small wrappers route through it.
 */
package o

import domain.AsyncValue
import common.CompletionAction
import common.MainScheduler

import shared.AppLogger

import android.text.TextUtils
import java.lang.reflect.Method
import ro.fenbeto.commons.CommonApp

/**
 * Failure callback typed as (Throwable) -> Unit; invoke forwards to handleFailure, so it can be
 * passed wherever such a function is expected.
 */
internal object FailureHandler : Function1<Throwable, Unit> {

    /**
     * Selects the byte-array branch of decodeString. It is checked before useCharInput, so when
     * both flags are true the byte branch wins.
     */
    private var useByteInput = false
    /**
     * Lookup table for decodeString. Each entry is first passed through a reflective (Int) -> Char
     * mapper before any index reads from it.
     */
    private var charTable: CharArray? = null
    /**
     * Passed through a reflective (Int) -> Int method to get the value that is subtracted from
     * every output char.
     */
    private var charShift = 0
    private var useCharInput = false
    /**
     * Key bytes that decodeMemberName adds in. The array's size also sets both the start value and
     * the length that advance passes to decodeMemberName.
     */
    private val stringDecryptionKey: ByteArray = byteArrayOf()
    private const val KEY_SEED = 165

    // Counters stepped on every call; their parity picks the branch taken
    private var decodeCount = 0
    /**
     * decodeSeed and decodeCount are the pair stepped inside decodeString. Each update uses % 128
     * on a non-negative sum, so both stay in 0..127.
     */
    private var decodeSeed = 1
    private var callCount = 0
    /**
     * callSeed and callCount are the pair stepped by invoke and handleFailure, each kept in 0..127
     * by % 128.
     */
    private var callSeed = 1

    /**
     * Runs initDecoder so the decoder state is set before invoke or handleFailure can run, since
     * the object's initializer completes before its first use.
     */
    init {
        initDecoder()
        val i = callCount + 115
        callSeed = i % 128
    }

    /**
     * Steps the call counters around handleFailure. If handleFailure throws, the exception
     * propagates and the second update is skipped.
     */
    override fun invoke(p1: Throwable) {
        val i = callSeed + 51
        callCount = i % 128
        handleFailure(p1)
        val i1 = callSeed + 115
        callCount = i1 % 128
    }

    /**
     * Logs the throwable's message, then calls handleOnBackProgressed(false) and then
     * addCancellable(even) on the object returned by the getter. even comes from the parity of
     * callCount + 111. For example, callCount 1 gives 112, which is even, so the decode argument
     * 113 and addCancellable(true) are picked.
     */
    fun handleFailure(e: Throwable) {
        val i = callCount + 111
        callSeed = i % 128
        val even = i % 2 == 0

        // The decoded tag is interned and passed with the message. e.message.toString() yields the
        // text "null" when the throwable has no message.
        val log = EventLog.instance
        val os = arrayOfNulls<Any>(1)
        // decodeString writes its result into os[0] rather than returning it, so os needs at least
        // one slot.
        decodeString(null, if (even) 113 else 127, null, byteArrayOf(), os)
        EventLog.dispatch(
            arrayOf(log, (os[0] as String).intern(), e.message.toString()),
            595851564, -595851564, System.identityHashCode(log)
        )

        // The static field is read through reflection on every call; only the methods are cached,
        // not the field's value.
        val target = (ClassResolver.resolve('\u0000', 3360, 30) as Class<*>)
            .getField("IconCompatParcelizer").get(null)
        // The getter is resolved on one class and the setter on the class that owns the static
        // field. Both are stored under fixed keys, so later calls skip getMethod.
        try {
            var getter = ClassResolver.methodCache[1846808193]
            if (getter == null) {
                getter = (ClassResolver.resolve('\u0000', 3390, 54) as Class<*>)
                    .getMethod("ActivityViewModelLazyKt")
                ClassResolver.methodCache[1846808193] = getter
            }
            val state = (getter as Method).invoke(target)
            var setter = ClassResolver.methodCache[-1499529309]
            if (setter == null) {
                setter = (ClassResolver.resolve('\u0000', 3360, 30) as Class<*>)
                    .getMethod("handleOnBackProgressed", Boolean::class.javaPrimitiveType)
                ClassResolver.methodCache[-1499529309] = setter
            }
            (setter as Method).invoke(state, false)
        } catch (e2: Throwable) {
            // Reflection wraps the callee's exception, so its cause is rethrown when present,
            // keeping the original exception type for callers.
            throw e2.cause ?: e2
        }

        // Repeats the lookup instead of reusing the earlier object, so the second setter acts on
        // whatever the getter returns at this point.
        val target2 = (ClassResolver.resolve('\u0000', 3360, 30) as Class<*>)
            .getField("IconCompatParcelizer").get(null)
        try {
            var getter = ClassResolver.methodCache[1846808193]
            if (getter == null) {
                getter = (ClassResolver.resolve('\u0000', 3390, 54) as Class<*>)
                    .getMethod("ActivityViewModelLazyKt")
                ClassResolver.methodCache[1846808193] = getter
            }
            val state = (getter as Method).invoke(target2)
            var setter = ClassResolver.methodCache[-1792618318]
            if (setter == null) {
                setter = (ClassResolver.resolve('\u0000', 3360, 30) as Class<*>)
                    .getMethod("addCancellable", Boolean::class.javaPrimitiveType)
                ClassResolver.methodCache[-1792618318] = setter
            }
            (setter as Method).invoke(state, even)
        } catch (e2: Throwable) {
            throw e2.cause ?: e2
        }

        // Final counter step, reached only when both reflective calls succeed.
        val i1 = callCount + 51
        callSeed = i1 % 128
    }

    /**
     * Builds a string into os[0] from one of three index sources: bs when useByteInput is set, cs
     * when useCharInput is set, and otherwise the int array. Every branch reads its source back to
     * front and offsets each entry by i, added for bytes and subtracted for chars and ints. It
     * then looks up the mapped table and subtracts the reflected shift value.
     */
    private fun decodeString(`is`: IntArray?, i: Int, cs: CharArray?, bs: ByteArray, os: Array<Any?>) {
        // Shared cursor that holds index and length, so the reflective advance step can move it.
        val cursor = DecodeCursor()
        val table = charTable
        val decodedChars: CharArray?
        if (table != null) {
            val i1 = decodeCount + 109
            decodeSeed = i1 % 128
            val length = table.size
            decodedChars = CharArray(length)
            var i2 = 0
            while (i2 < length) {
                val i3 = decodeSeed + 89
                decodeCount = i3 % 128
                val charValue: Char
                try {
                    // The mapper's name is itself produced by decodeMemberName with all three
                    // arguments 0, which yields a one-byte name.
                    var mapper = ClassResolver.methodCache[678113782]
                    if (mapper == null) {
                        val type = ClassResolver.resolve('\u0000', 456, 37) as Class<*>
                        val b = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeMemberName(b, b.toShort(), b, name)
                        mapper = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ClassResolver.methodCache[678113782] = mapper
                    }
                    charValue = (mapper as Method).invoke(null, table[i2].code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decodedChars[i2] = charValue
                if (i3 % 2 != 0) {
                    i2 %= 0
                } else {
                    i2++
                }
            }
        } else {
            decodedChars = table
        }

        // Resolves the (Int) -> Int method once, then applies it to charShift. The result is
        // subtracted from every output char below.
        val shiftValue: Int
        try {
            var shifter = ClassResolver.methodCache[1899903855]
            if (shifter == null) {
                val type = ClassResolver.resolve('\u0000', 1410, 37) as Class<*>
                val b = 0
                val b1 = b + 1
                val name = arrayOfNulls<Any>(1)
                // The arguments are (0, 1, 0), so the name length is 0 * 3 + 1, a single byte.
                decodeMemberName(b, b1.toShort(), b1 - 1, name)
                shifter = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                ClassResolver.methodCache[1899903855] = shifter
            }
            shiftValue = (shifter as Method).invoke(null, charShift) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        // Byte branch: output position k reads bs[length - 1 - k], so for three bytes position 0
        // uses bs[2] and position 2 uses bs[0]. The loop relies on advance to move cursor.index.
        if (useByteInput) {
            cursor.length = bs.size
            val cArr = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                cArr[cursor.index] =
                    (decodedChars!![bs[cursor.length - 1 - cursor.index] + i].code - shiftValue).toChar()
                advance(cursor)
            }
            os[0] = String(cArr)
            return
        }

        // Char branch: subtracts i from each source char's code before the lookup. The start index
        // depends on the parity of the stepped counter.
        if (useCharInput) {
            val i2 = decodeSeed + 53
            decodeCount = i2 % 128
            cursor.length = cs!!.size
            val cArr = CharArray(cursor.length)
            cursor.index = if (i2 % 2 != 0) 1 else 0
            while (cursor.index < cursor.length) {
                cArr[cursor.index] =
                    (decodedChars!![cs[cursor.length - 1 - cursor.index].code - i].code - shiftValue).toChar()
                advance(cursor)
                val i3 = decodeSeed + 77
                decodeCount = i3 % 128
            }
            os[0] = String(cArr)
            return
        }

        // Int branch: the only branch that moves the cursor with a plain increment instead of
        // advance.
        cursor.length = `is`!!.size
        val cArr = CharArray(cursor.length)
        cursor.index = 0
        while (cursor.index < cursor.length) {
            val i3 = decodeCount + 21
            decodeSeed = i3 % 128
            cArr[cursor.index] =
                (decodedChars!![`is`[cursor.length - 1 - cursor.index] - i].code - shiftValue).toChar()
            cursor.index++
        }
        os[0] = String(cArr)
    }

    // Moves the cursor on through a reflectively resolved step method
    private fun advance(cursor: DecodeCursor) {
        // The step method receives the cursor as both arguments, so it must update cursor.index in
        // place for the decode loops to end.
        try {
            var step = ClassResolver.methodCache[-1584789702]
            if (step == null) {
                val type = ClassResolver.resolve('\u0000', 1597, 19) as Class<*>
                // The key array's size decides the step method's name length: size - 4 becomes i1,
                // giving (size - 4) * 3 + 1 bytes.
                val b = stringDecryptionKey.size.toByte()
                val name = arrayOfNulls<Any>(1)
                decodeMemberName(0, b.toShort(), (b - 4).toByte().toInt(), name)
                step = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                ClassResolver.methodCache[-1584789702] = step
            }
            (step as Method).invoke(null, cursor, cursor)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    /**
     * Sets all decoder state. It is called once from init and is the only place these private
     * fields are assigned.
     */
    private fun initDecoder() {
        charTable = charArrayOf()
        charShift = -1975575402
        useCharInput = true
        useByteInput = true
    }

    // Builds a member name by summing key bytes onto a running value
    private fun decodeMemberName(i: Int, s: Short, i1: Int, os: Array<Any?>) {
        // Starts from 101 - s, and each later byte adds the next key byte, starting at index 4 - i
        // * 3. For example, i = 0 begins reading at key[4].
        var value = 101 - s
        // Length is i1 * 3 + 1, so i1 = 0 yields a single byte and the loop returns before
        // touching the key.
        val size = i1 * 3 + 1
        val key = stringDecryptionKey
        var keyIndex = 4 - i * 3
        var pos = -1
        val out = ByteArray(size)
        val last = size - 1
        while (true) {
            pos++
            out[pos] = value.toByte()
            if (pos == last) {
                // Each byte is taken as unsigned 0..255 and widened to a char, so negative bytes
                // become chars 128..255.
                os[0] = String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                return
            }
            value += key[keyIndex]
            keyIndex++
        }
    }
}

/**
 * Predicate that is true for any string with at least one character, as decided by
 * TextUtils.isEmpty.
 */
internal object NotEmptyCheck : Function1<String, Boolean> {
    override fun invoke(p1: String): Boolean {
        return !TextUtils.isEmpty(p1)
    }
}

/**
 * Drives registration. checkRegistration decides whether to run, and syncToken and the private
 * read(token) carry a token from session storage to the registration API. The companion holds the
 * dispatcher, emitters and decoders they share. Outcomes are recorded by setting
 * handleOnBackProgressed and addCancellable on an object reached through reflection.
 */
class CaptureSDKThemeCompanion {
    /**
     * Reads a status and a boolean flag from the same reflected object; when the flag is true,
     * nothing else happens. Otherwise it continues only if CommonApp reports active and the status
     * matches PRE_REGISTERED or ACTIVE_REGISTERED. In that case it refreshes the upload companion
     * and calls handleOnBackProgressed(false) and addCancellable(true). It then starts syncToken
     * and subscribes to the stored value.
     */
    fun checkRegistration() {
        // The static field is read on every call; the getter and the status method are cached in
        // ReflectionRegistry.methodCache under fixed keys.
        val accountHolder = (ReflectionRegistry.loadClass('\u0000', 3360, 30) as Class<*>).getField("IconCompatParcelizer").get(null)
        val status = try {
            var accessor = ReflectionRegistry.methodCache[1846808193]
            if (accessor == null) {
                accessor = (ReflectionRegistry.loadClass('\u0000', 3390, 54) as Class<*>).getMethod("ActivityViewModelLazyKt")
                ReflectionRegistry.methodCache[1846808193] = accessor
            }
            val account = (accessor as Method).invoke(accountHolder)
            var statusGetter = ReflectionRegistry.methodCache[-229965962]
            if (statusGetter == null) {
                statusGetter = (ReflectionRegistry.loadClass('\u0000', 3360, 30) as Class<*>).getMethod("supportInvalidateOptionsMenu")
                ReflectionRegistry.methodCache[-229965962] = statusGetter
            }
            (statusGetter as Method).invoke(account)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // The flag is read after the status through the same getter and cast to Boolean, so a
        // non-Boolean result throws ClassCastException.
        val flagHolder = (ReflectionRegistry.loadClass('\u0000', 3360, 30) as Class<*>).getField("IconCompatParcelizer").get(null)
        val handled = try {
            var accessor = ReflectionRegistry.methodCache[1846808193]
            if (accessor == null) {
                accessor = (ReflectionRegistry.loadClass('\u0000', 3390, 54) as Class<*>).getMethod("ActivityViewModelLazyKt")
                ReflectionRegistry.methodCache[1846808193] = accessor
            }
            val account = (accessor as Method).invoke(flagHolder)
            var flagGetter = ReflectionRegistry.methodCache[-610981191]
            if (flagGetter == null) {
                flagGetter = (ReflectionRegistry.loadClass('\u0000', 3360, 30) as Class<*>).getMethod("setCustomView")
                ReflectionRegistry.methodCache[-610981191] = flagGetter
            }
            (flagGetter as Method).invoke(account) as Boolean
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // Returning here leaves both flags untouched and starts no subscriptions.
        if (handled) {
            return
        }
        if (CommonApp.read.write().isActive()) {
            // status is cast to RegistrationStatus?, so a null status reaches matches as null and
            // a value of any other type throws.
            if (RegistrationStatus.PRE_REGISTERED.matches(status as RegistrationStatus?) || RegistrationStatus.ACTIVE_REGISTERED.matches(status as RegistrationStatus?)) {
                LiveVideoUpload.Companion.read().refresh()
                val logger = AppLogger.INSTANCE
                val tag = decodeChars(1181985776, 0, 16556961, 0, -92).intern()
                logger.write(tag, decodeChars(1181985784, 0, 16557095, 0, -92).intern())
                // These two flag calls run before any asynchronous work starts, so the flags are
                // set even if syncToken or the subscription fail later.
                val backHolder = (ReflectionRegistry.loadClass('\u0000', 3360, 30) as Class<*>).getField("IconCompatParcelizer").get(null)
                try {
                    var accessor = ReflectionRegistry.methodCache[1846808193]
                    if (accessor == null) {
                        accessor = (ReflectionRegistry.loadClass('\u0000', 3390, 54) as Class<*>).getMethod("ActivityViewModelLazyKt")
                        ReflectionRegistry.methodCache[1846808193] = accessor
                    }
                    val account = (accessor as Method).invoke(backHolder)
                    var backHandler = ReflectionRegistry.methodCache[-1499529309]
                    if (backHandler == null) {
                        backHandler = (ReflectionRegistry.loadClass('\u0000', 3360, 30) as Class<*>).getMethod("handleOnBackProgressed", Boolean::class.javaPrimitiveType)
                        ReflectionRegistry.methodCache[-1499529309] = backHandler
                    }
                    (backHandler as Method).invoke(account, false)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val cancelHolder = (ReflectionRegistry.loadClass('\u0000', 3360, 30) as Class<*>).getField("IconCompatParcelizer").get(null)
                try {
                    var accessor = ReflectionRegistry.methodCache[1846808193]
                    if (accessor == null) {
                        accessor = (ReflectionRegistry.loadClass('\u0000', 3390, 54) as Class<*>).getMethod("ActivityViewModelLazyKt")
                        ReflectionRegistry.methodCache[1846808193] = accessor
                    }
                    val account = (accessor as Method).invoke(cancelHolder)
                    var cancelHandler = ReflectionRegistry.methodCache[-1792618318]
                    if (cancelHandler == null) {
                        cancelHandler = (ReflectionRegistry.loadClass('\u0000', 3360, 30) as Class<*>).getMethod("addCancellable", Boolean::class.javaPrimitiveType)
                        ReflectionRegistry.methodCache[-1792618318] = cancelHandler
                    }
                    (cancelHandler as Method).invoke(account, true)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // syncToken and the subscription below are started one after the other; neither
                // waits for the other's result.
                syncToken()
                // The stored value comes from emitStoredValue and is chained through runOn with
                // WorkSchedulers.read() and then write with MainScheduler.read().
                val value = storedValue().runOn(WorkSchedulers.read()).write(MainScheduler.read())
                // Filters out empty tokens, so read(token) only receives non-empty strings.
                // testValue casts the lambda's result to Boolean.
                val tokenFilter: (Any?) -> Any? = { token -> (token as String).isNotEmpty() }
                val filtered = value.filter(ValuePredicate<Any> { token -> testValue(tokenFilter, token) })
                // Each value that passes the filter goes to read(token), which logs, stores the
                // session id and sends the registration request.
                val info = ClassicModuleInfo({ token: String? -> read(token!!) })
                val onFailure: (Any?) -> Any? = { }
                // Errors go to dispatcher branch 1, since 2011607730 + (-2011607729) = 1. That
                // branch invokes onFailure with the error, and onFailure has an empty body.
                filtered.subscribe(info, { error ->
                    read(arrayOf<Any?>(onFailure, error), 2011607730, -2011607729, System.currentTimeMillis().toInt())
                })
            }
        }
    }

    /**
     * Logs, then gets a fresh value through dispatcher branch 2 (719684569 + (-719684567) = 2),
     * which wraps emitFreshValue. Each fresh token is mapped through TokenSync, which registers it
     * and continues with storedValue(). Success and failure both end in empty lambdas, so the
     * effect lies in TokenSync's calls.
     */
    @Suppress("UNCHECKED_CAST")
    private fun syncToken() {
        val logger = AppLogger.INSTANCE
        val tag = decodeChars(1181985776, 0, 16556961, 0, -92).intern()
        logger.write(tag, decodeString(1357478321, charArrayOf(), '\u5388', charArrayOf(), charArrayOf()).intern())
        val value = (read(arrayOf<Any?>(this), 719684569, -719684567, System.identityHashCode(this)) as AsyncValue<String>)
            .runOn(WorkSchedulers.background())
        // TokenSync is a (String) -> AsyncSource cast to the untyped function shape that mapValue
        // expects. mapValue then casts the returned source to AsyncSource<Any?>.
        val storeToken = TokenSync(this) as (Any?) -> Any?
        val mapped = value.read { token -> mapValue(storeToken, token) }.write(MainScheduler.read())
        val onSuccess: (Any?) -> Any? = { }
        val consumer = ValueConsumer<Any?> { result -> acceptValue(onSuccess, result) }
        val onFailure: (Any?) -> Any? = { }
        mapped.subscribe(consumer, { error -> reportError(onFailure, error) })
    }

    /**
     * Wraps a HostedWebModuleCancelledCreator as the action of a new AsyncCompletion.
     */
    fun invoke(): AsyncCompletion = AsyncCompletion.read(HostedWebModuleCancelledCreator())

    /**
     * The action calls the dispatcher with 984546825 and -984546825. Their sum is 0, which no
     * branch matches, so save runs: it calls write on the session object and logs any Exception
     * instead of throwing.
     */
    fun persist(): AsyncCompletion {
        val action = CompletionAction {
            read(arrayOf<Any?>(), 984546825, -984546825, System.currentTimeMillis().toInt())
        }
        return AsyncCompletion.read(action)
    }

    /**
     * Logs the environment and current session id, logs the token, and stores the id in the
     * session store under a decoded key. It then sends RegistrationRequest(token) through a
     * reflectively obtained RegistrationApi. On completion, dispatcher branch 3 (-695280925 +
     * 695280928 = 3) sets handleOnBackProgressed(true) and addCancellable(false). Failures go to
     * an empty lambda.
     */
    private fun read(token: String) {
        // The id is read once and reused for both the log line and the stored entry, so the two
        // match within one call.
        val currentId = SessionManager.read.read().currentId()
        val logger = AppLogger.INSTANCE
        val environment = AppEnvironment.Companion.current().name
        val tag = decodeChars(1181985776, 0, 16556961, 0, -92).intern()
        val prefix = decodeString(932894763, charArrayOf(), '\u314e', charArrayOf(), charArrayOf()).intern()
        val builder = StringBuilder(prefix).append(environment)
        val separator = decodeString(1869779242, charArrayOf(), '\u42b1', charArrayOf(), charArrayOf()).intern()
        logger.write(tag, builder.append(separator).append(currentId).toString())
        // The second log line repeats the environment prefix but appends the token instead of the
        // id.
        val logger2 = AppLogger.INSTANCE
        val environment2 = AppEnvironment.Companion.current().name
        val tag2 = decodeChars(1181985776, 0, 16556961, 0, -92).intern()
        val prefix2 = decodeString(932894763, charArrayOf(), '\u314e', charArrayOf(), charArrayOf()).intern()
        val builder2 = StringBuilder(prefix2).append(environment2)
        logger2.write(tag2, builder2.append(decodeChars(1181985737, 0, 16557087, 0, -92).intern()).append(token).toString())
        val store = SessionManager.read.store()
        store.read(decodeString(590371545, charArrayOf(), '\u37aa', charArrayOf(), charArrayOf()).intern(), currentId)
        val logger3 = AppLogger.INSTANCE
        val tag3 = decodeChars(1181985776, 0, 16556961, 0, -92).intern()
        logger3.write(tag3, decodeString(0, charArrayOf(), '\u0000', charArrayOf(), charArrayOf()).intern())
        // The API holder is a static field read on every call; only its getter method is cached.
        val apiHolder = (ReflectionRegistry.loadClass('\u0000', 3531, 16) as Class<*>).getField("ActivityViewModelLazyKt").get(null)
        val api = try {
            var getter = ReflectionRegistry.methodCache[2138546452]
            if (getter == null) {
                getter = (ReflectionRegistry.loadClass('\u7f14', 3547, 21) as Class<*>).getMethod("read")
                ReflectionRegistry.methodCache[2138546452] = getter
            }
            (getter as Method).invoke(apiHolder) as RegistrationApi
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // send is chained through read with the background scheduler, and its result is delivered
        // via deliverOn(MainScheduler.read()).
        val completion = api.send(RegistrationRequest(token))
            .read(WorkSchedulers.background())
            .deliverOn(MainScheduler.read())
        // The token is captured so branch 3 can log it before changing the flags.
        val onRegistered = CompletionAction {
            read(arrayOf<Any?>(token), -695280925, 695280928, System.currentTimeMillis().toInt())
        }
        val onFailure: (Any?) -> Any? = { }
        completion.subscribe(onRegistered, { error -> reportFailure(onFailure, error) })
    }

    /**
     * Wraps emitStoredValue, which reads the current stored value from the session object and
     * emits either that value or the caught exception.
     */
    private fun storedValue(): AsyncValue<String> =
        AsyncValue.read(EmitterCallback<String> { emitter -> emitStoredValue(emitter) })

    /**
     * Makes the same dispatcher call that syncToken uses: branch 2, an AsyncValue over
     * emitFreshValue.
     */
    @Suppress("UNCHECKED_CAST")
    private fun freshValue(): AsyncValue<String> =
        read(arrayOf<Any?>(this), 719684569, -719684567, System.identityHashCode(this)) as AsyncValue<String>

    // Stores the token through a reflectively resolved listener, then emits the stored value.
    private class TokenSync(private val owner: CaptureSDKThemeCompanion) : (String) -> AsyncSource<out String> {
        // Logs the incoming value, obtains a target from ListenerModule.Holder.provide() and calls
        // its addOnContextAvailableListener(String) with the value. It then returns the owner's
        // storedValue(), so the chain continues with the value read back from storage.
        override fun invoke(value: String): AsyncSource<out String> {
            val logger = AppLogger.INSTANCE
            val tag = decodeShifted(true, 7, charArrayOf(), 7, 190).intern()
            val prefix = decodeShifted(false, 13, charArrayOf(), 33, 186).intern()
            logger.write(tag, StringBuilder(prefix).append(value).toString())
            // The holder is a static field on the same class that supplies
            // addOnContextAvailableListener. The field is read on each call, while the method is
            // cached.
            val target = ((ReflectionRegistry.loadClass('\u2f89', 3205, 83) as Class<*>)
                .getField("ActivityViewModelLazyKt").get(null) as ListenerModule.Holder).provide()
            try {
                var register = ReflectionRegistry.methodCache[-879831849]
                if (register == null) {
                    register = (ReflectionRegistry.loadClass('\u2f89', 3205, 83) as Class<*>)
                        .getMethod("addOnContextAvailableListener", String::class.java)
                    ReflectionRegistry.methodCache[-879831849] = register
                }
                (register as Method).invoke(target, value)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            return owner.storedValue() as AsyncSource<out String>
        }

        // Holds the decoder used for TokenSync's log strings.
        private companion object {
            private val methodNameBytes = byteArrayOf()
            private const val cipherKey = 661538684

            // Decodes an obfuscated string: shifts each char, rotates the result and optionally reverses it.
            private fun decodeShifted(reverse: Boolean, shift: Int, source: CharArray, length: Int, offset: Int): String {
                // state.index is moved by the reflective advance call, not by this loop, so that
                // method must increment it for the loop to end.
                val state = ShiftCipherState()
                var result = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    state.current = source[state.index]
                    // Each char has offset added before the (Int, Int) transform runs on it
                    // together with cipherKey.
                    result[state.index] = (state.current.code + offset).toChar()
                    val position = state.index
                    val encoded = result[position]
                    val key = cipherKey
                    val decoded = try {
                        var transform = ReflectionRegistry.methodCache[2055536084]
                        if (transform == null) {
                            val owner = ReflectionRegistry.loadClass('\u0000', 2057, 20) as Class<*>
                            val first: Byte = -1
                            val second = (first + 1).toByte()
                            // first is -1 and second is 0, so decodeMethodName gets (-1, 0, 0) and
                            // builds a one-byte name.
                            transform = owner.getMethod(decodeMethodName(first.toInt(), second.toShort(), second.toInt()), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionRegistry.methodCache[2055536084] = transform
                        }
                        (transform as Method).invoke(null, encoded.code, key) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    result[position] = decoded
                    try {
                        var advance = ReflectionRegistry.methodCache[-508744446]
                        if (advance == null) {
                            advance = (ReflectionRegistry.loadClass('\u0000', 3762, 51) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionRegistry.methodCache[-508744446] = advance
                        }
                        (advance as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Rotates left by shift, moving the first shift chars to the end; for length 5 and
                // shift 2, ABCDE becomes CDEAB. shift must not exceed length, or the copy ranges
                // become negative.
                if (shift > 0) {
                    state.shift = shift
                    val copy = CharArray(length)
                    System.arraycopy(result, 0, copy, 0, length)
                    System.arraycopy(copy, 0, result, length - state.shift, state.shift)
                    System.arraycopy(copy, state.shift, result, 0, length - state.shift)
                }
                // Reversal happens after the rotation, so with both applied ABCDE with shift 2
                // ends as BAEDC. This loop also relies on advance to move state.index.
                if (reverse) {
                    val reversed = CharArray(length)
                    state.index = 0
                    while (state.index < length) {
                        reversed[state.index] = result[length - state.index - 1]
                        try {
                            var advance = ReflectionRegistry.methodCache[-508744446]
                            if (advance == null) {
                                advance = (ReflectionRegistry.loadClass('\u0000', 3762, 51) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                ReflectionRegistry.methodCache[-508744446] = advance
                            }
                            (advance as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    result = reversed
                }
                return String(result)
            }

            /**
             * Builds a name from byte values. The first byte is second * 2 + 122, and each later
             * byte subtracts methodNameBytes[index], with index starting at first + 5. The length
             * is 1 - third * 2, so third = 0 gives one byte.
             */
            private fun decodeMethodName(first: Int, second: Short, third: Int): String {
                var index = first + 4
                var value = second * 2 + 122
                val length = 1 - third * 2
                val source = methodNameBytes
                val decoded = ByteArray(length)
                var position: Int
                if (source == null) {
                    position = 0
                    value += -index
                } else {
                    position = 0
                }
                while (true) {
                    val next = position + 1
                    decoded[position] = value.toByte()
                    if (next == length) {
                        // java.lang.String(bytes, 0) is the hibyte constructor: each char is the
                        // byte's unsigned value with a zero high byte.
                        return java.lang.String(decoded, 0).toString()
                    }
                    index++
                    val step = source[index]
                    position = next
                    value += -step
                }
            }
        }
    }

    /**
     * Cipher keys and tables are assigned by initCipherKeys from the init block; instance is
     * created after them.
     */
    companion object {
        private val nameBytes = byteArrayOf()
        /**
         * Passed as-is to the reflective index lookup, and XORed with the fixed 64-bit constant
         * when decodeChars computes start positions.
         */
        private var byteTableOffset = 0
        /**
         * Passed to the reflective count lookup and, once XORed with the constant, added into
         * count on the table path.
         */
        private var byteCipherKey = 0
        /**
         * Passed only to the reflective method that writes the first char in decodeChars.
         */
        private var byteCipherSeed = 0
        /**
         * When non-null, decodeChars takes the byte-table path; otherwise it reads shortTable.
         */
        private var byteTable: ByteArray? = null
        private var shortTable: ShortArray? = null
        /**
         * Each of the three char-cipher keys is XORed with a fixed 64-bit constant and folded into
         * every output char of decodeString.
         */
        private var charCipherLongKey = 0L
        private var charCipherIntKey = 0
        private var charCipherCharKey = '\u0000'

        /**
         * Runs before instance below is created, because companion initializers execute in textual
         * order.
         */
        init {
            initCipherKeys()
        }

        /**
         * The single shared instance that getInstance returns.
         */
        private val instance = CaptureSDKThemeCompanion()

        fun getInstance(): CaptureSDKThemeCompanion = instance

        // Runs the outlined body selected by the three integer arguments.
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun read(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
            // The bitwise terms reduce to first + second. Per bit, (first or second or
            // third.inv()) minus the inverted three-way or leaves first or second, so third drops
            // out. Then (first and second) + (first or second) = first + second. For example,
            // 2011607730 + (-2011607729) = 1.
            val selector = first * -755 + second * -755 + (first.inv() or second.inv()).inv() * 1512 +
                ((first.inv() or second.inv()).inv() or (first or second or third).inv()) * -756 +
                (first or second or third.inv()) * 756
            // Branch map: 1 applies args[0] to args[1] and 2 wraps emitFreshValue. 3 logs a value
            // and sets the flags to (true, false), 4 runs registerSession, and 5 forwards to
            // read(args). Any other sum, including 0, runs save.
            return when (selector) {
                1 -> {
                    val function = args[0] as (Any?) -> Any?
                    val value = args[1]
                    function.invoke(value)
                    null
                }
                2 -> {
                    // The cast only checks args[0]'s type; emitFreshValue reads the session object
                    // directly.
                    args[0] as CaptureSDKThemeCompanion
                    AsyncValue.read(EmitterCallback<String> { emitter -> emitFreshValue(emitter) })
                }
                3 -> {
                    val value = args[0] as String
                    val logger = AppLogger.INSTANCE
                    val tag = decodeString(1034435060, charArrayOf(), '\u0000', charArrayOf(), charArrayOf()).intern()
                    val prefix = decodeString(-893663150, charArrayOf(), '\u0c7f', charArrayOf(), charArrayOf()).intern()
                    // Logs through AppLogger's own argument-array entry point instead of
                    // logger.write.
                    AppLogger.write(arrayOf<Any?>(logger, tag, StringBuilder(prefix).append(value).toString()), 1005920925, -1005920924, System.identityHashCode(logger))
                    // Sets the opposite values to checkRegistration: handleOnBackProgressed(true)
                    // and then addCancellable(false), reached after a successful registration
                    // send.
                    val backHolder = (ReflectionRegistry.loadClass('\u0000', 3360, 30) as Class<*>).getField("IconCompatParcelizer").get(null)
                    try {
                        var accessor = ReflectionRegistry.methodCache[1846808193]
                        if (accessor == null) {
                            accessor = (ReflectionRegistry.loadClass('\u0000', 3390, 54) as Class<*>).getMethod("ActivityViewModelLazyKt")
                            ReflectionRegistry.methodCache[1846808193] = accessor
                        }
                        val account = (accessor as Method).invoke(backHolder)
                        var backHandler = ReflectionRegistry.methodCache[-1499529309]
                        if (backHandler == null) {
                            backHandler = (ReflectionRegistry.loadClass('\u0000', 3360, 30) as Class<*>).getMethod("handleOnBackProgressed", Boolean::class.javaPrimitiveType)
                            ReflectionRegistry.methodCache[-1499529309] = backHandler
                        }
                        (backHandler as Method).invoke(account, true)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val cancelHolder = (ReflectionRegistry.loadClass('\u0000', 3360, 30) as Class<*>).getField("IconCompatParcelizer").get(null)
                    try {
                        var accessor = ReflectionRegistry.methodCache[1846808193]
                        if (accessor == null) {
                            accessor = (ReflectionRegistry.loadClass('\u0000', 3390, 54) as Class<*>).getMethod("ActivityViewModelLazyKt")
                            ReflectionRegistry.methodCache[1846808193] = accessor
                        }
                        val account = (accessor as Method).invoke(cancelHolder)
                        var cancelHandler = ReflectionRegistry.methodCache[-1792618318]
                        if (cancelHandler == null) {
                            cancelHandler = (ReflectionRegistry.loadClass('\u0000', 3360, 30) as Class<*>).getMethod("addCancellable", Boolean::class.javaPrimitiveType)
                            ReflectionRegistry.methodCache[-1792618318] = cancelHandler
                        }
                        (cancelHandler as Method).invoke(account, false)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    null
                }
                4 -> write(args)
                5 -> read(args)
                else -> save(args)
            }
        }

        /**
         * The function's result is cast to Boolean, so a non-Boolean return throws
         * ClassCastException.
         */
        private fun testValue(function: (Any?) -> Any?, value: Any): Boolean = function.invoke(value) as Boolean

        /**
         * Used by branch 5; the function's return value is discarded.
         */
        private fun deliver(function: (Any?) -> Any?, value: Any?) {
            function.invoke(value)
        }

        /**
         * Casts the function's result to AsyncSource<Any?> without checking its type argument.
         */
        @Suppress("UNCHECKED_CAST")
        private fun mapValue(function: (Any?) -> Any?, value: Any): AsyncSource<Any?> = function.invoke(value) as AsyncSource<Any?>

        /**
         * acceptValue, reportError and reportFailure have identical bodies: each calls the
         * function and ignores its result.
         */
        private fun acceptValue(function: (Any?) -> Any?, value: Any?) {
            function.invoke(value)
        }

        private fun reportError(function: (Any?) -> Any?, value: Any?) {
            function.invoke(value)
        }

        private fun reportFailure(function: (Any?) -> Any?, value: Any?) {
            function.invoke(value)
        }

        /**
         * Logs, then calls register on the session object. Any Exception is logged with a fixed
         * message and swallowed, while an Error still propagates.
         */
        private fun registerSession() {
            try {
                val logger = AppLogger.INSTANCE
                val tag = decodeChars(1181985776, 0, 16556961, 0, -92).intern()
                logger.write(tag, decodeString(0, charArrayOf(), '\u0000', charArrayOf(), charArrayOf()).intern())
                SessionManager.read.read().register()
            } catch (e: Exception) {
                val logger = AppLogger.INSTANCE
                val tag = decodeChars(1181985776, 0, 16556961, 0, -92).intern()
                logger.write(tag, decodeChars(1181985774, 0, 16557054, 0, -92).intern())
            }
        }

        /**
         * Runs for sums that match no branch. It calls write on the session object and returns
         * null whether or not an Exception was caught.
         */
        private fun save(args: Array<Any?>): Any? {
            try {
                val logger = AppLogger.INSTANCE
                val tag = decodeChars(1181985776, 0, 16556961, 0, -92).intern()
                logger.write(tag, decodeString(0, charArrayOf(), '\u5953', charArrayOf(), charArrayOf()).intern())
                SessionManager.read.read().write()
            } catch (e: Exception) {
                val logger = AppLogger.INSTANCE
                val tag = decodeChars(1181985776, 0, 16556961, 0, -92).intern()
                logger.write(tag, decodeString(932217623, charArrayOf(), '\uc133', charArrayOf(), charArrayOf()).intern())
                return null
            }
            return null
        }

        /**
         * Reads the stored value and emits it through onSuccess. An Exception is logged with its
         * message and passed to emitter.read.
         */
        private fun emitStoredValue(emitter: ResultEmitter<String>) {
            val logger = AppLogger.INSTANCE
            val tag = decodeChars(1181985776, 0, 16556961, 0, -92).intern()
            logger.write(tag, decodeString(2032151386, charArrayOf(), '\u0000', charArrayOf(), charArrayOf()).intern())
            try {
                val value = SessionManager.read.read().read()
                val logger2 = AppLogger.INSTANCE
                val prefix = decodeString(2112485025, charArrayOf(), '\u0000', charArrayOf(), charArrayOf()).intern()
                val builder = StringBuilder(prefix)
                logger2.write(decodeChars(1181985776, 0, 16556961, 0, -92).intern(), builder.append(value).toString())
                emitter.onSuccess(value)
            } catch (e: Exception) {
                val logger2 = AppLogger.INSTANCE
                val message = e.message
                val tag2 = decodeChars(1181985776, 0, 16556961, 0, -92).intern()
                val prefix = decodeChars(1181985774, 0, 16557014, 0, -92).intern()
                logger2.write(tag2, StringBuilder(prefix).append(message).toString())
                emitter.read(e)
            }
        }

        /**
         * Same shape as emitStoredValue, but it calls fetch instead of read. Its first log call
         * sits inside the try, so an Exception from logging is also passed to emitter.read.
         */
        private fun emitFreshValue(emitter: ResultEmitter<String>) {
            try {
                val logger = AppLogger.INSTANCE
                val tag = decodeChars(1181985776, 0, 16556961, 0, -92).intern()
                logger.write(tag, decodeString(-1529887640, charArrayOf(), '\ucced', charArrayOf(), charArrayOf()).intern())
                val value = SessionManager.read.read().fetch()
                val logger2 = AppLogger.INSTANCE
                val prefix = decodeString(1353669051, charArrayOf(), '\u99a8', charArrayOf(), charArrayOf()).intern()
                val builder = StringBuilder(prefix)
                logger2.write(decodeChars(1181985776, 0, 16556961, 0, -92).intern(), builder.append(value).toString())
                emitter.onSuccess(value)
            } catch (e: Exception) {
                val logger = AppLogger.INSTANCE
                val message = e.message
                val tag = decodeChars(1181985776, 0, 16556961, 0, -92).intern()
                val prefix = decodeChars(1181985774, 0, 16556968, 0, -92).intern()
                logger.write(tag, StringBuilder(prefix).append(message).toString())
                emitter.read(e)
            }
        }

        // Decodes an obfuscated string from the byte or short cipher table.
        private fun decodeChars(seed: Int, mask: Byte, offset: Int, delta: Short, selector: Int): String {
            // state carries the position, previous char and count across the reflective call that
            // writes the first char.
            val state = ByteCipherState()
            val builder = StringBuilder()
            val key = byteCipherKey
            // count starts as the reflective (Int, Int) result for selector and byteCipherKey; -1
            // means the real count is read from a table.
            var count = try {
                var lookup = ReflectionRegistry.methodCache[-2013912985]
                if (lookup == null) {
                    val owner = ReflectionRegistry.loadClass('\u3a43', 1518, 41) as Class<*>
                    lookup = owner.getMethod(decodeName(19, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionRegistry.methodCache[-2013912985] = lookup
                }
                (lookup as Method).invoke(null, selector, key) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val useTable = count == -1
            if (useTable) {
                var table = byteTable
                // table becomes the mapped copy, but the next step only checks it for null and
                // reads byteTable itself.
                if (table != null) {
                    val length = table.size
                    val converted = ByteArray(length)
                    for (i in 0 until length) {
                        val element = table[i]
                        converted[i] = try {
                            var transform = ReflectionRegistry.methodCache[26780931]
                            if (transform == null) {
                                val owner = ReflectionRegistry.loadClass('\u0000', 2057, 20) as Class<*>
                                transform = owner.getMethod(decodeName(17, 0, 0), Int::class.javaPrimitiveType)
                                ReflectionRegistry.methodCache[26780931] = transform
                            }
                            (transform as Method).invoke(null, element.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    table = converted
                }
                if (table != null) {
                    val tableIndex = try {
                        var lookup = ReflectionRegistry.methodCache[-2013912985]
                        if (lookup == null) {
                            val owner = ReflectionRegistry.loadClass('\u3a43', 1518, 41) as Class<*>
                            lookup = owner.getMethod(decodeName(19, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionRegistry.methodCache[-2013912985] = lookup
                        }
                        (lookup as Method).invoke(null, offset, byteTableOffset) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // count is the low byte of the XORed entry plus byteCipherKey XORed with the
                    // constant, truncated to a signed byte. It therefore lies in -128..127, and
                    // values of 0 or less skip decoding.
                    count = ((byteTable!![tableIndex].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() +
                        (byteCipherKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
                } else {
                    count = ((shortTable!![(byteTableOffset.toLong() xor 0x264559edf55e2f5eL).toInt() + offset].toLong() xor 0x264559edf55e2f5eL).toInt().toShort() +
                        (byteCipherKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort().toInt()
                }
            }
            // Decoding runs only for a positive count. One char is appended after the reflective
            // first step, and the loop appends count - 1 more.
            if (count > 0) {
                // start is (byteTableOffset xor constant) + offset + count - 2, plus 1 on the
                // table path. Reads then move downward from there.
                val start = (byteTableOffset.toLong() xor 0x264559edf55e2f5eL).toInt() + (offset + count - 2)
                val extra = if (useTable) 1 else 0
                state.position = extra + start
                val cipherSeed = byteCipherSeed
                val appended = try {
                    var first = ReflectionRegistry.methodCache[-225920088]
                    if (first == null) {
                        val owner = ReflectionRegistry.loadClass('\u0000', 2057, 20) as Class<*>
                        first = owner.getMethod(decodeName(11, 0, 0), Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
                        ReflectionRegistry.methodCache[-225920088] = first
                    }
                    (first as Method).invoke(null, state, seed, cipherSeed, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(state.write)
                state.read = state.write
                var table = byteTable
                if (table != null) {
                    val length = table.size
                    val converted = ByteArray(length)
                    for (i in 0 until length) {
                        converted[i] = (table[i].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                    }
                    table = converted
                }
                val hasTable = table != null
                state.count = 1
                // Each next char is the previous char plus ((narrowed entry + delta, narrowed) xor
                // mask). For example, a narrowed entry of 3 with delta 0, mask 0 and a previous
                // code of 65 gives code 68.
                while (state.count < count) {
                    if (hasTable) {
                        state.write = ((((byteTable!![state.position--].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() + delta).toByte().toInt() xor mask.toInt()) + state.read.code).toChar()
                    } else {
                        state.write = ((((shortTable!![state.position--].toLong() xor 0x264559edf55e2f5eL).toInt().toShort() + delta).toShort().toInt() xor mask.toInt()) + state.read.code).toChar()
                    }
                    builder.append(state.write)
                    state.read = state.write
                    state.count++
                }
            }
            return builder.toString()
        }

        // Decodes an obfuscated string with a key stream driven through reflective steps.
        private fun decodeString(seed: Int, keys: CharArray, salt: Char, source: CharArray, mixers: CharArray): String {
            // Works on copies of keys and mixers, so the caller's arrays are not changed.
            val state = CharCipherState()
            val keyCopy = CharArray(keys.size)
            val mixerCopy = CharArray(mixers.size)
            System.arraycopy(keys, 0, keyCopy, 0, keyCopy.size)
            System.arraycopy(mixers, 0, mixerCopy, 0, mixerCopy.size)
            // salt is XORed into the first key slot and the low 16 bits of seed are added to the
            // third mixer slot. keys therefore needs at least one entry and mixers at least three.
            keyCopy[0] = (keyCopy[0].code xor salt.code).toChar()
            mixerCopy[2] = (mixerCopy[2].code + seed.toChar().code).toChar()
            val length = source.size
            val result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val mixerIndex: Int
                val targetIndex: Int
                try {
                    var indexGetter = ReflectionRegistry.methodCache[-818761910]
                    if (indexGetter == null) {
                        val owner = ReflectionRegistry.loadClass('\uc39f', 589, 59) as Class<*>
                        indexGetter = owner.getMethod(decodeName(7, 0, 0), Any::class.java)
                        ReflectionRegistry.methodCache[-818761910] = indexGetter
                    }
                    // Both indexes come from reflective getters that read state, and they must
                    // stay within the key and mixer arrays.
                    mixerIndex = (indexGetter as Method).invoke(null, state) as Int
                    var targetGetter = ReflectionRegistry.methodCache[-1356573093]
                    if (targetGetter == null) {
                        targetGetter = (ReflectionRegistry.loadClass('\u0000', 109, 14) as Class<*>).getMethod("", Any::class.java)
                        ReflectionRegistry.methodCache[-1356573093] = targetGetter
                    }
                    targetIndex = (targetGetter as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Only key slots 0..3 feed the step, chosen by index % 4; for example, index 6
                // uses slot 2.
                val scaledKey = keyCopy[state.index % 4].code * 32718
                val mixer = mixerCopy[mixerIndex]
                try {
                    var stepper = ReflectionRegistry.methodCache[1813657188]
                    if (stepper == null) {
                        stepper = (ReflectionRegistry.loadClass('\u951e', 3067, 54) as Class<*>).getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionRegistry.methodCache[1813657188] = stepper
                    }
                    (stepper as Method).invoke(null, state, scaledKey, mixer.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val scaledTarget = keyCopy[targetIndex].code * 32718
                val targetMixer = mixerCopy[mixerIndex]
                val mixed = try {
                    var combiner = ReflectionRegistry.methodCache[-1139470247]
                    if (combiner == null) {
                        val owner = ReflectionRegistry.loadClass('\uf425', 1336, 16) as Class<*>
                        combiner = owner.getMethod(decodeName(0, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionRegistry.methodCache[-1139470247] = combiner
                    }
                    (combiner as Method).invoke(null, scaledTarget, targetMixer.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The combiner's result replaces the mixer at targetIndex, and state.carry
                // replaces the key there, so later chars see the updated arrays.
                mixerCopy[targetIndex] = mixed
                keyCopy[targetIndex] = state.carry
                // The output char is the source char XOR the updated key, XOR the three stored
                // keys each XORed with the fixed constant and narrowed as shown. Only the low 16
                // bits are kept.
                result[state.index] = ((source[state.index].code xor keyCopy[targetIndex].code).toLong() xor
                    (charCipherLongKey xor 0x7e2d2a1262c5630aL) xor
                    (charCipherIntKey.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
                    (charCipherCharKey.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            return String(result)
        }

        /**
         * Branch 5: casts args[0] to a function and passes it args[1]. It returns null regardless
         * of the function's result.
         */
        private fun read(args: Array<Any?>): Any? {
            @Suppress("UNCHECKED_CAST")
            val function = args[0] as (Any?) -> Any?
            val value = args[1]
            deliver(function, value)
            return null
        }

        /**
         * Branch 4: ignores args and runs registerSession.
         */
        private fun write(args: Array<Any?>): Any? {
            registerSession()
            return null
        }

        /**
         * Assigns every cipher key and table except shortTable; the companion's init block calls
         * it.
         */
        @JvmStatic
        internal fun initCipherKeys() {
            byteTableOffset = 173896449
            byteCipherKey = -178376955
            byteCipherSeed = 1288862473
            byteTable = byteArrayOf()
            charCipherLongKey = -3162291575256455897L
            charCipherIntKey = 1657103114
            charCipherCharKey = '\u630a'
        }

        /**
         * Routes to branch 3, since -695280925 + 695280928 = 3.
         */
        private fun confirmRegistration(value: String) {
            read(arrayOf<Any?>(value), -695280925, 695280928, System.currentTimeMillis().toInt())
        }

        /**
         * The sum is 0, which no branch matches, so save runs.
         */
        private fun requestSave() {
            read(arrayOf<Any?>(), 984546825, -984546825, System.currentTimeMillis().toInt())
        }

        /**
         * The sum is 1, so branch 1 applies function to value.
         */
        private fun invoke(function: (Any?) -> Any?, value: Any?) {
            read(arrayOf<Any?>(function, value), 2011607730, -2011607729, System.currentTimeMillis().toInt())
        }

        /**
         * The sum is 4, so registerSession runs. The time argument drops out of the selector, so
         * any value gives the same branch.
         */
        @JvmStatic
        fun runRegistration() {
            read(arrayOf<Any?>(), 1128529071, -1128529067, System.currentTimeMillis().toInt())
        }

        /**
         * The sum is 5, so read(args) hands value to function through deliver.
         */
        @JvmStatic
        fun forward(function: (Any?) -> Any?, value: Any?) {
            read(arrayOf<Any?>(function, value), -2004561797, 2004561802, System.currentTimeMillis().toInt())
        }

        /**
         * The first byte is 121 - first, and each later byte subtracts nameBytes[index], with
         * index starting at 4 - third * 4. The length is second * 2 + 1, so each call in this
         * file, which passes second = 0, yields a one-byte name and reads no table entry.
         */
        private fun decodeName(first: Int, second: Int, third: Byte): String {
            var value = 121 - first
            val length = second * 2 + 1
            val source = nameBytes
            var index = 4 - third * 4
            val decoded = ByteArray(length)
            var position: Int
            if (source == null) {
                value += -length
                index++
                position = 0
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                decoded[position] = value.toByte()
                if (next == length) {
                    return java.lang.String(decoded, 0).toString()
                }
                value += -source[index]
                index++
                position = next
            }
        }
    }
}
