/*
 * Gives a scan the Android Context together with the sources and processor it draws on.
 */
package app;

import android.content.Context;

interface ScanDataSource {
    Context getContext();

    RadiusSource getRadiusSource();

    IssueDateSource getIssueDateSource();

    ImageProcessor getImageProcessor();

    DocumentSource getDocumentSource();
}
