package app;

/** The XML pull parser of the platform (kXML 2), under the name the response parsers of this package use. */
public class XmlPullParserImpl extends com.android.org.kxml2.io.KXmlParser {
}
