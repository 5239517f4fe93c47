package core

/** A value of a view state with its loading state: [shared.Resource] under this name. */
typealias ViewData<T> = shared.Resource<T>
