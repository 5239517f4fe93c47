package com.lorrorex.platform.data.remote.api

/** The data of an [UploadScreenshotResponse]. */
class Data
