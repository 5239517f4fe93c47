/*
 * Holds one XML attribute's name, namespace, prefix, raw value and definition; toString prints
 * only name and namespace.
 */
package app.xml.attribute;

import java.util.Map;

import app.definition.AttributeDefinition;
import app.resnames.ResourceNameTable;

public class Attribute2 {

	public String name;
	public String namespace;
	public String prefix;
	public String value;
	public AttributeDefinition definition;

	
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		
		builder.append("Attribute{");
		
		builder.append("name='");
		builder.append(name);
		builder.append('\'');
		
		builder.append(", namespace='");
		builder.append(namespace);
		builder.append('\'');
		
		builder.append('}');
		
		return builder.toString();
	}

	static public class NameIndex {

		/**
		 * Maps integer resource ids to attribute names; the map is built once, when NameIndex is
		 * first initialized, not when Attribute2 loads.
		 */
		public static final Map<Integer, String> names = ResourceNameTable.attrResourceNames();
	}
}
