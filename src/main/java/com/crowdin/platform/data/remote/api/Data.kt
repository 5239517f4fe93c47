package com.crowdin.platform.data.remote.api

/** The data of an [UploadScreenshotResponse]. */
class Data
