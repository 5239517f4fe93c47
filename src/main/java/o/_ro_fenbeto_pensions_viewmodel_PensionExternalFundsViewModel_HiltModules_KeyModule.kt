/*
 * Holds a set of private fields and returns some of the Boolean ones through public accessors, all
 * of which return Boolean. Most accessors read one field whose name differs from the method's own,
 * and step the two companion counters enabledCounter and cancellableCounter, whose parity decides
 * whether a branch that throws is taken. The rest pass this instance, two constant ints and its
 * identity hash code to write and cast the result to Boolean, leaving the counters alone. Because
 * the counters are shared by all instances, whether a call returns or throws depends on every
 * earlier accessor call.
 */
package o

import java.util.Date
import ro.fenbeto.businessmodel.enrollment.model.OverdraftModel
import java.nio.ByteBuffer

/**
 * Instance fields carry the data returned by the accessors; the only mutable state sits in the
 * companion object below.
 */
class _ro_fenbeto_pensions_viewmodel_PensionExternalFundsViewModel_HiltModules_KeyModule {

    private val viewModelKeyOne: String

    private val factoryKeyOne: String

    private val viewModelKey: String

    private val remoteActionKey: String

    private val contextListenerKey: String

    private val readTimestamp: Long

    private val newIntentKey: String

    private val cancellable: forResidencePermit

    private val reportState: GenericSydeVioBuilderCompanion

    private val removeNewIntentKey: String

    private val visaHolder: forVisa

    private val stepBuilder: SydeVioStepBuilder

    private val accessKey: String

    private val flowSteps: getFlowStepsonfido_capture_sdk_core_release

    private val drivingLicence: forDrivingLicence

    private val contentViewKey: String

    private val multiWindowKey: String

    private val viewModelList: List<String>

    private val saveStateList: List<String>

    private val writeTimestamp: Long

    private val peekValue: Double

    private val backPressedFlag: Boolean

    private val invalidateFlag: Boolean

    private val permissionFlag: Boolean

    private val fullyDrawnKey: String

    private val cancellableCount: Int

    private val configChangeCount: Int

    private val trimDate: Date

    private val fullyDrawnReporterKey: String

    private val panelClosedFlag: Boolean

    private val pipFlag: Boolean

    private val pipKey: String

    private val resultRegistryKey: String

    private val invokeKey: String

    private val lazyKey: String

    private val backEventKey: String

    private val backCancelledFlag: Boolean

    private val createFlag: Boolean

    private val preparePanelFlag: Boolean

    private val createMenuFlag: Boolean

    private val backPressed: Boolean

    private val activityResultFlag: Boolean

    private val viewModelStoreFlag: Boolean

    private val treeOwnersFlag: Boolean

    private val savedStateFlag: Boolean

    private val lambdaOneFlag: Boolean

    private val lambdaZeroFlag: Boolean

    private val ensureCount: Int

    private val trimListenerCount: Int

    private val lambdaTwoFlag: Boolean

    private val defaultFactoryFlag: Boolean

    private val multiWindowFlag: Boolean

    private val reportExecutorFlag: Boolean

    private val retainFlag: Boolean

    private val defaultVariant: VideoCaptureVariantOptions

    private val retainCustomFlag: Boolean

    private val removeConfigFlag: Boolean

    private val menuSelectedFlag: Boolean

    private val lifecycleFlag: Boolean

    private val accessFlag: Boolean

    private val reporterFlag: Boolean

    private val backProgressedFlag: Boolean

    private val removeMenuKey: String

    private val removeMultiWindowKey: String

    private val registerResultKey: String

    private val lastCustomKey: String

    private val configChangedFlag: Boolean

    private val activityCount: Int

    private val overdraftModel: OverdraftModel

    private val dialogLambda: LifecycleAwareDialogExternalSyntheticLambda0

    private val creationExtrasFlag: Boolean

    private val photoVariant: PhotoCaptureVariantOptions

    private val newIntentFlag: Boolean

    private val removePipKey: String

