/*
 * Inflates one item view per string and binds it with clickable links. Every item except the last
 * is flagged as having a successor.
 */
package app

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import ro.fenbeto.pay.R

class WelcomeInfoAdapter :
    BaseListAdapter<String, WelcomeInfoViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): WelcomeInfoViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.view_welcome_info_item, parent, false)
        return WelcomeInfoViewHolder(view!!)
    }

    override fun onBindViewHolder(holder: WelcomeInfoViewHolder, position: Int) {
        val binding = holder.binding()
        // LinkMovementMethod lets link spans in the bound text respond to taps.
        binding.textView.movementMethod = LinkMovementMethod.getInstance()
        binding.setText(items()[position])
        // With three items, positions 0 and 1 get true and position 2 gets false.
        binding.setHasNext(
            position
            != itemCount - 1
        )
    }
}
