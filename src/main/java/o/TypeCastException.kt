/*
 * Maps one object graph into another, field by field. fromDetector copies the impl's values into
 * an UninitializedPropertyAccessException and uses toParcelizer for its lifecycle value, while
 * toWhenMappings copies such a record into a ViewExtensionsKtWhenMappings and uses toIconCompat
 * for its creation extras. Each mapper reads its source's getters and fetches some values through
 * a static accessor on the source's class. It passes all values positionally to the target
 * constructor and resolves enum values by name, falling back to a fixed constant. Two private
 * decoders build the text of exception messages and reflective method names from tables held on
 * the object, and every method steps the counters kept there.
 */
package o

import java.lang.reflect.Method
import java.util.NoSuchElementException

/**
 * Stateless apart from its private fields, so all four public mappers can be called in any order;
 * the only shared mutable data are the counters and the decoder inputs below.
 */
object TypeCastException {
    /**
     * Read only by decodeBytes, which adds consecutive entries to a running byte value, so the
     * entries act as deltas between output bytes rather than as the bytes themselves.
     */
    private val keyTable: ByteArray = byteArrayOf()
    private val keySeed: Int = 187

    // Bookkeeping counters; counterA and indexA stay even, counterB and indexB stay odd,
    // so the branches guarded by their parity below are never taken.
    private var indexA: Int = 0
    private var indexB: Int = 1
    private var counterA: Int = 0
    private var counterB: Int = 1
    /**
     * Each char is passed through the reflective mapper in decodeChars to build the lookup table;
     * if this is null the table stays null, so any decode that reaches a table lookup needs it
     * non-null.
     */
    private var keyChars: CharArray? = charArrayOf()
    /**
     * Mapped once per decodeChars call; the code of the mapped char serves as both the row width
     * of the table and the modulus for column wrapping.
     */
    private var keyChar: Char = '\u54b1'

