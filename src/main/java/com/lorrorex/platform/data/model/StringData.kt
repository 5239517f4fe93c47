package com.lorrorex.platform.data.model

/** A string resource of a language, as [LanguageData.resources] and [app.InputDataList] name it for Gson; no caller reads a field of it. */
class StringData
