/*
 * Handles the outcome of one workflow request and turns it into a result callback, an error dialog
 * or a retry. onResponse stores the request and transformer and registers the instance with
 * OnfidoWorkflowResultListener. It then either only logs (no active context and no default flow),
 * passes a successful body to onResult, or parses the error body into a WorkflowResult for
 * processResult. onFailure retries while its counter allows and the device is connected; otherwise
 * it shows a network or offline message. processResult checks for the inactive-wallet code, asks
 * WorkflowErrorInterceptor, and then shows a dialog. release unregisters the instance and drops
 * the transformer.
 */
package o

import domain.Session

import android.content.Context
import com.google.gson.JsonSyntaxException
import java.io.IOException
import java.lang.ref.Reference
import java.lang.ref.WeakReference
import java.lang.reflect.Method
import okhttp3.ResponseBody
import ro.fenbeto.commons.ui.activity.MvvmActivity

abstract class OnfidoWorkflow<T>(context: Context) : WorkflowCallback<T> {
    /**
     * Stays false until useDefaultFlow is called. When true, onResponse and processResult go on
     * even without an active context, but dialogs still need isContextActive.
     */
    private var defaultFlow: Boolean = false
    /**
     * One retry per instance: the first connected failure decrements 1 to 0 and re-enqueues, and a
     * second failure sees 0 and shows the network dialog instead.
     */
    private var retryCount: Int = 1
    private var request: WorkflowRequest<T>? = null
    /**
     * The context is held weakly, so context() can return null once it is collected, and each UI
     * step checks it first.
     */
    private val contextRef: WeakReference<Context?> = WeakReference(context)
    private var lastResult: WorkflowResult? = null
    /**
     * Non-null from onResponse until release. replayResponse needs it to run onResponse again.
     */
    private var transformer: ResponseTransformer<T>? = null

    /**
     * Builds a key from the session's workflowId and the path of the challenges URL, joined by a
     * one-character separator from decodeFromTable. request must already be set, because request!!
     * runs first.
     */
    fun requestKey(): String {
        val currentRequest: WorkflowRequest<T> = request!!
        val session: Session = currentRequest.session()!!
        return if (request != null) {
            val challenges: Challenges = Session.dispatch(arrayOf<Any?>(session), 1520753446, -1520753445, System.identityHashCode(session)) as Challenges
            val path: String = challenges.url().getPath()
            session.workflowId() + decodeFromTable(0, '\u0000', 1) + path
        } else {
            decodeChars(charArrayOf(), 33889)
        }
    }

    fun context(): Context? {
        return contextRef.get()
    }

    /**
     * Two workflows are equal only when they are the same class, this one has a request, and their
     * requestKey strings match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as OnfidoWorkflow<*>
        return request != null && requestKey() == other.requestKey()
    }

    override fun hashCode(): Int {
        return request?.hashCode() ?: 0
    }

    /**
     * Returns false unless the code matches BTW_INACTIVE_WALLET ignoring case. On a match it
     * reports INACTIVE_PHONE_NUMBER to a tracker found by reflection, clears SessionStore, posts
     * InactiveWalletEvent and returns true.
     */
    private fun isInactiveWallet(s: String?): Boolean {
        if (!s.equals(ErrorCode.BTW_INACTIVE_WALLET.code(), ignoreCase = true)) {
            return false
        }
        val holder: Any? = (ReflectionCache.loadClass('\u0000', 3360, 30) as Class<*>).getField("IconCompatParcelizer").get(null)
        val tracker: Any? = invokeCached(1846808193, { (ReflectionCache.loadClass('\u0000', 3390, 54) as Class<*>).getMethod("ActivityViewModelLazyKt") }, holder)
        val reason: WorkflowExitReason = WorkflowExitReason.INACTIVE_PHONE_NUMBER
        invokeCached(1095816793, { (ReflectionCache.loadClass('\u0000', 3360, 30) as Class<*>).getMethod("read", WorkflowExitReason::class.java) }, tracker, reason)
        SessionStore.Companion.getInstance().clear()
        WorkflowEvents.getDefault().post(InactiveWalletEvent())
        return true
    }

