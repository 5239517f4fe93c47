/*
 * Builds the keystore setup from a loaded entry. It derives an alias from the entry, the source's
 * alias name and the config's prefix and suffix, then bundles that alias with the configured
 * algorithm and key parameters.
 */
package domain

import o.CapturePresenterstartLivenessProcessing2

class GetKeystoreSetupUseCase @CapturePresenterstartLivenessProcessing2 constructor(
    private val impl: KeystoreSource,
    private val config: KeystoreConfig) :
    UseCase<ValueTriple<out KeystoreAlias, out KeyAlgorithm, out KeyParameters>>() {

    override fun buildUseCase() = impl.loadEntry().map { payload ->
        val keystoreAlias = KeystoreAliases.create(
            payload,
            impl.settings().aliasName(),
            config.aliasPrefix(),
            config.aliasSuffix()
        )

        ValueTriple(
            keystoreAlias,
            config.keyAlgorithm(),
            KeyParameters(config.keyParameterValues())
        )
    }
}
