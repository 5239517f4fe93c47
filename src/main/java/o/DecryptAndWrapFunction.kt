/*
 * Wraps the text of an outcome's item in a new outcome, or an empty string when there is no item.
 */
package o

class DecryptAndWrapFunction {
    suspend operator fun invoke(r: Outcome<TextItem>): Outcome<String> =
        Outcome(r.value?.text().orEmpty())
}
