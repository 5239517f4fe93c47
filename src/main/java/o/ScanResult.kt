package o

/** The result that the scan loaders hand on, with its loading state: the tree's [Resource]. */
typealias ScanResult<T> = Resource<T>
