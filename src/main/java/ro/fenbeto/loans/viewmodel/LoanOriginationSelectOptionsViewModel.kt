/*
 * Reads the values that the previous screen left in navData when the screen is created, stores
 * them in SelectOptionsState, and then replays one selection event so the field named by the
 * restored scope starts out selected. handleEvent turns user events into state copies, a details
 * effect or a network check. Every navData key is built at runtime by decodeString, which maps
 * reversed input through an alphabet and a key. The per-character steps of that mapping are static
 * methods looked up by reflection, and invokeCached keeps each one in ReflectionCache after its
 * first lookup.
 */
package ro.fenbeto.loans.viewmodel

import android.os.Parcelable
import java.lang.reflect.Method

import shared.CheckForNetworkUseCase
import shared.DecoderState
import shared.ExtraInformationScope
import shared.FieldState
import shared.InjectConstructor
import shared.ReflectionCache
import shared.SelectOptionsContract.Event
import shared.SelectOptionsState
import shared.fromParcelable

import ro.fenbeto.businessmodel.loans.model.LoanExtraInformationModel
import ro.fenbeto.loans.model.LoanOriginationExtraInfoDetailsDialogModel
import ro.fenbeto.loans.model.LoanOriginationSecondScreenExtraInfoDetailsDialogModel

/**
 * Constructor injection supplies checkForNetworkUseCase, which only the CheckNetwork event uses.
 */
