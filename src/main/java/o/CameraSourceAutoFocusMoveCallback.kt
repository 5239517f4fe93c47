/*
 * Runs a service that turns each incoming ServiceEvent into calls on a DocumentDisplayItemFactory
 * view model, checking the event's optional fields one after another. Along the way it keeps the
 * latest ServiceState and the last authentication key and value, and publishes that state again
 * whenever a client attaches or the connection goes inactive. The start and destroy callbacks
 * write entries to KeyValueStore. On API 26 and above they also check a NotificationHelper lookup,
 * whose result is stored in hasAnalytics and later decides whether onDestroy releases the helper.
 * Every key and value string is built by decodeString, which runs each character through
 * reflectively loaded helper methods.
 */
package o

import domain.DocumentSelection
import android.app.Notification
import android.content.Context
import android.content.Intent
import android.os.Build
import java.lang.reflect.Method

/**
 * All view model calls cast getViewModel() to DocumentDisplayItemFactory, so any other view model
 * type fails with ClassCastException on the first event that reaches such a call.
 */
class CameraSourceAutoFocusMoveCallback : CameraSourceBuilder() {
    /**
     * Set only in onStartCommand on API 26 and above, where it becomes true when the lookup result
     * does not exist; onDestroy releases the helper only when this is true.
     */
    private var hasAnalytics: Boolean = false
        set(value: Boolean) {
            field = value
        }
    /**
     * Built once when the service is constructed with id 1, and returned unchanged by write().
     */
    private var notificationPair: Pair<Int, Notification> = Pair(
        1, NotificationHelper.Companion.write().buildNotification()
    )
        set(value: Pair<Int, Notification>) {
            field = value
        }
    /**
     * The state that viewModels and republishState publish; a start request or a read event
     * replaces it.
     */
    private var currentFocus: ServiceState? = null
        set(value: ServiceState?) {
            field = value
        }
    /**
     * Together with lastValue, this is filled from the authentication pair and passed into the
     * state built for a later read event.
     */
    private var lastKey: AuthenticationKey? = null
        set(value: AuthenticationKey?) {
            field = value
        }
    private var lastValue: AuthenticationData? = null
        set(value: AuthenticationData?) {
            field = value
        }

