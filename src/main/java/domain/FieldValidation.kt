package domain

/** Whether a form field's value is valid, with its loading state: the same holder as [Resource]. */
typealias FieldValidation<T> = Resource<T>
