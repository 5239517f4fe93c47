package app.definition;

/** The definition that an attribute of a parsed XML tag refers to; Attribute2 holds it, no caller reads members of it. */
public class AttributeDefinition {
}
