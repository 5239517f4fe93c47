package com.onfido.hosted.web.module.model

import android.os.Parcelable

/** The outcome a hosted web module hands back to the workflow: success with its body, or failure. */
interface HostedWebModuleResult : Parcelable
