/*
 * Exposes the string source's value as an operation built with fromCallable around the provider
 * read.
 */
package domain

import o.CapturePresenterstartLivenessProcessing2

class GetStringValueUseCase @CapturePresenterstartLivenessProcessing2 constructor(
        private val provider: StringSource
) : UseCase<String>() {

    override fun buildOperation(): Operation<String> =
        Operation.fromCallable {
            provider.value()
        }
}
