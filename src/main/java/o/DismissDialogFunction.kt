package o

object DismissDialogFunction : (setBrandText) -> Unit {
    override fun invoke(model: setBrandText) = with(model) {
        dismiss()
    }
}
