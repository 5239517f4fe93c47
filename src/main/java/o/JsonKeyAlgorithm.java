package o;

/**
 * Marker interface: it adds nothing to UiModifier.Element.
 */
public interface JsonKeyAlgorithm extends androidx.compose.ui.Modifier.Element
{
}
