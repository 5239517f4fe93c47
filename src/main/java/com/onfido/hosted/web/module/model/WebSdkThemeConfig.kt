package com.onfido.hosted.web.module.model

import kotlinx.serialization.Serializable

/** The theme configuration of the web SDK that a [CaptureSDKTheme] may carry. */
@Serializable
class WebSdkThemeConfig
