/*
 * Passes text, possibly null, to whatever output the given OutputSource returns.
 */
@file:JvmName("OutputWriting")

package core

fun writeOutput(source: OutputSource, text: String?) {
	source.output().write(text)
}
