/*
 * Builds, for a list of shape entries, a parallel list of path sources and one of integer sources,
 * kept alongside the entries themselves.
 */
package o;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

public final class SavedOffersCalendarItemModel {
    private final List<ValueSource<ShapeInfo, Path>> paths;
    private final List<ValueSource<Integer, Integer>> pairs;
    private final List<ShapeEntry> items;

    public SavedOffersCalendarItemModel(List<ShapeEntry> itemModels) {
        super();
        this.items = itemModels;
        paths = new ArrayList<>(itemModels.size());
        pairs = new ArrayList<>(itemModels.size());
        // Index i of paths and pairs comes from itemModels.get(i), which keeps the three lists
        // aligned; an empty input yields two empty lists.
        for (int i = 0; i < itemModels.size(); i++) {
            paths.add(itemModels.get(i).getPathProperty().createPathSource());
            pairs.add(itemModels.get(i).getIntProperty().createIntSource());
        }
    }

    public List<ValueSource<Integer, Integer>> getPairs() {
        return pairs;
    }

    public List<ShapeEntry> getItems() {
        return items;
    }

    public List<ValueSource<ShapeInfo, Path>> getPaths() {
        return paths;
    }
}
