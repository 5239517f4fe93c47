/*
 * Holds one tree of UI styling settings in which every property has a default, so an instance can
 * be built with no arguments and any single part overridden. Each component's settings sit in its
 * own nested config object. Shared design tokens are plain string-keyed maps: named text styles,
 * status label styles, corner radii, paddings, border widths and colors. Status label styles point
 * at text styles by name, for example "incompleteState" uses "brownRegular14" and "warningState"
 * uses "redRegular14", so the keys in both maps have to line up.
 */
package app.pago.ui.config.models

import androidx.annotation.Keep
import com.google.gson.Gson

@Keep
data class PagoUiConfig(
  val pagoGatekeeper: PagoGatekeeper = PagoGatekeeper(),
  val theme: PagoTheme = PagoTheme(),
  val talon: PagoTalon = PagoTalon(),
  val input: PagoUiInputConfig = PagoUiInputConfig(),
  val buttons: PagoUiButtons = PagoUiButtons(),
  val selector: PagoUiSelectorConfig = PagoUiSelectorConfig(),
  val stepCard: PagoUiDetailsConfig = PagoUiDetailsConfig(),
  val warningCard: PagoUiWarningCardConfig = PagoUiWarningCardConfig(),
  val card: PagoUiCardConfig = PagoUiCardConfig(),
  val switch: PagoUiSwitchConfig = PagoUiSwitchConfig(),
  val checkbox: PagoUiCheckBoxConfig = PagoUiCheckBoxConfig(),
  val radioGroup: PagoUiRadioGroupConfig = PagoUiRadioGroupConfig(),
  val indicator: PagoUiIndicatorConfig = PagoUiIndicatorConfig(),
  val slider: PagoSliderConfig = PagoSliderConfig(),
  val buttonsBackground: PagoButtonsBackground = PagoButtonsBackground(),
  val billsChoosePaymentMethodCard: PagoBillsChoosePaymentMethodCardConfig = PagoBillsChoosePaymentMethodCardConfig(),
  val paymentStatusStyles: PagoPaymentStatusStylesConfig = PagoPaymentStatusStylesConfig(),
  val historyBottomSheetCell: PagoHistoryBottomSheetCellConfig = PagoHistoryBottomSheetCellConfig(),
  val barcodeInfo: PagoBarcodeInfoConfig = PagoBarcodeInfoConfig(),
  val billsLogoProperties: PagoBillsLogoPropertiesConfig = PagoBillsLogoPropertiesConfig(),
  val summaryPayment: PagoSummaryPaymentConfig = PagoSummaryPaymentConfig(),
  val statusLabels: Map<String, PagoStatusLabelStyle> = mapOf(
    "incompleteState" to PagoStatusLabelStyle("brownRegular14", PagoBackground("#FFECA9")),
    "editableState" to PagoStatusLabelStyle(
      "blackRegular14",
      PagoBackground(""),
      border = PagoBorder(PagoColor(""), 1)
    ),
    "warningState" to PagoStatusLabelStyle("redRegular14", PagoBackground("")),
    "normalState" to PagoStatusLabelStyle("blackRegular14", PagoBackground("")),
    "tertiaryState" to PagoStatusLabelStyle("blueBold14", PagoBackground(""))
  ),
  val labelStyles: Map<String, PagoTextStyle> = mapOf(
    "topHintStyle" to PagoTextStyle(12, PagoColor(""), "regular", true),
    "greyRegular9" to PagoTextStyle(9, PagoColor(""), "regular"),
    "greyRegular10" to PagoTextStyle(10, PagoColor(""), "regular"),
    "greyRegular12" to PagoTextStyle(12, PagoColor(""), "regular"),
    "greyRegular14" to PagoTextStyle(14, PagoColor(""), "regular"),
    "greyRegular16" to PagoTextStyle(16, PagoColor(""), "regular"),
    "greyBold12" to PagoTextStyle(12, PagoColor(""), "bold"),
    "greyBold14" to PagoTextStyle(14, PagoColor(""), "bold"),
    "greyBold16" to PagoTextStyle(16, PagoColor(""), "bold"),
    "blackRegular9" to PagoTextStyle(9, PagoColor(""), "regular"),
    "blackRegular14" to PagoTextStyle(14, PagoColor(""), "regular"),
    "blackRegular16" to PagoTextStyle(16, PagoColor(""), "regular"),
    "blackBold14" to PagoTextStyle(14, PagoColor(""), "bold"),
    "blackBold16" to PagoTextStyle(16, PagoColor(""), "bold"),
    "blackBold18" to PagoTextStyle(18, PagoColor(""), "bold"),
    "blackBold20" to PagoTextStyle(20, PagoColor(""), "bold"),
    "blackBold24" to PagoTextStyle(24, PagoColor(""), "bold"),
    "whiteRegular14" to PagoTextStyle(14, PagoColor(""), "regular"),
    "whiteRegular16" to PagoTextStyle(16, PagoColor(""), "regular"),
    "whiteRegular20" to PagoTextStyle(20, PagoColor(""), "regular"),
    "redRegular12" to PagoTextStyle(12, PagoColor(""), "regular"),
    "redRegular14" to PagoTextStyle(14, PagoColor(""), "regular"),
    "redBold14" to PagoTextStyle(14, PagoColor(""), "bold"),
    "brownRegular14" to PagoTextStyle(14, PagoColor(""), "regular"),
    "greenRegular14" to PagoTextStyle(14, PagoColor(""), "regular")
  ),
  val selectableCardBorder: PagoUiCardBorderColorConfig = PagoUiCardBorderColorConfig(),
  val offerCard: PagoOfferCardConfig = PagoOfferCardConfig(),
  val billsSyncStatusScreen: PagoBillsSyncStatusScreenConfig = PagoBillsSyncStatusScreenConfig(),
  val billsLocationList: PagoBillsLocationListConfig = PagoBillsLocationListConfig(),
  val billsLocationDetails: PagoBillsLocationDetailsConfig = PagoBillsLocationDetailsConfig(),
  val corner: Map<String, Int> = mapOf(
    "radius-none" to 0,
    "radius-small" to 4,
    "radius-medium" to 8,
    "radius-large" to 10,
    "radius-extraLarge" to 12,
    "radius-full" to 200
  ),
  val padding: Map<String, Int> = mapOf(
    "padding-none" to 0,
    "padding-extraSmall" to 4,
    "padding-small" to 8,
    "padding-medium" to 10,
    "padding-large" to 12,
    "padding-extraLarge" to 16,
    "padding-xxl" to 24,
    "padding-full" to 200
  ),
  val border: Map<String, Int> = mapOf(
    "width-none" to 0,
    "width-medium" to 1,
    "width-large" to 2
  ),
  val colors: Map<String, String> = mapOf(
    "backgroundCell" to "",
    "border" to "",
    "headerListBackground" to ""
  ),
  val cellStyle: PagoCellStyle = PagoCellStyle(),
  val headerListTextStyle: PagoListHeaderTextStyle = PagoListHeaderTextStyle(),
  val switchM3: PagoSwitchM3Config = PagoSwitchM3Config()
)
