package common

/** Base of the data binding mappers of the feature modules: the data binding mapper under this name. */
typealias BaseDataBinderMapper = androidx.databinding.DataBinderMapper
