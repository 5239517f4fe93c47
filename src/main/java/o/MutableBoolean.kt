package o

/** An observable Boolean that the screen binds to: [androidx.databinding.ObservableBoolean] under the name these files use. */
typealias MutableBoolean = androidx.databinding.ObservableBoolean
