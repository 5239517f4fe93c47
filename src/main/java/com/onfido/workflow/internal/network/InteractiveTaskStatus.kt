/*
 * Lists the states an interactive task can report, encoded as lowercase strings through
 * kotlinx.serialization.
 */
package com.onfido.workflow.internal.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each entry's SerialName matches its value, so encoded JSON and value give the same text.
 */
@Serializable
internal enum class InteractiveTaskStatus(val value:String) {
    @SerialName("abandoned") ABANDONED("abandoned"),
    @SerialName("error") ERROR("error"),
    @SerialName("finished") FINISHED("finished"),
    @SerialName("running") RUNNING("running");
}
