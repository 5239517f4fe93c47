package com.crowdin.platform.data.model

/** An array resource of a language, as [o.ArrayDataListType] names it for Gson; no caller reads a field of it. */
class ArrayData