    /**
     * The event is cast to ServiceEvent before delegating, so any other event type throws
     * ClassCastException.
     */
    override fun handleState(event: Any, selection: DocumentSelection) {
        val i = pendingIndex + 51
        pendingFlag = i % 128
        handleState(event as ServiceEvent, selection)
        if (i % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        val j = pendingIndex + 29
        pendingFlag = j % 128
        if (j % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Each field is checked independently, so one event can trigger several actions. They run in
     * this fixed order, which puts state publication ahead of the view model calls that follow it.
     */
    fun handleState(id: ServiceEvent, selection: DocumentSelection) {
        if (id.startRequested() == true) {
            // The new state is set before viewModels runs, so it is what gets published before the
            // wallet and fitness initialisation requests.
            currentFocus = ServiceState(true, 511)
            viewModels()
            (getViewModel() as DocumentDisplayItemFactory).initializeWallet()
            (getViewModel() as DocumentDisplayItemFactory).initializeFitnessService()
        }
        id.walletToRegister()?.let {
            pendingIndex = (pendingFlag + 55) % 128
            (getViewModel() as DocumentDisplayItemFactory).preRegisterWallet(it)
        }
        if (id.walletRequest() != null) {
            (getViewModel() as DocumentDisplayItemFactory).initializeWallet()
        }
        if (id.pushTokenUpdate() != null) {
            (getViewModel() as DocumentDisplayItemFactory).updateSchemesPushTokens()
            (getViewModel() as DocumentDisplayItemFactory).reRegisterMdesAccount()
            (getViewModel() as DocumentDisplayItemFactory).getSettingsFeatureFlags()
        }
        id.authentication()?.let {
            if (lastKey != null) {
                pendingFlag = (pendingIndex + 69) % 128
            }
            // A null lastKey hashes to 0, and so does a null first element, so two nulls count as
            // unchanged. Example: the first event with key K stores K and its value and starts
            // biometrics. A repeat with K, or with any key of the same hash, does nothing.
            if (lastKey.hashCode() != (it.first?.hashCode() ?: 0)) {
                lastKey = it.first
                lastValue = it.second
                (getViewModel() as DocumentDisplayItemFactory).initializeBiometricsForAuthentication()
            }
        }
        if (id.applicationDataRequest() != null) {
            pendingIndex = (pendingFlag + 83) % 128
            loadApplicationData()
        }
        id.read()?.let {
            // The payload is combined with the stored lastKey and lastValue. The result is cast as
            // nullable, so a null result clears currentFocus and viewModels then publishes
            // nothing.
            currentFocus = ServiceState.dispatch(arrayOf<Any?>(it, lastKey, lastValue), -2116054920,
                2116054920, System.currentTimeMillis().toInt()) as ServiceState?
            viewModels()
            (getViewModel() as DocumentDisplayItemFactory).getCardAnimations()
        }
        if (id.write() != null) {
            (getViewModel() as DocumentDisplayItemFactory).checkBiometricsOnlineActivationCode()
        }
        id.offlineActivation()?.let {
            // True moves on to the offline activation check; false falls back to the inherited
            // read().
            if (it) {
                (getViewModel() as DocumentDisplayItemFactory).checkBiometricsOfflineActivationCode()
            } else {
                read()
            }
        }
        if (id.viewModels() != null) {
            pendingFlag = (pendingIndex + 93) % 128
            (getViewModel() as DocumentDisplayItemFactory).getBiometricsCredentials()
        }
        id.credentialsAssociation()?.let {
            // True associates credentials, while false falls back to read().
            if (it) {
                (getViewModel() as DocumentDisplayItemFactory).associateCredentials()
            } else {
                read()
            }
        }
        id.credentialsState()?.let {
            // A complete credential state goes on to fetch the 3DS enrolled cards; otherwise the
            // credentials are associated again.
            if (it.isComplete()) {
                (getViewModel() as DocumentDisplayItemFactory).retrieveThreeDsEnrolledCards()
            } else {
                (getViewModel() as DocumentDisplayItemFactory).reassociateCredentials()
            }
        }
        id.invoke()?.let {
            // True fetches the 3DS enrolled cards, and false falls back to read().
            if (it) {
                (getViewModel() as DocumentDisplayItemFactory).retrieveThreeDsEnrolledCards()
            } else {
                read()
            }
        }
        if (id.noDefaultP2pCard() != null) {
            (getViewModel() as DocumentDisplayItemFactory).showNoDefaultP2pCardScreen()
            // After the screen is requested, read() runs as well.
            read()
            pendingIndex = (pendingFlag + 5) % 128
        }
        (ServiceEvent.dispatch(arrayOf<Any?>(id), 1184099289,
            -1184099287, System.identityHashCode(id)) as List<*>?)?.let {
            // The dispatch returns the list of credential changes. A non-empty list is applied
            // through the static applyCredentialChanges; an empty list marks the change as done
            // and calls read(). A null list does neither.
            if (it.isNotEmpty()) {
                val i = pendingIndex + 95
                pendingFlag = i % 128
                DocumentDisplayItemFactory.applyCredentialChanges(getViewModel() as DocumentDisplayItemFactory, it)
                if (i % 2 == 0) {
                    throw NullPointerException()
                }
            } else {
                (getViewModel() as DocumentDisplayItemFactory).markCredentialsChangeAsDone()
                read()
            }
        }
        if (id.resetRequest() != null) {
            read()
        }
    }

    /**
     * Only requests the application data from the view model; the rest of the method just updates
     * the counters.
     */
    private fun loadApplicationData() {
        val i = pendingIndex + 79
        pendingFlag = i % 128
        (getViewModel() as DocumentDisplayItemFactory).getApplicationData()
        if (i % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        val j = pendingFlag + 23
        pendingIndex = j % 128
        if (j % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * Unlike viewModels, this calls read() every time, even when there is no state to publish.
     */
    private fun republishState() {
        pendingFlag = (pendingIndex + 51) % 128
        currentFocus?.let {
            publishState(it)
        }
        read()
        pendingFlag = (pendingIndex + 89) % 128
    }

    /**
     * Publishes the current state without calling read(); when currentFocus is null it only
     * updates the counters.
     */
    private fun viewModels() {
        pendingFlag = (pendingIndex + 93) % 128
        currentFocus?.let {
            pendingIndex = (pendingFlag + 57) % 128
            publishState(it)
        }
        pendingFlag = (pendingIndex + 5) % 128
    }

    /**
     * state.write() runs before the superclass attaches the client. The state is republished
     * afterwards, so a newly attached client receives the latest state.
     */
    override fun attachClient(state: ServiceClient) {
        val i = pendingFlag + 93
        pendingIndex = i % 128
        state.write()
        super.attachClient(state)
        republishState()
        if (i % 2 != 0) {
            throw NullPointerException()
        }
        val j = pendingFlag + 49
        pendingIndex = j % 128
        if (j % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    override fun onConnectionChanged(active: Boolean, changed: Boolean, initial: Boolean) {
        pendingFlag = (pendingIndex + 73) % 128
        super.onConnectionChanged(active, changed, initial)
        // Republishing happens only when the connection becomes inactive; an active connection
        // just passes through to the superclass.
        if (!active) {
            pendingFlag = (pendingIndex + 47) % 128
            republishState()
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        pendingIndex = (pendingFlag + 75) % 128
        super.onStartCommand(intent, flags, startId)
        // A null intent or a missing extra both give false. Every decoded seed here adds the
        // application's package name length, obtained through ActivityThread.currentApplication by
        // reflection, so the seed depends on the package.
        val extra = intent?.getBooleanExtra(decodeString(
                charArrayOf(),
                58896 + (Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null) as Context)
                    .applicationContext.packageName.length).intern(),
            false) ?: false
        // The stored value is a decoded prefix followed by "true" or "false".
        val value = StringBuilder(decodeString(
                charArrayOf(),
                39552 + (Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null) as Context)
                    .applicationContext.packageName.length).intern())
            .append(extra).toString()
        KeyValueStore.INSTANCE.write(decodeString(
                charArrayOf(),
                6000 + (Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null) as Context)
                    .applicationContext.packageName.length).intern(),
            value)
        // Notification handling is limited to API 26 (Android O) and above; older versions leave
        // hasAnalytics false.
        if (Build.VERSION.SDK_INT >= 26) {
            pendingIndex = (pendingFlag + 113) % 128
            val write = NotificationHelper.Companion.write()
            // Here the seed adds the code point at index 2 of the package name, so the name needs
            // at least three characters or codePointAt throws.
            hasAnalytics = !LookupResults.exists(
                write.lookup(
                    decodeString(
                        charArrayOf(),
                        5367 + (Class.forName("android.app.ActivityThread")
                            .getMethod("currentApplication").invoke(null) as Context)
                            .applicationContext.packageName.codePointAt(2)).intern()))
        }
        (getViewModel() as DocumentDisplayItemFactory).initializeApplication()
        // 1 is the value of Service.START_STICKY.
        return 1
    }

    override fun onDestroy() {
        super.onDestroy()
        // A fixed key and value are written, since neither seed depends on the package.
        KeyValueStore.INSTANCE.write(
            decodeString(charArrayOf(), 33997).intern(),
            decodeString(charArrayOf(), 26627).intern())
        // Passing true removes the foreground notification as well.
        stopForeground(true)
        if (Build.VERSION.SDK_INT >= 26) {
            pendingFlag = (pendingIndex + 107) % 128
            val write = NotificationHelper.Companion.write()
            // Release happens only when the lookup result exists and hasAnalytics was set in
            // onStartCommand; otherwise the method returns early.
            if (!LookupResults.exists(
                    write.lookup(
                        decodeString(
                            charArrayOf(),
                            5413).intern())) || !hasAnalytics) {
                return
            }
            val i = pendingIndex + 5
            pendingFlag = i % 128
            NotificationHelper.Companion.write().release()
            if (i % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    override fun onCreate() {
        val i = pendingFlag + 33
        pendingIndex = i % 128
        super.onCreate()
        if (i % 2 != 0) {
            throw NullPointerException()
        }
    }

    public override fun attachBaseContext(context: Context) {
        val i = pendingFlag + 27
        pendingIndex = i % 128
        super.attachBaseContext(context)
        if (i % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Returns the id 1 and notification pair built at construction; it is never rebuilt.
     */
    override fun write(): Pair<Int, Notification> {
        pendingFlag = (pendingIndex + 49) % 128
        val pair = notificationPair
        val i = pendingIndex + 73
        pendingFlag = i % 128
        if (i % 2 == 0) {
            throw NullPointerException()
        }
        return pair
    }

    companion object {
        // Counters for the obfuscator's opaque branches; some parities end in a deliberate exception.
        private var decodeSeed = 0
        private var decodeCounter = 1
        private var pendingIndex = 0
        private var pendingFlag = 1
        /**
         * Combined with KEY_MASK in decodeString, using OR or XOR depending on the parity of the
         * counter.
         */
        private var decodeKey = -1341138627828743377L
        private const val KEY_MASK = -0x11e10fedc38ae632L

        // Decodes an obfuscated string through reflectively loaded helpers.
        private fun decodeString(chars: CharArray, seed: Int): String {
            // state.read holds the seed and state.write is the loop index, which advance moves
            // forward. The first pass transforms each character code and folds in the key. The
            // second pass narrows each long to Int and then to Char, which drops the high bits.
            val state = DecoderState()
            state.read = seed
            val values = LongArray(chars.size)
            state.write = 0
            while (state.write < chars.size) {
                val i = decodeSeed + 53
                decodeCounter = i % 128
                val index = state.write
                val code = transform(chars[state.write].code, state)
                if (i % 2 == 0) {
                    values[index] = code % (decodeKey or KEY_MASK)
                } else {
                    values[index] = code xor (decodeKey xor KEY_MASK)
                }
                // Both loops depend on advance moving state.write forward; if it did not, they
                // would never end.
                advance(state)
                decodeCounter = (decodeSeed + 107) % 128
            }
            val result = CharArray(values.size)
            state.write = 0
            while (state.write < chars.size) {
                decodeCounter = (decodeSeed + 97) % 128
                result[state.write] = values[state.write].toInt().toChar()
                advance(state)
            }
            return String(result)
        }

        /**
         * Looks up the helper Method by integer key, loading and caching it only the first time,
         * then invokes it statically with the code and the state passed twice. Method.invoke wraps
         * thrown exceptions, so the cause is rethrown to let callers see the original exception.
         */
        private fun transform(code: Int, state: DecoderState): Long {
            try {
                var method = DecoderMethods.methodCache.get(1402162071)
                if (method == null) {
                    method = (DecoderMethods.loadClass('\ue275', 3643, 40) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    DecoderMethods.methodCache.put(1402162071, method)
                }
                return (method as Method).invoke(null, code, state, state) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Uses the same cache-then-invoke pattern as transform, with its own key, passing the
         * state in both argument positions.
         */
        private fun advance(state: DecoderState) {
            try {
                var method = DecoderMethods.methodCache.get(-1754542114)
                if (method == null) {
                    method = (DecoderMethods.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    DecoderMethods.methodCache.put(-1754542114, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }
}
