@file:JvmName("StyledTextBuilders")

package o

import androidx.compose.ui.text.AnnotatedString

/**
 * The screens' rich text: Compose's [AnnotatedString] (as o/ConsentScreenContentLinkClickLambda.kt imports it under
 * this name). Its builder is reached as `StyledText.Builder(...)`, which a typealias can't give for a nested class,
 * so the two builder forms that the screens call hand on to [AnnotatedString.Builder] from the companion.
 */
typealias StyledText = AnnotatedString

/** `StyledText.Builder(capacity)`: the builder with the capacity given. */
fun AnnotatedString.Companion.Builder(capacity: Byte): AnnotatedString.Builder = AnnotatedString.Builder(capacity.toInt())

/** `StyledText.Builder(text)`: the builder that starts with [text]. */
fun AnnotatedString.Companion.Builder(text: String): AnnotatedString.Builder = AnnotatedString.Builder(text)

/** The builder's string annotation over the text appended until the matching `pop`. */
fun AnnotatedString.Builder.pushAnnotation(tag: String, annotation: String): Int = pushStringAnnotation(tag, annotation)

/** The text built so far. */
fun AnnotatedString.Builder.build(): AnnotatedString = toAnnotatedString()