    override fun onResponse(workflowRequest: WorkflowRequest<T>, resultHandler: ResponseTransformer<T>) {
        val session: Session = workflowRequest.session()!!
        val workflowId: String = session.workflowId()
        val challenges: Challenges = Session.dispatch(arrayOf<Any?>(session), 1520753446, -1520753445, System.identityHashCode(session)) as Challenges
        val tag: String = decodeChars(charArrayOf(), 50359)
        WorkflowLogger.INSTANCE.logInfo(tag, decodeChars(charArrayOf(), 56597) + workflowId + decodeFromTable(0, '\u0000', 1) + challenges)
        // Both are stored before any branch, so retry and replayResponse can reuse them later.
        request = workflowRequest
        transformer = resultHandler
        OnfidoWorkflowResultListener.Companion.getInstance().register(this)
        // In this branch release is not called, so the instance stays registered and keeps its
        // transformer, and a later replayResponse call can run this method again.
        if (!defaultFlow && !isContextActive()) {
            val currentChallenges: Challenges = Session.dispatch(arrayOf<Any?>(session), 1520753446, -1520753445, System.identityHashCode(session)) as Challenges
            val message: String = decodeFromTable(1, '\u4a1e', 8) + session.workflowId() + decodeFromTable(0, '\u0000', 1) + currentChallenges + decodeChars(charArrayOf(), 13127) + defaultFlow
            WorkflowLogger.INSTANCE.logError(decodeChars(charArrayOf(), 50359), message)
        } else if (resultHandler.isSuccessful()) {
            // A successful response goes to onResult first. The tracker is then told false, and
            // only then is the instance released.
            onResult(resultHandler.body())
            // Notifies the tracker that is resolved at runtime
            val holder: Any? = (ReflectionCache.loadClass('\u0000', 3360, 30) as Class<*>).getField("IconCompatParcelizer").get(null)
            val tracker: Any? = invokeCached(1846808193, { (ReflectionCache.loadClass('\u0000', 3390, 54) as Class<*>).getMethod("ActivityViewModelLazyKt") }, holder)
            invokeCached(944105298, { (ReflectionCache.loadClass('\u0000', 3360, 30) as Class<*>).getMethod("onActivityResult", Boolean::class.javaPrimitiveType) }, tracker, false)
            release()
        } else {
            try {
                val body: ResponseBody = resultHandler.errorBody()!!
                // If parsing yields null, lastResult is null, and processResult gets no error, so
                // the dialog that follows uses the generic message.
                val viewState: WorkflowResult? = JsonParserBuilder().configure().build().parse(body.string(), WorkflowResult::class.java)
                lastResult = viewState
                viewState?.setStatusCode(resultHandler.code())
                processResult(workflowRequest, lastResult)
                release()
            } catch (e: IOException) {
                // An IOException from reading the body and a JsonSyntaxException from parsing both
                // end in reportFailure, which builds a result from the HTTP code alone.
                reportFailure(workflowRequest, resultHandler, e)
            } catch (e: JsonSyntaxException) {
                reportFailure(workflowRequest, resultHandler, e)
            }
        }
    }

    private fun reportFailure(workflowRequest: WorkflowRequest<T>, resultHandler: ResponseTransformer<T>, error: Exception) {
        val logger: WorkflowLogger = WorkflowLogger.INSTANCE
        val message: String = error.message ?: ""
        val tag: String = decodeChars(charArrayOf(), 50359)
        WorkflowLogger.dispatch(arrayOf<Any?>(logger, tag, message), 595851564, -595851564, System.identityHashCode(logger))
        // The synthetic WorkflowResult carries the response code and an empty string, so the error
        // path still runs through processResult and release.
        processResult(workflowRequest, WorkflowResult(resultHandler.code(), ""))
        release()
    }

