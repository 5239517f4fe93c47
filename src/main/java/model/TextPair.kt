/*
 * Lets code in the model package refer to app.TextPair by this name.
 */
package model

typealias TextPair = app.TextPair
