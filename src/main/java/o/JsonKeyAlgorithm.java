package o;

/**
 * Marker interface: it adds nothing to Modifier.Element.
 */
public interface JsonKeyAlgorithm extends androidx.compose.ui.Modifier.Element
{
}
