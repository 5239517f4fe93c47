/*
 * Three constants naming parsing strictness levels, declared from LENIENT to STRICT.
 */
package o;

public
enum ParsingStrictness {

	LENIENT,
	LEGACY_STRICT,
	STRICT,
}
