package core

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import shared.Language

/** The navigation arguments of the change-language settings screen: the language to show. */
@Parcelize
data class LanguageNavArgs(val language: Language) : Parcelable
