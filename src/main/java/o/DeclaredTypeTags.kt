package o

/**
 * Adds [text] to the target of this [DeclaredType]
 */
fun DeclaredType.addTag(text: String?) {
    // Null text is passed straight through, and the target is resolved again on each call.
    target().add(text)
}

/**
 * Removes [text] from the target of this [DeclaredType]
 */
fun DeclaredType.removeTag(text: String?) {
    target().remove(text)
}

/**
 * Replaces the content of the target of this [DeclaredType] with [text]
 */
fun DeclaredType.replaceTag(text: String?) {
    target().replace(text)
}
