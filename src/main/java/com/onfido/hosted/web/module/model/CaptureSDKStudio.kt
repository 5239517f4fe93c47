/*
 * Serializable studio payload whose configuration stays an untyped JSON object rather than a fixed
 * schema.
 */
package com.onfido.hosted.web.module.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
internal data class CaptureSDKStudio(
    val workflowRunId: String,
    val task: CaptureSDKStudioTask,
    val configuration: JsonObject
)
