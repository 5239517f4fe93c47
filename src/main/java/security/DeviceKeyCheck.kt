/*
 * Runs a startup security check that reads device and key status from the config, then either
 * shows a blocking compromised dialog or starts registering a newly generated key pair with a
 * remote API. When both statuses match their expected values and a boolean read from a
 * reflectively reached flags object is false, run writes true to that object, generates a key
 * pair, sends the public half through KeyRegistrationApi and hands the reply to
 * KeyRegistrationCallback. That callback saves the private key and the returned ids into
 * SecureStorage and writes several booleans before it calls the workflow's onSuccess. Each
 * reflective Method is looked up once and kept in ReflectionCache.methods under an int key, and
 * each invoke rethrows the cause, so the callee's own exception type reaches the catch blocks. The
 * companion decoders build log text, status values and some method names at run time from static
 * tables that its init block fills when the class loads.
 */
package security

import android.content.Context
import android.util.Base64
import java.lang.reflect.Method
import java.security.KeyPair
import java.security.NoSuchAlgorithmException
import java.security.PrivateKey
import java.security.PublicKey
import ro.fenbeto.pay.R

/**
 * Implements StartupCheck for KeyRegistrationResult. run is its only entry point; the other
 * members either form the registration chain that run starts or are the companion decoders.
 */
