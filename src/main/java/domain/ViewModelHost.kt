package domain

/** What holds the view models of an embedded web module; they are cleared when the module is left. */
interface ViewModelHost {
    fun clearViewModels()
}
