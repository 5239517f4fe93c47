/*
 * Renders text and reports the character offset of each tap through onOffset. A remembered holder
 * keeps the latest layout result. The tap handler reads that holder when a tap arrives. The lambda
 * passed with the built text writes each new layout result into the holder before calling onClick.
 */
@file:JvmName("advance")

package o

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
public fun ClickableText(
    content: getLiveDataInternal,
    text: r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA = r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
    style: ViewModelProviderNewInstanceFactoryCompanion = ViewModelProviderNewInstanceFactoryCompanion.read.read(),
    enabled: Boolean = true,
    index: Int = hasAnyOfTheFlags.IconCompatParcelizer.ActivityViewModelLazyKt(),
    maxLines: Int = Int.MAX_VALUE,
    onClick: (ViewModelProviderAndroidViewModelFactoryCompanionApplicationKeyImpl) -> Unit = {},
    onOffset: (Int) -> Unit
) {
    // Latest layout result, needed to turn a tap position into a character offset
    val clickState: CreatePublicKeyCredentialException<ViewModelProviderAndroidViewModelFactoryCompanionApplicationKeyImpl?> =
        remember { CredentialProviderPlayServicesImplonClearCredential4.read(null) }
    val layoutTapModifier = showNow.RemoteActionCompatParcelizer(
        r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
        onOffset
    ) {
        // The holder is read at tap time, not here, so a tap that comes before any layout result
        // is stored reports no offset.
        setDisposedruntime_release.write(this, onTap = TapOffsetHandler(clickState, onOffset))
    }
    val builtText = text.ActivityViewModelLazyKt(layoutTapModifier)
    getNext.RemoteActionCompatParcelizer(
        content,
        builtText,
        style,
        { layoutResult ->
            clickState.read(layoutResult)
            // Storing comes first, so onClick and any later tap both see the same layout.
            onClick(layoutResult)
        },
        index,
        enabled,
        maxLines
    )
}
