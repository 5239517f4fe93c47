/*
 * Drives a screen for PIN and biometric settings by keeping a PinSetupChangeLoginState and turning
 * contract events into use-case calls or direct state copies. onResume consumes a message and two
 * int flags left in navData, then dispatches events through handleEvent, so resume work takes the
 * same path as UI events. Use cases get this view model and onResult lambdas that copy their
 * results into state rather than returning them. The navData keys are built at run time by the
 * companion's decodeString, which walks a character table through methods resolved by reflection
 * and cached in ReflectionCache under fixed integer ids.
 */
package ro.fenbeto.feature_pin_setup.viewmodel

import java.lang.reflect.Method
import app.BiometricsStatusMapper
import app.CheckBiometricsStatusUseCase
import app.CheckIsPinSetUseCase
import common.DataHolder
import app.IndexHolder
import app.InjectConstructor
import app.PinSetupChangeLoginContract
import app.PinSetupChangeLoginState
import app.ReflectionCache
import app.SaveBiometricStateParams
import app.SaveBiometricStateUseCase
import app.ToastUtils
import app.UpdateBiometricsStatusUseCase
import app.UpdatePinStatisticUseCase
import ro.fenbeto.commons.components.ComposeViewModel

/**
 * All five use cases are invoked only from handleEvent, each with this view model as its first
 * argument.
 */
