package com.crowdin.platform.data.model

/** The distribution manifest that [com.crowdin.platform.data.remote.api.CrowdinDistributionApi.getResourceManifest] returns; no caller reads a field of it. */
class ManifestData
