/*
 * Concrete KeccakMappings subtype bound to Context, with no members of its own.
 */
package o;

import android.content.Context;

public class CipherSpiOAEPPadding extends KeccakMappings<Context> {
}
