/*
 * Wraps an arbitrary JSON value as a serializable body with one data field.
 */
package com.onfido.workflow.internal.network

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
internal class CompleteTaskRequestCustomBody(val data: JsonElement)
