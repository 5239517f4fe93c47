/*
 * Turns any throwable from a workflow request into a workflow exception based on its HTTP error
 * body. A non-empty body is decoded as JSON into an OnfidoHttpException, whose type picks a
 * version error or a generic HTTP error, while a missing or empty body gives an unknown error.
 */
package com.onfido.android.sdk.workflow.internal.workflow

import com.onfido.android.sdk.capture.utils.httpErrorBodyString
import com.onfido.android.sdk.capture.utils.isNotNullOrEmpty
import com.onfido.android.sdk.capture.utils.mapper.Mapper
import com.onfido.android.sdk.workflow.internal.network.OnfidoHttpException
import com.onfido.workflow.OnfidoWorkflow
import kotlinx.serialization.SerializationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

class WorkflowHttpExceptionMapper(private val jsonParser: Json) : Mapper<Throwable, OnfidoWorkflow.WorkflowException> {

    override fun map(e: Throwable): OnfidoWorkflow.WorkflowException {
        val bodyString = e.httpErrorBodyString()
        return if (bodyString.isNotNullOrEmpty()) {
            // A body that is not valid JSON, or lacks the expected fields, is reported as an
            // unknown error wrapping the original throwable.
            val httpException = try {
                jsonParser.decodeFromString<OnfidoHttpException>(bodyString!!)
            } catch (parseError: SerializationException) {
                // This return exits map directly, so the type check below is skipped.
                return OnfidoWorkflow.WorkflowException.WorkflowUnknownException(
                    message = e.message.orEmpty(),
                    cause = e
                )
            }
            // Only this exact type string gives the version error, which keeps the server message
            // but, unlike the other branches, carries no cause.
            if (httpException.type == "unsupported_sdk_version") {
                OnfidoWorkflow.WorkflowException.WorkflowInsufficientVersionException(message = httpException.message)
            } else {
                OnfidoWorkflow.WorkflowException.WorkflowHttpException(
                    message = httpException.message,
                    cause = e
                )
            }
        } else {
            // The message falls back to an empty string when the throwable has none.
            OnfidoWorkflow.WorkflowException.WorkflowUnknownException(
                message = e.message.orEmpty(),
                cause = e
            )
        }
    }
}
