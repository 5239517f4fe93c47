package com.lorrorex.platform.data.model

/** The distribution manifest that [com.lorrorex.platform.data.remote.api.CrowdinDistributionApi.getResourceManifest] returns; no caller reads a field of it. */
class ManifestData
