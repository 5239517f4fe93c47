package domain

/** The value holder of the view states under the name that some deposits view models import. */
typealias ViewData<T> = shared.Resource<T>