class DeviceKeyCheck : StartupCheck<KeyRegistrationResult> {
    /**
     * Ends in one of four ways: a logged early return when registration is already marked, an
     * asynchronous registration started by startKeyRegistration, a LoadingScreen when a
     * NoSuchAlgorithmException escapes, or the compromised BlockingDialog when a status check
     * fails. None of these passes a value to workflow directly.
     */
    override fun run(
        context: Context,
        config: StartupConfig,
        workflow: ResultCallback<KeyRegistrationResult>
    ) {
        // The tag and prefix come from decodeString with fixed arguments, so each call yields the
        // same text, and intern makes repeated results share one String instance. The tag built
        // from 7 and 95 is reused by every log call here except the failure logs.
        val logger = AppLogger.instance
        val securityState = config.securityState()
        val deviceStatus = securityState?.deviceStatus()

        val tag = decodeString(7, charArrayOf(), 95, arrayOfNulls(1)).intern()
        val prefix = decodeString(14, charArrayOf(), 62, arrayOfNulls(1)).intern()
        logger.log(tag, "$prefix$deviceStatus")
        // securityState is called again instead of reusing the earlier result. A null state gives
        // a null status, and Kotlin == on strings uses equals, so null never matches and leads to
        // the dialog.
        val currentState = config.securityState()
        val currentStatus = currentState?.deviceStatus()

        // Only an exact match on the decoded device status enters the registration path. Any other
        // value, including null, skips to the dialog at the end of run.
        if (currentStatus == decodeName(charArrayOf(), 40559, arrayOfNulls(1)).intern()) {
            val keyState = config.securityState()
            val keyStatus = keyState?.keyStatus()
            // A matching device status with a different key status falls through to the compromised dialog
            if (keyStatus == decodeName(charArrayOf(), 38593, arrayOfNulls(1)).intern()) {
                // The try also covers generateKeyPair, which runs inside startKeyRegistration, so
                // a NoSuchAlgorithmException thrown there is handled by the catch below and does
                // not escape run.
                try {
                    // stateHolder is a static field read from one loaded class. The no-argument
                    // ActivityViewModelLazyKt method on it yields keyFlags, the object whose
                    // boolean methods this class reads and writes.
                    val stateHolder = (ReflectionCache.loadClass('\u0000', 3360, 30) as Class<*>)
                        .getField("IconCompatParcelizer").get(null)
                    val keyFlags: Any?
                    try {
                        // This lookup pattern repeats throughout. The Method is read from
                        // ReflectionCache.methods by its int key, and only on a miss is it
                        // resolved with getMethod and stored, so resolution runs once per key.
                        var getter = ReflectionCache.methods.get(1846808193)
                        if (getter == null) {
                            getter = (ReflectionCache.loadClass('\u0000', 3390, 54) as Class<*>)
                                .getMethod("ActivityViewModelLazyKt")
                            ReflectionCache.methods.put(1846808193, getter)
                        }
                        keyFlags = (getter as Method).invoke(stateHolder)
                    } catch (e: Throwable) {
                        // invoke wraps the callee's exception in InvocationTargetException.
                        // Rethrowing the cause restores the original type, which the
                        // NoSuchAlgorithmException catch relies on; when there is no cause, the
                        // wrapper itself is rethrown.
                        throw e.cause ?: e
                    }
                    val alreadyRegistered: Boolean
                    try {
                        var check = ReflectionCache.methods.get(-1551173144)
                        if (check == null) {
                            check = (ReflectionCache.loadClass('\u0000', 3360, 30) as Class<*>)
                                .getMethod("setGroupDividerEnabled")
                            ReflectionCache.methods.put(-1551173144, check)
                        }
                        // The result is cast straight to a non-null Boolean, so a null return from
                        // setGroupDividerEnabled throws here.
                        alreadyRegistered = (check as Method).invoke(keyFlags) as Boolean
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // When the value reads true, run logs and returns, so no second key pair is
                    // generated or sent while the value stays set.
                    if (alreadyRegistered) {
                        val logger2 = AppLogger.instance
                        logger2.log(
                            decodeString(7, charArrayOf(), 95, arrayOfNulls(1)).intern(),
                            decodeString(37, charArrayOf(), 54, arrayOfNulls(1)).intern()
                        )
                        return
                    }

                    // keyFlags is fetched again instead of reusing the earlier object, so the
                    // write goes to whatever the getter returns at this point.
                    val stateHolder2 = (ReflectionCache.loadClass('\u0000', 3360, 30) as Class<*>)
                        .getField("IconCompatParcelizer").get(null)
                    val keyFlags2: Any?
                    try {
                        var getter = ReflectionCache.methods.get(1846808193)
                        if (getter == null) {
                            getter = (ReflectionCache.loadClass('\u0000', 3390, 54) as Class<*>)
                                .getMethod("ActivityViewModelLazyKt")
                            ReflectionCache.methods.put(1846808193, getter)
                        }
                        keyFlags2 = (getter as Method).invoke(stateHolder2)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // true is written before registration starts. Each KeyRegistrationCallback
                    // outcome and each key-generation failure handler writes false through the
                    // same onConfigurationChanged method, so the true lasts only until the request
                    // ends or generation fails.
                    try {
                        var setter = ReflectionCache.methods.get(-326887104)
                        if (setter == null) {
                            setter = (ReflectionCache.loadClass('\u0000', 3360, 30) as Class<*>)
                                .getMethod("onConfigurationChanged", Boolean::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-326887104, setter)
                        }
                        (setter as Method).invoke(keyFlags2, true)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // startKeyRegistration only starts the request. run returns right after it,
                    // and the outcome arrives later through KeyRegistrationCallback.
                    this@DeviceKeyCheck.startKeyRegistration(context, workflow)
                    return
                } catch (ignored: NoSuchAlgorithmException) {
                    // Reached when generateKeyPair fails. This handler writes false through the
                    // same setter, logs with its own tag through AppLogger.dispatch and shows
                    // LoadingScreen with false. generateKeyPair has already done the same write
                    // and log before it rethrows, so on this path both happen twice.
                    val stateHolder = (ReflectionCache.loadClass('\u0000', 3360, 30) as Class<*>)
                        .getField("IconCompatParcelizer").get(null)
                    try {
                        var getter = ReflectionCache.methods.get(1846808193)
                        if (getter == null) {
                            getter = (ReflectionCache.loadClass('\u0000', 3390, 54) as Class<*>)
                                .getMethod("ActivityViewModelLazyKt")
                            ReflectionCache.methods.put(1846808193, getter)
                        }
                        val keyFlags = (getter as Method).invoke(stateHolder)
                        var setter = ReflectionCache.methods.get(-326887104)
                        if (setter == null) {
                            setter = (ReflectionCache.loadClass('\u0000', 3360, 30) as Class<*>)
                                .getMethod("onConfigurationChanged", Boolean::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-326887104, setter)
                        }
                        (setter as Method).invoke(keyFlags, false)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val logger2 = AppLogger.instance
                    val failureTag = decodeString(7, charArrayOf(), 108, arrayOfNulls(1)).intern()
                    val failureMessage = decodeName(charArrayOf(), 7817, arrayOfNulls(1)).intern()
                    // Failure logs go through dispatch. The logger, tag and message are packed
                    // into one array, and the logger's identity hash is passed alongside the two
                    // fixed ints.
                    AppLogger.dispatch(
                        arrayOf<Any?>(logger2, failureTag, failureMessage),
                        595851564, -595851564, System.identityHashCode(logger2)
                    )
                    LoadingScreen(context, false).invoke()
                    return
                }
            }
        }
        // Reached when either status comparison fails. The dialog gets the security_compromised
        // title, the looked-up message, the uninstall_app button text and a true flag, which is
        // passed on unchanged.
        val message = context.getString(SecurityResources.Strings.compromisedMessage)
        BlockingDialog(
            context,
            R.string.security_compromised,
            message,
            R.string.uninstall_app,
            true
        ).invoke()
    }

    /**
     * Logs before and after key generation, then hands the Base64 pair to registerPublicKey. An
     * exception from generateKeyPair skips the second log and the request.
     */
    private fun startKeyRegistration(context: Context, workflow: ResultCallback<KeyRegistrationResult>) {
        val providerInfo = AppLogger.instance
        providerInfo.log(
            decodeString(7, charArrayOf(), 95, arrayOfNulls(1)).intern(),
            decodeString(15, charArrayOf(), 115, arrayOfNulls(1)).intern()
        )
        val key = generateKeyPair()

        val providerInfo2 = AppLogger.instance
        providerInfo2.log(
            decodeString(7, charArrayOf(), 95, arrayOfNulls(1)).intern(),
            decodeString(39, charArrayOf(), 57, arrayOfNulls(1)).intern()
        )
        registerPublicKey(context, workflow, key)
    }

    // Returns the Base64 (NO_WRAP) encoded private and public key
    private fun generateKeyPair(): Pair<String, String> {
        val pair: Pair<String, String>
        try {
            // The generator is a static field of one class. The read method of another class,
            // called on it with the decoded algorithm name and 2048, returns the KeyPair.
            val generator = (ReflectionCache.loadClass('\uad2e', 3683, 14) as Class<*>)
                .getField("ActivityViewModelLazyKt").get(null)
            val algorithm = decodeString(3, charArrayOf(), 67, arrayOfNulls(1)).intern()
            val keyPair: KeyPair
            try {
                var create = ReflectionCache.methods.get(-403306121)
                if (create == null) {
                    create = (ReflectionCache.loadClass('\ua98f', 3697, 43) as Class<*>)
                        .getMethod("read", String::class.java, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-403306121, create)
                }
                keyPair = (create as Method).invoke(generator, algorithm, 2048) as KeyPair
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Both halves are encoded as Base64 without line breaks, and their order matters.
            // first is the private key, which is only stored locally. second is the public key,
            // the only part sent to the server.
            val secretKey: PrivateKey = keyPair.private
            val publicKey: PublicKey = keyPair.public
            pair = Pair(
                Base64.encodeToString(secretKey.encoded, Base64.NO_WRAP),
                Base64.encodeToString(publicKey.encoded, Base64.NO_WRAP)
            )
        } catch (e: NoSuchAlgorithmException) {
            // Reflective calls rethrow their cause, so a NoSuchAlgorithmException from the
            // generator lands here. The handler writes false, logs, and throws a new
            // NoSuchAlgorithmException with no message or cause, which run's catch receives.
            val stateHolder = (ReflectionCache.loadClass('\u0000', 3360, 30) as Class<*>)
                .getField("IconCompatParcelizer").get(null)
            try {
                var getter = ReflectionCache.methods.get(1846808193)
                if (getter == null) {
                    getter = (ReflectionCache.loadClass('\u0000', 3390, 54) as Class<*>)
                        .getMethod("ActivityViewModelLazyKt")
                    ReflectionCache.methods.put(1846808193, getter)
                }
                val keyFlags = (getter as Method).invoke(stateHolder)
                var setter = ReflectionCache.methods.get(-326887104)
                if (setter == null) {
                    setter = (ReflectionCache.loadClass('\u0000', 3360, 30) as Class<*>)
                        .getMethod("onConfigurationChanged", Boolean::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-326887104, setter)
                }
                (setter as Method).invoke(keyFlags, false)
            } catch (e1: Throwable) {
                throw e1.cause ?: e1
            }
            val providerInfo = AppLogger.instance
            val failureTag = decodeString(7, charArrayOf(), 108, arrayOfNulls(1)).intern()
            val failureMessage = decodeName(charArrayOf(), 7817, arrayOfNulls(1)).intern()
            AppLogger.dispatch(
                arrayOf<Any?>(providerInfo, failureTag, failureMessage),
                595851564, -595851564, System.identityHashCode(providerInfo)
            )
            throw NoSuchAlgorithmException()
        }
        return pair
    }

    /**
     * Gets the API instance from a static field through the cached viewModels getter and sends
     * only key.second. The call is enqueued, so this method returns before any reply; the callback
     * keeps the full pair so it can store it later.
     */
    private fun registerPublicKey(
        context: Context,
        workflow: ResultCallback<KeyRegistrationResult>,
        key: Pair<String, String>
    ) {
        val providerInfo = AppLogger.instance
        providerInfo.log(
            decodeString(7, charArrayOf(), 95, arrayOfNulls(1)).intern(),
            decodeString(42, charArrayOf(), 19, arrayOfNulls(1)).intern()
        )
        val apiHolder = (ReflectionCache.loadClass('\u0000', 3531, 16) as Class<*>)
            .getField("ActivityViewModelLazyKt").get(null)
        val target: KeyRegistrationApi
        try {
            var getter = ReflectionCache.methods.get(-1236184659)
            if (getter == null) {
                getter = (ReflectionCache.loadClass('\u7f14', 3547, 21) as Class<*>).getMethod("viewModels")
                ReflectionCache.methods.put(-1236184659, getter)
            }
            target = (getter as Method).invoke(apiHolder) as KeyRegistrationApi
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // The callback is converted with toListener and cast to ResponseListener before enqueue.
        // Any other type throws ClassCastException here, before the request is sent.
        target.register(PublicKeyRequest(key.second))
            .enqueue(KeyRegistrationCallback(context, key, workflow).toListener() as ResponseListener)
    }

    // Stores the registered keys and updates the key state flags
    class KeyRegistrationCallback internal constructor(
        context: Context,
        private val key: Pair<String, String>,
        private val workflow: ResultCallback<KeyRegistrationResult>
    ) : ResultCallback<KeyRegistrationResult>(context) {

        /**
         * Casts the untyped result to KeyRegistrationResult?, so a null is passed on to
         * handleResult, which then does nothing, while any other type throws ClassCastException.
         */
        override fun onResult(result: Any?) {
            handleResult(result as KeyRegistrationResult?)
        }

        /**
         * Writes in this order: private key, key id, device id and token into SecureStorage, then
         * three booleans on keyFlags, then workflow.onSuccess last. A throw at any step stops the
         * rest, so onSuccess is never called after a partial store.
         */
        protected fun handleResult(response: KeyRegistrationResult?) {
            if (response != null) {
                val keyPair = key
                val callback = workflow

                // SecureStorage is reached again before each write through the holder's static
                // field, and each setter is a String-taking method found on the same class.
                val storage = ((ReflectionCache.loadClass('\u2f89', 3205, 83) as Class<*>)
                    .getField("ActivityViewModelLazyKt").get(null) as SecureStorage.Holder).storage()
                // key.first is the private half from generateKeyPair. It is stored here and never
                // sent.
                val privateKey = keyPair.first
                try {
                    var setter = ReflectionCache.methods.get(-1455971146)
                    if (setter == null) {
                        setter = (ReflectionCache.loadClass('\u2f89', 3205, 83) as Class<*>)
                            .getMethod("access100", String::class.java)
                        ReflectionCache.methods.put(-1455971146, setter)
                    }
                    (setter as Method).invoke(storage, privateKey)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                val storage2 = ((ReflectionCache.loadClass('\u2f89', 3205, 83) as Class<*>)
                    .getField("ActivityViewModelLazyKt").get(null) as SecureStorage.Holder).storage()
                val keyId = response.keyId()
                try {
                    var setter = ReflectionCache.methods.get(245743364)
                    if (setter == null) {
                        setter = (ReflectionCache.loadClass('\u2f89', 3205, 83) as Class<*>)
                            .getMethod("addContentView", String::class.java)
                        ReflectionCache.methods.put(245743364, setter)
                    }
                    (setter as Method).invoke(storage2, keyId)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                val storage3 = ((ReflectionCache.loadClass('\u2f89', 3205, 83) as Class<*>)
                    .getField("ActivityViewModelLazyKt").get(null) as SecureStorage.Holder).storage()
                val deviceId = response.deviceId()
                try {
                    var setter = ReflectionCache.methods.get(1139146246)
                    if (setter == null) {
                        setter = (ReflectionCache.loadClass('\u2f89', 3205, 83) as Class<*>)
                            .getMethod("ActivityViewModelLazyKtviewModelsfactoryPromise1", String::class.java)
                        ReflectionCache.methods.put(1139146246, setter)
                    }
                    (setter as Method).invoke(storage3, deviceId)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                val storage4 = ((ReflectionCache.loadClass('\u2f89', 3205, 83) as Class<*>)
                    .getField("ActivityViewModelLazyKt").get(null) as SecureStorage.Holder).storage()
                val token = response.token()
                try {
                    var setter = ReflectionCache.methods.get(1894371675)
                    if (setter == null) {
                        setter = (ReflectionCache.loadClass('\u2f89', 3205, 83) as Class<*>)
                            .getMethod("addOnConfigurationChangedListener", String::class.java)
                        ReflectionCache.methods.put(1894371675, setter)
                    }
                    (setter as Method).invoke(storage4, token)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // On a freshly fetched keyFlags each time, getSupportParentActivityIntent gets
                // false, then onConfigurationChanged gets false (the same write
                // clearRegistrationFlag makes), then onPictureInPictureModeChanged gets true.
                val stateHolder = (ReflectionCache.loadClass('\u0000', 3360, 30) as Class<*>)
                    .getField("IconCompatParcelizer").get(null)
                try {
                    var getter = ReflectionCache.methods.get(1846808193)
                    if (getter == null) {
                        getter = (ReflectionCache.loadClass('\u0000', 3390, 54) as Class<*>)
                            .getMethod("ActivityViewModelLazyKt")
                        ReflectionCache.methods.put(1846808193, getter)
                    }
                    val keyFlags = (getter as Method).invoke(stateHolder)
                    var setter = ReflectionCache.methods.get(-81492241)
                    if (setter == null) {
                        setter = (ReflectionCache.loadClass('\u0000', 3360, 30) as Class<*>)
                            .getMethod("getSupportParentActivityIntent", Boolean::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-81492241, setter)
                    }
                    (setter as Method).invoke(keyFlags, false)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                val stateHolder2 = (ReflectionCache.loadClass('\u0000', 3360, 30) as Class<*>)
                    .getField("IconCompatParcelizer").get(null)
                try {
                    var getter = ReflectionCache.methods.get(1846808193)
                    if (getter == null) {
                        getter = (ReflectionCache.loadClass('\u0000', 3390, 54) as Class<*>)
                            .getMethod("ActivityViewModelLazyKt")
                        ReflectionCache.methods.put(1846808193, getter)
                    }
                    val keyFlags = (getter as Method).invoke(stateHolder2)
                    var setter = ReflectionCache.methods.get(-326887104)
                    if (setter == null) {
                        setter = (ReflectionCache.loadClass('\u0000', 3360, 30) as Class<*>)
                            .getMethod("onConfigurationChanged", Boolean::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-326887104, setter)
                    }
                    (setter as Method).invoke(keyFlags, false)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                val stateHolder3 = (ReflectionCache.loadClass('\u0000', 3360, 30) as Class<*>)
                    .getField("IconCompatParcelizer").get(null)
                try {
                    var getter = ReflectionCache.methods.get(1846808193)
                    if (getter == null) {
                        getter = (ReflectionCache.loadClass('\u0000', 3390, 54) as Class<*>)
                            .getMethod("ActivityViewModelLazyKt")
                        ReflectionCache.methods.put(1846808193, getter)
                    }
                    val keyFlags = (getter as Method).invoke(stateHolder3)
                    var setter = ReflectionCache.methods.get(-792579256)
                    if (setter == null) {
                        setter = (ReflectionCache.loadClass('\u0000', 3360, 30) as Class<*>)
                            .getMethod("onPictureInPictureModeChanged", Boolean::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-792579256, setter)
                    }
                    (setter as Method).invoke(keyFlags, true)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // onSuccess runs only for a non-null response, after all four stores and all three
                // flag writes succeed.
                callback.onSuccess()
            }
        }

        /**
         * Each of the three overrides lets the base class run first and then writes false, so the
         * registration mark is cleared whichever one fires. If several fire, the write is simply
         * repeated.
         */
        override fun onFailure(call: ApiCall, error: Throwable) {
            super.onFailure(call, error)
            clearRegistrationFlag()
        }

        override fun onResponse(call: ApiCall, response: ApiResponse) {
            super.onResponse(call, response)
            clearRegistrationFlag()
        }

        override fun onFinished() {
            super.onFinished()
            clearRegistrationFlag()
        }

        /**
         * Uses the same lookup path and false value that run uses after a failure. If the flags
         * object or the method cannot be resolved, it throws, and the exception leaves the
         * callback.
         */
        private fun clearRegistrationFlag() {
            val stateHolder = (ReflectionCache.loadClass('\u0000', 3360, 30) as Class<*>)
                .getField("IconCompatParcelizer").get(null)
            try {
                var getter = ReflectionCache.methods.get(1846808193)
                if (getter == null) {
                    getter = (ReflectionCache.loadClass('\u0000', 3390, 54) as Class<*>)
                        .getMethod("ActivityViewModelLazyKt")
                    ReflectionCache.methods.put(1846808193, getter)
                }
                val keyFlags = (getter as Method).invoke(stateHolder)
                var setter = ReflectionCache.methods.get(-326887104)
                if (setter == null) {
                    setter = (ReflectionCache.loadClass('\u0000', 3360, 30) as Class<*>)
                        .getMethod("onConfigurationChanged", Boolean::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-326887104, setter)
                }
                (setter as Method).invoke(keyFlags, false)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }

    /**
     * The property initializers set zero and null placeholders first. The init block runs after
     * them and calls initTables, so the decoders see the real values once the class has loaded.
     */
    companion object {
        /**
         * xorKey is read only by decodeName, while alphabet and gridWidth feed only decodeString.
         */
        private var xorKey: Long = 0L
        private var alphabet: CharArray? = null
        private var gridWidth: Char = '\u0000'
        private val nameBytes: ByteArray? = byteArrayOf()

        init {
            initTables()
        }

        private fun initTables() {
            xorKey = -2374449953810374248L
            alphabet = charArrayOf()
            gridWidth = '\u54b2'
        }

        // Decodes character pairs against a grid built from the alphabet, then xors every char
        private fun decodeString(i: Int, cs: CharArray, b: Byte, os: Array<Any?>): String {
            // Maps every alphabet char and gridWidth through the same reflective int-to-char
            // method, takes cs in pairs, turns each pair into two output chars, then xors every
            // output char with 0x359a. i is the output length, and b is subtracted from chars that
            // bypass the grid. The result is also stored in os[0].
            val state = GridState()
            val table = alphabet
            val decodedTable: CharArray?
            if (table != null) {
                val length = table.size
                decodedTable = CharArray(length)
                var index = 0
                while (index < length) {
                    val c = table[index]
                    val decoded: Char
                    try {
                        var mapper = ReflectionCache.methods.get(592732776)
                        if (mapper == null) {
                            val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(0, 0, 0, name)
                            mapper = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(592732776, mapper)
                        }
                        decoded = (mapper as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decodedTable[index] = decoded
                    index++
                }
            } else {
                // A null alphabet leaves decodedTable null. Only pairs of different chars read it,
                // so the !! below throws only for those pairs.
                decodedTable = table
            }
            val width: Char
            try {
                var mapper = ReflectionCache.methods.get(592732776)
                if (mapper == null) {
                    val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(0, 0, 0, name)
                    mapper = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(592732776, mapper)
                }
                width = (mapper as Method).invoke(null, gridWidth.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // For an odd length, the last char is decoded alone by subtracting b, and the loop
            // walks only the even prefix. For example, i = 7 gives pairs at 0, 2 and 4 and a
            // single char at 6.
            var length = i
            val out = CharArray(length)
            if (length % 2 != 0) {
                length--
                out[length] = (cs[length].code - b).toChar()
            }
            if (length > 1) {
                state.position = 0
                while (state.position < length) {
                    state.first = cs[state.position]
                    state.second = cs[state.position + 1]
                    // A pair of equal chars skips the grid, and b is subtracted from each char.
                    if (state.first == state.second) {
                        out[state.position] = (state.first.code - b).toChar()
                        out[state.position + 1] = (state.second.code - b).toChar()
                    } else {
                        val column: Int
                        try {
                            // locate receives state and width and returns a column. Before this
                            // call the method sets only position, first and second on state, so
                            // the row and column fields read below depend on locate having filled
                            // them.
                            var locate = ReflectionCache.methods.get(-40273166)
                            if (locate == null) {
                                val owner = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeBytes(0, 0x35, 0, name)
                                locate = owner.getMethod(
                                    name[0] as String,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ReflectionCache.methods.put(-40273166, locate)
                            }
                            column = (locate as Method).invoke(
                                null,
                                state, state, width.code,
                                state, state, width.code,
                                state, state, width.code,
                                state, state, width.code,
                                state
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // When the pair shares the second char's column, the first index comes
                        // from the shift method and the second is secondRow * width +
                        // secondColumn. For example, row 2 and column 3 with width 5 give 13.
                        if (column == state.secondColumn) {
                            val firstIndex: Int
                            try {
                                var shift = ReflectionCache.methods.get(2034981593)
                                if (shift == null) {
                                    val owner = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeBytes(0, 0x33, 0, name)
                                    shift = owner.getMethod(
                                        name[0] as String,
                                        Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.methods.put(2034981593, shift)
                                }
                                firstIndex = (shift as Method).invoke(
                                    null,
                                    state, state, width.code, width.code,
                                    state, state, width.code, width.code,
                                    state, width.code, state
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            out[state.position] = decodedTable!![firstIndex]
                            out[state.position + 1] = decodedTable[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                            val firstIndex = state.firstRow * width.code + state.firstColumn
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            out[state.position] = decodedTable!![firstIndex]
                            out[state.position + 1] = decodedTable[secondIndex]
                        } else {
                            // Otherwise the pair swaps columns and keeps rows. With width 5, first
                            // at row 1 column 3 and second at row 2 column 0 give indices 1 * 5 +
                            // 0 = 5 and 2 * 5 + 3 = 13.
                            val firstIndex = state.firstRow * width.code + state.secondColumn
                            val secondIndex = state.secondRow * width.code + state.firstColumn
                            out[state.position] = decodedTable!![firstIndex]
                            out[state.position + 1] = decodedTable[secondIndex]
                        }
                    }
                    state.position += 2
                }
            }
            // The xor applies to every output char after grid decoding, including the odd trailing
            // char and chars from equal pairs.
            for (index in out.indices) {
                out[index] = (out[index].code xor 0x359a).toChar()
            }
            os[0] = String(out)
            return os[0] as String
        }

        // Decodes each char through a keyed transform and xors it with the static key
        private fun decodeName(cs: CharArray, seed: Int, os: Array<Any?>): String {
            // seed becomes state.key, and state.index is the loop counter. Neither loop increments
            // it itself, so they end only because the advance method moves it forward.
            val state = XorState()
            state.key = seed
            val values = LongArray(cs.size)
            state.index = 0
            while (state.index < cs.size) {
                val position = state.index
                val c = cs[state.index]
                val value: Long
                try {
                    var transform = ReflectionCache.methods.get(1402162071)
                    if (transform == null) {
                        transform = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1402162071, transform)
                    }
                    value = (transform as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Each transformed value is xored with xorKey xor a fixed mask. The mask is
                // combined with xorKey again for every char rather than once.
                values[position] = value xor (xorKey xor 0xee1ef0123c7519ceUL.toLong())
                try {
                    var advance = ReflectionCache.methods.get(-1754542114)
                    if (advance == null) {
                        advance = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1754542114, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val chars = CharArray(values.size)
            state.index = 0
            // The second pass turns each Long into a char through toInt then toChar, which keeps
            // the low 16 bits. It again relies on advance to step state.index.
            while (state.index < cs.size) {
                chars[state.index] = values[state.index].toInt().toChar()
                try {
                    var advance = ReflectionCache.methods.get(-1754542114)
                    if (advance == null) {
                        advance = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1754542114, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            os[0] = String(chars)
            return os[0] as String
        }

        // Builds a short method name from the byte table
        private fun decodeBytes(i: Int, i1: Int, s: Short, os: Array<Any?>) {
            // out holds i * 4 + 1 bytes. The first is 118 - i1, and each further byte subtracts
            // the next table byte, starting at index s * 3 + 4. Every call here passes i = 0, so
            // size is 1 and the loop writes only the starting byte and returns before reading the
            // table.
            var index = s * 3 + 4
            var value = 118 - i1
            val source = nameBytes
            val size = i * 4 + 1
            val out = ByteArray(size)
            var written: Int
            if (source == null) {
                written = 0
                value = size + -index
                index++
            } else {
                written = 0
            }
            while (true) {
                val next = written + 1
                out[written] = value.toByte()
                if (next == size) {
                    // The String(bytes, hibyte) constructor with hibyte 0 makes each char equal to
                    // the byte's unsigned value.
                    os[0] = java.lang.String(out, 0).toString()
                    return
                }
                val b = source!![index]
                written = next
                value += -b
                index++
            }
        }
    }
}
