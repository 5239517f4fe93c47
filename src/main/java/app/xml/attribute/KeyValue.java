/*
 * Plain key and value pair; toString joins them as key=value, printing "null" for a missing part.
 */
package app.xml.attribute;

@SuppressWarnings("unused")
public class KeyValue {

	public String key;
	public String value;

	@Override
	public String toString() {
		return key + '=' + value;
	}

}
