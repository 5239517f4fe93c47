package o

import androidx.compose.ui.Alignment

/**
 * Compose's Alignment under its obfuscated name: [read] stands for Alignment.Companion, with the obfuscated names of
 * its presets that the layouts use (Column's Start, Row's Top, Box's TopStart, and the centred and end ones).
 */
object CredentialProviderCreatePasswordController {
    @JvmField
    val read = Presets

    object Presets {
        /** Alignment.Start, the default horizontal alignment of a Column. */
        fun BackEventCompat(): Alignment.Horizontal = Alignment.Start

        fun start(): Alignment.Horizontal = Alignment.Start

        /** Alignment.CenterHorizontally */
        fun ActivityViewModelLazyKtviewModels1(): Alignment.Horizontal = Alignment.CenterHorizontally

        fun centerHorizontally(): Alignment.Horizontal = Alignment.CenterHorizontally

        fun horizontalCenter(): Alignment.Horizontal = Alignment.CenterHorizontally

        /** Alignment.End */
        fun ActivityViewModelLazyKtviewModels2(): Alignment.Horizontal = Alignment.End

        /** Alignment.CenterVertically */
        fun invoke(): Alignment.Vertical = Alignment.CenterVertically

        fun centerVertically(): Alignment.Vertical = Alignment.CenterVertically

        /** Alignment.Bottom */
        fun read(): Alignment.Vertical = Alignment.Bottom

        /** Alignment.Top, the default vertical alignment of a Row. */
        fun ActivityViewModelLazyKtviewModelsfactoryPromise2(): Alignment.Vertical = Alignment.Top

        /** Alignment.TopStart, the default content alignment of a Box. */
        fun ActivityViewModelLazyKtviewModels4(): Alignment = Alignment.TopStart

        fun topStart(): Alignment = Alignment.TopStart

        fun defaultAlignment(): Alignment = Alignment.TopStart

        /** Alignment.Center, the default alignment of an Image. */
        fun RemoteActionCompatParcelizer(): Alignment = Alignment.Center

        fun center(): Alignment = Alignment.Center
    }
}
