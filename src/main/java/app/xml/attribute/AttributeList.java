/*
 * Fixed-size array of Attribute2 entries with lookup by exact name and typed getters that parse
 * the found value, giving null or a caller default when the name is absent.
 */
package app.xml.attribute;

@SuppressWarnings("unused")
public class AttributeList {


	public final Attribute2[] attributes;

	public AttributeList(int attributesCount) {
		this.attributes = new Attribute2[attributesCount];

	}


	/**
	 * Linear scan returning the first match; every slot and its name must be filled before lookup,
	 * since a null entry or name throws NullPointerException.
	 */
	public Attribute2 findAttribute(String name) {
		for(Attribute2 attribute :attributes) {
			if(attribute.name.equals(name))
				return attribute;
		}
		return null;
	}

	public Long getLongAttribute(String name) {
		Attribute2 attribute = findAttribute(name);

		// A missing attribute and a present attribute with a null value are treated alike, and
		// both lead to null.
		String value = attribute == null ? null : attribute.value;

		if(value != null)
			if(value.startsWith(""))
				return Long.valueOf(value.substring(2), 16);
			else
				return Long.valueOf(value);
		return null;
	}

	/**
	 * parseBoolean yields true only for "true" in any case; any other present value yields false,
	 * not defaultValue.
	 */
	public boolean getBooleanAttribute(String name, boolean defaultValue) {
		Attribute2 attribute = findAttribute(name);

		String value = attribute == null ? null : attribute.value;

		if(value != null)
			return Boolean.parseBoolean(value);

		return defaultValue;
	}


}