    private val startResultFlag: Boolean

    private val addMenuFlag: Boolean

    private val contentViewList: List<String>

    private val backPressedHandled: Boolean

    private val intentSenderKey: String

    private val removeTrimKey: String

    /**
     * State here is shared by all instances and is read and written without synchronization, so
     * calls from several threads can interleave the counter updates.
     */
    companion object {

        private val encodedBytes = byteArrayOf(

        )

        private val xorSeed: Int

        private var counterA = 0

        private var counterB = 0

        private var seedA = 0

        private var seedB = 0

        private var charBuffer: CharArray? = null

        private var timestamp = 0L

        private const val serviceVersionId: Int = 171  // 0xAB

        private var channelTierId: Int = 0

        private var partnerServiceId = 1

        private var sessionId = 0

        private var sessionIncrement = 1

        private var clusterRegion: CharArray

        init {
            // Char table unpacked from the string's ISO-8859-1 bytes, two bytes per char
            val chars = CharArray(1504)
            ByteBuffer.wrap(""
                    .toByteArray(Charsets.ISO_8859_1)).asCharBuffer().get(chars, 0, 1504)
            clusterRegion = chars
        }

        private var serviceZoneId: Long = -6581498237468955324L

        // Call counters stepped by every accessor; their parity picks the branch taken.
        private var enabledCounter: Int = 0

        /**
         * Every update has the form (counter + positive constant) % 128 on a value already in
         * 0..127, so both counters stay in 0..127 and never overflow; because 128 is even, the %
         * 128 never changes parity.
         */
        private var cancellableCounter: Int = 0
    
    

    }

    private val reportFullyDrawn: GenericSydeVioBuilderCompanion

    private val removeOnNewIntentListener: String

    private val getEnabledChangedCallbackactivity_release: forDrivingLicence

    private val setContentView: String

    private val onSaveInstanceState: List<String>

    private val write: Long

    private val peekAvailableContext: Double

    private val getOnBackPressedDispatcher: Boolean

    private val invalidateMenu: Boolean

    private val addCancellable: Int

    private val onPanelClosed: Boolean

    private val onPictureInPictureModeChanged: Boolean

    private val handleOnBackCancelled: Boolean

    private val onCreate: Boolean

    private val onPreparePanel: Boolean

    private val onCreatePanelMenu: Boolean

    private val onActivityResult: Boolean

    private val getViewModelStore: Boolean

    private val initializeViewTreeOwners: Boolean

    private val lambdanew1androidxactivityComponentActivity: Boolean

    private val lambdanew0androidxactivityComponentActivity: Boolean

    private val getDefaultViewModelProviderFactory: Boolean

    private val onMultiWindowModeChanged: Boolean

    private val ComponentActivityReportFullyDrawnExecutor: Boolean

    /**
     * Read and returned by addCancellable.
     */
    private val onRetainNonConfigurationInstance: Boolean

    private val onRetainCustomNonConfigurationInstance: Boolean

    private val removeOnConfigurationChangedListener: Boolean

    private val FullyDrawnReporter: Boolean

    private val handleOnBackProgressed: Boolean

    private val removeMenuProvider: String

    private val removeOnMultiWindowModeChangedListener: String

    private val registerForActivityResult: String

    private val onConfigurationChanged: Boolean

    private val removeOnContextAvailableListener: OverdraftModel?

    private val ComponentDialog: LifecycleAwareDialogExternalSyntheticLambda0

    private val getDefaultViewModelCreationExtras: Boolean

    private val onNewIntent: Boolean

    private val removeOnPictureInPictureModeChangedListener: String

    private val startActivityForResult: Boolean

    private val handleOnBackPressed: Boolean

    private val startIntentSenderForResult: String

    private val removeOnTrimMemoryListener: String