class LoanOriginationSelectOptionsViewModel @InjectConstructor constructor(
    private val checkForNetworkUseCase: CheckForNetworkUseCase
) :
    LoanOriginationViewModel<SelectOptionsState, Event, Event.Effect>() {

    override val shouldCheckLastStep: Boolean = false

    /**
     * Fields start at their SelectOptionsState defaults, and onCreate then overwrites the ones
     * found in navData.
     */
    override fun setInitialState(): SelectOptionsState = SelectOptionsState()

    override fun onCreate() {
        // The base setup runs before any navData key is read or removed.
        super.onCreate()

        // Each key is removed right after it is read, so the value is used once and is not applied
        // again from navData.
        navData.getParcelable<Parcelable>(decodeString(null, 127, null, byteArrayOf()).intern())
            ?.also { parcelable ->
                navData.remove(decodeString(null, 127, null, byteArrayOf()).intern())
                // When the model carries no scope, INITIAL is used, and the when block below then
                // dispatches nothing.
                setState {
                    val model = parcelable.fromParcelable<LoanOriginationExtraInfoDetailsDialogModel>()
                    copy(
                        initialExtraInformationDialogModel = FieldState(model),
                        scope = FieldState(model.scope ?: ExtraInformationScope.INITIAL)
                    )
                }
            }
        // This block runs after the first dialog-model block, so when both models are present its
        // scope replaces the one set there.
        navData.getParcelable<Parcelable>(decodeString(null, 127, null, byteArrayOf()).intern())
            ?.also { parcelable ->
                navData.remove(decodeString(null, 127, null, byteArrayOf()).intern())
                setState {
                    val model = parcelable.fromParcelable<LoanOriginationSecondScreenExtraInfoDetailsDialogModel>()
                    copy(
                        initialSecondScreenDialogModel = FieldState(model),
                        scope = FieldState(model.scope ?: ExtraInformationScope.INITIAL)
                    )
                }
            }
        // getInt returns a non-null Int, so unlike the parcelable reads this block always runs and
        // always sets selectedGrossIncomeIndex, even when no index was passed.
        navData.getInt(decodeString(null, 127, null, byteArrayOf()).intern())
            .also { index ->
                navData.remove(decodeString(null, 127, null, byteArrayOf()).intern())
                setState {
                    copy(selectedGrossIncomeIndex = FieldState(index))
                }
            }

        // This model is the source of the status values that the when block below replays.
        navData.getParcelable<Parcelable>(decodeString(null, 127, null, byteArrayOf()).intern())
            ?.also { parcelable ->
                navData.remove(decodeString(null, 127, null, byteArrayOf()).intern())
                setState {
                    copy(
                        extraInformationInitialModel =
                            FieldState(parcelable.fromParcelable<LoanExtraInformationModel>())
                    )
                }
            }

        // The scope is read only after all the setState calls above, so the branch follows the
        // scope restored from navData. For example, PROFESSION_STATUS sends
        // ProfessionStatusSelected with the model's professionStatus, and handleEvent stores it as
        // selectedProfessionStatus.
        when (viewState.value.scope.value) {
            ExtraInformationScope.PROFESSION_STATUS ->
                handleEvent(
                    Event.ProfessionStatusSelected(
                        viewState.value
                            .extraInformationInitialModel
                            .value
                            .professionStatus
                    )
                )
            ExtraInformationScope.MARITAL_STATUS ->
                handleEvent(
                    Event.MaritalStatusSelected(
                        viewState.value
                            .extraInformationInitialModel
                            .value
                            .maritalStatus
                    )
                )
            ExtraInformationScope.RESIDENTIAL_STATUS ->
                handleEvent(
                    Event.ResidentialStatusSelected(
                        viewState.value
                            .extraInformationInitialModel
                            .value
                            .residentialStatus
                    )
                )
            ExtraInformationScope.EDUCATION_STATUS ->
                handleEvent(
                    Event.EducationStatusSelected(
                        viewState.value
                            .extraInformationInitialModel
                            .value
                            .educationStatus
                    )
                )
            else -> {}
        }
    }

    override fun handleEvent(event: Event) {
        // The base class handles the event first, and then this screen applies its own state
        // changes.
        super.handleEvent(event)
        when (event) {
            is Event.ProfessionStatusSelected -> {
                // Save the selected professionStatus
                setState {
                    // A null status clears the selection to null instead of wrapping null in a
                    // FieldState; the same holds for the three branches below.
                    copy(
                        selectedProfessionStatus = event.professionStatus?.let { FieldState(it) }
                    )
                }
            }
            is Event.MaritalStatusSelected -> {
                // Save the selected marital status
                setState {
                    copy(
                        selectedMaritalStatus = event.maritalStatus?.let { FieldState(it) }
                    )
                }
            }
            is Event.ResidentialStatusSelected -> {
                // Save the selected residential status
                setState {
                    copy(
                        selectedResidentialStatus = event.residentialStatus?.let { FieldState(it) }
                    )
                }
            }
            is Event.EducationStatusSelected -> {
                // Save the selected education status
                setState {
                    copy(
                        selectedEducationStatus = event.educationStatus?.let { FieldState(it) }
                    )
                }
            }
            is Event.CheckNetwork -> {
                // The view model passes itself to the use case.
                checkForNetworkUseCase.check(this)
            }
            is Event.OpenExtraInformationDetails -> {
                // Show the extra information details
                setEffect {
                    // The model and index from the event are passed on unchanged to the effect.
                    Event.Effect.ShowExtraInformationDetails(
                        event.model,
                        event.index
                    )
                }
            }
            is Event.ParentalAuthorizationChanged -> {
                setState {
                    copy(
                        hasParentalAuthorization = FieldState(event.hasAuthorizationLetter)
                    )
                }
            }
            else -> {}
        }
    }

    /**
     * The init block calls initDecoder before any decodeString call, so the decoder fields are set
     * by the time onCreate builds its keys.
     */
    companion object {
        // Data used by the string decoder, set up by initDecoder()
        private var decoderAlphabet: CharArray? = null
        private var decoderKey: Int = 0
        private var useCharInput: Boolean = false
        private var useByteInput: Boolean = false
        private val methodNameData: ByteArray = byteArrayOf()

        init {
            initDecoder()
        }

        internal fun initDecoder() {
            decoderAlphabet = charArrayOf()
            // decodeString does not subtract this value directly; it first passes it through a
            // reflective call to get the key it uses.
            decoderKey = -1975575470
            useCharInput = true
            // Both flags are true and no shown code sets them to false, so decodeString always
            // takes the byte-input branch.
            useByteInput = true
        }

        // Decodes an obfuscated string from one of the three input forms
        private fun decodeString(codes: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?): String {
            // decodeString builds a mapped copy of the alphabet and leaves decoderAlphabet as it
            // was. Output position i reads input[length - 1 - i], so the input is reversed: with
            // three bytes, decoded[0] comes from input[2] and decoded[2] from input[0]. That value
            // plus or minus offset picks an alphabet char, and the key is subtracted from it.
            val state = DecoderState()
            var alphabet = decoderAlphabet
            if (alphabet != null) {
                val mapped = CharArray(alphabet.size)
                for (index in alphabet.indices) {
                    // Each alphabet char is replaced, by its code, with the Char returned from a
                    // cached reflective method.
                    mapped[index] = invokeCached(
                        678113782,
                        456,
                        37,
                        methodNameData.size.toByte(),
                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!),
                        alphabet[index].code
                    ) as Char
                }
                alphabet = mapped
            }
            // The key is derived again on every call rather than being stored.
            val key = invokeCached(
                1899903855,
                1410,
                37,
                3,
                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!),
                decoderKey
            ) as Int

            if (useByteInput) {
                val input = bytes!!
                state.length = input.size
                val decoded = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    decoded[state.index] =
                        (alphabet!![input[state.length - 1 - state.index] + offset].code - key).toChar()
                    // The index moves forward through a reflective call instead of index++, so the
                    // loop ends only if that call advances state.index.
                    advance(state)
                }
                return String(decoded)
            }
            if (useCharInput) {
                val input = chars!!
                state.length = input.size
                val decoded = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    decoded[state.index] =
                        (alphabet!![input[state.length - 1 - state.index].code - offset].code - key).toChar()
                    advance(state)
                }
                return String(decoded)
            }
            // This branch is reached only when both flags are false, and it steps the index
            // directly.
            val input = codes!!
            state.length = input.size
            val decoded = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                decoded[state.index] =
                    (alphabet!![input[state.length - 1 - state.index] - offset].code - key).toChar()
                state.index++
            }
            return String(decoded)
        }

        // Moves the decoder state to the next position
        private fun advance(state: DecoderState) {
            // The same DecoderState is passed as both arguments of the two-argument static method.
            invokeCached(
                -1584789702,
                1597,
                19,
                0,
                arrayOf<Class<*>>(Any::class.java, Any::class.java),
                state,
                state
            )
        }

        // Looks up a static decoder method once, caches it and invokes it
        private fun invokeCached(
            cacheKey: Int,
            classIndex: Int,
            classSize: Int,
            nameBase: Byte,
            parameterTypes: Array<Class<*>>,
            vararg arguments: Any?
        ): Any? {
            // On a cache miss the owner class is loaded and the method is found by its decoded
            // name, then stored under cacheKey, so later calls with the same key skip the lookup.
            // A null receiver means the method must be static.
            try {
                var method: Any? = ReflectionCache.methods.get(cacheKey)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', classIndex, classSize) as Class<*>
                    // With seed 0, decodeMethodName builds a one-char name whose code is nameBase
                    // + 97. For example, nameBase 3 gives code 100.
                    method = owner.getMethod(decodeMethodName(0, -1, nameBase), *parameterTypes)
                    ReflectionCache.methods.put(cacheKey, method)
                }
                return (method as Method).invoke(null, *arguments)
            } catch (e: Throwable) {
                // When the invoked method throws, reflection wraps the exception, so rethrowing
                // the cause gives callers the method's own exception.
                throw e.cause ?: e
            }
        }

        // Rebuilds a reflective method name from methodNameData
        private fun decodeMethodName(seed: Byte, start: Byte, base: Byte): String {
            // The name length is 1 - 2 * seed, so seed 0 gives 1 and seed -1 gives 3. The first
            // char code is base + 97, and each later char subtracts the next table byte from the
            // previous code.
            val table = methodNameData
            var position = -1
            val size = 1 - seed * 2
            var current = base + 97
            var tableIndex = start + 4
            val result = ByteArray(size)
            val last = size - 1
            while (true) {
                position++
                result[position] = current.toByte()
                // The table index goes up before the end check, so the first table read is at
                // start + 5. With start -1 that is index 4, and with size 1 the table is never
                // read.
                tableIndex++
                if (position == last) {
                    // Each byte becomes one char with a zero high byte
                    return String(CharArray(size) { (result[it].toInt() and 0xff).toChar() })
                }
                current += -table[tableIndex]
            }
        }
    }
}
