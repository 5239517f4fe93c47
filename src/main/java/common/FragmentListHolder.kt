package common

import androidx.fragment.app.Fragment
import model.ListHolder

/**
 * Wraps a list of fragments in a ListHolder by passing it to setItems at construction.
 */
class FragmentListHolder(list: List<Fragment>) : ListHolder<Fragment>() {

    init {
        super.setItems(list)
    }

}
