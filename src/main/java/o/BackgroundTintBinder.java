/*
 * Singleton resolver that builds a node's style. When the node has a parent style, it takes the
 * parent's level, source and collection; otherwise it starts from the default style's level and an
 * empty collection. It then sets the values a reader takes from the node at that level, followed
 * by a converted tint and an extra value.
 */
package o;

class BackgroundTintBinder implements ElementStyle.Resolver {
    static final BackgroundTintBinder INSTANCE = new BackgroundTintBinder();

    @Override
    public void resolve(ElementNode<?> node, ElementStyle.Builder builder) {
        ElementStyle parentStyle = node.getParentStyle();
        ElementCollection collection = ParentSizeElement.emptyCollection();
        int level = ElementStyle.getDefault().getLevel();
        if (parentStyle != null) {
            level = parentStyle.getLevel();
            builder.setSource(parentStyle.getValue());
            collection = parentStyle.getCollection();
        }
        builder.setValue(collection);
        ElementStyleReader reader = new ElementStyleReader(node);
        builder.setValue(reader.readValue(level));
        builder.setSource(TintConverter.convert(reader.readTint(TintDefaults.noOpCallback())));
        builder.setExtra(reader.readExtra());
    }
}
