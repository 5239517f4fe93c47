/*
 * Holds an Android Resources object and a name string, both set by the package-private
 * constructor.
 */
package o;

import android.content.res.Resources;

public final class fetchSupportedDocuments {
    final String name;
    final Resources resources;
    fetchSupportedDocuments(Resources resources, String str, isDocumentAllowedForCountry isdocumentallowedforcountry) {
        this.resources = resources;
        this.name = str;
    }
}
