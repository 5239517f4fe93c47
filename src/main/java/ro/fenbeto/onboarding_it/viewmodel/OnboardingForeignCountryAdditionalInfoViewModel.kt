/*
 * Manages the state of an onboarding step that loads a country list, reference lists and stored
 * CMS details, lets the user edit them, and sends them back through injected use cases. Every user
 * action arrives as an Event in handleEvent, and most branches replace the immutable state through
 * setState with copy-based updates. Loading is chained: onCreate dispatches LoadCountries, and the
 * nomenclature result either resets the step or dispatches LoadCmsDetails, which resolves the
 * country name from the countries already in state. Many edits re-dispatch a follow-up event such
 * as RefreshLists, RefreshFlags, RefreshTransactionTypes or ValidateCountries so that derived
 * state is recomputed after the change. A companion object holds field length limits and routines
 * that turn encoded character arrays into the short strings used to filter typed text.
 */
package ro.fenbeto.onboarding_it.viewmodel

import java.lang.reflect.Method
import domain.AdditionalDetails
import domain.AdditionalInfoUpdate
import domain.BackendDocumentValidationsManager
import domain.CipherCursor
import domain.DataState
import domain.ForeignCountryAdditionalInfoState
import domain.ForeignCountryCmsDetails
import domain.GetCountriesUseCase
import domain.GetOnboardingForeignCountryCmsDetailsUseCase
import domain.InjectConstructor
import domain.InputFieldValue
import domain.OnboardingForeignCountryAdditionalInfoContract.Event
import domain.OnboardingGetNomenclaturesUseCase
import domain.OnboardingProcessPhase
import domain.ReflectionCache
import domain.SelectableValue
import domain.SendOnboardingForeignCountryCmsDetailsUseCase
import domain.StringHelper
import domain.TextFormatting
import domain.TransactionTypeRules
import ro.fenbeto.commons.components.OnboardingViewModel

/**
 * Each use case is invoked with the view model itself as its first argument, followed by request
 * data where needed and callbacks that produce state changes.
 */