    override fun onFailure(workflowRequest: WorkflowRequest<T>?, throwable: Throwable?) {
        request = workflowRequest
        val session: Session = workflowRequest?.session()!!
        // A failed call is recorded as status 500 before logging reads its error fields.
        lastResult = WorkflowResult(500, "")
        if (workflowRequest != null) {
            val workflowId: String = session.workflowId()
            val challenges: Challenges = Session.dispatch(arrayOf<Any?>(session), 1520753446, -1520753445, System.identityHashCode(session)) as Challenges
            val tag: String = decodeChars(charArrayOf(), 50359)
            WorkflowLogger.INSTANCE.logError(tag, decodeFromTable(1, '\u4a1e', 8) + workflowId + decodeFromTable(0, '\u0000', 1) + challenges + decodeChars(charArrayOf(), 36061))
            val code: String? = lastResult!!.error()!!.code()
            val message: String? = lastResult!!.error()!!.message()
            val details: String = decodeChars(charArrayOf(), 47491) + code + decodeChars(charArrayOf(), 39779) + message
            WorkflowLogger.INSTANCE.logError(decodeChars(charArrayOf(), 50359), details)
        }
        // Decision: connected with retries left means decrement and retry; connected with none
        // left means a NetworkErrorDialog if the context is active; offline means the offline
        // message if the context is active.
        if (ConnectionMonitor.Companion.getInstance().isConnected()) {
            if (retryCount > 0) {
                val stepUpCount2 = retryCount
                retryCount = (stepUpCount2 - 1)
                retry()
                // Returning here skips release, so the instance stays registered for the duplicate
                // request it just enqueued.
                return
            }
            if (isContextActive()) {
                val context: Context = context()!!
                val frequentlyAccessedData: NetworkErrorDialog = NetworkErrorDialog(context, false)
                frequentlyAccessedData.show()
            }
        } else if (isContextActive()) {
            val ole: ConnectionMonitor = ConnectionMonitor.Companion.getInstance()
            val context: Context = context()!!
            ole.showOfflineMessage(context)
        }
        // Every non-retry failure path ends unregistered, whether or not a message was shown.
        release()
    }

    /**
     * A subclass override that does not reach this body leaves the instance registered with
     * OnfidoWorkflowResultListener.
     */
    open fun release() {
        OnfidoWorkflowResultListener.Companion.getInstance().unregister(this)
        transformer = null
    }

    fun retry() {
        val session: Session = request?.session()!!
        val challenges: Challenges = Session.dispatch(arrayOf<Any?>(session), 1520753446, -1520753445, System.identityHashCode(session)) as Challenges
        val tag: String = decodeChars(charArrayOf(), 50359)
        WorkflowLogger.INSTANCE.logError(tag, decodeChars(charArrayOf(), 57793) + session.workflowId() + decodeFromTable(0, '\u0000', 1) + challenges)
        // The duplicate is enqueued with this same instance as callback, so retryCount and the
        // other fields carry over to its outcome.
        request!!.duplicate().enqueue(this)
    }

    /**
     * Does nothing after release, because release sets transformer to null.
     */
    fun replayResponse() {
        val currentRequest: WorkflowRequest<T>? = request
        if (currentRequest != null && transformer != null) {
            onResponse(currentRequest, transformer!!)
        }
    }

    /**
     * True only when the context is still reachable and is either a WorkflowHostActivity whose
     * dispatch check returns true or any MvvmActivity.
     */
    private fun isContextActive(): Boolean {
        if (context() != null) {
            val ref: Reference<Context?> = contextRef
            if (ref.get() is WorkflowHostActivity) {
                val host: WorkflowHostActivity = contextRef.get() as WorkflowHostActivity
                if (WorkflowHostActivity.dispatch(arrayOf<Any?>(host), -896754505, 896754505, System.identityHashCode(host)) as Boolean) {
                    return true
                }
            }
            if (ref.get() is MvvmActivity<*, *, *>) {
                return true
            }
        }
        return false
    }

