package app

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class StringStepSource @InjectConstructor constructor(
    private val digest: TextProvider
) : StepSource<String>() {

    // Emits a single step built from the provider's current text.
    override fun steps(): Flow<Step<String>> = flow {
        emit(digest.text().toStep())
    }

    protected override fun transform(s: String): String {
        return s
    }

    protected override fun defaultValue(): String {
        return ""
    }
}
