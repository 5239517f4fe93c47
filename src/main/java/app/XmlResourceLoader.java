/*
 * Builds a cached resource model from compiled XML. It views one parser both as an AttributeSet
 * and through a ResourceXmlParser, creates a builder, then hands each parser position to
 * ResourceParsing.parseNode until isAtEnd. The built model is wrapped with i in a
 * ResourceCache.Entry.
 */
package app;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class XmlResourceLoader {
    public static final ResourceCache.Entry parseTheme(Resources.Theme theme, Resources resources, XmlResourceParser xmlResourceParser, int i) throws XmlPullParserException {
        try {
            XmlPullParser pullParser = xmlResourceParser;
            // Xml.asAttributeSet returns an XmlResourceParser as it is, so the attributes it
            // reports follow the parser as next advances it.
            AttributeSet asAttributeSet = Xml.asAttributeSet(pullParser);
            ResourceXmlParser resourceXmlParser = new ResourceXmlParser(pullParser);
            ResourceModel.Builder builder = ResourceParsing.createBuilder(resourceXmlParser, resources, theme, asAttributeSet);
            // depth is carried between parseNode calls, and each call returns the updated value
            // for the next one.
            int depth = 0;
            while (true) {
                boolean atEnd = ResourceParsing.isAtEnd(pullParser);
                if (atEnd) {
                    break;
                }
                depth = ResourceParsing.parseNode(resourceXmlParser, resources, asAttributeSet, theme, builder, depth);
                // Advancing after each parseNode call gives every parser event to parseNode once.
                // next can also throw IOException, which leaves through rethrow even though only
                // XmlPullParserException is declared.
                xmlResourceParser.next();
            }
            return new ResourceCache.Entry(builder.build(), i);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Lets checked throwables leave unchanged without being declared; the method always throws.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