    /**
     * Builds the record by reading the impl's getters, including a few fetched through a static
     * accessor. Only two values are changed on the way: the page enum is resolved from a name, and
     * the lifecycle is converted.
     */
    @JvmStatic
    fun fromDetector(impl: OnfidoDocumentDetectorImpl): UninitializedPropertyAccessException {
        // With counterA at 0, entryStep is 99 and counterB becomes 99; counterB's value is not
        // used by any result.
        val entryStep = counterA + 99
        counterB = entryStep % 128
        // Every getter below is called exactly once, and its value is forwarded unchanged unless
        // noted; the call order here is not the order of the constructor arguments.
        val write = impl.write()
        val remoteActionCompatParcelizer = impl.RemoteActionCompatParcelizer()
        // Values not exposed as plain getters come from a static accessor on the impl's class that
        // receives the impl in an array, two int arguments and the impl's identity hash; the
        // result is cast to the expected nullable type, so an object of another type would throw
        // ClassCastException.
        val thirdFlag = OnfidoDocumentDetectorImpl.RemoteActionCompatParcelizer(
            arrayOf<Any>(impl), -1275883938, 1275883950, System.identityHashCode(impl)
        ) as Boolean?
        val viewModelsdefault = impl.viewModelsdefault()
        val viewModels = impl.viewModels()
        val viewModels1 = impl.ActivityViewModelLazyKtviewModels1()
        val addOnConfigurationChangedListener = impl.addOnConfigurationChangedListener()
        val addContentView = impl.addContentView()
        val ensureViewModelStore = impl.ensureViewModelStore()
        val tenthFlag = OnfidoDocumentDetectorImpl.RemoteActionCompatParcelizer(
            arrayOf<Any>(impl), 496318545, -496318534, System.identityHashCode(impl)
        ) as Boolean?
        val addOnNewIntentListener = impl.addOnNewIntentListener()
        val onSaveInstanceState = impl.onSaveInstanceState()
        val activityViewModelLazyKt = impl.ActivityViewModelLazyKt()
        val iconCompat = impl.IconCompatParcelizer()
        val access100 = impl.access100()
        val visibleIf = impl.addOnMultiWindowModeChangedListener()
        val addOnContextAvailableListener = impl.addOnContextAvailableListener()
        val addOnTrimMemoryListener = impl.addOnTrimMemoryListener()
        val fullyDrawnReporter = impl.fullyDrawnReporter
        val viewModelStore = impl.viewModelStore
        val initializeViewTreeOwners = impl.initializeViewTreeOwners()
        val savedStateRegistry = impl.savedStateRegistry
        val lambdanew0 = impl.lambdanew0androidxactivityComponentActivity()
        val onActivityResult = impl.onActivityResult()
        val lambdanew1 = impl.lambdanew1androidxactivityComponentActivity()
        val onBackPressed = impl.onBackPressed()
        val onCreatePanelMenu = impl.onCreatePanelMenu()
        val onRequestPermissionsResult = impl.onRequestPermissionsResult()
        val onPictureInPictureModeChanged = impl.onPictureInPictureModeChanged()
        val sixteenthFlag = OnfidoDocumentDetectorImpl.RemoteActionCompatParcelizer(
            arrayOf<Any>(impl), -856794686, 856794688, System.identityHashCode(impl)
        ) as Boolean?
        val onPanelClosed = impl.onPanelClosed()
        val peekAvailableContext = impl.peekAvailableContext()
        val onTrimMemory = impl.onTrimMemory()
        val onRetainCustomNonConfigurationInstance = impl.onRetainCustomNonConfigurationInstance()
        val onRetainNonConfigurationInstance = impl.onRetainNonConfigurationInstance()
        val twentyEighthFlag = OnfidoDocumentDetectorImpl.RemoteActionCompatParcelizer(
            arrayOf<Any>(impl), -1292878503, 1292878508, System.identityHashCode(impl)
        ) as Boolean?
        val removeMenuProvider = impl.removeMenuProvider()
        val startActivityForResult = impl.startActivityForResult()
        val componentDialog = impl.ComponentDialog()
        val enabledChangedCallback = impl.enabledChangedCallbackactivity_release
        val reportFullyDrawnExecutor = impl.ComponentActivityReportFullyDrawnExecutor()
        val removeOnMultiWindowModeChangedListener = impl.removeOnMultiWindowModeChangedListener()
        val fortyFourthFlag = OnfidoDocumentDetectorImpl.RemoteActionCompatParcelizer(
            arrayOf<Any>(impl), 10354144, -10354144, System.identityHashCode(impl)
        ) as Boolean?
        val removeOnNewIntentListener = impl.removeOnNewIntentListener()
        val fullyDrawnReporterFlag = impl.FullyDrawnReporter()
        val removeOnPictureInPictureModeChangedListener = impl.removeOnPictureInPictureModeChangedListener()
        // Same accessor as the flags, but its result is cast to the factory type instead of
        // Boolean, so the int pair selects which value comes back.
        val factory = OnfidoDocumentDetectorImpl.RemoteActionCompatParcelizer(
            arrayOf<Any>(impl), -905898141, 905898148, System.identityHashCode(impl)
        ) as NfcHostViewModel_Factory_Impl?
        val viewModels4 = impl.ActivityViewModelLazyKtviewModels4()
        val cancellable = impl.Cancellable()
        val factoryPromise1 = impl.ActivityViewModelLazyKtviewModelsfactoryPromise1()
        val factoryPromise2 = impl.ActivityViewModelLazyKtviewModelsfactoryPromise2()
        val fiftyFirstFlag = OnfidoDocumentDetectorImpl.RemoteActionCompatParcelizer(
            arrayOf<Any>(impl), -1602095089, 1602095095, System.identityHashCode(impl)
        ) as Boolean?
        val viewModels3 = impl.ActivityViewModelLazyKtviewModels3()
        val onBackPressedDispatcher = impl.onBackPressedDispatcher
        val fiftyFourthFlag = OnfidoDocumentDetectorImpl.RemoteActionCompatParcelizer(
            arrayOf<Any>(impl), 1611185825, -1611185811, System.identityHashCode(impl)
        ) as Boolean?
        val removeOnTrimMemoryListener = impl.removeOnTrimMemoryListener()
        val reportFullyDrawn = impl.reportFullyDrawn()
        val lastCustomNonConfigurationInstance = impl.lastCustomNonConfigurationInstance
        val fiftyNinthFlag = OnfidoDocumentDetectorImpl.RemoteActionCompatParcelizer(
            arrayOf<Any>(impl), -44135068, 44135078, System.identityHashCode(impl)
        ) as Boolean?
        val lambdanew2 = impl.lambdanew2androidxactivityComponentActivity()
        val sixtySecondFlag = OnfidoDocumentDetectorImpl.RemoteActionCompatParcelizer(
            arrayOf<Any>(impl), 1256647535, -1256647527, System.identityHashCode(impl)
        ) as Boolean?
        var pagesName = OnfidoDocumentDetectorImpl.RemoteActionCompatParcelizer(
            arrayOf<Any>(impl), -196014127, 196014136, System.identityHashCode(impl)
        ) as String?
        if (pagesName == null) {
            // A null name is replaced before the lookup, so the comparison below runs on a
            // non-null string; e.g. counterB 99 gives step 184 and counterA 56.
            val step = counterB + 85
            counterA = step % 128
            pagesName = ""
        }
        // Falls back to RO when no constant has the given name
        val pages: withDocumentPages = try {
            // Linear search over all constants by exact, case-sensitive name; since enum names are
            // unique at most one can match, and break keeps the first.
            var match: withDocumentPages? = null
            for (candidate in withDocumentPages.values()) {
                if (candidate.name == pagesName) {
                    match = candidate
                    break
                }
            }
            // The exception thrown here is caught by the handler directly below, so its decoded
            // message never reaches the caller; only the fallback constant does.
            if (match == null) {
                val message = arrayOfNulls<Any>(1)
                decodeChars(120, 49, charArrayOf(), message)
                throw NoSuchElementException((message[0] as String).intern())
            }
            // This counter step runs only on the found path, after the match is known and before
            // it is returned.
            val step = counterB + 75
            counterA = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            match
        } catch (e: NoSuchElementException) {
            // Only NoSuchElementException is caught; anything else thrown inside the try,
            // including from decodeChars, propagates out of fromDetector.
            val step = counterB + 119
            counterA = step % 128
            withDocumentPages.RO
        }
        val sixtyThirdFlag = OnfidoDocumentDetectorImpl.RemoteActionCompatParcelizer(
            arrayOf<Any>(impl), -1290250991, 1290251004, System.identityHashCode(impl)
        ) as Boolean?
        val sixtyFourthFlag = OnfidoDocumentDetectorImpl.RemoteActionCompatParcelizer(
            arrayOf<Any>(impl), 490790350, -490790346, System.identityHashCode(impl)
        ) as Boolean?
        val sixtyFifthFlag = OnfidoDocumentDetectorImpl.RemoteActionCompatParcelizer(
            arrayOf<Any>(impl), -1393033081, 1393033084, System.identityHashCode(impl)
        ) as Boolean?
        val componentActivity = impl.ComponentActivity()
        val addMenuProvider = impl.addMenuProvider()
        val activityResultRegistry = impl.activityResultRegistry
        val read = impl.read()
        val setContentView = impl.setContentView()
        val removeOnContextAvailableListener = impl.removeOnContextAvailableListener()
        val lifecycle = impl.lifecycle
        // Converted only when present, so a null lifecycle stays null in the built record instead
        // of becoming a record of empty strings.
        val lifecycleDetails = if (lifecycle != null) toParcelizer(lifecycle) else null
        val onPreparePanel = impl.onPreparePanel()
        val seventyFourthFlag = OnfidoDocumentDetectorImpl.RemoteActionCompatParcelizer(
            arrayOf<Any>(impl), 297993516, -297993515, System.identityHashCode(impl)
        ) as Boolean?
        val onMultiWindowModeChanged = impl.onMultiWindowModeChanged()
        val onCreate = impl.onCreate()
        val startIntentSenderForResult = impl.startIntentSenderForResult()

        // Arguments are positional and the constructor's parameter order differs from the order of
        // the reads above; when adding or moving a field, match the constructor signature, not
        // this method's read sequence.
        return UninitializedPropertyAccessException(
            write,
            remoteActionCompatParcelizer,
            thirdFlag,
            viewModelsdefault,
            viewModels,
            viewModels1,
            addOnConfigurationChangedListener,
            addContentView,
            ensureViewModelStore,
            tenthFlag,
            addOnNewIntentListener,
            fullyDrawnReporter,
            savedStateRegistry,
            onPictureInPictureModeChanged,
            componentDialog,
            sixteenthFlag,
            onPanelClosed,
            peekAvailableContext,
            onSaveInstanceState,
            onRetainCustomNonConfigurationInstance,
            onRetainNonConfigurationInstance,
            startActivityForResult,
            enabledChangedCallback,
            activityViewModelLazyKt,
            removeMenuProvider,
            lambdanew0,
            lambdanew1,
            twentyEighthFlag,
            addOnTrimMemoryListener,
            onCreatePanelMenu,
            access100,
            visibleIf,
            addOnContextAvailableListener,
            viewModelStore,
            onRequestPermissionsResult,
            initializeViewTreeOwners,
            iconCompat,
            onBackPressed,
            onTrimMemory,
            reportFullyDrawnExecutor,
            fullyDrawnReporterFlag,
            removeOnPictureInPictureModeChangedListener,
            removeOnMultiWindowModeChangedListener,
            fortyFourthFlag,
            removeOnNewIntentListener,
            factory,
            viewModels4,
            cancellable,
            factoryPromise1,
            factoryPromise2,
            fiftyFirstFlag,
            viewModels3,
            onBackPressedDispatcher,
            fiftyFourthFlag,
            removeOnTrimMemoryListener,
            reportFullyDrawn,
            onActivityResult,
            lastCustomNonConfigurationInstance,
            fiftyNinthFlag,
            lambdanew2,
            pages,
            sixtySecondFlag,
            sixtyThirdFlag,
            sixtyFourthFlag,
            sixtyFifthFlag,
            addMenuProvider,
            componentActivity,
            activityResultRegistry,
            read,
            setContentView,
            removeOnContextAvailableListener,
            lifecycleDetails,
            onPreparePanel,
            seventyFourthFlag,
            onMultiWindowModeChanged,
            onCreate,
            startIntentSenderForResult
        )
    }

