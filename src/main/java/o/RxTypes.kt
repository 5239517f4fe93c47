package o

/** RxJava's single-value source, under the name that the wallet service and its callers give it. */
typealias limitRect<T> = io.reactivex.rxjava3.core.Single<T>

/** RxJava's completion-only source, under the name that the wallet service and its callers give it. */
typealias getUserExitFlowMenuProvider = io.reactivex.rxjava3.core.Completable

/** RxJava's stream, under the name that the wallet service and its callers give it. */
typealias instrumented0showDocumentFormatDialogV<T> = io.reactivex.rxjava3.core.Observable<T>
