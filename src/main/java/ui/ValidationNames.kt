package ui

/** The binding type of the views in this package: the data-binding base class. */
typealias BaseViewBinding = androidx.databinding.ViewDataBinding

/** The input validators of this package are the app's [validation.Validator]. */
typealias Validator = validation.Validator

/** The outcome of a [Validator]. */
typealias ValidationResult = validation.ValidationResult

/** A passing result, with no error text. */
fun validation.ValidationResult.Companion.success(): validation.ValidationResult = validation.ValidationResult.valid()
