/*
 * Provides an abstract base for Compose screen view models that keeps four observable states
 * (screen state, error, progress and network status), routes events through a shared flow to
 * handleEvent, and sends one-off effects through a channel exposed as a flow. Construction seeds
 * the screen state from setInitialState, then the init block starts two viewModelScope coroutines:
 * one collects events and one copies connectivity updates into the network status. Navigation
 * arguments live in the app-wide CommonViewModel; they are read back as a Bundle and replaced as a
 * whole by updateNavData. Log text is assembled from strings rebuilt at run time by private
 * helpers that call static methods looked up by reflection and cached by numeric id.
 */
package ro.fenbeto.commons.components

import android.os.Build
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telreno.network.error.ErrorException
import java.io.Serializable
import java.lang.reflect.Method
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import o.CapturePresenterstartLivenessProcessing2
import o.CredentialProviderPlayServicesImplonClearCredential4
import o.CredentialProviderPlayServicesImplonClearCredential511ExternalSyntheticLambda0
import o.SydeVioFragmentonViewCreated21
import o.SydeVioFragmentsetupObservers2
import o.SydeVioFragmentsetupObservers21
import o.SydeVioFragmentsetupObservers271
import o.invokeSuspendchangeCameraState
import ro.fenbeto.commons.CommonApp
import ro.fenbeto.commons.viewmodel.CommonViewModel
import shared.AppLogger
import shared.ConnectivityChecker
import shared.ContextProvider
import app.NavState as NavData
import shared.NetworkStatus
import shared.NetworkStatusTracker
import shared.NoInternetCheckUseCase
import shared.ReflectionCache
import shared.TableCursor
import shared.ViewEvent
import shared.ViewSideEffect
import shared.ViewState
import shared.XorCursor

/**
 * VD is the screen state, Event is the input passed to handleEvent, and Effect is the one-off
 * output read from effect; a subclass must supply setInitialState and usually overrides
 * handleEvent.
 */
abstract class ComposeViewModel<VD : ViewState, Event : ViewEvent, Effect : ViewSideEffect> : ViewModel() {

    @CapturePresenterstartLivenessProcessing2
    protected lateinit var noInternetCheckUseCase: NoInternetCheckUseCase

    /** Function that returns the commonViewModel.  */
    val mCommonViewModel: CommonViewModel
        get() = CommonApp.getInstance().commonViewModel

    /**
     * The getter is renamed for the JVM because the default name getNavData would clash with the
     * explicit getNavData function below; each access reads the current nav state and casts it to
     * NavData, so any other type there throws ClassCastException.
     */
    val navData: Bundle
        @JvmName("navDataBundle") get() = (mCommonViewModel.getNavState().read() as NavData).toBundle()

    fun getNavData(): Bundle = navData


    /**
     * The view state holder, seeded once with the state returned by [setInitialState].
     */
    private val initialState: VD by lazy { setInitialState() }
    /**
     * Property initializers run during base-class construction, so this calls setInitialState
     * before the subclass's own properties are initialized, and an override must not rely on them.
     */
    private val mViewState = CredentialProviderPlayServicesImplonClearCredential4.read(this.initialState)
    /**
     * This is the same object as mViewState, cast to the public type, so updates made through
     * mViewState are what viewState readers see.
     */
    val viewState = this.mViewState as CredentialProviderPlayServicesImplonClearCredential511ExternalSyntheticLambda0<VD>

    /**
     * A null value means no error is currently shown.
     */
    private val mErrorViewState = CredentialProviderPlayServicesImplonClearCredential4.read<ErrorException?>(null)
    val errorViewState = this.mErrorViewState as CredentialProviderPlayServicesImplonClearCredential511ExternalSyntheticLambda0<ErrorException?>


    private val mProgressViewState = CredentialProviderPlayServicesImplonClearCredential4.read(false)
    val progressViewState = this.mProgressViewState as CredentialProviderPlayServicesImplonClearCredential511ExternalSyntheticLambda0<Boolean>

    private val mNetworkStatusViewState = CredentialProviderPlayServicesImplonClearCredential4.read<NetworkStatus>(NetworkStatus.Initial)
    val networkStatusViewState =
        this.mNetworkStatusViewState as CredentialProviderPlayServicesImplonClearCredential511ExternalSyntheticLambda0<NetworkStatus>