class OnboardingForeignCountryAdditionalInfoViewModel @InjectConstructor constructor(
   private val getCountriesUseCase: GetCountriesUseCase,
   private val onboardingGetNomenclaturesUseCase: OnboardingGetNomenclaturesUseCase,
   private val getOnboardingForeignCountryCmsDetailsUseCase: GetOnboardingForeignCountryCmsDetailsUseCase,
   private val sendOnboardingForeignCountryCmsDetailsUseCase: SendOnboardingForeignCountryCmsDetailsUseCase

) : OnboardingViewModel<ForeignCountryAdditionalInfoState, Event, OnboardingProcessPhase.Step.ForeignCountryAdditionalInfo>() {

   /**
    * The step starts from a default-constructed state, so the country list and CMS details stay at
    * their defaults until the loading events fill them in.
    */
   override fun setInitialState(): ForeignCountryAdditionalInfoState = ForeignCountryAdditionalInfoState()

   override fun setOnboardingProcessPhase(): OnboardingProcessPhase.Step.ForeignCountryAdditionalInfo =
       OnboardingProcessPhase.Step.ForeignCountryAdditionalInfo

   /**
    * Runs the base setup first and then starts the loading chain, so the countries are requested
    * once per creation.
    */
   override fun onCreate() {
      super.onCreate()
      handleEvent(Event.LoadCountries)
   }

   override fun handleEvent(event: Event) {
      // Both strings are rebuilt on every event from a single two-character block and keep only
      // its first character, because decryptString is called with length 1; intern returns the
      // canonical String instance for each. The text events below use them as sequences that are
      // stripped from or rejected in user input.
      val strippedSequence = decryptString(charArrayOf('\u51e3', '\u7a53'), 1).intern()
      val rejectedSequence = decryptString(charArrayOf('\u023a', '\u6c46'), 1).intern()
      // The base class sees every event before this class's own branch runs, including events that
      // fall through to else.
      super.handleEvent(event)
      when (event) {

         is Event.LoadCountries -> {
            // Both callbacks are shared singleton objects, so this call adds no per-event state of
            // its own.
            getCountriesUseCase.execute(
               this,
               onSuccess = `OnboardingForeignCountryAdditionalInfoViewModel$handleEvent$1`.INSTANCE,
               onFailure = `OnboardingForeignCountryAdditionalInfoViewModel$handleEvent$2`.INSTANCE
            )
         }

         is Event.LoadNomenclatures -> {
            onboardingGetNomenclaturesUseCase.execute(
               this,
               onResult = { result ->
                  if (DataState.dispatch(arrayOf<Any?>(result), 324526967, -324526966, System.identityHashCode(result)) as Boolean) {
                     resetCurrentOnboardingStep()
                  } else {
                     handleEvent(Event.LoadCmsDetails)
                  }
                  setState(`OnboardingForeignCountryAdditionalInfoViewModel$handleEvent$3$1`.INSTANCE)
               },
               onFailure = `OnboardingForeignCountryAdditionalInfoViewModel$handleEvent$4`.INSTANCE
            )
         }

         is Event.LoadCmsDetails -> {
            // The request is taken from the current state at dispatch time, and updateState maps
            // the loaded details onto the editable fields. If no country in state has the stored
            // code, the displayed name becomes an empty string, for example when the country list
            // is still empty.
            getOnboardingForeignCountryCmsDetailsUseCase.execute(
               this,
               viewState.value.cmsDetailsRequest,
               updateState = { state, result ->
                  // Display name of the country whose code matches the stored details
                  val countryName = viewState.value.countries
                     .firstOrNull { it.country?.code == result.value.countryCode }
                     ?.country?.name ?: ""
                  val selectedCountryName = DataState(countryName)
                  val hasSelectedCountries = DataState(result.value.selectedCountries.isNotEmpty())
                  val selectedCountries = DataState(result.value.selectedCountries)
                  val employerName = DataState(InputFieldValue(result.value.additionalDetails.employerName, false))
                  val otherProfession = DataState(InputFieldValue(result.value.additionalDetails.otherProfession, false))
                  val pepOtherPosition = InputFieldValue(result.value.additionalDetails.pepOtherPosition, false)
                  state.copy(
                     cmsDetails = result,
                     selectedCountryName = selectedCountryName,
                     employerName = employerName,
                     otherProfession = otherProfession,
                     pepOtherPosition = DataState(pepOtherPosition),
                     hasSelectedCountries = hasSelectedCountries,
                     selectedCountries = selectedCountries,
                  )
               }
            )
         }

         is Event.SendCmsDetails -> {
            // The current CMS details are sent exactly as they sit in state; this branch performs
            // no checks of its own before the call.
            sendOnboardingForeignCountryCmsDetailsUseCase.execute(
               this,
               viewState.value.cmsDetails.value,
               onSuccess = `OnboardingForeignCountryAdditionalInfoViewModel$handleEvent$6`.INSTANCE,
               onError = `OnboardingForeignCountryAdditionalInfoViewModel$handleEvent$7`.INSTANCE
            )
         }

         is Event.RefreshTransactionTypes -> {
            setState(`OnboardingForeignCountryAdditionalInfoViewModel$handleEvent$8`.INSTANCE)
         }

         is Event.ResetCountrySearch -> {
            // Restores the full country list as the visible options, turns search off and empties
            // the query; the list is read from viewState rather than from the lambda's state
            // argument.
            setState { state ->
               state.copy(
                  countryOptions = DataState(viewState.value.countries),
                  isCountrySearchActive = DataState(false),
                  countrySearchQuery = DataState(""),
               )
            }
         }

         is Event.RefreshFlags -> {
            setState(`OnboardingForeignCountryAdditionalInfoViewModel$handleEvent$10`.INSTANCE)
         }

         is Event.RefreshLists -> {
            setState(`OnboardingForeignCountryAdditionalInfoViewModel$handleEvent$11`.INSTANCE)
         }

         is Event.HideDialog -> {
            setState(`OnboardingForeignCountryAdditionalInfoViewModel$handleEvent$12`.INSTANCE)
         }

         is Event.ShowDialog -> {
            setState(`OnboardingForeignCountryAdditionalInfoViewModel$handleEvent$13`.INSTANCE)
         }

         is Event.OptionSelected -> {
            // Events that carry data pass the event itself to the state transform, while data-free
            // events use shared singleton transforms.
            setState(`OnboardingForeignCountryAdditionalInfoViewModel$handleEvent$14`(event))
         }

         is Event.CategorySelected -> {
            setState(`OnboardingForeignCountryAdditionalInfoViewModel$handleEvent$15`(event))
         }

         is Event.ListUpdated -> {
            // Each list update subtype selects its own transform; any other subtype leaves the
            // state unchanged.
            when (event.update) {
               is AdditionalInfoUpdate.ListUpdate.Reset ->
                  setState(`OnboardingForeignCountryAdditionalInfoViewModel$handleEvent$16`(event))
               is AdditionalInfoUpdate.ListUpdate.Selected ->
                  setState(`OnboardingForeignCountryAdditionalInfoViewModel$handleEvent$17`(event))
               is AdditionalInfoUpdate.ListUpdate.Added ->
                  setState(`OnboardingForeignCountryAdditionalInfoViewModel$handleEvent$18`(event))
               is AdditionalInfoUpdate.ListUpdate.Removed ->
                  setState(`OnboardingForeignCountryAdditionalInfoViewModel$handleEvent$19`(event))
               is AdditionalInfoUpdate.ListUpdate.Changed ->
                  setState(`OnboardingForeignCountryAdditionalInfoViewModel$handleEvent$20`(event))
               is AdditionalInfoUpdate.ListUpdate.Cleared ->
                  setState(`OnboardingForeignCountryAdditionalInfoViewModel$handleEvent$21`(event))
               is AdditionalInfoUpdate.ListUpdate.Restored ->
                  setState(`OnboardingForeignCountryAdditionalInfoViewModel$handleEvent$22`(event))
               else -> Unit
            }
            // Runs after every list update, including subtypes that changed nothing, so
            // list-derived state is always recomputed.
            handleEvent(Event.RefreshLists)
         }

         is Event.FlagUpdated -> {
            // Only Checked and Unchecked change the state; any other flag update subtype is
            // ignored here.
            when (event.update) {
               is AdditionalInfoUpdate.FlagUpdate.Checked ->
                  setState(`OnboardingForeignCountryAdditionalInfoViewModel$handleEvent$23`(event))
               is AdditionalInfoUpdate.FlagUpdate.Unchecked ->
                  setState(`OnboardingForeignCountryAdditionalInfoViewModel$handleEvent$24`(event))
               else -> Unit
            }
            // Flag-derived state is recomputed after every flag update, matched or not.
            handleEvent(Event.RefreshFlags)
         }

         is Event.ItemAdded -> {
            // Adding and removing items also hands the view model to the transform, so the
            // transform can read more than the event alone.
            setState(`OnboardingForeignCountryAdditionalInfoViewModel$handleEvent$25`(event, this))
         }

         is Event.ItemRemoved -> {
            setState(`OnboardingForeignCountryAdditionalInfoViewModel$handleEvent$26`(event, this))
         }

         is Event.ClearErrors -> {
            setState(`OnboardingForeignCountryAdditionalInfoViewModel$handleEvent$27`.INSTANCE)
         }

         is Event.ValidateCountries -> {
            setState(`OnboardingForeignCountryAdditionalInfoViewModel$handleEvent$28`.INSTANCE)
         }

         is Event.ValueSelected -> {
            setState(`OnboardingForeignCountryAdditionalInfoViewModel$handleEvent$29`(event))
         }

         is Event.ApplySelectedCountries -> {
            // Copies the selection produced from the current state into the CMS details; the cast
            // to List<Nothing> is unchecked, so the list elements are not verified at runtime
            // because of generic erasure.
            setState { state ->
               val cmsDetails = viewState.value.cmsDetails.value
               val currentState = viewState.value
               val updatedDetails = cmsDetails.copy(
                  selectedCountries = (ForeignCountryAdditionalInfoState.dispatch(
                     arrayOf<Any?>(currentState), 233661561, -233661560, System.identityHashCode(currentState)
                  ) as DataState<*>).value as List<Nothing>
               )
               state.copy(cmsDetails = DataState(updatedDetails))
            }
            // Validation is requested only after the new selection has been handed to setState.
            handleEvent(Event.ValidateCountries)
         }

         is Event.CountrySelected -> {
            // Stores the code of the country with the chosen name, or the name itself when none matches
            val countryCode = viewState.value.countries
               .firstOrNull { it.country?.name == event.countryName }
               ?.country?.code ?: event.countryName
            // The resolved code, or the raw name when nothing matched, is passed along with the
            // event to the state transform.
            setState(`OnboardingForeignCountryAdditionalInfoViewModel$handleEvent$31`(event, this, countryCode))
            // Closes the country search after each selection, restoring the full option list and
            // clearing the query.
            handleEvent(Event.ResetCountrySearch)
         }

         is Event.AcknowledgementChanged -> {
            // The updated details are built from viewState while the copy is applied to the
            // lambda's state argument, so the two sources are expected to agree.
            setState { state ->
               val updatedDetails = viewState.value.cmsDetails.value.copy(isAcknowledged = event.isAcknowledged)
               state.copy(cmsDetails = DataState(updatedDetails))
            }
         }

         is Event.ChoiceChanged -> {
            setState(`OnboardingForeignCountryAdditionalInfoViewModel$handleEvent$33`(event, this))
         }

         is Event.ConfirmationChanged -> {
            setState { state ->
               val updatedDetails = viewState.value.cmsDetails.value.copy(isConfirmed = event.isConfirmed)
               state.copy(cmsDetails = DataState(updatedDetails))
            }
         }

         is Event.AgreementChanged -> {
            setState { state ->
               val updatedDetails = viewState.value.cmsDetails.value.copy(isAgreed = event.isAgreed)
               state.copy(cmsDetails = DataState(updatedDetails))
            }
         }

         is Event.DetailsOptionChanged -> {
            // Changing the details option clears the dependent primary and secondary choices, the
            // note and the item list, so choices made under the previous option do not carry over.
            setState { state ->
               val cmsDetails = viewState.value.cmsDetails.value
               val updatedDetails = cmsDetails.copy(
                  additionalDetails = viewState.value.cmsDetails.value.additionalDetails.copy(
                     detailsOption = event.detailsOption,
                     primaryChoice = SelectableValue(),
                     secondaryChoice = SelectableValue(),
                     choiceNote = "",
                     choiceItems = emptyList(),
                  )
               )
               state.copy(cmsDetails = DataState(updatedDetails))
            }
         }

         is Event.TransactionTypesChanged -> {
            // Both values start blank and are filled only when the check on the chosen transaction
            // types returns true; otherwise the one-time type is saved as an empty SelectableValue
            // with an empty other text.
            var oneTimeTransactionType = SelectableValue()
            var oneTimeTransactionOther = ""
            if (TransactionTypeRules.dispatch(
                  arrayOf<Any?>(TransactionTypeRules, event.transactionTypes),
                  1788247161, -1788247160, System.identityHashCode(TransactionTypeRules)
               ) as Boolean
            ) {
               oneTimeTransactionType = event.oneTimeTransactionType
               // The free text typed for the other transaction type is kept only when the chosen
               // one-time type is the other type; any other type stores an empty string.
               if (TransactionTypeRules.isOtherType(event.oneTimeTransactionType)) {
                  oneTimeTransactionOther = viewState.value.otherTransactionType.value.text
               }
            }
            val cmsDetails = viewState.value.cmsDetails.value
            // Compares the new one-time type with a SelectableValue derived from the current
            // details; any difference clears the selected income sources below.
            val isSameTransactionType = oneTimeTransactionType == (ForeignCountryCmsDetails.dispatch(
               arrayOf<Any?>(cmsDetails), -1465566893, 1465566893, System.identityHashCode(cmsDetails)
            ) as SelectableValue)
            val shouldResetSelectedIncomeSources = !isSameTransactionType
            setState { state ->
               val currentDetails = viewState.value.cmsDetails.value
               val additionalDetails = viewState.value.cmsDetails.value.additionalDetails
               // An empty list drops income sources that were chosen for a different one-time
               // type, while an unchanged type keeps the list derived from the existing details.
               val selectedIncomeSources = if (shouldResetSelectedIncomeSources) {
                  emptyList<Nothing>()
               } else {
                  val previousDetails = viewState.value.cmsDetails.value.additionalDetails
                  AdditionalDetails.dispatch(
                     arrayOf<Any?>(previousDetails), -618598417, 618598419, System.identityHashCode(previousDetails)
                  ) as List<Nothing>
               }
               val updatedDetails = currentDetails.copy(
                  transactionTypes = event.transactionTypes,
                  oneTimeTransactionOther = oneTimeTransactionOther,
                  oneTimeTransactionType = oneTimeTransactionType,
                  additionalDetails = additionalDetails.copy(selectedIncomeSources = selectedIncomeSources),
               )
               state.copy(cmsDetails = DataState(updatedDetails))
            }
            // Transaction-type-derived state is refreshed after the new types and one-time fields
            // are stored.
            handleEvent(Event.RefreshTransactionTypes)
         }

         is Event.ShortCodeChanged -> {
            // The first path needs text of at least two characters that lacks the stripped
            // sequence, contains at least one letter or digit and passes the validation check. For
            // example, "AB " has three characters with a space at index 2, so hasTwoCharacters is
            // true without formatting; otherwise the formatted text must be exactly two characters
            // long.
            if (!StringHelper.contains(event.text, strippedSequence) && event.text.length >= 2) {
               if (event.text.any { it.isLetterOrDigit() } &&
                  BackendDocumentValidationsManager.Companion.dispatch(
                     arrayOf<Any?>(BackendDocumentValidationsManager.Companion, event.text),
                     -1361098756, 1361098758, System.identityHashCode(BackendDocumentValidationsManager.Companion)
                  ) as Boolean
               ) {
                  val hasTwoCharacters = if (event.text.length == 3 && event.text[2] == ' ') {
                     true
                  } else {
                     (TextFormatting.dispatch(
                        arrayOf<Any?>(event.text), -1395371703, 1395371705, System.currentTimeMillis().toInt()
                     ) as CharSequence).toString().length == 2
                  }
                  setState(`OnboardingForeignCountryAdditionalInfoViewModel$handleEvent$39`(event, hasTwoCharacters))
                  // Returning here keeps the second transform from also running on text the first
                  // path already handled.
                  return
               }
            }
            // Text that failed the first path is still stored through a second transform when it
            // passes the same validation check.
            if (BackendDocumentValidationsManager.Companion.dispatch(
                  arrayOf<Any?>(BackendDocumentValidationsManager.Companion, event.text),
                  -1361098756, 1361098758, System.identityHashCode(BackendDocumentValidationsManager.Companion)
               ) as Boolean
            ) {
               setState(`OnboardingForeignCountryAdditionalInfoViewModel$handleEvent$40`(event))
            }
         }

         is Event.DescriptionChanged -> {
            // Texts containing either the stripped or the rejected sequence change nothing.
            // Because the conditions exclude the stripped sequence, strippedText equals the typed
            // text whenever they hold, so the literal 3, which equals
            // ONB_IT_ADDITIONAL_INFO_MIN_LIMIT, compares against the typed length: three or more
            // characters passing the first check use one transform, shorter input passing
            // isValidInput uses the other.
            val strippedText = StringHelper.replace(event.text, strippedSequence, "")
            if (!StringHelper.contains(event.text, strippedSequence) &&
               !StringHelper.contains(event.text, rejectedSequence) &&
               strippedText.length >= 3 &&
               BackendDocumentValidationsManager.Companion.dispatch(
                  arrayOf<Any?>(BackendDocumentValidationsManager.Companion, event.text),
                  -289516115, 289516118, System.identityHashCode(BackendDocumentValidationsManager.Companion)
               ) as Boolean
            ) {
               setState(`OnboardingForeignCountryAdditionalInfoViewModel$handleEvent$41`(event, this))
               return
            }
            if (!StringHelper.contains(event.text, strippedSequence) &&
               !StringHelper.contains(event.text, rejectedSequence) &&
               strippedText.length < 3 &&
               BackendDocumentValidationsManager.isValidInput(event.text)
            ) {
               setState(`OnboardingForeignCountryAdditionalInfoViewModel$handleEvent$42`(event))
            }
         }

         is Event.SpecificationChanged -> {
            // Follows the same two-path rule as the description, with three or more characters
            // taking the first transform and shorter valid input the second, each storing into its
            // own field.
            val strippedText = StringHelper.replace(event.text, strippedSequence, "")
            if (!StringHelper.contains(event.text, strippedSequence) &&
               !StringHelper.contains(event.text, rejectedSequence) &&
               strippedText.length >= 3 &&
               BackendDocumentValidationsManager.Companion.dispatch(
                  arrayOf<Any?>(BackendDocumentValidationsManager.Companion, event.text),
                  -289516115, 289516118, System.identityHashCode(BackendDocumentValidationsManager.Companion)
               ) as Boolean
            ) {
               setState(`OnboardingForeignCountryAdditionalInfoViewModel$handleEvent$43`(event, this))
               return
            }
            if (!StringHelper.contains(event.text, strippedSequence) &&
               !StringHelper.contains(event.text, rejectedSequence) &&
               strippedText.length < 3 &&
               BackendDocumentValidationsManager.isValidInput(event.text)
            ) {
               setState(`OnboardingForeignCountryAdditionalInfoViewModel$handleEvent$44`(event))
            }
         }

         is Event.CommentChanged -> {
            // Follows the same two-path rule again for the comment text, with its own pair of
            // transforms.
            val strippedText = StringHelper.replace(event.text, strippedSequence, "")
            if (!StringHelper.contains(event.text, strippedSequence) &&
               !StringHelper.contains(event.text, rejectedSequence) &&
               strippedText.length >= 3 &&
               BackendDocumentValidationsManager.Companion.dispatch(
                  arrayOf<Any?>(BackendDocumentValidationsManager.Companion, event.text),
                  -289516115, 289516118, System.identityHashCode(BackendDocumentValidationsManager.Companion)
               ) as Boolean
            ) {
               setState(`OnboardingForeignCountryAdditionalInfoViewModel$handleEvent$45`(event, this))
               return
            }
            if (!StringHelper.contains(event.text, strippedSequence) &&
               !StringHelper.contains(event.text, rejectedSequence) &&
               strippedText.length < 3 &&
               BackendDocumentValidationsManager.isValidInput(event.text)
            ) {
               setState(`OnboardingForeignCountryAdditionalInfoViewModel$handleEvent$46`(event))
            }
         }

         is Event.OpenChatbot -> {
            // Opening the chatbot only starts a session through the base class and leaves this
            // screen's state unchanged.
            getChatbotSession()
         }

         is Event.TextChanged -> {
            // The target field is found by comparing the event text with each field's current
            // text, in this order: employer name, the field read through dispatch and written to
            // otherProfession, the one written to pepOtherPosition, and the other transaction
            // type. The first match wins, so text equal to several fields updates only the
            // earliest, and text matching none changes nothing.
            val text = event.text
            if (text == viewState.value.employerName.value.text) {
               setState { state ->
                  val employerName = viewState.value.employerName.value.copy(
                     (TextFormatting.dispatch(
                        arrayOf<Any?>(event.text), -1395371703, 1395371705, System.currentTimeMillis().toInt()
                     ) as CharSequence).toString()
                  )
                  // The matching field keeps its other properties and gets the formatted text as
                  // its first constructor value.
                  state.copy(employerName = DataState(employerName))
               }
            } else {
               val currentState = viewState.value
               if (text == ((ForeignCountryAdditionalInfoState.dispatch(
                     arrayOf<Any?>(currentState), -943065721, 943065721, System.identityHashCode(currentState)
                  ) as DataState<*>).value as InputFieldValue).text
               ) {
                  setState { state ->
                     val latestState = viewState.value
                     // The value is read again from the latest state inside the lambda, not from
                     // the snapshot used for the comparison.
                     val otherProfession = ((ForeignCountryAdditionalInfoState.dispatch(
                        arrayOf<Any?>(latestState), -943065721, 943065721, System.identityHashCode(latestState)
                     ) as DataState<*>).value as InputFieldValue).copy(
                        (TextFormatting.dispatch(
                           arrayOf<Any?>(event.text), -1395371703, 1395371705, System.currentTimeMillis().toInt()
                        ) as CharSequence).toString()
                     )
                     state.copy(otherProfession = DataState(otherProfession))
                  }
               } else {
                  val stateForPosition = viewState.value
                  if (text == ((ForeignCountryAdditionalInfoState.dispatch(
                        arrayOf<Any?>(stateForPosition), -1085522319, 1085522322, System.identityHashCode(stateForPosition)
                     ) as DataState<*>).value as InputFieldValue).text
                  ) {
                     setState { state ->
                        val latestState = viewState.value
                        // Like the branch above, the position is re-read from the latest state
                        // before the formatted text is copied in.
                        val pepOtherPosition = ((ForeignCountryAdditionalInfoState.dispatch(
                           arrayOf<Any?>(latestState), -1085522319, 1085522322, System.identityHashCode(latestState)
                        ) as DataState<*>).value as InputFieldValue).copy(
                           (TextFormatting.dispatch(
                              arrayOf<Any?>(event.text), -1395371703, 1395371705, System.currentTimeMillis().toInt()
                           ) as CharSequence).toString()
                        )
                        state.copy(pepOtherPosition = DataState(pepOtherPosition))
                     }
                  } else if (text == viewState.value.otherTransactionType.value.text) {
                     // Two characters, the value of MIN_TRANSACTION_TYPE_CHARACTERS, is the
                     // cut-off: text of up to two characters uses one transform, longer text the
                     // other.
                     if (event.text.length <= 2) {
                        setState(`OnboardingForeignCountryAdditionalInfoViewModel$handleEvent$50`(event))
                     } else {
                        setState(`OnboardingForeignCountryAdditionalInfoViewModel$handleEvent$51`(event))
                     }
                  }
               }
            }
         }

         else -> Unit
      }
   }

   /**
    * The limit constants give the maximum lengths of the free-text fields and the minimum
    * character counts, and the private keys and helpers serve decryptString.
    */
   companion object {
      const val MAX_LIMIT_OTHER_PROFESSION: Int = 100
      const val MAX_LIMIT_OTHER_TRANSACTION_TYPE: Int = 255
      const val MAX_LIMIT_EMPLOYER_NAME: Int = 100
      const val MAX_LIMIT_PEP_OTHER_POSITION: Int = 100
      const val ONB_IT_ADDITIONAL_INFO_MIN_LIMIT: Int = 3
      const val MIN_TRANSACTION_TYPE_CHARACTERS: Int = 2

      /**
       * The shift keys are each combined with this mask, then narrowed to Int and to a 16-bit Char
       * before entering the round arithmetic.
       */
      private const val KEY_MASK = -0x41e128acb50fccf8L
      private const val FIRST_SHIFT_KEY = '\ua5da'
      private const val FIRST_MIX_KEY = '\u5490'
      private const val SECOND_SHIFT_KEY = '\u6fe7'
      private const val SECOND_MIX_KEY = '\ua5b7'
      /**
       * This array is empty; decodeMethodName reads it only for names longer than one character.
       */
      private val methodNameSeed = byteArrayOf()

      // Decrypts an obfuscated string constant, two characters per block in 16 rounds
      private fun decryptString(encrypted: CharArray, length: Int): String {
         // The input must have an even length, because each pass reads the characters at index and
         // index plus one.
         val cursor = CipherCursor()
         val decrypted = CharArray(encrypted.size)
         cursor.index = 0
         val block = CharArray(2)
         while (cursor.index < encrypted.size) {
            block[0] = encrypted[cursor.index]
            block[1] = encrypted[cursor.index + 1]
            // The running sum restarts for each block and drops by 40503 per round, so after the
            // first round it is 58224 minus 40503, which is 17721.
            var sum = 58224
            for (round in 0 until 16) {
               // Each round first updates the second character from the first, then the first from
               // the freshly updated second, so the two assignments cannot be swapped.
               block[1] = mixChars(
                  block[1].code,
                  (block[0].code + sum) xor
                     ((block[0].code shl 4) + (FIRST_SHIFT_KEY.code.toLong() xor KEY_MASK).toInt().toChar().code),
                  block[0].code ushr 5,
                  FIRST_MIX_KEY.code
               )
               block[0] = mixChars(
                  block[0].code,
                  (block[1].code + sum) xor
                     ((block[1].code shl 4) + (SECOND_SHIFT_KEY.code.toLong() xor KEY_MASK).toInt().toChar().code),
                  block[1].code ushr 5,
                  SECOND_MIX_KEY.code
               )
               sum -= 40503
            }
            // Results are written at the same positions as their source pair before the cursor
            // moves on.
            decrypted[cursor.index] = block[0]
            decrypted[cursor.index + 1] = block[1]
            // The cursor is advanced by a reflectively loaded helper, so the loop ends only when
            // that helper moves index past the array.
            advanceCursor(cursor)
         }
         // Only the first length characters are returned, so a call with length 1 yields a
         // one-character string.
         return String(decrypted, 0, length)
      }

      /**
       * Looks up the mixing method in ReflectionCache under a fixed key, resolves it by class and
       * four int parameters on first use, stores it, and invokes it statically.
       */
      private fun mixChars(value: Int, mixed: Int, shifted: Int, key: Int): Char {
         try {
            var method = ReflectionCache.methods[1430812162]
            if (method == null) {
               method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                  "",
                  Int::class.javaPrimitiveType,
                  Int::class.javaPrimitiveType,
                  Int::class.javaPrimitiveType,
                  Int::class.javaPrimitiveType
               )
               ReflectionCache.methods[1430812162] = method
            }
            return (method as Method).invoke(null, value, mixed, shifted, key) as Char
         } catch (e: Throwable) {
            // Reflective invocation wraps errors thrown by the target, so the cause is rethrown to
            // let callers see the original exception.
            throw e.cause ?: e
         }
      }

      /**
       * Uses the same cache-then-resolve pattern under its own key, with the method name built by
       * decodeMethodName and two Object parameters.
       */
      private fun advanceCursor(cursor: CipherCursor) {
         try {
            var method = ReflectionCache.methods[-1313859182]
            if (method == null) {
               val cursorClass = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
               method = cursorClass.getMethod(decodeMethodName(0, 0, 0), Any::class.java, Any::class.java)
               ReflectionCache.methods[-1313859182] = method
            }
            (method as Method).invoke(null, cursor, cursor)
         } catch (e: Throwable) {
            throw e.cause ?: e
         }
      }

      /**
       * With all seeds zero, length is 1, value is 72 and offset starts at 3, so the loop writes
       * one byte and returns before reading the seed array. The bytes are masked with 0xff so each
       * becomes a character in the range 0 to 255.
       */
      private fun decodeMethodName(lengthSeed: Short, valueSeed: Int, offsetSeed: Byte): String {
         val seed = methodNameSeed
         val length = 1 - lengthSeed * 4
         var value = 72 - valueSeed * 3
         var offset = 3 - offsetSeed * 4
         var index = -1
         val bytes = ByteArray(length)
         val last = length - 1
         while (true) {
            index++
            offset++
            bytes[index] = value.toByte()
            if (index == last) {
               return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
            }
            value += seed[offset]
         }
      }
   }
}
