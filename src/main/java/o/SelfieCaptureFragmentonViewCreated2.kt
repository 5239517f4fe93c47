package o

import androidx.compose.runtime.Composer
import java.nio.ByteBuffer
import ro.fenbeto.businessmodel.account_statements.model.AccountStatementsModel

class SelfieCaptureFragmentonViewCreated2 : BiometricTokenEncryptionResponse() {
	companion object {
		private val EMPTY_BYTES = byteArrayOf()
		private val KEY_SEED = 68
		private var KEY_VALUE = 0L
		private var counterA = 0
		private var counterB = 1
		private var tempIndex = 0
		private var flagIndex = 1
		private var charTable: CharArray = CharArray(0)

		// Routes a packed argument array to the member selected by the mixed key arithmetic.
		@JvmStatic
		fun dispatch(args: Array<Any?>, x: Int, y: Int, z: Int): Any? {
			val result: Any?
			when (x * -1975 + y * 989 + ((x.inv() or y).inv() or z) * 988 + ((y.inv() or x).inv() or (z.inv() or x).inv()) * -1976
					+ ((x.inv() or y).inv() or (y.inv() or z).inv() or (z.inv() or y).inv()) * 988) {
				1 -> result = invokeWithArgs(args)
				else -> {
					val created = args[0] as SelfieCaptureFragmentonViewCreated2
					val model = args[1] as AccountStatementsModel
					val firstLong = (args[2] as Number).toLong()
					val secondLong = (args[3] as Number).toLong()
					val flags = (args[4] as Number).toInt()
					val module = args[5] as _ro_fenbeto_enrollment_viewmodel_SecurityPolicyViewModel_HiltModules_KeyModule
					val composer = args[6] as Composer
					val changed = (args[7] as Number).toInt()
					val counter = flagIndex + 21
					tempIndex = counter % 128
					if (counter % 2 != 0) {}
					created.renderAccountStatements(model, firstLong, secondLong, flags, module, composer, changed)
					val next = tempIndex + 71
					flagIndex = next % 128
					if (next % 2 == 0) {}
					result = null
				}
			}
			return result
		}

		init {
			val chars = CharArray(1010)
			ByteBuffer.wrap(""
					.toByteArray(charset("ISO-8859-1"))).asCharBuffer().get(chars, 0, 1010)
			charTable = chars
			KEY_VALUE = 7245623719235836734L
		}
	}
}
