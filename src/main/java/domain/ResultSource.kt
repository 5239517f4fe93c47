/*
 * Exposes capture, upload, readiness, step, entry, document, string and feedback lookups through
 * SourceApi, each override delegating to a matching task builder and casting its task to
 * SourceResult. Every builder wraps its work in TaskScope.create with the result type and runs it
 * inside observe. Capture, upload and readiness pass retry = true and map each value their source
 * emits to a success result, while the rest observe a single analyticsBinding or storageBinding
 * call.
 */
package domain

import android.content.Context

internal class ResultSource @Injected constructor(private val context: Context) : BaseSource(),
    SourceApi {

    /**
     * A built task that is not a SourceResult makes this cast throw ClassCastException.
     */
    override fun captureByName(name: String) = captureTask(name) as SourceResult

    override fun document() = documentTask() as SourceResult

    override fun feedbackByName(name: String) = feedbackTask(name) as SourceResult

    override fun upload(model: PresentModel, initResult: InitResult, isFullscreen: Boolean) = uploadTask(model, initResult, isFullscreen) as SourceResult

    override fun ready() = readyTask() as SourceResult

    override fun stepByName(name: String) = stepTask(name) as SourceResult

    override fun entryByName(name: String) = entryTask(name) as SourceResult

    override fun stringByName(name: String) = nameTask(name) as SourceResult

    fun captureTask(name: String) = TaskScope.create<Capture> {
        observe(retry = true) {
            // A null emitted value throws NullPointerException at value!! rather than reaching
            // ResultMapping.success.
            DocumentSource(context, name).switchMap { value ->
                ResultMapping.success(
                    value!!
                )
            }
        }
    }

    fun uploadTask(model: PresentModel, initResult: InitResult, isFullscreen: Boolean) = TaskScope.create<Upload> {
            observe(retry = true) {
                PresentSource(model, initResult, isFullscreen).switchMap { value -> ResultMapping.success(value!!) }
            }
        }

    fun stepTask(name: String) = TaskScope.create<Step> {
            observe {
                // Only the step lookup passes its fetch result through ResultMapping.wrap; the
                // other binding calls are observed as returned.
                ResultMapping.wrap(analyticsBinding.fetchStep(name))
            }
        }

    fun entryTask(name: String) = TaskScope.create<Entry> {
            observe {
                analyticsBinding.fetchEntry(name)
            }
        }

    fun readyTask() = TaskScope.create<Boolean> {
            observe(retry = true) {
                ContextSource(context).switchMap { value ->
                    ResultMapping.success(
                        value!!
                    )
                }
            }
        }

    fun documentTask() = TaskScope.create<Document> {
            observe {
                analyticsBinding.fetchDocument()
            }
        }

    fun nameTask(name: String) = TaskScope.create<String> {
            observe {
                storageBinding.fetchString(name)
            }
        }

    fun feedbackTask(name: String) = TaskScope.create<Feedback> {
            observe {
                // The name is wrapped in a ClassQuery before the feedback fetch.
                analyticsBinding.fetchFeedback(ClassQuery(name))
            }
        }
}
