/*
 * Hosts one fragment layout with three sections (contact, about broker, about us) and shows only
 * the one chosen by the BottomSheetAction passed in the arguments. onCreateView inflates the
 * binding and stores it through bindContent, and onViewCreated then reads the argument, switches
 * section visibility and sets the action bar title. In the contact section, the two phone views
 * open the dialer through companion click wrappers that call ClickTracker around each dial. The
 * UiHelper calls are forwarded to a UiHelperImpl instance.
 */
package rca

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.pago.rca.ui.misc.BottomSheetAction
import app.pago.ui.config.models.PagoColor
import java.lang.reflect.Method

class ContactFragment: Fragment(), UiHelper {

  /**
   * Receives every UiHelper call this fragment forwards, and the container view in onViewAttached.
   */
  private val presenter: UiHelperImpl = UiHelperImpl()

  /**
   * Assigned only by bindContent, so reading it before onCreateView has run throws
   * UninitializedPropertyAccessException.
   */
  lateinit var contentView: ContactBinding
    private set


  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                            bundle: Bundle?): View {
    val pressed = ContactBinding.inflate(inflater, container)
    // Must run before the return below, which reads the root through the property this call
    // assigns.
    bindContent(pressed)
    return contentView.root
  }


  override fun onViewCreated(view: View, bundle: Bundle?) {
    super.onViewCreated(view, bundle)
    // Runs here rather than in onCreateView so the view hierarchy exists before sections are
    // toggled.
    setupFromArguments()
  }

  private fun setupFromArguments() {
    // Requires a BottomSheetAction stored under "fragmentType". If the arguments or the entry are
    // missing, the non-null cast throws.
    val fragmentType : BottomSheetAction = arguments?.get("fragmentType") as BottomSheetAction

    val contentView: ContactBinding = contentView
    onViewAttached(contentView.container)
    if (fragmentType == BottomSheetAction.AboutUs) {
      contentView.contactLayout.visibility = View.GONE
      contentView.aboutBrokerLayout.visibility = View.GONE
      contentView.aboutUsLayout.visibility = View.VISIBLE
      setActionBarTitle(ro.fenbeto.pay.R.string.pago_rca_about_us)
      // Walks the direct children of the about-us section and loads the "ic_step_completed" icon
      // into each TextView with the value 34, skipping other view types.
      ViewGroups.children(contentView.aboutUsLayout).iterator()
        .forEach {
          if (it is TextView) Icons.loadIconInto(it, Icons.byName("ic_step_completed"), 34)
        }

    } else if (fragmentType == BottomSheetAction.AboutBroker) {
      contentView.aboutBrokerLayout.visibility = View.VISIBLE
      contentView.contactLayout.visibility = View.GONE
      contentView.aboutUsLayout.visibility = View.GONE
      setActionBarTitle(ro.fenbeto.pay.R.string.pago_rca_about_broker)
    } else if (fragmentType == BottomSheetAction.Contact
      || fragmentType == BottomSheetAction.CallUs
      || fragmentType == BottomSheetAction.Support
      || fragmentType == BottomSheetAction.Help) {
      contentView.contactLayout.visibility = View.VISIBLE
      contentView.aboutBrokerLayout.visibility = View.GONE
      contentView.aboutUsLayout.visibility = View.GONE
      setActionBarTitle(ro.fenbeto.pay.R.string.pago_rca_contact)

      // Both phone views go through companion wrappers, so every tap is bracketed by ClickTracker
      // enter and exit.
      contentView.firstPhone.setOnClickListener { view -> onDialClicked(this, view) }
      contentView.secondPhone.setOnClickListener { contact -> onContactClicked(this, contact) }
    } else {
      // Any action not matched above fails the fragment setup instead of leaving every section in
      // its layout state.
      throw Exception("unknown BottomSheetAction")
    }
  }

  private fun setActionBarTitle(@StringRes title: Int) {
    val activity = activity as AppCompatActivity?
    val supportActionBar = activity?.supportActionBar
    // The title string is resolved first and is applied only when the host activity has a support
    // action bar.
    if (supportActionBar != null) supportActionBar.IconCompatParcelizer(getString(title))
  }


  /**
   * Takes the fragment as a parameter so the static companion click handlers can reach it.
   */
  private fun dialPhone1(dispatcher: ContactFragment) {

    dispatcher.dial(dispatcher.getString(ro.fenbeto.pay.R.string.pago_renomia_contact_phone_1))
  }

  private fun dialPhone2(dispatcher: ContactFragment) {
    dispatcher.dial(dispatcher.getString(ro.fenbeto.pay.R.string.pago_renomia_contact_phone_2))
  }

  private fun dial(number: String) {
    // A one-slot array receives the decoded string from decode.
    val decoded = arrayOfNulls<Any>(1)
    decode(charArrayOf('\u9438'), 61703, decoded)
    // Every occurrence of the decoded text is removed from the number before the "tel:" scheme is
    // prepended.
    val callUri = "tel:" + StringReplacer.replace(number, (decoded[0] as String).intern(), "")
    // ACTION_DIAL only opens the dialer with the number filled in, so the user still has to place
    // the call.
    val intent = Intent(Intent.ACTION_DIAL)
    intent.data = Uri.parse(callUri)
    // If the fragment is detached and activity is null, nothing is started.
    activity?.startActivity(intent)
  }

  fun onViewAttached(view: View?) {
    presenter.onViewAttached(view)
  }

  override fun setDividerItemDecoration(view: RecyclerView?, color: PagoColor?, colorDivider: Int) {
    presenter.setDividerItemDecoration(view, color, colorDivider)
  }

  fun bindContent(
    pressed: ContactBinding
  ) {

    this.contentView = pressed

  }

  override fun hideKeyboard(view: View?) {
    presenter.hideKeyboard(view)
  }


  override fun showItems(items: List<DisplayItem>, scrollView: ScrollView, position: Int) {
    presenter.showItems(items, scrollView, position)
  }


  companion object {
    /**
     * XORed with a fixed constant in decode to form the mask applied to each reflected code.
     */
    private val decodeKey = 2770357414519475670L

    // Click handlers are wrapped in enter/exit tracking calls.
    private fun onContactClicked(dispatcher: ContactFragment, view: View) {
      // The finally block ensures exit is paired with enter even if dialing throws.
      ClickTracker.enter(view)
      try {
        dispatcher.dialPhone2(dispatcher)
      } finally {
        ClickTracker.exit()
      }


    }

    private fun onDialClicked(dispatcher: ContactFragment, view: View) {
      ClickTracker.enter(view)
      try {
        dispatcher.dialPhone1(dispatcher)
      } finally {
        ClickTracker.exit()
      }

    }

    // Decodes the encoded characters through reflective calls and stores the result in out[0].
    private fun decode(chars: CharArray, key: Int, out: Array<Any?>) {
      // The state object carries the key and the loop index between the reflective calls.
      try {
        val state = CipherState()
        state.key = key
        val codes = LongArray(chars.size)
        state.index = 0
        // The loop never increments the index itself. The reflected step method is invoked with
        // the state and is relied on to advance state.index.
        while (state.index < chars.size) {
          val position = state.index
          val symbol = chars[state.index]
          // Each Method is looked up once, then cached under its integer id and reused on later
          // passes.
          var codeMethod = CipherLoader.methodCache.get(1402162071)
          if (codeMethod == null) {
            codeMethod = (CipherLoader.loadClass('\ue275', 3643, 40) as Class<*>)
              .getMethod("c", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
            CipherLoader.methodCache.put(1402162071, codeMethod)
          }
          val code = (codeMethod as Method).invoke(null, symbol.code, state, state) as Long
          codes[position] = code xor (decodeKey xor 0xee1ef0123c7519ceUL.toLong())
          var stepMethod = CipherLoader.methodCache.get(-1754542114)
          if (stepMethod == null) {
            stepMethod = (CipherLoader.loadClass('\u951e', 3067, 54) as Class<*>)
              .getMethod("b", Any::class.java, Any::class.java)
            CipherLoader.methodCache.put(-1754542114, stepMethod)
          }
          (stepMethod as Method).invoke(null, state, state)
        }
        val decoded = CharArray(codes.size)
        state.index = 0
        while (state.index < chars.size) {
          // Keeps only the low 16 bits of each code as a UTF-16 char.
          decoded[state.index] = codes[state.index].toInt().toChar()
          var stepMethod = CipherLoader.methodCache.get(-1754542114)
          if (stepMethod == null) {
            stepMethod = (CipherLoader.loadClass('\u951e', 3067, 54) as Class<*>)
              .getMethod("b", Any::class.java, Any::class.java)
            CipherLoader.methodCache.put(-1754542114, stepMethod)
          }
          (stepMethod as Method).invoke(null, state, state)
        }
        out[0] = String(decoded)
      } catch (e: Throwable) {
        // Method.invoke wraps errors in InvocationTargetException, so the underlying cause is
        // rethrown when present.
        throw e.cause ?: e
      }
    }
  }
}
