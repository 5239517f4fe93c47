package app

/** A use case that describes its work as an [Operation], under the name that the capture sources give it. */
typealias OperationSource<T> = core.UseCase<T>
