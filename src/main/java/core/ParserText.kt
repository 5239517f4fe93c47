/*
 * Passes the given text, which may be null, unchanged to the parser's text field through setText.
 */
@file:JvmName("ParserText")

package core

fun applyText(
    parser: InputParser,
    sequence: CharSequence?
) {
    parser.textField().setText(sequence)
}