    /**
     * Shared flow through which events are passed on to [handleEvent].
     */
    private val mEvent: MutableSharedFlow<Event> = SydeVioFragmentsetupObservers271.read(0, 0, null, 7)

    /**
     * Unbounded channel holding the effects sent through [setEffect].
     */
    private val mEffect: SydeVioFragmentonViewCreated21<Effect> = SydeVioFragmentsetupObservers2.read(Int.MAX_VALUE, null, 6)

    /**
     * A flow of the effects sent through [setEffect].
     */
    val effect: Flow<Effect>
        get() = invokeSuspendchangeCameraState.RemoteActionCompatParcelizer(mEffect)

    /**
     * A function that returns a view state object of generic type VD.
     */
    abstract fun setInitialState(): VD

    /**
     * This block must stay below the flow and channel fields, because the launched collectors can
     * start at once and would otherwise find those fields not yet assigned.
     */
    init {
        subscribeToEvents()
        subscribeToNetworkStatus()
    }

    /** Reads a serializable value from the bundle, using the typed lookup on Android 13 and above.  */
    fun <T : Serializable> getSerializableCompat(bundle: Bundle, key: String, c: Class<T>): T? {
        // Below Android 13 the cast is unchecked, so a stored value of another type only fails
        // where the caller uses it.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) bundle.getSerializable(key, c)
        else bundle.getSerializable(key) as T?
    }

    /**
     * Logs the event and emits it to the mEvent flow.
     * @param transformer The event to emit.
     */
    fun setEvent(transformer: Event) {
        AppLogger.log("${decodeTextA(charArrayOf(), 38993).intern()}${transformer.javaClass.simpleName}${decodeTextA(charArrayOf(), 19417).intern()}$this")
        // Emitting in a new coroutine lets setEvent return without suspending; handleEvent runs
        // later on the collector started in subscribeToEvents.
        viewModelScope.launch {
            mEvent.emit(transformer)
        }
    }

    /**
     * Replaces the view state with the one returned by the given function, if it differs.
     * @param function Maps the current view state to the new one.
     */
    fun setState(function: VD.(previousState: VD) -> VD) {
        // The lambda gets the current state both as receiver and as argument. The new state is
        // stored and logged only when equals reports a difference, so returning an equal copy of a
        // data class triggers no update.
        viewState.read().let { it.function(it) }.let {
            if (mViewState.read() != it) {
                AppLogger.log("${decodeTextA(charArrayOf(), 44483).intern()}${it.javaClass.simpleName}${decodeTextA(charArrayOf(), 19417).intern()}$this")
                mViewState.read(it)
            }
        }
    }

    /**
     * Unlike setState, this and the two setters below always write the result, even when it equals
     * the previous value.
     */
    fun setErrorState(function: (previousState: ErrorException?) -> ErrorException?) {
        function(errorViewState.read()).let {
            mErrorViewState.read(it)
        }
    }


    fun setProgressState(function: (previousState: Boolean) -> Boolean) {
        function(progressViewState.read()).let {
            mProgressViewState.read(it)
        }
    }


    fun setNetworkStatusState(function: (previousState: NetworkStatus) -> NetworkStatus) {
        function(networkStatusViewState.read()).let {
            mNetworkStatusViewState.read(it)
        }
    }

    private fun subscribeToEvents() {
        viewModelScope.launch {
            // Events are handled one at a time in emission order, because collect waits for each
            // handleEvent call to return before taking the next.
            mEvent.collect {
                handleEvent(it)
            }
        }
    }

    private fun subscribeToNetworkStatus() {
        viewModelScope.launch {
            // When the device is offline at start, the status is reset to Initial before the
            // tracker's first update arrives.
            if (!ConnectivityChecker.getInstance().isConnected()) {
                setNetworkStatusState {
                    NetworkStatus.Initial
                }
            }
            // This collection lasts until viewModelScope is cancelled, and every status the
            // tracker emits replaces the current one unchanged.
            NetworkStatusTracker(ContextProvider.getAppContext())
                .networkStatus()
                .collect { status ->
                    setNetworkStatusState {
                        status
                    }
                }

        }
    }

