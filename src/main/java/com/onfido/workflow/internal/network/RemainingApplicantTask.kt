/*
 * Deserializes a JSON object whose "task_def_id" value, which may be null, becomes taskDefId.
 */
package com.onfido.workflow.internal.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal class RemainingApplicantTask(
    @SerialName("task_def_id")
    val taskDefId: String?
)
