// Stand-in for the task types of the identity-capture SDK's workflow (the vendor SDK is on no registry and this class
// is not in the tree). The app's workflow code only tells the kinds of task apart; the tasks hold nothing here.
package com.onfido.workflow.internal.workflow

sealed class WorkflowTask {
    class DocumentTask : WorkflowTask()
    class FacePhotoTask : WorkflowTask()
    class FaceVideoTask : WorkflowTask()
    class FaceMotionTask : WorkflowTask()
    class ProofOfAddressTask : WorkflowTask()
    class BiometricTokenRetrievalTask : WorkflowTask()
    class BiometricTokenStorageTask : WorkflowTask()
    class CaptureSdkModuleTask : WorkflowTask()
    class RetryTask : WorkflowTask()
    class FinishFlowTask : WorkflowTask()
    class UnsupportedTask : WorkflowTask()
}
