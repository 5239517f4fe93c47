/*
 * Exposes the analytics binding's document-upload and upload-completed live data as view-state
 * bindings. Each one is built by LiveDataBindingBuilder with that live data as its source, and the
 * two overrides cast the typed results to ViewStateBinding.
 */
package o

class PoaUploadBindings @InjectedConstructor constructor() : AnalyticsBindingOwner(), CrlValidatedID {

    override fun documentUploadBinding(): ViewStateBinding {
        // The cast throws ClassCastException if the built binding is not a ViewStateBinding.
        return crlHashLiveData() as ViewStateBinding
    }

    override fun uploadCompletedBinding(): ViewStateBinding {
        return crlHashStates() as ViewStateBinding
    }

    fun crlHashStates(): LiveDataBinding<PoaDocumentSubmissionViewModelViewStateUploadCompleted> {
        return LiveDataBindingBuilder.build {
            it.source { getAnalyticsBinding().uploadCompletedLiveData() }
        }
    }

    fun crlHashLiveData(): LiveDataBinding<PoaDocumentUpload> {
        return LiveDataBindingBuilder.build {
            it.source { getAnalyticsBinding().documentUploadLiveData() }
        }
    }

}
