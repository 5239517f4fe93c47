package o;

import com.airbnb.lottie.model.content.ContentModel;
import com.airbnb.lottie.model.content.ShapeGroup;

import java.util.List;

/** Lottie's shape group (com.airbnb.lottie.model.content.ShapeGroup) under the name that the font characters of o hold. */
public class AddressDataListViewModelrefreshDataList11 extends ShapeGroup {
    public AddressDataListViewModelrefreshDataList11(String name, List<ContentModel> items, boolean hidden) {
        super(name, items, hidden);
    }
}
