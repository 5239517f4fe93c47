/*
 * Empty final subclass of Kotlin's FIR extension registrar that adds no members.
 */
package o;

import org.jetbrains.kotlin.fir.extensions.FirExtensionRegistrar;

public final class ExtensionRegistrarStub extends FirExtensionRegistrar {
}