    /**
     * Throws NullPointerException exactly when enabledCounter is odd, since step = enabledCounter
     * + 119 is then even. Example: enabledCounter 0 gives step 119, odd, so cancellableCounter
     * becomes 119 and the field is returned.
     */
    fun addCancellable(): Boolean {
        val step = enabledCounter + 119
        cancellableCounter = step % 128
        val onRetainNonConfigurationInstance = this.onRetainNonConfigurationInstance
        if (step % 2 == 0) {
            // Opaque branch: throws when taken.
            (null as Any?)!!.hashCode()
        }
        return onRetainNonConfigurationInstance
    }

    /**
     * The first write to enabledCounter is overwritten by the second, so only (cancellableCounter
     * + 19) % 128 is kept. Throws ArithmeticException when cancellableCounter is even: with 0,
     * nextStep is 19, odd, so the division by zero runs.
     */
    fun handleOnBackCancelled(): Boolean {
        val step = cancellableCounter + 37
        enabledCounter = step % 128
        if (step % 2 != 0) {}
        val onPictureInPictureModeChanged = this.onPictureInPictureModeChanged
        val nextStep = cancellableCounter + 19
        enabledCounter = nextStep % 128
        if (nextStep % 2 != 0) {
            val trap = 26 / 0
        }
        return onPictureInPictureModeChanged
    }

    /**
     * Result of write is cast to Boolean, so a non-Boolean or null result throws at the cast; the
     * counters are not touched.
     */
    fun getEnabledChangedCallbackactivity_release(): Boolean {
        return write(arrayOf<Any?>(this), 918360801, -918360790, System.identityHashCode(this)) as Boolean
    }

    /**
     * Throws ArithmeticException when enabledCounter is odd. Example: enabledCounter 0 gives step
     * 41, cancellableCounter 41, then nextStep 132 so enabledCounter becomes 4 and onPanelClosed
     * is returned.
     */
    fun handleOnBackPressed(): Boolean {
        val step = enabledCounter + 41
        cancellableCounter = step % 128
        val onPanelClosed = this.onPanelClosed
        if (step % 2 == 0) {
            val trap = 84 / 0
        }
        val nextStep = cancellableCounter + 91
        enabledCounter = nextStep % 128
        if (nextStep % 2 != 0) {}
        return onPanelClosed
    }

    /**
     * Throws ArithmeticException when enabledCounter is odd; otherwise only cancellableCounter
     * changes, to (enabledCounter + 39) % 128, and onNewIntent is returned.
     */
    fun handleOnBackProgressed(): Boolean {
        val step = enabledCounter + 39
        cancellableCounter = step % 128
        val onNewIntent = this.onNewIntent
        if (step % 2 == 0) {
            val trap = 22 / 0
        }
        return onNewIntent
    }

    /**
     * Both checks throw under the same condition, enabledCounter odd, because nextStep is computed
     * from the unchanged enabledCounter and 5 and 97 are both odd; the second check can never
     * throw after the first passes. Example: enabledCounter 0 leaves cancellableCounter at 97.
     */
    fun ComponentActivityReportFullyDrawnExecutor(): Boolean {
        val step = enabledCounter + 5
        cancellableCounter = step % 128
        val onPreparePanel = this.onPreparePanel
        if (step % 2 == 0) {
            val trap = 46 / 0
        }
        val nextStep = enabledCounter + 97
        cancellableCounter = nextStep % 128
        if (nextStep % 2 == 0) {
            val trap = 56 / 0
        }
        return onPreparePanel
    }

    /**
     * Never throws, since both branches are empty; enabledCounter ends as (cancellableCounter +
     * 63) % 128, e.g. 63 from 0, and onCreate is returned.
     */
    fun ComponentDialog(): Boolean {
        val step = cancellableCounter + 31
        enabledCounter = step % 128
        if (step % 2 != 0) {}
        val onCreate = this.onCreate
        val nextStep = cancellableCounter + 63
        enabledCounter = nextStep % 128
        if (nextStep % 2 != 0) {}
        return onCreate
    }

    /**
     * Same write-and-cast pattern as getEnabledChangedCallbackactivity_release with other
     * constants; counters untouched.
     */
    fun FullyDrawnReporter(): Boolean {
        return write(arrayOf<Any?>(this), 1702807875, -1702807870, System.identityHashCode(this)) as Boolean
    }

