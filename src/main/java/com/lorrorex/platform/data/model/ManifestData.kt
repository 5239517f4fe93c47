package com.lorrorex.platform.data.model

import com.google.gson.annotations.SerializedName

/** The distribution manifest that [com.lorrorex.platform.data.remote.api.CrowdinDistributionApi.getResourceManifest] returns: its files, timestamp, languages, custom languages, content per language and mapping files. */
data class ManifestData(
    val files: List<String>,
    val timestamp: Long,
    val languages: List<String>?,
    @SerializedName("custom_languages")
    val customLanguages: Map<String, CustomLanguage>?,
    val content: Map<String, List<String>>,
    val mapping: List<String>
)
