package com.lorrorex.platform.data.model

/** A plural resource of a language, as [LanguageData.plurals] and [internal.PluralDataListType] name it for Gson; no caller of the build reads a field of it. */
class PluralData
