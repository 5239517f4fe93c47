package o

/** The scope of a screen's body slot, under the name that the screens' slot lambdas give it. */
typealias ScreenScope = androidx.compose.foundation.layout.ColumnScope