    /**
     * Passes no request, so the Retry button of a resulting dialog does nothing.
     */
    protected open fun handleResult(result: WorkflowResult?) {
        processResult(null, result)
    }

    /**
     * Order matters: the inactive-wallet check runs even without an active context, then the
     * context gate, then the interceptor, which may consume the error, and only then the dialog.
     */
    open fun processResult(workflowRequest: WorkflowRequest<T>?, result: WorkflowResult?) {
        val error: WorkflowError? = result?.error()
        val z: Boolean = error != null

        // isInactiveWallet has side effects, so it runs only when an error is present.
        if (z && isInactiveWallet(result!!.error()!!.code())) {
            val s: String? = result.error()!!.message()
            val tag: String = decodeChars(charArrayOf(), 50359)
            WorkflowLogger.INSTANCE.logInfo(tag, decodeChars(charArrayOf(), 37561) + s)
            return
        }
        if (!defaultFlow && !isContextActive()) {
            return
        }
        if (z) {
            val warning: WorkflowErrorInterceptor = WorkflowErrorInterceptor.getInstance()
            val context: Context? = context()
            // When the interceptor returns true it has taken the error, and no dialog is shown.
            if (warning.handle(context, result!!.error(), this)) {
                return
            }
        }
        if (isContextActive()) {
            showErrorDialog(workflowRequest, z, result)
        }
    }

    /**
     * The message is the error's own text when it is non-empty; otherwise it is the generic
     * string. Three OTP codes get a dialog with only a close button, and everything else gets
     * Retry and Close.
     */
    private fun showErrorDialog(req: WorkflowRequest<T>?, hasError: Boolean, result: WorkflowResult?) {
        val title: String = context()!!.getString(R.string.workflow_error_title)

        val message: String = if (hasError) {
            val systemError: String? = result?.error()?.message()

            // Example: an error whose message is "" fails isNotEmpty and falls back to
            // workflow_error_generic.
            if (systemError != null && result!!.error()!!.message().isNotEmpty()) {
                result.error()!!.message()
            } else {
                val context: Context = context()!!
                context.getString(R.string.workflow_error_generic)
            }
        } else {
            val context: Context = context()!!
            context.getString(R.string.workflow_error_generic)
        }

        if (hasError) {
            val code: String? = result!!.error()!!.code()

            val isOtpConditionError: Boolean =
                code == ErrorCode.BTW_OTP_INCORRECT_ENTERED_OTP.code() ||
                        code == ErrorCode.BTW_OTP_ENTER_EXPIRED_OTP.code() ||
                        code == ErrorCode.BTW_OTP_ENTER_EXCEEDED_THRESHOLD.code()

            // OTP errors end here, so they never offer a retry.
            if (isOtpConditionError) {
                val context: Context = context()!!
                val context2: Context = context()!!
                val positiveButton: String = context2.getString(R.string.workflow_error_close)

                InfoDialog(context, title, message, positiveButton)
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(false)
                    .onPositive { }
                    .show()
                return
            }
        }

        val context: Context = context()!!
        val context3: Context = context()!!
        val retryButton: String = context3.getString(R.string.workflow_error_retry)
        val context4: Context = context()!!
        val closeButton: String = context4.getString(R.string.workflow_error_close)

        ConfirmDialog(context, title, message, retryButton, closeButton)
            .setCancelable(true)
            .setCanceledOnTouchOutside(false)
            .onPositive {
                // Retry re-enqueues a duplicate only when the dialog came from a path with a
                // request, which handleResult never supplies.
                if (req != null) {
                    retry()
                }
            }
            .onNegative { }
            .show()
    }

    /**
     * Returns the same instance so the call can be chained where the workflow is built.
     */
    fun useDefaultFlow(): OnfidoWorkflow<T> {
        defaultFlow = true
        return this
    }

    /**
     * Called only for successful responses, with the transformer's body.
     */
    protected abstract fun onResult(flowResult: T)

