package com.onfido.workflow

/** The workflow SDK's entry point, with the errors that end a workflow. */
interface OnfidoWorkflow {

    sealed class WorkflowException(message: String, cause: Throwable? = null) : Exception(message, cause) {

        /** The server no longer accepts this SDK version. */
        class WorkflowInsufficientVersionException(message: String) : WorkflowException(message)

        class WorkflowHttpException(message: String, cause: Throwable) : WorkflowException(message, cause)

        class WorkflowUnknownException(message: String, cause: Throwable) : WorkflowException(message, cause)
    }
}