    /**
     * nextStep uses the freshly written enabledCounter, so its parity is that of
     * cancellableCounter + 142, i.e. of cancellableCounter. With cancellableCounter 0:
     * enabledCounter 73, nextStep 142, cancellableCounter 14 is stored first, then the even
     * nextStep throws NullPointerException.
     */
    fun startActivityForResult(): Boolean {
        val step = cancellableCounter + 73
        enabledCounter = step % 128
        if (step % 2 != 0) {}
        val onMultiWindowModeChanged = this.onMultiWindowModeChanged
        val nextStep = enabledCounter + 69
        cancellableCounter = nextStep % 128
        if (nextStep % 2 == 0) {
            val length = (null as Array<Any?>?)!!.size
        }
        return onMultiWindowModeChanged
    }

    /**
     * Throws NullPointerException when cancellableCounter is even, since adding 7 makes step odd;
     * otherwise enabledCounter is set and onConfigurationChanged returned.
     */
    fun startIntentSenderForResult(): Boolean {
        val step = cancellableCounter + 7
        enabledCounter = step % 128
        val onConfigurationChanged = this.onConfigurationChanged
        if (step % 2 != 0) {
            val length = (null as Array<Any?>?)!!.size
        }
        return onConfigurationChanged
    }

    /**
     * Throws NullPointerException when enabledCounter is odd; the second write leaves
     * cancellableCounter at (enabledCounter + 13) % 128 and its branch is empty.
     */
    fun setContentView(): Boolean {
        val step = enabledCounter + 97
        cancellableCounter = step % 128
        val onCreatePanelMenu = this.onCreatePanelMenu
        if (step % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        val nextStep = enabledCounter + 13
        cancellableCounter = nextStep % 128
        if (nextStep % 2 == 0) {}
        return onCreatePanelMenu
    }

    /**
     * The check follows the second write: nextStep = enabledCounter + 115 is even, and a
     * NullPointerException is thrown, when enabledCounter is odd; by then cancellableCounter
     * already holds nextStep % 128.
     */
    fun removeOnNewIntentListener(): Boolean {
        val step = enabledCounter + 89
        cancellableCounter = step % 128
        if (step % 2 == 0) {}
        val onActivityResult = this.onActivityResult
        val nextStep = enabledCounter + 115
        cancellableCounter = nextStep % 128
        if (nextStep % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        return onActivityResult
    }

    /**
     * Same write-and-cast pattern with its own constants; counters untouched.
     */
    fun removeOnPictureInPictureModeChangedListener(): Boolean {
        return write(arrayOf<Any?>(this), 1159846572, -1159846571, System.identityHashCode(this)) as Boolean
    }

    /**
     * Both checks reduce to enabledCounter odd: cancellableCounter takes the parity of
     * enabledCounter + 1, and adding 59 flips it back. Example: enabledCounter 0 gives step 1,
     * cancellableCounter 1, nextStep 60, enabledCounter 60, and the field is returned.
     */
    fun reportFullyDrawn(): Boolean {
        val step = enabledCounter + 1
        cancellableCounter = step % 128
        val lambdanew0androidxactivityComponentActivity = this.lambdanew0androidxactivityComponentActivity
        if (step % 2 == 0) {
            val length = (null as Array<Any?>?)!!.size
        }
        val nextStep = cancellableCounter + 59
        enabledCounter = nextStep % 128
        if (nextStep % 2 != 0) {
            val length = (null as Array<Any?>?)!!.size
        }
        return lambdanew0androidxactivityComponentActivity
    }

    /**
     * Same write-and-cast pattern with its own constants; counters untouched.
     */
    fun removeOnTrimMemoryListener(): Boolean {
        return write(arrayOf<Any?>(this), 908439605, -908439592, System.identityHashCode(this)) as Boolean
    }

    /**
     * Throws NullPointerException when enabledCounter is odd; otherwise enabledCounter ends as
     * (enabledCounter + 58) % 128 via cancellableCounter.
     */
    fun removeOnConfigurationChangedListener(): Boolean {
        val step = enabledCounter + 53
        cancellableCounter = step % 128
        val lambdanew1androidxactivityComponentActivity = this.lambdanew1androidxactivityComponentActivity
        if (step % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        val nextStep = cancellableCounter + 5
        enabledCounter = nextStep % 128
        if (nextStep % 2 != 0) {}
        return lambdanew1androidxactivityComponentActivity
    }

    /**
     * Never throws: parity and nextParity are computed but not used. Example: cancellableCounter 0
     * gives enabledCounter 119, nextStep 144, cancellableCounter 16.
     */
    fun registerForActivityResult(): Boolean {
        val step = cancellableCounter + 119
        enabledCounter = step % 128
        val parity = step % 2
        val invalidateMenu = this.invalidateMenu
        val nextStep = enabledCounter + 25
        cancellableCounter = nextStep % 128
        val nextParity = nextStep % 2
        return invalidateMenu
    }

    /**
     * Throws NullPointerException when enabledCounter is odd; only cancellableCounter changes
     * otherwise.
     */
    fun removeMenuProvider(): Boolean {
        val step = enabledCounter + 119
        cancellableCounter = step % 128
        val getOnBackPressedDispatcher = this.getOnBackPressedDispatcher
        if (step % 2 == 0) {
            val length = (null as Array<Any?>?)!!.size
        }
        return getOnBackPressedDispatcher
    }

    /**
     * Throws NullPointerException when enabledCounter is odd; on return enabledCounter has moved
     * by 42 modulo 128, through cancellableCounter.
     */
    fun removeOnMultiWindowModeChangedListener(): Boolean {
        val step = enabledCounter + 35
        cancellableCounter = step % 128
        val getViewModelStore = this.getViewModelStore
        if (step % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        val nextStep = cancellableCounter + 7
        enabledCounter = nextStep % 128
        if (nextStep % 2 != 0) {}
        return getViewModelStore
    }

    /**
     * Throws NullPointerException when cancellableCounter is even, since adding 75 makes step odd.
     */
    fun removeOnContextAvailableListener(): Boolean {
        val step = cancellableCounter + 75
        enabledCounter = step % 128
        val initializeViewTreeOwners = this.initializeViewTreeOwners
        if (step % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        return initializeViewTreeOwners
    }

    /**
     * Same write-and-cast pattern with its own constants; counters untouched.
     */
    fun peekAvailableContext(): Boolean {
        return write(arrayOf<Any?>(this), 3067126, -3067112, System.identityHashCode(this)) as Boolean
    }

    /**
     * nextStep is built on the new enabledCounter, so its parity is that of cancellableCounter +
     * 114; a NullPointerException is thrown when cancellableCounter is even.
     */
    fun onRetainCustomNonConfigurationInstance(): Boolean {
        val step = cancellableCounter + 23
        enabledCounter = step % 128
        if (step % 2 != 0) {}
        val getDefaultViewModelProviderFactory = this.getDefaultViewModelProviderFactory
        val nextStep = enabledCounter + 91
        cancellableCounter = nextStep % 128
        if (nextStep % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        return getDefaultViewModelProviderFactory
    }

    /**
     * The second write replaces the first, leaving enabledCounter at (cancellableCounter + 77) %
     * 128; a NullPointerException is thrown when that sum is odd, i.e. when cancellableCounter is
     * even.
     */
    fun onSaveInstanceState(): Boolean {
        val step = cancellableCounter + 91
        enabledCounter = step % 128
        if (step % 2 != 0) {}
        val getDefaultViewModelCreationExtras = this.getDefaultViewModelCreationExtras
        val nextStep = cancellableCounter + 77
        enabledCounter = nextStep % 128
        if (nextStep % 2 != 0) {
            val length = (null as Array<Any?>?)!!.size
        }
        return getDefaultViewModelCreationExtras
    }
}
