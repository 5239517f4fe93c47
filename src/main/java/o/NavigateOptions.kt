package o

import androidx.navigation.NavOptionsBuilder

/** Options of one navigation call: Navigation's own [NavOptionsBuilder]. */
typealias NavigateOptions = NavOptionsBuilder