class PinSetupChangeLoginViewModel @InjectConstructor constructor(
    private val checkIsPinSetUseCase: CheckIsPinSetUseCase,
    private val checkBiometricsStatusUseCase: CheckBiometricsStatusUseCase,
    private val updateBiometricsStatusUseCase: UpdateBiometricsStatusUseCase,
    private val updatePinStatisticUseCase: UpdatePinStatisticUseCase,
    private val saveBiometricStateUseCase: SaveBiometricStateUseCase,
) : ComposeViewModel<PinSetupChangeLoginState, PinSetupChangeLoginContract.Event, PinSetupChangeLoginContract.Effect>() {

    override fun setInitialState(): PinSetupChangeLoginState = PinSetupChangeLoginState()

    override fun onResume() {
        super.onResume()
        // Biometric status is queried again on every resume, so biometricEnabled is refreshed when
        // the screen returns to the foreground.
        handleEvent(PinSetupChangeLoginContract.Event.CheckBiometricsStatus)

        // A present message is wrapped in DataHolder and then removed, so it is applied once; the
        // key is rebuilt by a second decodeString call for the removal.
        val navMessage = navData.getString(decodeString(25, '\u6bca', 0).intern())
        if (navMessage != null) {
            setState { copy(message = DataHolder(navMessage)) }
            navData.remove(decodeString(25, '\u6bca', 0).intern())
        }

        // An int of -1 under this key emits PinChanged as a one-off effect.
        if (navData.getInt(decodeString(10, '\ub6a6', 25).intern()) == -1) {
            setEffect { PinSetupChangeLoginContract.Effect.PinChanged }
        }
        // The key is removed whether or not it matched, so the flag cannot fire again on a later
        // resume.
        navData.remove(decodeString(10, '\ub6a6', 25).intern())

        // A -1 here runs the biometrics update, the PIN statistic update and the toast, in that
        // order.
        if (navData.getInt(decodeString(37, '\u0000', 35).intern()) == -1) {
            // This event maps viewState's current biometricEnabled value, so it sends whatever the
            // state holds when it runs.
            handleEvent(PinSetupChangeLoginContract.Event.UpdateBiometricsStatus)
            handleEvent(PinSetupChangeLoginContract.Event.UpdatePinStatistic(true))
            ToastUtils.showToast(ro.fenbeto.pay.R.string.pin_setup_biometrics_set_toast)
        }
        navData.remove(decodeString(37, '\u0000', 35).intern())
    }

    override fun handleEvent(event: PinSetupChangeLoginContract.Event) {
        // The base class handles every event first, including those that fall through to else
        // below.
        super.handleEvent(event)
        // Show and Hide events only flip a DataHolder flag; SaveBiometricState also re-dispatches
        // CheckBiometricsStatus on success, so state is read back after saving.
        when (event) {
            is PinSetupChangeLoginContract.Event.CheckIsPinSet -> checkIsPinSetUseCase(
                this,
                shouldParamsTrigger = { event -> !event.invoke() },
                onResult = { event -> copy(isPinSet = event) }
            )

            is PinSetupChangeLoginContract.Event.CheckBiometricsStatus -> checkBiometricsStatusUseCase(
                this,
                onResult = { event -> copy(biometricEnabled = event) }
            )

            is PinSetupChangeLoginContract.Event.SaveBiometricState -> saveBiometricStateUseCase(
                this,
                params = SaveBiometricStateParams(
                    event.enabled
                ),
                onSuccess = { handleEvent(PinSetupChangeLoginContract.Event.CheckBiometricsStatus) },
                onResult = { event -> copy(biometricEnabled = event) }
            )

            is PinSetupChangeLoginContract.Event.UpdatePinStatistic -> updatePinStatisticUseCase(this)

            is PinSetupChangeLoginContract.Event.ShowCongratulationsDialog -> setState { copy(showCongratulationsDialog = DataHolder(true)) }

            is PinSetupChangeLoginContract.Event.ShowNfcIsOff -> setState { copy(showNfcIsOff = DataHolder(true)) }

            is PinSetupChangeLoginContract.Event.ShowGenericError -> setState { copy(showGenericError = DataHolder(true)) }

            is PinSetupChangeLoginContract.Event.HideCongratulationsDialog -> setState { copy(showCongratulationsDialog = DataHolder(false)) }

            is PinSetupChangeLoginContract.Event.HideNfcIsOff -> setState { copy(showNfcIsOff = DataHolder(false)) }

            is PinSetupChangeLoginContract.Event.HideGenericError -> setState { copy(showGenericError = DataHolder(false)) }

            is PinSetupChangeLoginContract.Event.UpdateBiometricsStatus -> updateBiometricsStatusUseCase(
                this,
                params = BiometricsStatusMapper.toParams(viewState.value.biometricEnabled.value),
                onResult = { event -> copy(biometricEnabled = DataHolder(event.value.first)) }
            )

            else -> Unit
        }
    }

    companion object {
        private val nameBytes: ByteArray = byteArrayOf()
        /**
         * Passed unchanged into every per-character decode step.
         */
        private var stringKey: Long = 0L
        /**
         * Source characters, read at offset plus position by decodeString.
         */
        private var stringTable: CharArray = charArrayOf()

        init {
            // Runs when the companion is initialised, so stringKey is set before any decodeString
            // call.
            initStringTable()
        }

        internal fun initStringTable() {
            stringTable = charArrayOf()
            stringKey = -1029480191395055401L
        }

        // Decodes a string from the character table through reflectively loaded helpers
        private fun decodeString(length: Int, key: Char, offset: Int): String {
            // The counter is shared with advance, which is the only code that moves it, so each
            // loop ends only through the reflected helper.
            val counter = IndexHolder()
            val values = LongArray(length)
            counter.index = 0
            while (counter.index < length) {
                val index = counter.index
                // Each character is first expanded to a Long from its char code, then combined
                // with its position, stringKey and the per-call key char by a second method.
                val encoded = stringTable[counter.index + offset]
                val expanded = try {
                    // The method is looked up by id first; on a miss the class is loaded, the
                    // method resolved and stored, so later calls skip reflection.
                    var method = ReflectionCache.methods.get(-1906896943)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val base: Byte = -1
                        // base -1 plus 1 gives 0, so buildName receives lengthSeed 0 and start 0.
                        val next = (base + 1).toByte()
                        method = owner.getMethod(buildName(base, next.toInt(), next.toShort()), Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1906896943, method)
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Rethrowing the cause surfaces the helper's own exception instead of the
                    // InvocationTargetException wrapper.
                    throw e.cause ?: e
                }
                val position = counter.index.toLong()
                val tableKey = stringKey
                val decoded = try {
                    var method = ReflectionCache.methods.get(-1618389283)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        ReflectionCache.methods.put(-1618389283, method)
                    }
                    (method as Method).invoke(null, expanded, position, tableKey, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[index] = decoded
                advance(counter)
            }
            // The second pass turns each Long into an Int and then a Char, keeping only the low 16
            // bits.
            val chars = CharArray(values.size)
            // Reset so the same advance helper can step through the output array.
            counter.index = 0
            while (counter.index < length) {
                chars[counter.index] = values[counter.index].toInt().toChar()
                advance(counter)
            }
            return String(chars)
        }

        // Moves the counter to the next position through a reflectively loaded helper
        private fun advance(counter: IndexHolder) {
            try {
                var method = ReflectionCache.methods.get(-583565890)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val base: Byte = -1
                    val next = (base + 1).toByte()
                    // Here start is next + 1 = 1, against 0 in decodeString, so the single name
                    // byte differs by 4.
                    method = owner.getMethod(buildName(base, next.toInt(), (next + 1).toShort()), Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-583565890, method)
                }
                (method as Method).invoke(null, counter, counter)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun buildName(base: Byte, lengthSeed: Int, start: Short): String {
            // The first byte is start * 4 + 112: 112 for start 0, 116 for start 1.
            var value = start * 4 + 112
            var position = -1
            // length is 1 - 2 * lengthSeed, so lengthSeed 0 gives one byte and last = 0.
            val length = 1 - lengthSeed * 2
            var cursor = base + 4
            val source = nameBytes
            val result = ByteArray(length)
            val last = length - 1
            if (source == null) {
                value = cursor + last
            }
            // With last = 0, position becomes 0, one byte is written and the method returns on the
            // first pass, so source is never read.
            while (true) {
                position++
                result[position] = value.toByte()
                if (position == last) {
                    // String(bytes, 0) gives each byte a zero high byte, so each byte becomes one
                    // char.
                    return java.lang.String(result, 0).toString()
                }
                cursor++
                value += source[cursor]
            }
        }
    }
}
