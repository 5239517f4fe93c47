package ui

import androidx.compose.runtime.Composable

/** Holds a composable [body] and renders it for a given parameter. */
class ContentWrapper(private val body: @Composable (c: EmptyLambdaParam) -> Unit) {

    @Composable
    fun content(c: EmptyLambdaParam) = body(c)
}
