package app

/** The extra information screen, as its option callbacks see it: where their [ExtraInformationContract.Action]s go. */
interface ExtraInformationScreen {
    val callback: (ExtraInformationContract.Action) -> Unit
}
