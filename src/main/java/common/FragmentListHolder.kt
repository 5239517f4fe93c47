package common

import androidx.fragment.app.Fragment

class FragmentListHolder(list: List<Fragment>) : ItemListHolder<Fragment>() {

    init {
        super.setItems(list)
    }

}
