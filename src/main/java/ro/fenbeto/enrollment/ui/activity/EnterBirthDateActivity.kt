/*
 * Activity screen that asks for a birth date, shows a confirmation dialog when needed and passes
 * the chosen date to an injected presenter. onCreate sets up the date picker from intent extras,
 * and onContinueClicked sends the date through presenter().write. Loading, not-identified and
 * next-screen steps come back through the overridden callbacks. The view binding comes from
 * addOnNewIntentListener. The companion object rebuilds intent-extra key strings with a pairwise
 * table cipher whose helpers are resolved by reflection and cached. mPresenter must be injected
 * before any callback that calls presenter().
 */
package ro.fenbeto.enrollment.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import domain.BasePresenter
import domain.CipherState
import domain.ConfirmationDialog
import domain.EnterBirthDateBinding
import domain.IdentificationResult
import domain.Injected
import domain.Navigator
import domain.NotIdentifiedDialog
import domain.ReflectionCache
import o.APDUEvent
import o.KSerializer
import ro.fenbeto.pay.R
import java.lang.reflect.Method
import java.util.Calendar

class EnterBirthDateActivity : APDUEvent(), KSerializer.ActivityViewModelLazyKt {

    /**
     * Reading this before injection throws UninitializedPropertyAccessException, because it is
     * lateinit.
     */
    @Injected
    lateinit var mPresenter: KSerializer.IconCompatParcelizer

    /**
     * Throws ClassCastException if the injected presenter does not also implement BasePresenter.
     */
    override fun viewModels(): BasePresenter = presenter() as BasePresenter

    protected fun presenter(): KSerializer.IconCompatParcelizer = mPresenter

    override fun ActivityViewModelLazyKtviewModelsfactoryPromise1(): Toolbar =
        (addOnNewIntentListener() as EnterBirthDateBinding).toolbar

