package o

import java.util.Date
import ro.fenbeto.businessmodel.enrollment.model.OverdraftModel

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

    }
}
