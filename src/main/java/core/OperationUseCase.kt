package core

/** A use case without params whose work [UseCase.buildOperation] describes: [UseCase] under this name. */
typealias OperationUseCase<T> = UseCase<T>
