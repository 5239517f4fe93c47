package com.ixsafen.android.sdk.workflow.internal.workflow

import com.ixsafen.android.sdk.capture.utils.httpErrorBodyString
import com.ixsafen.android.sdk.capture.utils.isNotNullOrEmpty
import com.ixsafen.android.sdk.capture.utils.mapper.Mapper
import com.ixsafen.android.sdk.workflow.internal.network.IxsafenHttpException
import com.ixsafen.workflow.IxsafenWorkflow
import kotlinx.serialization.SerializationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

class WorkflowHttpExceptionMapper(private val jsonParser: Json) : Mapper<Throwable, IxsafenWorkflow.WorkflowException> {

    override fun map(e: Throwable): IxsafenWorkflow.WorkflowException {
        val bodyString = e.httpErrorBodyString()
        return if (bodyString.isNotNullOrEmpty()) {
            // A body that is not valid JSON, or lacks the expected fields, is reported as an
            // unknown error wrapping the original throwable.
            val httpException = try {
                jsonParser.decodeFromString<IxsafenHttpException>(bodyString!!)
            } catch (parseError: SerializationException) {
                return IxsafenWorkflow.WorkflowException.WorkflowUnknownException(
                    message = e.message.orEmpty(),
                    cause = e
                )
            }
            // Only the "unsupported_sdk_version" type becomes the insufficient-version error, and
            // that error drops the original throwable as its cause.
            if (httpException.type == "unsupported_sdk_version") {
                IxsafenWorkflow.WorkflowException.WorkflowInsufficientVersionException(message = httpException.message)
            } else {
                IxsafenWorkflow.WorkflowException.WorkflowHttpException(
                    message = httpException.message,
                    cause = e
                )
            }
        } else {
            // With no error body, the throwable's own message is used, or an empty string when it
            // has none.
            IxsafenWorkflow.WorkflowException.WorkflowUnknownException(
                message = e.message.orEmpty(),
                cause = e
            )
        }
    }
}
