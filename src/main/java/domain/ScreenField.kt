package domain

/** A field of a screen state under the name that the saving settings view model imports. */
typealias ScreenField<T> = FieldState<T>