    companion object {
        private val ENCODED_CHARS: CharArray = charArrayOf()
        private val ENCODED_BYTES: ByteArray = byteArrayOf()
        private const val TABLE_KEY: Long = -2771037602588382204L
        private const val CHAR_MASK: Long = 5829958624360003860L

        // Looks a method up once, caches it and rethrows the cause of a failed reflective call
        private fun invokeCached(cacheKey: Int, lookup: () -> Method, receiver: Any?, vararg args: Any?): Any? {
            try {
                // The integer key selects the cached Method, and the lookup lambda runs only on a
                // cache miss.
                var method: Any? = ReflectionCache.methodCache.get(cacheKey)
                if (method == null) {
                    method = lookup()
                    ReflectionCache.methodCache.put(cacheKey, method)
                }
                // A static target is called with a null receiver, as every call in decodeChars
                // does.
                return (method as Method).invoke(receiver, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Decodes an obfuscated string from the given characters
        private fun decodeChars(encoded: CharArray, key: Int): String {
            val state = DecodeState()
            state.key = key
            val decoded = LongArray(encoded.size)
            state.index = 0
            while (state.index < encoded.size) {
                val position: Int = state.index
                val c: Char = encoded[state.index]
                val value: Long = invokeCached(1402162071, { (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java) }, null, c.code, state, state) as Long
                decoded[position] = value xor (CHAR_MASK xor 0xee1ef0123c7519ceuL.toLong())
                invokeCached(-1754542114, { (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>).getMethod("", Any::class.java, Any::class.java) }, null, state, state)
            }
            val chars = CharArray(decoded.size)
            state.index = 0
            while (state.index < encoded.size) {
                chars[state.index] = decoded[state.index].toInt().toChar()
                invokeCached(-1754542114, { (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>).getMethod("", Any::class.java, Any::class.java) }, null, state, state)
            }
            // intern returns the pooled instance, so equal results share one String.
            return String(chars).intern()
        }

        // Decodes an obfuscated string from the shared character table
        private fun decodeFromTable(offset: Int, key: Char, length: Int): String {
            val state = TableDecodeState()
            val decoded = LongArray(length)
            state.index = 0
            while (state.index < length) {
                val position: Int = state.index
                val c: Char = ENCODED_CHARS[state.index + offset]
                val value: Long = invokeCached(-1906896943, { (ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>).getMethod(decodeBytes(0, 1, 0), Int::class.javaPrimitiveType) }, null, c.code) as Long
                val step: Long = state.index.toLong()
                val mixed: Long = invokeCached(-1618389283, { (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>).getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType) }, null, value, step, TABLE_KEY, key.code) as Long
                decoded[position] = mixed
                invokeCached(-583565890, { (ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>).getMethod(decodeBytes(0, 0, 0), Any::class.java, Any::class.java) }, null, state, state)
            }
            val chars = CharArray(decoded.size)
            state.index = 0
            while (state.index < length) {
                chars[state.index] = decoded[state.index].toInt().toChar()
                invokeCached(-583565890, { (ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>).getMethod(decodeBytes(0, 0, 0), Any::class.java, Any::class.java) }, null, state, state)
            }
            return String(chars).intern()
        }

        // Decodes an obfuscated string from the shared byte table, one byte per character
        private fun decodeBytes(lengthSeed: Short, start: Byte, position: Int): String {
            val length: Int = 1 - lengthSeed * 2
            val table: ByteArray = ENCODED_BYTES
            var index: Int = 3 - position * 4
            var value: Int = 116 - start * 4
            val out = ByteArray(length)
            val last: Int = length - 1
            var i = 0
            // Each pass stores the current value, stops after filling position last, and otherwise
            // subtracts the next table byte from the value.
            while (true) {
                out[i] = value.toByte()
                index++
                if (i == last) {
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                val b: Byte = table[index]
                i++
                value += -b
            }
        }
    }
}
