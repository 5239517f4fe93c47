/*
 * Abstract bound view that holds at most one optional Boolean callback so subclasses can register
 * it and read it back later; nothing in this class calls the callback itself.
 */
package o

import android.content.Context
import android.util.AttributeSet

abstract class AgreementView<VDB : BindingBase> : BaseBindingView<VDB> {

    private var listener: ((Boolean) -> Unit)? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Each call replaces the stored callback instead of adding another, and subclasses may
     * override this.
     */
    open fun setOnAgreementChangedListener(f: (Boolean) -> Unit) {
        listener = f
    }

    /**
     * Returns null until a callback has been set.
     */
    fun agreementChangedListener(): ((Boolean) -> Unit)? {
        return listener
    }

}