    public override fun bp_(): Int = R.layout.activity_enter_birthdate

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
    }

    /**
     * Code 13 matches the startForResult(13) call in ActivityViewModelLazyKtviewModels2. Either
     * code reports RESULT_OK through write, whatever resultCode the child returned.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 13 || requestCode == 21) {
            write(Activity.RESULT_OK)
        }
    }

    override fun IconCompatParcelizer(bar: ActionBar) {
        super.IconCompatParcelizer(bar)

        bar.ActivityViewModelLazyKt(true)
        bar.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * Even after a not-identified outcome, the dialog action records USER_NOT_IDENTIFIED,
     * dismisses the dialog and then takes the same onward path as a success. The trailing ()
     * invokes the object that withAction returns.
     */
    override fun ActivityViewModelLazyKtviewModelsfactoryPromise2() {
        NotIdentifiedDialog(this).withAction {
            presenter().write(IdentificationResult.USER_NOT_IDENTIFIED)
            it.dismiss()
            ActivityViewModelLazyKtviewModels2()
        }()
    }

    /**
     * write(RESULT_OK) runs before the next screen is started. The result of that screen arrives
     * in onActivityResult with request code 13.
     */
    override fun ActivityViewModelLazyKtviewModels2() {
        write(Activity.RESULT_OK)
        val factory = Navigator.FACTORY
        (Navigator.Factory.dispatch(
            arrayOf<Any?>(factory, addOnPictureInPictureModeChangedListener()),
            457363630,
            -457363630,
            System.identityHashCode(factory)
        ) as Navigator).nextScreen().startForResult(13)
    }

    /**
     * super.onBackPressed is not called, so the default back handling never runs here. Only the
     * dialog's positive action records USER_NOT_IDENTIFIED and writes RESULT_OK.
     */
    override fun onBackPressed() {
        ConfirmationDialog(
            this,
            getString(R.string.birth_date_mandatory_dialog_title),
            getString(R.string.birth_date_mandatory_dialog_message),
            getString(R.string.ok),
            getString(R.string.cancel)
        ).withPositiveAction {
            presenter().write(IdentificationResult.USER_NOT_IDENTIFIED)
            write(Activity.RESULT_OK)
        }()
    }

    private fun initViews() {
        with(addOnNewIntentListener() as EnterBirthDateBinding) {
            continueButton.observeFields(datePicker)
            // If the current calendar year is Y, the picker starts at Y − 30.
            datePicker.setStartingYear(Calendar.getInstance().get(Calendar.YEAR) - 30)
            // A missing extra gives the default 0L.
            setInitialValue(intent.getLongExtra(decryptString(27, charArrayOf(), 118.toByte()).intern(), 0L))
        }
    }

    /**
     * A positive age extra skips the confirmation dialog and sends the date at once. Otherwise the
     * user must confirm it first.
     */
    fun onContinueClicked(view: View) {
        if (shouldShowAgeMessage()) {
            presenter().write((addOnNewIntentListener() as EnterBirthDateBinding).datePicker.selectedDate())
        } else {
            showConfirmationDialog((addOnNewIntentListener() as EnterBirthDateBinding).datePicker.selectedDate())
        }
    }

    /**
     * The same dateString that is shown in the formatted message is passed to presenter().write,
     * but only on the positive action.
     */
    private fun showConfirmationDialog(dateString: String) {
        ConfirmationDialog(
            this,
            getString(R.string.birth_date_confirmation_dialog_title),
            String.format(getString(R.string.birth_date_confirmation_dialog_content), dateString),
            getString(R.string.ok),
            getString(R.string.cancel)
        ).withPositiveAction {
            presenter().write(dateString)
        }()
    }

    override fun removeOnMultiWindowModeChangedListener() {
        (addOnNewIntentListener() as EnterBirthDateBinding).setLoading(true)
    }

    override fun onPictureInPictureModeChanged() {
        (addOnNewIntentListener() as EnterBirthDateBinding).setLoading(false)
    }

    /**
     * The Application is obtained through the hidden ActivityThread.currentApplication method. The
     * extra key depends on the package name: its length is the name length plus 16, and its shift
     * is the code point at index 6 plus 10, cut to a byte. Package names shorter than 7 characters
     * make codePointAt throw. A missing extra (0) or a negative value returns false.
     */
    private fun shouldShowAgeMessage(): Boolean {
        val length = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.packageName.length + 16
        val shift = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.packageName.codePointAt(6) + 10).toByte()
        val value = intent.getLongExtra(decryptString(length, charArrayOf(), shift).intern(), 0L)
        return value > 0
    }

    companion object {
        private val alphabet = charArrayOf()
        private const val alphabetWidth = '\u54b0'
        private val nameBytes = byteArrayOf()

        /**
         * Both classes serve as parameter types for the getMethod lookups in cachedMethod.
         */
        private val objectType: Class<*> = Any::class.java
        private val intType: Class<*> = Int::class.javaPrimitiveType!!

        // Decodes a string whose characters were encrypted pairwise against a character table
        private fun decryptString(length: Int, data: CharArray, shift: Byte): String {
            val state = CipherState()
            // The lookup table is the alphabet with each character passed through transformChar.
            // The width is treated as the row length of that table, so an index is row * width +
            // column.
            val table = CharArray(alphabet.size) { transformChar(alphabet[it]) }
            val width = transformChar(alphabetWidth).code
            var count = length
            val result = CharArray(count)
            // With an odd length, the last character is only shifted down and is left out of the
            // pair loop. For example, length 5 decodes index 4 alone and pairs (0,1) and (2,3).
            if (count % 2 != 0) {
                count--
                result[count] = (data[count].code - shift).toChar()
            }
            if (count > 1) {
                state.index = 0
                while (state.index < count) {
                    state.first = data[state.index]
                    state.second = data[state.index + 1]
                    // Identical pairs are not looked up in the table. Each character just has
                    // shift subtracted.
                    if (state.first == state.second) {
                        result[state.index] = (state.first.code - shift).toChar()
                        result[state.index + 1] = (state.second.code - shift).toChar()
                    } else {
                        // The reflective helper receives state and width and returns a column
                        // value. The branch below compares that value with state.secondColumn.
                        val column = unwrapping {
                            cachedMethod(
                                -40273166, '\ue776', 1352, 16, 0,
                                objectType, objectType, intType, objectType, objectType, intType, objectType,
                                objectType, intType, objectType, objectType, intType, objectType
                            ).invoke(
                                null,
                                state, state, width, state, state, width, state,
                                state, width, state, state, width, state
                            ) as Int
                        }
                        if (column == state.secondColumn) {
                            val firstIndex = unwrapping {
                                cachedMethod(
                                    2034981593, '\u0000', 147, 14, 2,
                                    objectType, objectType, intType, intType, objectType, objectType,
                                    intType, intType, objectType, intType, objectType
                                ).invoke(
                                    null,
                                    state, state, width, width, state, state,
                                    width, width, state, width, state
                                ) as Int
                            }
                            val secondIndex = state.secondRow * width + state.secondColumn
                            result[state.index] = table[firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // For a shared row, each column steps one to the left with wraparound.
                            // With width 5, column 0 becomes (0 + 5 − 1) % 5 = 4.
                            state.firstColumn = (state.firstColumn + width - 1) % width
                            state.secondColumn = (state.secondColumn + width - 1) % width
                            val firstIndex = state.firstRow * width + state.firstColumn
                            val secondIndex = state.secondRow * width + state.secondColumn
                            result[state.index] = table[firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else {
                            // Otherwise the columns are swapped across the two rows. With width 5,
                            // first (row 1, column 3) and second (row 2, column 0) give indices
                            // 1*5+0 = 5 and 2*5+3 = 13.
                            val firstIndex = state.firstRow * width + state.secondColumn
                            val secondIndex = state.secondRow * width + state.firstColumn
                            result[state.index] = table[firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        }
                    }
                    state.index += 2
                }
            }
            // The XOR runs after both the table step and the shift step, and it covers every
            // character, including the odd trailing one.
            for (i in result.indices) {
                result[i] = (result[i].code xor 0x359a).toChar()
            }
            return String(result)
        }

        private fun transformChar(value: Char): Char = unwrapping {
            // Resolves a static method that takes one int, calls it with the char code and casts
            // the result back to Char.
            cachedMethod(592732776, '\ud32b', 419, 37, 0x35, intType).invoke(null, value.code) as Char
        }

        // Looks up a reflectively resolved method, resolving and caching it on first use
        private fun cachedMethod(
            key: Int,
            classKey: Char,
            classStart: Int,
            classLength: Int,
            nameStart: Int,
            vararg parameterTypes: Class<*>
        ): Method {
            // The int key alone picks the entry, so each key must always describe the same class,
            // name and parameter list. On a miss the method is resolved once and stored. getMethod
            // finds only public methods, and the null receiver in the calls requires them to be
            // static.
            var method = ReflectionCache.methodCache.get(key)
            if (method == null) {
                val type = ReflectionCache.loadClass(classKey, classStart, classLength) as Class<*>
                method = type.getMethod(decodeName(0, nameStart, -1), *parameterTypes)
                ReflectionCache.methodCache.put(key, method)
            }
            return method as Method
        }

        private fun decodeName(length: Int, start: Int, offset: Int): String {
            val source = nameBytes
            var value = start + 65
            // With length 0 the buffer holds one byte, so the loop writes start + 65 (low 8 bits)
            // and returns before the source array or the offset is read.
            val size = length * 2 + 1
            var position = offset + 4
            val bytes = ByteArray(size)
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                index++
                if (index == size) {
                    return String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                position++
                value -= source[position]
            }
        }

        // Rethrows the cause of a failed reflective call when there is one
        private inline fun <T> unwrapping(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
    }

    /**
     * This override and the three lifecycle overrides below only delegate to the superclass.
     */
    public override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }

    public override fun onPause() {
        super.onPause()
    }

    public override fun onResume() {
        super.onResume()
    }

    public override fun onStart() {
        super.onStart()
    }
}
