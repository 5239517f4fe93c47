package common

/** What runs when a completable finishes: the RxJava action under this name. */
typealias CompletionAction = io.reactivex.rxjava3.functions.Action
