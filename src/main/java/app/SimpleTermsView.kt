/*
 * Shows a list of terms in a RecyclerView and reports whether they are agreed to, with the adapter
 * holding both the items and the agreement state. The agreement listener is handed to the base
 * class and to the adapter.
 */
package app

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager

class SimpleTermsView : BaseTermsView<TermsBinding> {

    private val adapter = TermsAdapter()

    constructor(context: Context): super(context)
    constructor(context: Context, attrs: AttributeSet?): super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int): super(context, attrs, defStyle)

    @LayoutRes
    override fun count(): Int = ro.fenbeto.pay.R.layout.view_simple_terms

    fun setTerms(terms: List<TermItem>) {
        adapter.setItems(terms)
        binding().recyclerView.apply {
            // The layout manager and the adapter are attached again on every setTerms call, not
            // once at construction.
            layoutManager = LinearLayoutManager(this@SimpleTermsView.context)
            adapter = this@SimpleTermsView.adapter
        }
    }

    fun isAgreed() = adapter.isAgreed()

    override fun setOnAgreementChangedListener(listener: (Boolean) -> Unit) {
        super.setOnAgreementChangedListener(listener)

        adapter.setListener(listener)
    }
}
