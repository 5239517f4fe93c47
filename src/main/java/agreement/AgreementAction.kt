package agreement

/** What the staged agreement screen sends: the requests of its steps and the result that ends it. */
sealed class AgreementAction {

    sealed class Request : AgreementAction() {
        data class ForValue(val value: String) : Request()

        data class ForText(val text: String) : Request()

        object Exit : Request()
    }

    sealed class Result : AgreementAction() {
        sealed class Completion : Result() {
            object Finished : Completion()
        }
    }
}
