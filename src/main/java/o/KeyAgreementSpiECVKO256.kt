package o

/**
 * Runs [action] on [nullable] with it as the receiver, but only when it is not null.
 */
public inline fun nullSafes(
    nullable: _ro_fenbeto_enrollment_viewmodel_AccountsPendingTransactionsViewModel_HiltModules_BindsModule?,
    crossinline action: _ro_fenbeto_enrollment_viewmodel_AccountsPendingTransactionsViewModel_HiltModules_BindsModule.() -> Unit
) {
    // Calling action inside this lambda is why it must be crossinline.
    val ifNotNull: (_ro_fenbeto_enrollment_viewmodel_AccountsPendingTransactionsViewModel_HiltModules_BindsModule) -> Unit =
        { module -> action(module) }
    nullable?.let(ifNotNull)
}

/**
 * Returns a function that runs [action] on this string when the string is not null
 * and does nothing otherwise.
 */
public inline fun String?.ifNotNull(crossinline action: String.() -> Unit): () -> Unit {
    val nullableString = this
    // The null check runs each time the returned function is invoked, not when ifNotNull is
    // called.
    val ifVarNotNull: () -> Unit = { nullableString?.let(action) }
    return ifVarNotNull
}
