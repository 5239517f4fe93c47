/*
 * Holds a mutable list of fragments and serves them by position to the base class and to
 * DocumentUploadTaskConfig callers. Each item id is the fragment's hashCode, and
 * IconCompatParcelizer(Long) reports whether an id belongs to a fragment still in the list.
 * Replacing the list or a single entry can call notifyDataSetChanged.
 */
package o

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import o.isForceStopped

class CompleteTaskRequestCompletionMetaDataCompanion(fragmentActivity: FragmentActivity, fragments: MutableList<Fragment>) :
    isForceStopped(fragmentActivity), DocumentUploadTaskConfig {

    private var fragments: MutableList<Fragment> = fragments
    override fun fragmentList(): MutableList<Fragment> {
        return fragments
    }

    private var labels = listOf<String>()

    override fun setItems(list: MutableList<Fragment>, z: Boolean) {
        // The caller's list is stored as-is, not copied, so later changes the caller makes to it
        // show up here.
        fragments = list
        if (z) {
            notifyDataSetChanged()
        }
    }

    fun fragmentAt(index: Int): Fragment {
        return fragments[index]
    }

    fun setFragment(position: Int, fragment: Fragment, notify: Boolean) {
        fragmentList()[position] = fragment
        if (notify) {
            notifyDataSetChanged()
        }
    }

    override fun pageCount(): Int {
        return getItemCount()
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun itemAt(position: Int): Any {
        return fragmentAt(position)
    }

    override fun IconCompatParcelizer(position: Int): Fragment {
        return fragments[position]
    }

    /**
     * The fragment is cast, so a non-Fragment argument throws ClassCastException. This path always
     * notifies.
     */
    override fun setItem(position: Int, fragment: Any) {
        setFragment(position, fragment as Fragment, true)
    }


    override fun IconCompatParcelizer(itemId: Long): Boolean {
        return fragments.map {
            it.hashCode().toLong()
        }.contains(itemId)
    }

    override fun getItemId(position: Int): Long {
        // The same instance keeps the same id when the list is reordered, which matches the
        // containment check above.
        return fragments[position].hashCode().toLong()
    }
}