    /**
     * The default only logs the screen and event class names; subclasses override it to act on
     * events.
     */
    open fun handleEvent(transformer: Event) {
        AppLogger.log("${decodeTextB(0, '\uef55', 9).intern()}${javaClass.simpleName}${decodeTextB(9, '\u7fb7', 5).intern()}${transformer.javaClass.simpleName}${decodeTextA(charArrayOf(), 19417).intern()}$this")
    }

    /**
     * Sends the effect returned by the given function to the effect channel and logs the send result.
     * @param function Produces the effect to send.
     */
    fun setEffect(function: () -> Effect) {
        val effect = function()
        // The send is attempted without suspending. The channel was created with capacity
        // Int.MAX_VALUE, so effects queue until a collector of effect reads them.
        val sendResult = mEffect.RemoteActionCompatParcelizer(effect)

        // The three flags taken from the send result go only into the log message; this method
        // neither retries nor throws on a failed send.
        val sendSucceeded = SydeVioFragmentsetupObservers21.viewModelsdefault(sendResult)
        val sendFailed = SydeVioFragmentsetupObservers21.viewModels(sendResult)
        val channelClosed = SydeVioFragmentsetupObservers21.invoke(sendResult)
        val message = "${decodeTextB(14, '\u0000', 13).intern()}$effect${decodeTextB(27, '\u0000', 22).intern()}$sendSucceeded${decodeTextA(charArrayOf(), 38723).intern()}$sendFailed${decodeTextB(49, '\u0000', 14).intern()}$channelClosed${decodeTextA(charArrayOf(), 19417).intern()}$this"
        AppLogger.log(decodeTextB(63, '\uee4a', 6).intern(), message)
    }

    /**
     * Updates the navigation state with the given key/value pairs.
     * @param pairs The values to store in the navigation state
     */
    fun updateNavData(vararg pairs: Pair<String, Any?>) {
        // The new NavData replaces the whole nav state, so keys from earlier calls are dropped
        // unless they are passed again.
        CommonApp.getInstance().commonViewModel.setNavState { NavData(bundleOf(*pairs)) }
    }

    fun updateNavData(bundle: Bundle) {
        CommonApp.getInstance().commonViewModel.setNavState { NavData(bundle) }
    }

    fun noInternetCheckWrapper(function: () -> Unit) {
        // The wrapped function runs only through the onSuccess callback, and
        // noInternetCheckUseCase must be assigned before this call or the lateinit access throws.
        noInternetCheckUseCase.execute(this, onSuccess = {
            function()
        })
    }

    /** Decodes an obfuscated string by mixing each character with the given key through reflectively loaded helpers. */
    private fun decodeTextA(chars: CharArray, key: Int): String {
        // The cursor carries both the key and the loop index that the reflective helpers read and
        // update.
        val cursor = XorCursor()
        cursor.key = key
        val values = LongArray(chars.size)
        cursor.index = 0
        // Nothing in the loop body changes cursor.index directly; the second reflective call is
        // what moves it forward, so removing that call would make the loop never end.
        while (cursor.index < chars.size) {
            val position = cursor.index
            val expanded = invokeCached(
                1402162071, '\ue275', 3643, 40, { "" },
                arrayOf(Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java),
                chars[cursor.index].code, cursor, cursor
            ) as Long
            // Each expanded value is XORed with remoteActionKey combined with a fixed mask; the
            // second pass keeps only the low 16 bits as a character.
            values[position] = expanded xor (remoteActionKey xor 0xee1ef0123c7519ceUL.toLong())
            invokeCached(-1754542114, '\u951e', 3067, 54, { "" }, arrayOf(Any::class.java, Any::class.java), cursor, cursor)
        }
        val decoded = CharArray(values.size)
        cursor.index = 0
        while (cursor.index < chars.size) {
            decoded[cursor.index] = values[cursor.index].toInt().toChar()
            invokeCached(-1754542114, '\u951e', 3067, 54, { "" }, arrayOf(Any::class.java, Any::class.java), cursor, cursor)
        }
        return String(decoded)
    }

    /**
     * These lifecycle hooks do nothing by default, so subclasses override only the ones they need.
     */
    open fun onCreate() {}

    open fun onStart() {}

    open fun onResume() {}

    open fun onPause() {}

    open fun onStop() {}

    open fun onDestroy() {}

    /**
     * Returns true unless a subclass overrides it.
     */
    open fun mCheckWalletHealth(): Boolean = true

