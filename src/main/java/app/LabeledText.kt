/*
 * Adds a read-only label to a TextHolder built from the given string.
 */
package app

class LabeledText(val label: String, s: String) :
    TextHolder(s)
