/*
 * Fixes GenericTypeHolder's type argument to List<PluralData>, which stays readable through this
 * class's generic superclass.
 */
package internal;

import com.crowdin.platform.data.model.PluralData;
import domain.GenericTypeHolder;
import java.util.List;

public final class PluralDataListType extends GenericTypeHolder<List<PluralData>> {
}
