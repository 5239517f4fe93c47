/*
 * EnrollmentSettings keeps a large set of read-only values (texts, numbers, flags, lists, capture
 * options, an overdraft model and a dialog action) that are fixed at construction. Its companion's
 * static write is the entry point for reading them. Callers pass an array whose first element is
 * the instance, plus three ints that select a branch. Two branches read fields directly and step
 * the two companion counters, and the other branches hand the same array to helper accessors.
 */
package o

import common.DialogAction

import java.util.Date
import ro.fenbeto.businessmodel.enrollment.model.OverdraftModel

/**
 * Every field is private and immutable. Only eighthText, eleventhText, date, twelfthText,
 * seventeenthText, overdraft and thirdTextList may be null, so accessors for these can return
 * null.
 */
class EnrollmentSettings(
  private val firstText: String,
  private val secondText: String,
  private val thirdText: String,
  private val fourthText: String,
  private val fifthText: String,
  private val firstNumber: Long,
  private val sixthText: String,
  private val residencePermit: ResidencePermitCapture,
  private val genericDocument: GenericSydeVio,
  private val seventhText: String,
  private val visa: VisaCapture,
  private val stepBuilder: SydeVioStepBuilder,
  private val eighthText: String?,
  private val flowSteps: CaptureFlowSteps,
  private val drivingLicence: DrivingLicenceCapture,
  private val ninthText: String,
  private val tenthText: String,
  private val firstTextList: List<String>,
  private val secondTextList: List<String>,
  private val secondNumber: Long,
  private val decimalValue: Double,
  private val firstFlag: Boolean,
  private val secondFlag: Boolean,
  private val thirdFlag: Boolean,
  private val eleventhText: String?,
  private val firstCount: Int,
  private val secondCount: Int,
  private val date: Date?,
  private val twelfthText: String?,
  private val fourthFlag: Boolean,
  private val fifthFlag: Boolean,
  private val thirteenthText: String,
  private val fourteenthText: String,
  private val fifteenthText: String,
  private val sixteenthText: String,
  private val seventeenthText: String?,
  private val sixthFlag: Boolean,
  private val seventhFlag: Boolean,
  private val eighthFlag: Boolean,
  private val ninthFlag: Boolean,
  private val tenthFlag: Boolean,
  private val eleventhFlag: Boolean,
  private val twelfthFlag: Boolean,
  private val thirteenthFlag: Boolean,
  private val fourteenthFlag: Boolean,
  private val fifteenthFlag: Boolean,
  private val sixteenthFlag: Boolean,
  private val thirdCount: Int,
  private val fourthCount: Int,
  private val seventeenthFlag: Boolean,
  private val eighteenthFlag: Boolean,
  private val nineteenthFlag: Boolean,
  private val twentiethFlag: Boolean,
  private val twentyFirstFlag: Boolean,
  private val videoCaptureOptions: VideoCaptureVariantOptions,
  private val twentySecondFlag: Boolean,
  private val twentyThirdFlag: Boolean,
  private val twentyFourthFlag: Boolean,
  private val twentyFifthFlag: Boolean,
  private val twentySixthFlag: Boolean,
  private val twentySeventhFlag: Boolean,
  private val twentyEighthFlag: Boolean,
  private val eighteenthText: String,
  private val nineteenthText: String,
  private val twentiethText: String,
  private val twentyFirstText: String,
  private val twentyNinthFlag: Boolean,
  private val fifthCount: Int,
  private val overdraft: OverdraftModel?,
  private val dialogAction: DialogAction,
  private val thirtiethFlag: Boolean,
  private val photoCaptureOptions: PhotoCaptureVariantOptions,
  private val thirtyFirstFlag: Boolean,
  private val twentySecondText: String,
  private val thirtySecondFlag: Boolean,
  private val thirtyThirdFlag: Boolean,
  private val thirdTextList: List<String>?,
  private val thirtyFourthFlag: Boolean,
  private val twentyThirdText: String,
  private val twentyFourthText: String
) {

  // The companion's counters are static, so calls made for any instance advance the same two
  // values.
  companion object {
    // Opaque counters stepped on each access.
    private var stateMachine = 0

    /**
     * Case 9 writes operationId from stateMachine, and case 10 writes stateMachine from
     * operationId. The % 128 keeps both counters in 0..127 once they are written.
     */
    private var operationId = 0

    // Dispatches to the accessor selected by the mixed arithmetic of flag, mode and seed.
    @JvmStatic
    fun write(key: Array<Any?>, flag: Int, mode: Int, seed: Int): Any? {
      // The selector is an Int sum of bitwise terms of flag, mode and seed, and overflow wraps
      // silently. Values 1 to 15 pick explicit branches, and every other value falls through to
      // read(key).
      val result: Any?
      when (flag * 860 + mode * -858 + (flag or seed) * -859
          + ((seed.inv() or flag).inv() or (flag.inv() or mode.inv() or seed).inv()) * 859
          + ((mode.inv() or seed.inv()).inv() or (mode.inv() or flag).inv()) * 859) {
        // These delegating branches pass key on unchanged, and their results are returned as they
        // are.
        1 -> result = firstStringValue(key)
        2 -> result = secondStringValue(key)
        3 -> result = longValue(key)
        4 -> result = write(key)
        5 -> result = invoke(key)
        6 -> result = stringListValue(key)
        7 -> result = thirdStringValue(key)
        8 -> result = viewModels(key)
        9 -> {
          // The cast throws if key is empty, or if key[0] is null or of another type.
          val module = key[0] as EnrollmentSettings
          // Starting from stateMachine 0, i3 is 121, so operationId becomes 121.
          val i3 = stateMachine + 121
          operationId = i3 % 128
          if (i3 % 2 == 0) {
          }
          // The flag is read between the two counter steps, and the second step does not change
          // it.
          val flagValue = module.twentyThirdFlag
          // Starting from stateMachine 0, i4 is 37, so operationId ends at 37.
          val i4 = stateMachine + 37
          operationId = i4 % 128
          if (i4 % 2 == 0) {
          }
          result = flagValue
        }
        10 -> {
          val module = key[0] as EnrollmentSettings
          // Starting from operationId 0, i3 is 25, so stateMachine becomes 25.
          val i3 = operationId + 25
          stateMachine = i3 % 128
          if (i3 % 2 != 0) {
          }
          // thirdTextList is nullable, so this branch can yield null.
          result = module.thirdTextList
          // Starting from operationId 0, i4 is 77, so stateMachine ends at 77.
          val i4 = operationId + 77
          stateMachine = i4 % 128
          if (i4 % 2 != 0) {
          }
        }
        11 -> result = fourthStringValue(key)
        12 -> result = stepBuilderValue(key)
        13 -> result = fifthStringValue(key)
        14 -> result = flowStepsValue(key)
        15 -> result = sixthStringValue(key)
        else -> result = read(key)
      }
      // The result is typed Any? because the branches return strings, longs, lists, flags, builder
      // objects or null.
      return result
    }
  }
}