    // Decodes an encoded character block into result[0]
    private fun decodeChars(offset: Byte, length: Int, encoded: CharArray, result: Array<Any?>) {
        // state carries the pair cursor (RemoteActionCompatParcelizer), the two chars of the
        // current pair (ActivityViewModelLazyKt and write) and the row and column fields read
        // below; it is mutated in place throughout the loop.
        val state = getDg16()

        // Resolves a static one-int method once and then reuses it from the getDg9 cache under a
        // fixed integer key. The class comes from getDg9.ActivityViewModelLazyKt and the method
        // name from decodeBytes. Method.invoke wraps anything the target throws in
        // InvocationTargetException, so rethrowing the cause surfaces the original exception; a
        // throwable with no cause is rethrown as is.
        fun mapChar(c: Char): Char = try {
            var method = getDg9.addOnMultiWindowModeChangedListener.get(592732776)
            if (method == null) {
                val owner = getDg9.ActivityViewModelLazyKt('\ud32b', 419, 37) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeBytes(0, 0x35, -1, name)
                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                getDg9.addOnMultiWindowModeChangedListener.put(592732776, method)
            }
            (method as Method).invoke(null, c.code) as Char
        } catch (t: Throwable) {
            throw t.cause ?: t
        }

        // The table is a char-for-char mapping of keyChars of the same length, so its size equals
        // keyChars.size and indexes computed below must stay under it.
        val source = keyChars
        val table: CharArray?
        if (source != null) {
            val mapped = CharArray(source.size)
            var index = 0
            while (index < source.size) {
                // With indexA at 0, step is 69 and indexB becomes 69; the index++ path runs once
                // per source char.
                val step = indexA + 69
                indexB = step % 128
                if (step % 2 == 0) {
                    mapped[index] = mapChar(source[index])
                    index--
                    continue
                }
                mapped[index] = mapChar(source[index])
                index++
            }
            table = mapped
        } else {
            table = source
        }
        // key.code is the width used by every row*width+column index below; e.g. a width of 5 puts
        // row 2, column 3 at index 13.
        val key = mapChar(keyChar)

        // decoded has exactly length slots and is filled in place, with pairs from the start and a
        // possible single trailing char at the end.
        val decoded = CharArray(length)
        var size = length
        if (size % 2 != 0) {
            // For an odd length the last char is handled on its own first: e.g. length 7 makes
            // size 6, shifts encoded[6] down by offset into decoded[6], and leaves indexes 0 to 5
            // for pairs.
            val step = indexA + 107
            indexB = step % 128
            if (step % 2 == 0) {
                size += 120
                decoded[size] = (encoded[size].code ushr offset.toInt()).toChar()
            } else {
                size--
                decoded[size] = (encoded[size].code - offset).toChar()
            }
        }
        // Pairs are processed two chars at a time while the cursor is below size, so size must be
        // even here; a size of 0 or 1 skips the loop, leaving only the trailing char, if any.
        if (size > 1) {
            state.RemoteActionCompatParcelizer = 0
            while (state.RemoteActionCompatParcelizer < size) {
                state.ActivityViewModelLazyKt = encoded[state.RemoteActionCompatParcelizer]
                state.write = encoded[state.RemoteActionCompatParcelizer + 1]
                // A pair of identical chars needs no table lookup: both are shifted down by
                // offset, e.g. offset 120 turns code 200 into 80.
                if (state.ActivityViewModelLazyKt == state.write) {
                    decoded[state.RemoteActionCompatParcelizer] = (state.ActivityViewModelLazyKt.code - offset).toChar()
                    decoded[state.RemoteActionCompatParcelizer + 1] = (state.write.code - offset).toChar()
                } else {
                    // For a pair of differing chars the reflective helper is given the state and
                    // the width; the Int it returns is compared with state.viewModelsdefault to
                    // choose which of three index rules applies.
                    val keyCode = key.code
                    val check = try {
                        // Same resolve-once-then-cache scheme as mapChar, under its own key, and
                        // for a static method taking thirteen parameters of object and int types
                        // in a fixed pattern.
                        var method = getDg9.addOnMultiWindowModeChangedListener.get(-40273166)
                        if (method == null) {
                            val owner = getDg9.ActivityViewModelLazyKt('\ue776', 1352, 16) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(0, 0, -1, name)
                            method = owner.getMethod(
                                name[0] as String,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java
                            )
                            getDg9.addOnMultiWindowModeChangedListener.put(-40273166, method)
                        }
                        (method as Method).invoke(
                            null,
                            state, state, keyCode,
                            state, state, keyCode,
                            state, state, keyCode,
                            state, state, keyCode,
                            state
                        ) as Int
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    if (check == state.viewModelsdefault) {
                        // When the check matches, the first index comes from a third reflective
                        // helper while the second is computed locally as row read times width plus
                        // column viewModelsdefault.
                        val pairIndex = try {
                            var method = getDg9.addOnMultiWindowModeChangedListener.get(2034981593)
                            if (method == null) {
                                val owner = getDg9.ActivityViewModelLazyKt('\u0000', 147, 14) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeBytes(0, 2, -1, name)
                                method = owner.getMethod(
                                    name[0] as String,
                                    Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                )
                                getDg9.addOnMultiWindowModeChangedListener.put(2034981593, method)
                            }
                            (method as Method).invoke(
                                null,
                                state, state, keyCode, keyCode,
                                state, state, keyCode, keyCode,
                                state, keyCode, state
                            ) as Int
                        } catch (t: Throwable) {
                            throw t.cause ?: t
                        }
                        val secondIndex = state.read * keyCode + state.viewModelsdefault
                        decoded[state.RemoteActionCompatParcelizer] = table!![pairIndex]
                        decoded[state.RemoteActionCompatParcelizer + 1] = table[secondIndex]
                    } else if (state.IconCompatParcelizer == state.read) {
                        // Adding width−1 before taking the modulus keeps the result in 0..width−1
                        // without going negative, which a plain −1 would do at column 0.
                        state.viewModels = (state.viewModels + keyCode - 1) % keyCode
                        state.viewModelsdefault = (state.viewModelsdefault + keyCode - 1) % keyCode
                        val firstIndex = state.IconCompatParcelizer * keyCode + state.viewModels
                        val secondIndex = state.read * keyCode + state.viewModelsdefault
                        decoded[state.RemoteActionCompatParcelizer] = table!![firstIndex]
                        decoded[state.RemoteActionCompatParcelizer + 1] = table[secondIndex]
                    } else {
                        // Otherwise the two chars swap columns: each keeps its own row but reads
                        // the other's column, e.g. width 5, rows 1 and 3, columns 2 and 4 give
                        // indexes 9 and 17.
                        val firstIndex = state.IconCompatParcelizer * keyCode + state.viewModelsdefault
                        val secondIndex = state.read * keyCode + state.viewModels
                        decoded[state.RemoteActionCompatParcelizer] = table!![firstIndex]
                        decoded[state.RemoteActionCompatParcelizer + 1] = table[secondIndex]
                    }
                }
                // Advances to the next pair; the cursor lives in state, so it is reset to 0 above
                // before each loop.
                state.RemoteActionCompatParcelizer += 2
            }
        }
        // With indexB at 69, step is 86 and indexA becomes 86, restoring the parity the next call
        // expects.
        val step = indexB + 17
        indexA = step % 128
        // The mask is applied to every slot, including the offset-shifted and table-looked-up
        // ones, so each of the earlier steps produces an intermediate value rather than the final
        // char.
        for (index in decoded.indices) {
            decoded[index] = (decoded[index].code xor 0x359a).toChar()
        }
        // Callers read the string back from slot 0 and cast it, so result must have at least one
        // element.
        result[0] = String(decoded)
    }

    /**
     * Copies the six text fields of the lifecycle record into the nested record, replacing each
     * null with an empty string, so every field of the result is non-null.
     */
    @JvmStatic
    fun toParcelizer(lifecycle: OnfidoDocumentDetectorImpl.ActivityViewModelLazyKt): UninitializedPropertyAccessException.RemoteActionCompatParcelizer {
        // Each field is defaulted separately; a null in one does not affect how the others are
        // read.
        var read = lifecycle.read()
        if (read == null) {
            val step = counterA + 109
            counterB = step % 128
            read = ""
        }
        var viewModels2 = lifecycle.ActivityViewModelLazyKtviewModels2()
        if (viewModels2 == null) {
            val step = counterB + 109
            counterA = step % 128
            viewModels2 = ""
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }
        // Same null default as the others, written with the Elvis operator and no counter step.
        val iconCompat = lifecycle.IconCompatParcelizer() ?: ""
        var activityViewModelLazyKt = lifecycle.ActivityViewModelLazyKt()
        if (activityViewModelLazyKt == null) {
            val step = counterA + 113
            counterB = step % 128
            activityViewModelLazyKt = ""
            if (step % 2 == 0) {
                val zero = 0
                79 / zero
            }
        }
        // The fifth value has no plain getter and comes from a static accessor on the lifecycle's
        // class with the same argument pattern as in fromDetector; a non-string result would throw
        // ClassCastException on the cast.
        val fifthText = OnfidoDocumentDetectorImpl.ActivityViewModelLazyKt.write(
            arrayOf<Any>(lifecycle), 985912347, -985912347, System.identityHashCode(lifecycle)
        ) as String? ?: ""
        var write = lifecycle.write()
        if (write == null) {
            // Two counter steps in a row: with counterA 0 the first sets counterB to 1 and the
            // second overwrites it with 87.
            val step = counterA + 1
            counterB = step % 128
            write = ""
            val next = counterA + 87
            counterB = next % 128
        }
        // The constructor receives the six strings in the same order they were read.
        return UninitializedPropertyAccessException.RemoteActionCompatParcelizer(
            read,
            viewModels2,
            iconCompat,
            activityViewModelLazyKt,
            fifthText,
            write
        )
    }

    /**
     * Builds a ViewExtensionsKtWhenMappings from a record of the type fromDetector produces. It
     * mirrors fromDetector: plain getters and accessor-fetched flags are forwarded, and only the
     * creation extras are converted.
     */
    @JvmStatic
    fun toWhenMappings(e: UninitializedPropertyAccessException): ViewExtensionsKtWhenMappings {
        val iconCompat = e.IconCompatParcelizer()
        // Flags and the toVisibleIf value are fetched through the static accessor on the record's
        // class, passing the record, two ints and its identity hash, then cast to the nullable
        // type expected.
        val secondFlag = UninitializedPropertyAccessException.RemoteActionCompatParcelizer(
            arrayOf<Any>(e), 174353139, -174353135, System.identityHashCode(e)
        ) as Boolean?
        val viewModelsdefault = e.viewModelsdefault()
        val viewModels = e.viewModels()
        val viewModels2 = e.ActivityViewModelLazyKtviewModels2()
        val viewModels1 = e.ActivityViewModelLazyKtviewModels1()
        val addOnContextAvailableListener = e.addOnContextAvailableListener()
        val addContentView = e.addContentView()
        val addOnNewIntentListener = e.addOnNewIntentListener()
        val activityResultRegistry = e.activityResultRegistry
        val defaultViewModelProviderFactory = e.defaultViewModelProviderFactory
        val onRetainNonConfigurationInstance = e.onRetainNonConfigurationInstance()
        val remoteActionCompatParcelizer = e.RemoteActionCompatParcelizer()
        val activityViewModelLazyKt = e.ActivityViewModelLazyKt()
        val thirtyFifthFlag = UninitializedPropertyAccessException.RemoteActionCompatParcelizer(
            arrayOf<Any>(e), -392241412, 392241412, System.identityHashCode(e)
        ) as Boolean?
        val visibleIf = UninitializedPropertyAccessException.RemoteActionCompatParcelizer(
            arrayOf<Any>(e), 137921542, -137921530, System.identityHashCode(e)
        ) as toVisibleIf?
        val addOnConfigurationChangedListener = e.addOnConfigurationChangedListener()
        val addOnTrimMemoryListener = e.addOnTrimMemoryListener()
        val lastCustomNonConfigurationInstance = e.lastCustomNonConfigurationInstance
        val savedStateRegistry = e.savedStateRegistry
        val fortiethFlag = UninitializedPropertyAccessException.RemoteActionCompatParcelizer(
            arrayOf<Any>(e), -570684995, 570685006, System.identityHashCode(e)
        ) as Boolean?
        val onBackPressed = e.onBackPressed()
        val onActivityResult = e.onActivityResult()
        val lambdanew2 = e.lambdanew2androidxactivityComponentActivity()
        val lambdanew0 = e.lambdanew0androidxactivityComponentActivity()
        val onConfigurationChanged = e.onConfigurationChanged()
        val thirtyFourthFlag = UninitializedPropertyAccessException.RemoteActionCompatParcelizer(
            arrayOf<Any>(e), 1770527415, -1770527400, System.identityHashCode(e)
        ) as Boolean?
        val thirtyNinthFlag = UninitializedPropertyAccessException.RemoteActionCompatParcelizer(
            arrayOf<Any>(e), 1788709452, -1788709438, System.identityHashCode(e)
        ) as Boolean?
        val onPanelClosed = e.onPanelClosed()
        val onPreparePanel = e.onPreparePanel()
        val eighteenthFlag = UninitializedPropertyAccessException.RemoteActionCompatParcelizer(
            arrayOf<Any>(e), 1346930208, -1346930195, System.identityHashCode(e)
        ) as Boolean?
        val peekAvailableContext = e.peekAvailableContext()
        val onTrimMemory = e.onTrimMemory()
        val onRetainCustomNonConfigurationInstance = e.onRetainCustomNonConfigurationInstance()
        val removeOnMultiWindowModeChangedListener = e.removeOnMultiWindowModeChangedListener()
        val thirtyThirdFlag = UninitializedPropertyAccessException.RemoteActionCompatParcelizer(
            arrayOf<Any>(e), -784528710, 784528712, System.identityHashCode(e)
        ) as Boolean?
        val removeOnConfigurationChangedListener = e.removeOnConfigurationChangedListener()
        val startIntentSenderForResult = e.startIntentSenderForResult()
        val sixteenthFlag = UninitializedPropertyAccessException.RemoteActionCompatParcelizer(
            arrayOf<Any>(e), 1248319978, -1248319972, System.identityHashCode(e)
        ) as Boolean?
        val addCancellable = e.addCancellable()
        val handleOnBackProgressed = e.handleOnBackProgressed()
        val registerForActivityResult = e.registerForActivityResult()
        val setContentView = e.setContentView()
        val reportFullyDrawn = e.reportFullyDrawn()
        val fortySixthFlag = UninitializedPropertyAccessException.RemoteActionCompatParcelizer(
            arrayOf<Any>(e), -283312199, 283312200, System.identityHashCode(e)
        ) as Boolean?
        val removeOnNewIntentListener = e.removeOnNewIntentListener()
        val fullyDrawnReporter = e.fullyDrawnReporter
        val viewModels4 = e.ActivityViewModelLazyKtviewModels4()
        val viewModels3 = e.ActivityViewModelLazyKtviewModels3()
        val factoryPromise2 = e.ActivityViewModelLazyKtviewModelsfactoryPromise2()
        val factoryPromise1 = e.ActivityViewModelLazyKtviewModelsfactoryPromise1()
        val invalidateMenu = e.invalidateMenu()
        val cancellable = e.Cancellable()
        val removeOnTrimMemoryListener = e.removeOnTrimMemoryListener()
        val componentDialog = e.ComponentDialog()
        val lambdanew1 = e.lambdanew1androidxactivityComponentActivity()
        // The value from initializeViewTreeOwners is named documentPages and is passed at the
        // constructor position where the pages value belongs.
        val documentPages = e.initializeViewTreeOwners()
        val handleOnBackCancelled = e.handleOnBackCancelled()
        val invoke = e.invoke()
        val onMultiWindowModeChanged = e.onMultiWindowModeChanged()
        val sixtySecondFlag = UninitializedPropertyAccessException.RemoteActionCompatParcelizer(
            arrayOf<Any>(e), 401773613, -401773606, System.identityHashCode(e)
        ) as Boolean?
        val access100 = e.access100()
        val addMenuProvider = e.addMenuProvider()
        val addOnPictureInPictureModeChangedListener = e.addOnPictureInPictureModeChangedListener()
        val write = e.write()
        val sixtySeventhFlag = UninitializedPropertyAccessException.RemoteActionCompatParcelizer(
            arrayOf<Any>(e), -400345386, 400345395, System.identityHashCode(e)
        ) as Boolean?
        val removeOnContextAvailableListener = e.removeOnContextAvailableListener()
        val creationExtras = e.defaultViewModelCreationExtras
        // The extras go through toIconCompat, the same nested type that toParcelizer produces, so
        // a record built by fromDetector can be fed back through here.
        val extrasDetails: ViewExtensionsKtWhenMappings.IconCompatParcelizer?
        if (creationExtras != null) {
            // Counter step on the non-null path; e.g. counterB 99 gives step 208 and counterA 80.
            val step = counterB + 109
            counterA = step % 128
            val converted = toIconCompat(creationExtras)
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            val next = counterA + 99
            counterB = next % 128
            extrasDetails = converted
        } else {
            // A null source stays null in the result instead of becoming a record of defaults.
            extrasDetails = null
        }
        val seventiethFlag = UninitializedPropertyAccessException.RemoteActionCompatParcelizer(
            arrayOf<Any>(e), -132647514, 132647519, System.identityHashCode(e)
        ) as Boolean?
        val onCreate = e.onCreate()
        val seventySecondFlag = UninitializedPropertyAccessException.RemoteActionCompatParcelizer(
            arrayOf<Any>(e), -2009459709, 2009459717, System.identityHashCode(e)
        ) as Boolean?
        val onMenuItemSelected = e.onMenuItemSelected()
        val reportFullyDrawnExecutor = e.ComponentActivityReportFullyDrawnExecutor()

        // Positional constructor call with a fixed null at the argument after viewModels4; nothing
        // read from the source is passed there.
        return ViewExtensionsKtWhenMappings(
            iconCompat,
            secondFlag,
            viewModelsdefault,
            viewModels,
            viewModels2,
            viewModels1,
            addOnContextAvailableListener,
            addContentView,
            addOnNewIntentListener,
            addOnTrimMemoryListener,
            activityResultRegistry,
            defaultViewModelProviderFactory,
            lastCustomNonConfigurationInstance,
            onBackPressed,
            onPanelClosed,
            sixteenthFlag,
            onPreparePanel,
            eighteenthFlag,
            peekAvailableContext,
            onRetainNonConfigurationInstance,
            onRetainCustomNonConfigurationInstance,
            removeOnMultiWindowModeChangedListener,
            startIntentSenderForResult,
            addCancellable,
            remoteActionCompatParcelizer,
            removeOnConfigurationChangedListener,
            registerForActivityResult,
            setContentView,
            reportFullyDrawn,
            onActivityResult,
            lambdanew2,
            lambdanew0,
            thirtyThirdFlag,
            thirtyFourthFlag,
            thirtyFifthFlag,
            visibleIf,
            addOnConfigurationChangedListener,
            savedStateRegistry,
            thirtyNinthFlag,
            fortiethFlag,
            activityViewModelLazyKt,
            onConfigurationChanged,
            onTrimMemory,
            handleOnBackProgressed,
            invalidateMenu,
            fortySixthFlag,
            removeOnNewIntentListener,
            fullyDrawnReporter,
            viewModels4,
            null,
            viewModels3,
            factoryPromise2,
            factoryPromise1,
            cancellable,
            removeOnTrimMemoryListener,
            componentDialog,
            lambdanew1,
            documentPages,
            handleOnBackCancelled,
            invoke,
            onMultiWindowModeChanged,
            sixtySecondFlag,
            access100,
            addMenuProvider,
            addOnPictureInPictureModeChangedListener,
            write,
            sixtySeventhFlag,
            removeOnContextAvailableListener,
            extrasDetails,
            seventiethFlag,
            onCreate,
            seventySecondFlag,
            onMenuItemSelected,
            reportFullyDrawnExecutor
        )
    }

    /**
     * Copies five fields of the nested record and resolves its level name to a constant of the
     * level enum, falling back to INFO when the name matches none. Unlike toParcelizer, it does
     * not replace null fields with empty strings.
     */
    @JvmStatic
    fun toIconCompat(parcelizer: UninitializedPropertyAccessException.RemoteActionCompatParcelizer): ViewExtensionsKtWhenMappings.IconCompatParcelizer {
        val write = parcelizer.write()
        val viewModels1 = parcelizer.ActivityViewModelLazyKtviewModels1()
        val iconCompat = parcelizer.IconCompatParcelizer()
        val activityViewModelLazyKt = parcelizer.ActivityViewModelLazyKt()
        val remoteActionCompatParcelizer = parcelizer.RemoteActionCompatParcelizer()
        // The level name is fetched through the static accessor on the nested type with the same
        // argument pattern as elsewhere, and is compared as a nullable string, so a null name
        // matches no constant.
        val levelName = UninitializedPropertyAccessException.RemoteActionCompatParcelizer.RemoteActionCompatParcelizer(
            arrayOf<Any>(parcelizer), 617414711, -617414711, System.identityHashCode(parcelizer)
        ) as String?
        // Falls back to INFO when no constant has the given name
        val level: ViewExtensionsKtWhenMappings.IconCompatParcelizer.IconCompatParcelizer_2 = try {
            val levels = ViewExtensionsKtWhenMappings.IconCompatParcelizer.IconCompatParcelizer_2.values()
            // Counter step before the search; e.g. counterA 80 gives step 145 and counterB 17.
            val step = counterA + 65
            counterB = step % 128
            var match: ViewExtensionsKtWhenMappings.IconCompatParcelizer.IconCompatParcelizer_2? = null
            var index = 0
            // Index-based linear search that stops at the first exact, case-sensitive name match,
            // and steps the counter once per constant examined.
            while (index < levels.size) {
                val loopStep = counterA + 61
                counterB = loopStep % 128
                if (levels[index].name == levelName) {
                    match = levels[index]
                    break
                }
                index++
            }
            // As in fromDetector, the exception carrying the decoded message is caught right below
            // and turned into the fallback, so callers never see it.
            if (match == null) {
                val message = arrayOfNulls<Any>(1)
                decodeChars(120, 49, charArrayOf(), message)
                throw NoSuchElementException((message[0] as String).intern())
            }
            // Runs only when a match was found; e.g. counterB 17 gives foundStep 46 and counterA
            // 46.
            val foundStep = counterB + 29
            counterA = foundStep % 128
            if (foundStep % 2 != 0) {
                val zero = 0
                12 / zero
            }
            match
        } catch (e: NoSuchElementException) {
            // Only NoSuchElementException selects INFO; other exceptions from the search or from
            // decodeChars propagate to the caller.
            ViewExtensionsKtWhenMappings.IconCompatParcelizer.IconCompatParcelizer_2.INFO
        }
        // The five copied values keep their read order, with the resolved level last.
        return ViewExtensionsKtWhenMappings.IconCompatParcelizer(
            write,
            viewModels1,
            iconCompat,
            activityViewModelLazyKt,
            remoteActionCompatParcelizer,
            level
        )
    }

    // Builds a Latin-1 string from the key table into result[0]
    private fun decodeBytes(sizeSeed: Short, valueSeed: Short, indexSeed: Byte, result: Array<Any?>) {
        // Output bytes are a running sum: the first is valueSeed+65, and each later byte adds the
        // next table entry to the previous value.
        val table = keyTable
        // index is incremented before each read, so the first delta comes from table[indexSeed+5];
        // e.g. indexSeed −1 reads table[4] first.
        var index = indexSeed + 4
        // The length is always 1 more than a multiple of 3; e.g. sizeSeed 2 gives 7 bytes and 6
        // table reads.
        val size = sizeSeed * 3 + 1
        var value = valueSeed + 65
        val bytes = ByteArray(size)
        val last = size - 1
        var position = 0
        if (table == null) {
            value = last + value
        }
        // The loop writes a byte, returns once the last position is written, and only then reads a
        // delta, so an n-byte result reads exactly n−1 table entries and a 1-byte result reads
        // none.
        while (true) {
            index++
            bytes[position] = value.toByte()
            if (position == last) {
                // ISO-8859-1 maps each byte 0 to 255 to the char with the same code, so the string
                // has exactly size chars.
                result[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            position++
            value += table[index]
        }
    }
}
