/*
 * Exposes the repository's name source as an observable NameValue that wraps only its name field.
 */
package app

import o.CapturePresenterstartLivenessProcessing2
import o.shouldShowLivenessIntroVideo

class NameValueProvider
@CapturePresenterstartLivenessProcessing2
constructor(private val repository: FaceCaptureRepository) : ValueProvider<NameValue>() {
    override fun createLiveData(): shouldShowLivenessIntroVideo<NameValue> = repository.loadNameSource()
        .map { NameValue(it.name) }
}
