/*
 * Builds and posts analytics events for an SDK: app lifecycle, page, install, actor changes and
 * push notification responses. Lifecycle and page calls go through sendEvent. It checks remote
 * event control, the sending switch and the excluded-event list from SettingsStore, then adds
 * device and status fields and posts to the event endpoint. Notification calls go through
 * sendNotificationEvent, which waits briefly for SdkConfig to report initialization and then,
 * depending on notification permission, sends either a response event or a denied event.
 * sendInitialization posts to the initialization endpoint and stores the returned settings, which
 * later sends read. A companion holds a shared instance and a reflective string decoder used for
 * several field names and values.
 */
package sdk

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.util.Log
import java.lang.reflect.Method
import java.util.TimeZone
import java.util.UUID

class EventManager(context: Context) {
    /**
     * Used for permission checks, the device id, system services and some requests; other calls
     * use the context passed to them.
     */
    private val appContext = context
    /**
     * Invoked once and cleared when the initialization request started by a PAGE_IN event
     * completes.
     */
    private var pendingCallback: (() -> Unit)? = null
    private val logTag = "Acme ${javaClass.simpleName}"

    companion object {
        /**
         * buildName reads this as running deltas, and its size is the start value for one
         * reflected name.
         */
        private val NAME_DELTAS = byteArrayOf()
        /**
         * Source characters that decodeString maps one by one into its lookup table; null makes it
         * use no table.
         */
        private var alphabet: CharArray? = null
        /**
         * Passed to a reflected method whose Int result is subtracted from every looked-up
         * character.
         */
        private var keySeed = 0
        private var useCharCodes = false
        /**
         * useByteCodes is checked first, so while it is true the byte branch runs and useCharCodes
         * is not consulted.
         */
        private var useByteCodes = false
        private lateinit var instance: EventManager

        /**
         * Runs when the companion is first touched, so decoder state is set before any decoded
         * call.
         */
        init {
            initDecoder()
        }

        /**
         * Returns one shared instance; the context of the first call is kept and later contexts
         * are ignored.
         */
        fun instanceFor(context: Context): EventManager {
            if (!::instance.isInitialized) {
                instance = EventManager(context)
            }
            return instance
        }

        private fun initDecoder() {
            alphabet = charArrayOf()
            keySeed = -1975575304
            useCharCodes = true
            useByteCodes = true
        }

        /**
         * Decodes through the byte branch with shift 127 and returns the interned string, so equal
         * results share one instance.
         */
        private fun decoded(bytes: ByteArray): String {
            val result = arrayOfNulls<Any>(1)
            decodeString(null, 127, null, bytes, result)
            return (result[0] as String).intern()
        }

        // Decodes an encoded string through the alphabet table and a key obtained by reflection.
        private fun decodeString(
            intCodes: IntArray?,
            shift: Int,
            charCodes: CharArray?,
            byteCodes: ByteArray?,
            result: Array<Any?>,
        ) {
            // Holds the loop length and index so that advance can move the index.
            val cursor = DecodeCursor()
            val source = alphabet
            val table: CharArray?
            if (source != null) {
                table = CharArray(source.size)
                for (index in source.indices) {
                    val mapped: Char
                    try {
                        // The method is resolved once from a loaded class and a built name, then
                        // cached under this fixed key so later lookups skip reflection.
                        var method = DecoderCache.methods.get(678113782)
                        if (method == null) {
                            val owner = DecoderCache.loadClass('\u0000', 456, 37) as Class<*>
                            val start = NAME_DELTAS.size.toByte()
                            val offset = (start - 4).toByte()
                            val name = arrayOfNulls<Any>(1)
                            buildName(start.toInt(), offset.toShort(), offset, name)
                            method = owner.getMethod(name[0] as String, Int::class.java)
                            DecoderCache.methods.put(678113782, method)
                        }
                        mapped = (method as Method).invoke(null, source[index].code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps failures of the invoked method; rethrowing the cause
                        // surfaces the original exception instead of the wrapper.
                        throw e.cause ?: e
                    }
                    table[index] = mapped
                }
            } else {
                table = source
            }
            val key: Int
            try {
                // Resolved and cached like the table method but invoked with keySeed; the key is
                // computed anew on every decode.
                var method = DecoderCache.methods.get(1899903855)
                if (method == null) {
                    val owner = DecoderCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val start: Byte = 3
                    val offset = (start - 3).toByte()
                    val name = arrayOfNulls<Any>(1)
                    buildName(start.toInt(), offset.toShort(), offset, name)
                    method = owner.getMethod(name[0] as String, Int::class.java)
                    DecoderCache.methods.put(1899903855, method)
                }
                key = (method as Method).invoke(null, keySeed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Each branch walks its input backwards, so output index i reads input index
            // length-1-i, and the looked-up char minus key is the output char.
            if (!useByteCodes) {
                if (useCharCodes) {
                    cursor.length = charCodes!!.size
                    val decodedChars = CharArray(cursor.length)
                    cursor.index = 0
                    while (cursor.index < cursor.length) {
                        decodedChars[cursor.index] =
                            (table!![charCodes[cursor.length - 1 - cursor.index].code - shift].code - key).toChar()
                        advance(cursor)
                    }
                    result[0] = String(decodedChars)
                } else {
                    cursor.length = intCodes!!.size
                    val decodedChars = CharArray(cursor.length)
                    cursor.index = 0
                    while (cursor.index < cursor.length) {
                        // Int codes subtract shift to get the table index; here the index moves by
                        // plain increment instead of through advance.
                        decodedChars[cursor.index] =
                            (table!![intCodes[cursor.length - 1 - cursor.index] - shift].code - key).toChar()
                        cursor.index++
                    }
                    result[0] = String(decodedChars)
                }
            } else {
                cursor.length = byteCodes!!.size
                val decodedChars = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    // Byte codes are signed, so shift is added: for instance, a byte of -100 with
                    // shift 127 reads table index 27. An index outside the table throws.
                    decodedChars[cursor.index] =
                        (table!![byteCodes[cursor.length - 1 - cursor.index] + shift].code - key).toChar()
                    advance(cursor)
                }
                result[0] = String(decodedChars)
            }
        }

        // Moves the cursor to the next position through a reflectively resolved method.
        private fun advance(cursor: DecodeCursor) {
            try {
                // Resolved with two Any parameters and called with the cursor in both places; the
                // loops that use it depend on it to move cursor.index forward.
                var method = DecoderCache.methods.get(-1584789702)
                if (method == null) {
                    val owner = DecoderCache.loadClass('\u0000', 1597, 19) as Class<*>
                    val start: Byte = 0
                    val offset = start
                    val name = arrayOfNulls<Any>(1)
                    buildName(start.toInt(), offset.toShort(), offset, name)
                    method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    DecoderCache.methods.put(-1584789702, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a method name from a start value and the running sums of NAME_DELTAS.
        private fun buildName(start: Int, length: Short, offset: Byte, result: Array<Any?>) {
            // The name length is 1 - 3*length, so length 0 gives 1: only the first byte, start +
            // 97, is written, and the loop returns before reading any delta. position starts at 3
            // - 2*offset and is incremented before each read, so the first delta used is deltas[4
            // - 2*offset].
            val size = 1 - length * 3
            val deltas: ByteArray? = NAME_DELTAS
            var position = 3 - offset * 2
            var value = start + 97
            val bytes = ByteArray(size)
            var count = 0
            // Only a null delta table replaces the start value with size + position.
            if (deltas == null) {
                value = size + position
            }
            while (true) {
                position++
                bytes[count] = value.toByte()
                count++
                if (count == size) {
                    // Each byte is read as unsigned 0..255 before becoming a char.
                    result[0] = String(CharArray(size) { (bytes[it].toInt() and 0xFF).toChar() })
                    return
                }
                value += deltas!![position]
            }
        }
    }

    /**
     * True from a PAGE_IN until the initialization request it started completes.
     */
    private var pageInPending = false


    /**
     * Sends PAGE_OUT with no extra fields; device fields are added inside sendEvent.
     */
    fun pageOut(context: Context) {
        sendEvent(
            context, EventType.PAGE_OUT.value(),
            HashMap()
        )
    }

    /**
     * Both ids pass through resolveKey before being sent.
     */
    fun changeActor(actorId: String, newActorId: String) {
        val params = HashMap<String, Any?>()
        params["newActorId"] = resolveKey(newActorId)
        params["actorId"] = resolveKey(actorId)
        sendEvent(
            appContext, EventType.ACTOR_CHANGE.value(),
            params
        )
    }

    /**
     * Passes id to StringReplacer.replace with a decoded one-byte pattern and an empty
     * replacement; every actor and communication id in this class goes through it.
     */
    fun resolveKey(id: String): String = StringReplacer.replace(id, decoded(byteArrayOf(-121)), "")


    fun appBackground(context: Context) {
        sendEvent(
            context, EventType.APP_BACKGROUND.value(),
            HashMap()
        )
    }

    fun appForeground(context: Context) {
        sendEvent(
            context, EventType.APP_FOREGROUND.value(),
            HashMap()
        )
    }

    /**
     * Besides sending its own event, PAGE_IN also starts sendInitialization inside sendEvent.
     */
    fun pageIn(context: Context) {
        sendEvent(context, EventType.PAGE_IN.value())
    }

    /**
     * The anonymous flag is the only extra field.
     */
    fun sendInstallEvent(anonymous: Boolean) {
        Log.d(logTag, "Sending install event with anonymous status: $anonymous")
        val params = MapBuilder.hashMapOf(
            PairBuilder.of(
                "anonymous", anonymous
            )
        )
        sendEvent(
            appContext, EventType.INSTALL.value(),
            params
        )
    }

    fun sendSdkInitialized() {
        Log.d(logTag, "Sending SDK initialization event")
        sendEvent(appContext, EventType.SDK_INITIALIZE.value(), HashMap())
    }

    /**
     * Called after a successful initialization response to refresh through ApiClient.
     */
    fun initialize() {
        ApiClient(appContext).refresh()
    }

    fun sendInitialization(
        onSuccess: ((Any?) -> Unit)? = null,
        onError: ((String?) -> Unit)? = null,
        onComplete: () -> Unit = {},
    ) {
        // The query map stays empty; actor id and application name travel as headers.
        val params = HashMap<String, Any?>()
        val headers = HashMap<String, Any?>()
        headers["actor-id"] = resolveKey(SdkConfig.getInstance().actorId())
        headers["application-name"] = SdkConfig.getInstance().applicationName()

        ApiClient(appContext).request(
            method = HttpMethod.POST,
            path = Endpoints.initializationPath(),
            queryParams = params,
            headers = headers,
            onResponse = {
                try {
                    // The response is stored even when it is not SdkSettings, in which case update
                    // receives null.
                    SettingsStore.getInstance()
                        .update(it as? SdkSettings)
                    // A non-null response marks the state INITIALIZED and refreshes; a null one
                    // marks it INITIALIZE_FAILED, unless the state is already SDK_TOKEN_FAIL,
                    // which is kept.
                    if (it != null) {
                        SdkConfig.getInstance()
                            .updateState(SdkState.INITIALIZED)
                        initialize()
                    } else {
                        if (SdkConfig.getInstance()
                                .state() != SdkState.SDK_TOKEN_FAIL
                        ) {
                            SdkConfig.getInstance()
                                .updateState(SdkState.INITIALIZE_FAILED)
                        }
                    }
                    Log.d(
                        logTag,
                        "In-app communication initialization status: ${SdkConfig.getInstance().state()}"
                    )
                    // onSuccess gets the raw response; an exception thrown in this block,
                    // including from onSuccess, is routed to onError instead.
                    onSuccess?.invoke(it)
                } catch (e: Exception) {
                    Log.e(logTag, "Error during success handling: ${e.message}")
                    onError?.invoke("Error during success handling: ${e.message}")
                }
            },
            onError = {
                Log.e(logTag, "API Call failed: $it")
                onError?.invoke("API Call failed: $it")
            },
            onComplete = onComplete,
        )
    }

    fun onNotificationReceived(
        context: Context,
        actorId: String,
        applicationName: String,
        pushToken: String,
        communicationId: String,
        code: String,
        scenario: String,
    ) {
        // Reports with notification_received set and empty button fields, which
        // sendNotificationEvent records with status DISMISSED.
        sendNotificationEvent(
            context,
            actorId,
            applicationName,
            pushToken,
            communicationId,
            code,
            scenario,
            "",
            "",
            on_button_click = false,
            on_clicked_self = false,
            notification_received = true,
        )
    }


    fun sendNotificationEvent(
        context: Context,
        actorId: String,
        applicationName: String,
        pushToken: String,
        communicationId: String,
        code: String,
        scenario: String,
        buttonId: String?,
        buttonText: String?,
        on_button_click: Boolean = false,
        on_clicked_self: Boolean = false,
        notification_received: Boolean = false,
    ) {
        // Start time for the three-second initialization wait below.
        val startTime = System.currentTimeMillis()
        Log.d(logTag, "Starting sendNotificationEvent for communication ID: $communicationId")

        // Only INITIALIZE_FAILED stops here; any other state that is not ready falls through to
        // the wait.
        if (SdkConfig.getInstance().state() == SdkState.INITIALIZE_FAILED) {
            Log.e(logTag, "Acme SDK initialization failed. Cannot send notification event.")
            return
        }

        when {
            // When several flags are set, a body click wins over a button click, both in the log
            // and in the headers below.
            on_clicked_self -> Log.d(logTag, "Notification body clicked. Communication ID: $communicationId")
            on_button_click -> Log.d(logTag, "Notification button clicked. Button ID: $buttonId, Button Text: $buttonText")
            notification_received -> Log.d(logTag, "Notification dismissed. Communication ID: $communicationId")
            else -> Log.d(logTag, "Notification received. Communication ID: $communicationId")
        }
        // Waits up to three seconds for the SDK to finish initializing
        while (true) {
            // Polls SdkConfig in a loop without sleeping, on the calling thread; after more than
            // 3000 ms it logs and drops the event.
            val now = System.currentTimeMillis()
            if (SdkConfig.getInstance().isInitialized()) {
                break
            }
            if ((now - startTime) > 3000) {
                Log.e(logTag, " ACME SDK initialize timeout!")
                return
            }
        }
        // Without notification permission, a DENIED event is sent instead of the response event.
        if (NotificationPermission.from(context).isGranted()) {
            val params = HashMap<String, Any?>()

            val settings = SettingsStore.getInstance().settings()
            if (settings != null) {
                val eventControl = settings.eventControl()
                // A remote stop on all events drops this event before any field is built.
                if (eventControl != null && eventControl.isAllEventsStopped()) {
                    stopAllEvents()
                    return
                }
            }


            if (! SdkConfig.getInstance().isEventSendingEnabled()
                ) {
                logSendStopped()
            } else {
                val headers = HashMap<String, Any?>()
                // Shared device and notification fields go in first; the branch below then adds
                // status, response fields and the event name under a decoded key.
                addNotificationParams(
                    headers,
                    actorId,
                    applicationName,
                    pushToken,
                    communicationId,
                    code,
                    scenario
                )
                if (on_clicked_self) {
                    headers["responseType"] = "SELF"
                    headers["responseId"] = ""
                    headers["status"] = "CLICKED"

                    headers[decoded(byteArrayOf())] =
                        EventType.PUSH_NOTIFICATION_CLICKED.value()
                    Log.d(logTag, "push_notification_clicked : uuid : ${resolveKey(communicationId)}")
                } else if (on_button_click) {
                    // A null button id becomes an empty responseId; any other id passes through
                    // resolveKey.
                    val buttonResponseId = buttonId?.let { resolveKey(it) } ?: ""

                    headers["responseId"] = buttonResponseId
                    headers["responseType"] = "BUTTON"
                    headers["status"] = "CLICKED"

                    headers[decoded(byteArrayOf())] =
                        EventType.PUSH_NOTIFICATION_CLICKED.value()
                    Log.d(logTag, "push_notification_clicked uuid : ${resolveKey(communicationId)}")
                } else if (notification_received) {
                    headers["responseType"] = ""
                    headers["responseId"] = ""
                    headers["status"] = "DISMISSED"

                    headers[decoded(byteArrayOf())] =
                        EventType.PUSH_NOTIFICATION_DISMISSED.value()
                    Log.d(logTag, "push_notification_dismissed : uuid : ${resolveKey(communicationId)}")
                } else {
                    headers["status"] = "RECEIVED"

                    headers["responseType"] = ""

                    headers[decoded(byteArrayOf())] =
                        EventType.PUSH_NOTIFICATION_RECEIVED.value()
                    headers["responseId"] = ""
                    Log.d(logTag, "push_notification_received uuid : ${resolveKey(communicationId)}")
                }

                // Reads permission again through appContext rather than the passed context.
                headers["push_notification_permission_status"] =
                    notificationPermissionStatus()
                // Fire-and-forget: the response handler does nothing and no error handler is
                // given.
                ApiClient(context).request(
                    method = HttpMethod.POST,
                    path = Endpoints.eventPath(),
                    queryParams = params,
                    headers = headers,
                    onResponse = {
                    },
                )
            }
        } else {
            sendPermissionDenied(context, actorId, applicationName, pushToken, communicationId, code, scenario)
        }
    }

    fun handleNotificationIntent(intent: Intent) {
        val extras = intent.extras
        // Missing extras, or a missing or non-NotificationItem value, leave all item fields null;
        // they are replaced by empty strings when forwarded.
        val notificationItem = extras?.getSerializable("arg_notification_item") as? NotificationItem
        val defaultButtonId = extras?.getString("arg_notification_action_button_id")
        val defaultButtonText = extras?.getString("arg_notification_action_button_text")
        val defaultButtonProtocol = extras?.getString("arg_notification_action_button_action_type")
        val defaultButtonAction = extras?.getString("arg_notification_action_button_action_detail")
        val uuid = notificationItem?.uuid()
        val code = notificationItem?.code()
        val title = notificationItem?.title()
        val description = notificationItem?.description()
        val appName = notificationItem?.appName()
        val scenario = notificationItem?.scenario()
        val hasButtonClicked = extras?.getBoolean("arg_notification_on_button_click", false) ?: false
        val hasBodyClicked = extras?.getBoolean("arg_notification_on_clicked_self", false) ?: false
        val notificationId = extras?.getInt("arg_notification_id", 0)

        Log.d(
            logTag,
            "Checking notification intent - Action Click Self: $hasBodyClicked, Communication Code: $code, Communication ID: $uuid"
        )

        // An intent reports only body or button clicks, so the last flag passed is false.
        if (hasButtonClicked || hasBodyClicked) {
            instanceFor(appContext).sendNotificationEvent(
                appContext,
                appName ?: "",
                title ?: "",
                description ?: "",
                uuid ?: "",
                code ?: "",
                scenario ?: "",
                defaultButtonId,
                defaultButtonText,
                hasButtonClicked,
                hasBodyClicked,
                false
            )
        }

        val notificationManager = appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // notificationId is null only when extras are null; null or 0 cancels every notification
        // of the app, and any other id cancels just that one.
        if (notificationId != null) {
            // If the notification ID is not zero, cancel the specific notification
            if (notificationId != 0) {
                notificationManager.cancel(notificationId)
            } else {
                notificationManager.cancelAll()
            }
        } else {
            notificationManager.cancelAll()
        }
        // A non-empty action detail leaves the intent as it is; otherwise a missing action type
        // removes the arg_notification_action extra.
        if (!defaultButtonAction.isNullOrEmpty()) {
            return
        }
        if (defaultButtonProtocol.isNullOrEmpty()) {
            intent.removeExtra("arg_notification_action")
        }
    }


    private fun sendEvent(
        context: Context,
        eventType: String,
        params: HashMap<String, Any?> = HashMap(),
        s1: String? = null,
        callback: ((Any?) -> Unit)? = null,
    ) {
        // The page name is the simple class name of the context passed, such as an activity class.
        val pageName = context.javaClass.simpleName

        // PAGE_IN starts an initialization request and then goes on to send its own event using
        // the settings already stored, without waiting for the response.
        if (eventType == EventType.PAGE_IN.value()) {
            Log.d(logTag, "Generating PAGE_IN event for page: $pageName")
            pageInPending = true
            sendInitialization(
                onComplete = {
                    Log.d(logTag, "In-app communication retrieval completed")
                    pendingCallback?.invoke()
                    pendingCallback = null
                    pageInPending = false
                }
            )
        }


        // Same remote stop check as for notification events.
        val settings = SettingsStore.getInstance().settings()
        if (settings != null) {
            val eventControl = settings.eventControl()
            if (eventControl != null && eventControl.isAllEventsStopped()) {
                stopAllEvents()
                return
            }
        }


        if (! SdkConfig.getInstance().isEventSendingEnabled(
        )) {
            logSendStopped()
            return
        }

        val latestSettings = SettingsStore.getInstance().settings()

            // Sends only when settings exist, the excluded list is non-null and no entry matches
            // the event type; a null list compares null with false, and the send is skipped.
            if (latestSettings != null && latestSettings.excludedEvents()?.any { it.eventName() == eventType } == false) {
                val queryParams = HashMap<String, Any?>()
                // Device fields are written into params, which are sent as request headers while
                // the query map stays empty.
                addDeviceInfo(context, params)
                // The event type is cleaned by chained replacements, each with an empty string:
                // first the decoded pattern, then braces, then backslashes.
                val s2 = StringReplacer.replace(
                    StringReplacer.replace(
                        StringReplacer.replace(
                            StringReplacer.replace(eventType, decoded(byteArrayOf(-121)), ""),
                            "{", ""
                        ),
                        "}", ""
                    ),
                    "\\", ""
                )
                params[decoded(byteArrayOf())] = s2
                params["page_name"] = pageName
                // A new random id per event, also logged below so the log entry matches the
                // request.
                params["requestId"] =
                    UUID.randomUUID().toString()
                params["application_name"] =
                    SdkConfig.getInstance()
                        .applicationName()
                params["push_notification_permission_status"] =
                    notificationPermissionStatus()

                ApiClient(context).request(
                    method = HttpMethod.POST,
                    path = Endpoints.eventPath(),
                    queryParams = queryParams,
                    headers = params,
                    onResponse = {
                    },
                )
                Log.d(
                    logTag,
                    "Sending event: $eventType, Request ID: ${params.get("requestId")}"
                )
            }



    }

    /**
     * Reached from sendNotificationEvent when permission is missing; it applies the same event
     * control and sending checks before posting.
     */
    private fun sendPermissionDenied(
        context: Context,
        actorId: String,
        applicationName: String,
        pushToken: String,
        communicationId: String,
        code: String,
        scenario: String,
    ) {
        Log.d(logTag, "Notification permission denied event")
        val headers = HashMap<String, Any?>()
        val params = HashMap<String, Any?>()


        val settings = SettingsStore.getInstance().settings()
        if (settings != null) {
            val eventControl = settings.eventControl()
            if (eventControl != null && eventControl.isAllEventsStopped()) {
                stopAllEvents()
                return
            }
        }


        if (SdkConfig.getInstance().isEventSendingEnabled()) {
            addNotificationParams(
                headers,
                actorId,
                applicationName,
                pushToken,
                communicationId,
                code,
                scenario
            )
            headers["status"] = "DENIED"
            headers[decoded(byteArrayOf())] =
                EventType.PUSH_NOTIFICATION_DENIED.value()
            headers["responseId"] = ""
            ApiClient(context).request(
                method = HttpMethod.POST,
                path = Endpoints.eventPath(),
                queryParams = params,
                headers = headers,
                onResponse = {
                },
            )
        } else {
            logSendStopped()
        }
    }

    /**
     * Returns the enum name AUTHORIZED or DENIED, based on the app context's notification
     * permission.
     */
    private fun notificationPermissionStatus(): String {
        val authorized: String =
            if (NotificationPermission.from(appContext)
                    .isGranted()
            ) {
                PermissionStatus.AUTHORIZED.name
            } else {
                PermissionStatus.DENIED.name
            }
        Log.d(logTag, "Notification permission status: $authorized")
        return authorized
    }

    private fun addDeviceInfo(context: Context, headers: HashMap<String, Any?>) {
        val manufacturer: String = Build.MANUFACTURER
        val model: String = Build.MODEL
        val version: String = Build.VERSION.RELEASE
        // True when AppStateChecker returns 0 for the given context.
        val isAppInBackground: Boolean =
            AppStateChecker.getInstance()
                .check(context) == 0
        val devId: String =
            Settings.Secure.getString(appContext.contentResolver, "android_id")
        // Push token and actor id come only from SdkConfig here, whereas addNotificationParams
        // prefers its arguments.
        headers["push_token"] =
            SdkConfig.getInstance().pushToken()
        headers["actorId"] =
            resolveKey(SdkConfig.getInstance().actorId())
        headers["device_id"] = devId
        headers["channel"] = decoded(byteArrayOf())
        headers["sync"] = ""
        headers["device_os"] = "android"
        headers["phone_brand"] = manufacturer
        headers["device_os_version"] = version
        headers["phone_model"] = model
        headers[""] = isAppInBackground.toString()
        headers["sdk_version"] = "1.3.2-beta1"
        headers["time_zone"] = TimeZone.getDefault().id
        // Milliseconds since the epoch, taken when the fields are built.
        headers["timestamp"] = timestamp()
        // Passing false allows location fields to be added.
        addStatusParams(headers, false)
    }

    private fun addNotificationParams(
        headers: HashMap<String, Any?>,
        actorId: String?,
        applicationName: String?,
        pushToken: String?,
        communicationId: String,
        code: String?,
        scenario: String?,
    ) {
        Log.d(logTag, "Generating notification event parameters for communication ID: $communicationId")
        val devId: String =
            Settings.Secure.getString(appContext.contentResolver, "android_id")
        val manufacturer: String = Build.MANUFACTURER
        val model: String = Build.MODEL
        val version: String = Build.VERSION.RELEASE
        val isAppInBackground: Boolean =
            AppStateChecker.getInstance()
                .check(appContext) == 0

        // A null or empty argument falls back to SdkConfig; a given actorId is used unchanged,
        // while the fallback passes through resolveKey.
        headers["push_token"] = pushToken.takeIf { ! it.isNullOrEmpty() }
            ?: SdkConfig.getInstance().pushToken()
        headers["actorId"] = actorId.takeIf { ! it.isNullOrEmpty() }
            ?: resolveKey(SdkConfig.getInstance().actorId())

        headers["device_id"] = devId
        headers["requestId"] = UUID.randomUUID().toString()
        headers["channel"] = decoded(byteArrayOf())
        headers["sync"] = ""
        headers["uuid"] =
            resolveKey(communicationId)
        headers["code"] = code
        headers["scenario"] = scenario
        headers["device_os"] = "android"
        headers["phone_brand"] = manufacturer
        headers["device_os_version"] = version
        headers["phone_model"] = model
        headers[""] = isAppInBackground.toString()
        headers["type"] = "PUSH_NOTIFICATION_RESPONSE"
        headers["application_name"] = applicationName.takeIf { ! it.isNullOrEmpty() }
            ?: SdkConfig.getInstance().applicationName()
        headers["sdk_version"] = "1.3.2-beta1"
        headers["time_zone"] = TimeZone.getDefault().id
        headers["timestamp"] = timestamp()
        // Passing true keeps location fields out of notification events.
        addStatusParams(headers, true)
        Log.d(logTag, "Notification event parameters generated: ${headers.keys.joinToString()}")
    }

    private fun addStatusParams(headers: HashMap<String, Any?>, isForNotifications: Boolean) {
        Log.d(logTag, "Setting device status and location parameters")

            // Each group of device fields is added only when its tracking switch in SdkConfig is
            // on; network status also needs ACCESS_NETWORK_STATE to be granted.
            if (SdkConfig.getInstance().isBatteryTrackingEnabled()) {
                headers["battery"] =
                    DeviceInfo.batteryLevel(appContext).toString()
            }

            if (SdkConfig.getInstance().isDiskTrackingEnabled()) {
                headers["total_disk"] =
                    DeviceInfo.totalDisk().toString()
                headers["free_disk"] =
                    DeviceInfo.freeDisk().toString()
            }

            if (hasNetworkPermission() && SdkConfig.getInstance()
                    .isNetworkTrackingEnabled()
            ) {
                headers["network_status"] =
                    DeviceInfo.networkStatus(appContext).toString()
            }

            // Location parameters are only added while GPS is enabled
            if (!isGpsEnabled()) {
                // Location fields are added last, so this early return skips only them; battery,
                // disk and network fields are already set.
                Log.w(logTag, "GPS is disabled. Location parameters will not be added to the event")
                return
            }

            // Only add location data if tracking is enabled, location is supported and the event is not a notification event
            if (SdkConfig.getInstance().isLocationTrackingEnabled()) {
                if (isLocationSupported()) {
                    if (!isForNotifications) {
                        Log.d(logTag, "Adding location parameters to the event")
                        // Latitude and longitude are each fetched separately from the shared
                        // LocationProvider for appContext.
                        headers["latitude"] =
                            LocationProvider
                                .getInstance(appContext)
                                .latitude()
                        headers["longitude"] =
                            LocationProvider
                                .getInstance(appContext)
                                .longitude()
                    }
                }
            }

    }

    private fun hasNetworkPermission(): Boolean {
        // Asks PackageManager whether this package holds the permission.
        return appContext.packageManager.checkPermission(
            "android.permission.ACCESS_NETWORK_STATE",
            appContext.packageName
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun isLocationSupported(): Boolean {
        return LocationProvider.getInstance(appContext)
            .isLocationAvailable()
    }

    private fun isGpsEnabled(): Boolean {
        return LocationProvider.getInstance(appContext)
            .isGpsEnabled()
    }

    private fun timestamp(): Long {
        return System.currentTimeMillis()
    }

    private fun logSendStopped() {
        Log.i(logTag, "Send events stopped")
    }

    /**
     * Only logs; the callers return right after it, and that return is what drops the event.
     */
    private fun stopAllEvents() {
        Log.i(logTag, "All events stopped")
    }
}
