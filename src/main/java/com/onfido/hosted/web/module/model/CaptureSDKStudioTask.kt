package com.onfido.hosted.web.module.model

import kotlinx.serialization.Serializable

/** The task of a [CaptureSDKStudio] run. */
@Serializable
internal class CaptureSDKStudioTask
