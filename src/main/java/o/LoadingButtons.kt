/*
 * Draws three variants of a button whose look and behavior follow a ButtonState. Each function
 * derives an enabled flag from the state, builds a modifier, a shape and colors, and passes them
 * with a content lambda to a button call. The content shows the label unless the state is Loading,
 * when a progress indicator takes its place. The functions share no state and can be called in any
 * order. They differ in how the colors and the click target depend on the state.
 */
package o

import common.ButtonState

import androidx.compose.runtime.Composable

/**
 * Groups the button functions and holds no state of its own.
 */
object LoadingButtons {

  /**
   * Filled button for a single action. Enabled and Secondary look and act the same here: both use
   * the primary background and primary text color, and both call onClick. For example, state
   * Loading gives isEnabled false, so the button cannot be clicked and its content is the
   * indicator instead of text.
   */
  @Composable
  fun PrimaryLoadingButton(
    text: String,
    modifier: r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA = r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
    state: ButtonState = ButtonState.Enabled,
    onClick: () -> Unit
  ) {
    // Only these states make the button clickable.
    val isEnabled = listOf(
        ButtonState.Enabled,
        ButtonState.Secondary
    ).contains(state)

    // The caller's modifier goes in as the first argument and a value built from 44f as the
    // second; all three functions build it the same way.
    val buttonModifier = accessmergedWriteObserver.ActivityViewModelLazyKt(
        accessmergedWriteObserver.write(modifier),
        getTransactionExecutor.ActivityViewModelLazyKt(44f)
    )
    // The shape is built from a value made from 8f, the same in every variant.
    val shape = getValue.write(getTransactionExecutor.ActivityViewModelLazyKt(8f))
    val backgroundColor = AppColors.primaryButton()
    val disabledBackgroundColor = doStopCurrentWork.themeColors.disabledButton()
    // The enabled background comes from AppColors, while the disabled background is read from the
    // theme colors.
    val colors = setTransitionDuration.IconCompatParcelizer(
        backgroundColor = backgroundColor,
        disabledBackgroundColor = disabledBackgroundColor
    )

    // elevation is passed as null here, while the outlined variant passes a border and no
    // elevation.
    setTransitionListener.RemoteActionCompatParcelizer(
        onClick = onClick,
        modifier = buttonModifier,
        enabled = isEnabled,
        elevation = null,
        shape = shape,
        colors = colors,
        content = {
          // While loading, a progress indicator replaces the text.
          if (state != ButtonState.Loading) {
            val textModifier = accessmergedWriteObserver.write(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4)
            val textStyle = AppTextStyles.button()
            val textAlign = doesTransientStatePreventRecycling.RemoteActionCompatParcelizer.ActivityViewModelLazyKt()
            // The text color follows isEnabled, so any state other than Enabled, Secondary or
            // Loading draws the label in the disabled text color.
            val textColor = if (isEnabled) AppColors.primaryButtonText() else AppColors.disabledButtonText()
            getBridge.IconCompatParcelizer(
                text,
                textModifier,
                textColor,
                textAlign = textAlign,
                style = textStyle
            )
          } else {
            // The indicator gets a size value built from 24f and the theme's progressIndicator
            // color.
            getFileProviderPathsMetaData.write(
                RemoteActionCompatParcelizer(
                    accessmergedWriteObserver.invoke(
                        r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
                        getTransactionExecutor.ActivityViewModelLazyKt(24f)
                    ),
                    CredentialProviderCreatePasswordController.read.invoke()
                ),
                doStopCurrentWork.themeColors.progressIndicator()
            )
          }
        }
    )
  }

