package common

/** The binding of a data-bound fragment's layout: the data binding class under this name. */
typealias DataBinding = androidx.databinding.ViewDataBinding