    companion object {
        private val encodedData: ByteArray = byteArrayOf()
        private var writeChars: CharArray = charArrayOf()
        /**
         * These mutable keys feed the character mixing in decodeTextA and decodeTextB, so changing
         * them changes every string those helpers produce.
         */
        private var activityViewModelKey: Long = 6087689809489685034L
        private var remoteActionKey: Long = -8701904478350491817L
    }

    /** Decodes an obfuscated string taken from the character table, starting at the given offset. */
    private fun decodeTextB(offset: Int, seed: Char, length: Int): String {
        val cursor = TableCursor()
        val values = LongArray(length)
        cursor.index = 0
        while (cursor.index < length) {
            val position = cursor.index
            // Characters are read from writeChars starting at offset, so offset plus length must
            // not exceed the table size.
            val encoded = writeChars[cursor.index + offset]
            val expanded = invokeCached(
                -1906896943, '\u8dcc', 1202, 60, { decodeMethodName(0, 0, 0) },
                arrayOf(Int::class.javaPrimitiveType!!),
                encoded.code
            ) as Long
            val index = cursor.index.toLong()
            // The mix combines the expanded character, its position, activityViewModelKey and the
            // seed character's code, so the same table character decodes differently at different
            // positions or with a different seed.
            val mixed = invokeCached(
                -1618389283, '\ue40a', 123, 24, { "" },
                arrayOf(Long::class.javaPrimitiveType!!, Long::class.javaPrimitiveType!!, Long::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!),
                expanded, index, activityViewModelKey, seed.code
            ) as Long
            values[position] = mixed
            // As in decodeTextA, this reflective call advances cursor.index and so ends each loop.
            invokeCached(-583565890, '\u0000', 456, 37, { decodeMethodName(0, 1, 0) }, arrayOf(Any::class.java, Any::class.java), cursor, cursor)
        }
        val decoded = CharArray(values.size)
        cursor.index = 0
        while (cursor.index < length) {
            decoded[cursor.index] = values[cursor.index].toInt().toChar()
            invokeCached(-583565890, '\u0000', 456, 37, { decodeMethodName(0, 1, 0) }, arrayOf(Any::class.java, Any::class.java), cursor, cursor)
        }
        return String(decoded)
    }

    /** Builds a reflective method name from the encoded byte data; each byte becomes one character. */
    private fun decodeMethodName(start: Int, base: Int, length: Int): String {
        val data = encodedData
        // Each unit of length adds three bytes, plus one for the starting value; for example,
        // length 2 gives a 7-byte result.
        val size = length * 3 + 1
        var dataIndex = 3 - start * 2
        var value = base * 4 + 112
        val bytes = ByteArray(size)
        val last = size - 1
        var position = 0
        while (true) {
            // Because the index is incremented before use, the first data byte read is at 4 -
            // start * 2, and each later byte is subtracted from the running value.
            dataIndex++
            bytes[position] = value.toByte()
            if (position == last) {
                // Each byte is widened as unsigned, 0 to 255, before it becomes a character, so
                // negative bytes do not produce sign-extended characters.
                return String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
            }
            position++
            value += -data[dataIndex]
        }
    }

    /** Looks up a static method in the reflection cache, loading and caching it on first use, and invokes it. */
    private fun invokeCached(
        id: Int,
        classKey: Char,
        classOffset: Int,
        classLength: Int,
        methodName: () -> String,
        parameterTypes: Array<Class<*>>,
        vararg args: Any?
    ): Any? {
        try {
            // The id alone is the cache key, so two call sites sharing an id must also share the
            // class key, name and parameter types.
            var method = ReflectionCache.methods.get(id)
            if (method == null) {
                // The name lambda is evaluated only on a cache miss, so the name is rebuilt once
                // per id.
                method = (ReflectionCache.loadClass(classKey, classOffset, classLength) as Class<*>)
                    .getMethod(methodName(), *parameterTypes)
                ReflectionCache.methods.put(id, method)
            }
            // A null receiver means the cached method must be static.
            return (method as Method).invoke(null, *args)
        } catch (thrown: Throwable) {
            // Reflective invocation wraps the target's exception, so rethrowing the cause lets
            // callers see the original error instead of the wrapper.
            throw thrown.cause ?: thrown
        }
    }
}
