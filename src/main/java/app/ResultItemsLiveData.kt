/*
 * Each activation either loads a list for text through ResultItemSource.shared, when that source
 * returns a value for the application context, or sets a one-item list of text (empty if null)
 * with 14.
 */
package app

import androidx.lifecycle.MutableLiveData

/**
 * Loads the [ResultItem] list for [text] once it is observed.
 */
class ResultItemsLiveData constructor(
    private var text: String?
) : MutableLiveData<List<ResultItem>>() {

    private fun loadValue() {
        val value: Any? = ResultItemSource.shared.fromContext(AppContextHolder.instance.applicationContext())
        if (value != null) {
            ResultItemSource.shared.load(text) {
                setValue(it)
            }
        } else {
            setValue(mutableListOf(ResultItem(text ?: "", 14)))
        }
    }

    public override fun onActive() {
        super.onActive()
        loadValue()
    }
}
