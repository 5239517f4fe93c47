package app

// Names that files of this package use without an import, for classes that stand in another package.
typealias Period = domain.Period
typealias PointerIconSpec = androidx.compose.ui.input.pointer.PointerIcon

// The JSON name of a field, as Gson reads it (files here write it `@JsonField("x")` or `@JsonName(value = "x")`).
typealias JsonField = com.google.gson.annotations.SerializedName
typealias JsonName = com.google.gson.annotations.SerializedName
