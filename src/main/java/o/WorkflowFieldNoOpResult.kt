package o

// Default result callback that ignores what it receives.
internal object WorkflowFieldNoOpResult : (String, Boolean) -> Unit {
    /**
     * validate has an empty body, so the text and flag are both dropped.
     */
    override fun invoke(text: String, flag: Boolean) {
        validate(text)
    }

    fun validate(value: String) {}
}
