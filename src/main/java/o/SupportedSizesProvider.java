package o;

import android.util.Size;
import java.util.List;

public interface SupportedSizesProvider
{
    List<Size> getSupportedSizes();
}