  /**
   * Button with two click targets chosen by state. Trace for state Secondary: isEnabled is true,
   * the background is AppColors.disabledButton(), the handler is onSecondaryClick and the text
   * color is secondaryButtonText. State Enabled gives the primary background and onClick instead.
   */
  @Composable
  fun SwitchingLoadingButton(
    text: String,
    modifier: r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA = r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
    state: ButtonState = ButtonState.Enabled,
    onClick: () -> Unit,
    onSecondaryClick: () -> Unit,
  ) {

    // Only these states make the button clickable.
    val isEnabled = listOf(
        ButtonState.Enabled,
        ButtonState.Secondary
    ).contains(state)

    val buttonModifier = accessmergedWriteObserver.ActivityViewModelLazyKt(
        accessmergedWriteObserver.write(modifier),
        getTransactionExecutor.ActivityViewModelLazyKt(44f)
    )
    val shape = getValue.write(getTransactionExecutor.ActivityViewModelLazyKt(8f))
    val backgroundColor = if (state == ButtonState.Secondary) {
      AppColors.disabledButton()
    } else {
      AppColors.primaryButton()
    }
    // Enabled Secondary and every disabled state use this same color, so only the text color and
    // the click target set them apart.
    val disabledBackgroundColor = AppColors.disabledButton()
    val colors = setTransitionDuration.IconCompatParcelizer(
        backgroundColor = backgroundColor,
        disabledBackgroundColor = disabledBackgroundColor
    )
    // The secondary state routes the click to the secondary handler.
    val clickHandler = if (state == ButtonState.Secondary) {
      onSecondaryClick
    } else {
      onClick
    }

    setTransitionListener.RemoteActionCompatParcelizer(
        onClick = clickHandler,
        modifier = buttonModifier,
        enabled = isEnabled,
        elevation = null,
        shape = shape,
        colors = colors,
        content = {
          // While loading, a progress indicator replaces the text.
          if (state != ButtonState.Loading) {
            val textModifier = accessmergedWriteObserver.write(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4)
            val textStyle = AppTextStyles.button()
            val textAlign = doesTransientStatePreventRecycling.RemoteActionCompatParcelizer.ActivityViewModelLazyKt()
            // Both enabled states, Enabled included, use the secondary text color rather than the
            // primary one.
            val textColor = if (isEnabled) {
              AppColors.secondaryButtonText()
            } else {
              val themeColors = doStopCurrentWork.themeColors
              // The disabled text color comes from this dispatch call on the theme colors. Its
              // result is cast to Long, so the call must return a Long or the cast throws
              // ClassCastException.
              ThemeColors.dispatch(
                  arrayOf<Any>(themeColors),
                  333131969,
                  -333131966,
                  System.identityHashCode(themeColors)
              ) as Long
            }
            getBridge.IconCompatParcelizer(
                text,
                textModifier,
                textColor,
                textAlign = textAlign,
                style = textStyle
            )
          } else {
            // Unlike the primary variant, the indicator color here comes from a separate invoke
            // call rather than from the theme colors.
            getFileProviderPathsMetaData.write(
                RemoteActionCompatParcelizer(
                    accessmergedWriteObserver.invoke(
                        r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
                        getTransactionExecutor.ActivityViewModelLazyKt(24f)
                    ),
                    CredentialProviderCreatePasswordController.read.invoke()
                ),
                getJSON_KEY_TRANSPORTScredentials_play_services_auth_release.IconCompatParcelizer.invoke()
            )
          }
        }
    )
  }


  /**
   * Outlined button whose single contentColor drives the border, the label and the indicator.
   * Default argument expressions run on each call that omits them, so borderColor and
   * disabledBorderColor are read from the current theme colors every time.
   */
  @Composable
  fun OutlinedLoadingButton(
    text: String,
    modifier: r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA = r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
    state: ButtonState = ButtonState.Enabled,
    borderColor: Long = doStopCurrentWork.themeColors.let { themeColors ->
      ThemeColors.dispatch(
          arrayOf<Any>(themeColors),
          -262854451,
          262854453,
          System.identityHashCode(themeColors)
      ) as Long
    },
    disabledBorderColor: Long = doStopCurrentWork.themeColors.disabledBorder(),
    onClick: () -> Unit
  ) {

    // Only these states make the button clickable.
    val isEnabled = listOf(
        ButtonState.Enabled,
        ButtonState.Secondary
    ).contains(state)

    // Example: state Loading makes isEnabled false, so the border and the indicator both take
    // disabledBorderColor.
    val contentColor = if (isEnabled) { borderColor } else { disabledBorderColor }
    val buttonModifier = accessmergedWriteObserver.ActivityViewModelLazyKt(
        accessmergedWriteObserver.write(modifier),
        getTransactionExecutor.ActivityViewModelLazyKt(44f)
    )
    val backgroundColor = getJSON_KEY_TRANSPORTScredentials_play_services_auth_release.IconCompatParcelizer.read()
    // Only a background color is given here, with no separate disabled background.
    val colors = setTransitionDuration.IconCompatParcelizer(backgroundColor = backgroundColor)
    val shape = getValue.write(getTransactionExecutor.ActivityViewModelLazyKt(8f))
    // The border is built from a value made from 1f and from contentColor, so its color changes
    // with the enabled state.
    val border = GlobalSnapshot.ActivityViewModelLazyKt(getTransactionExecutor.ActivityViewModelLazyKt(1f), contentColor)
    // This uses a different button call from the other two variants and passes a border but no
    // elevation.
    setTransitionListener.IconCompatParcelizer(
        onClick = onClick,
        modifier = buttonModifier,
        enabled = isEnabled,
        shape = shape,
        border = border,
        colors = colors,
        content = {
          // While loading, a progress indicator replaces the text.
          if (state != ButtonState.Loading) {
            // The label is drawn in contentColor, the same color as the border.
            getBridge.IconCompatParcelizer(
                text,
                accessmergedWriteObserver.write(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4),
                contentColor,
                textAlign = doesTransientStatePreventRecycling.RemoteActionCompatParcelizer.ActivityViewModelLazyKt(),
                style = AppTextStyles.button()
            )
          } else {
            // The indicator reuses contentColor, which during Loading is always
            // disabledBorderColor.
            getFileProviderPathsMetaData.write(
                RemoteActionCompatParcelizer(
                    accessmergedWriteObserver.invoke(
                        r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
                        getTransactionExecutor.ActivityViewModelLazyKt(24f)
                    ),
                    CredentialProviderCreatePasswordController.read.invoke()
                ),
                contentColor
            )
          }
        }
    )

  }

}
