/*
 * Maps five dialog layout resources to their data-binding classes. layoutCodes turns a layout
 * resource id into a local code from 1 to 5. getDataBinder checks the view's tag against the
 * expected tag before building the matching binding. LayoutTags.idsByTag gives the reverse lookup,
 * from tag string to layout id, for getLayoutId. createDataBinders returns one dependent mapper,
 * the base adapters DataBinderMapperImpl.
 */
package com.lanranex.evamsdk;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import o.BaseMapper;
import shared.BindingComponent;
import o.BindingResult;
import o.InappScoreViewDialogBinding;
import o.ViewNotificationDialogBinding;
import o.ViewNotificationEmojiDialogBinding;
import o.ViewNotificationSurveyDialogBinding;
import o.ViewOpenEndedDialogBinding;

import ro.fenbeto.pay.R;

public class DataBinderMapperImpl extends BaseMapper {
    /**
     * Maps a layout id to a local code. SparseIntArray.get returns 0 for an absent id, which every
     * method here treats as a layout it does not handle.
     */
    private static final SparseIntArray layoutCodes = new SparseIntArray(5);

    static final class LayoutTags {
        /**
         * The keys are the exact tag strings that getDataBinder compares with the view tag. Each
         * value is that layout's resource id.
         */
        static final HashMap<String, Integer> idsByTag = new HashMap(5);

        static {
            idsByTag.put("layout/inapp_score_view_dialog_0", R.layout.inapp_score_view_dialog);
            idsByTag.put("layout/view_notification_dialog_0", R.layout.view_notification_dialog);
            idsByTag.put("layout/view_notification_emoji_dialog_0", R.layout.view_notification_emoji_dialog);
            idsByTag.put("layout/view_notification_survey_dialog_0", R.layout.view_notification_survey_dialog);
            idsByTag.put("layout/view_open_ended_dialog_0", R.layout.view_open_ended_dialog);
        }
    }

    static {
        layoutCodes.put(R.layout.inapp_score_view_dialog, 1);
        layoutCodes.put(R.layout.view_notification_dialog, 2);
        layoutCodes.put(R.layout.view_notification_emoji_dialog, 3);
        layoutCodes.put(R.layout.view_notification_survey_dialog, 4);
        layoutCodes.put(R.layout.view_open_ended_dialog, 5);
    }

    @Override
    public BindingResult getDataBinder(BindingComponent component, View view, int i) {
        // An unknown layout id gives 0, so the method skips straight to returning null.
        int localizedLayoutId = layoutCodes.get(i);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // A known layout with an untagged view throws rather than returning null, so the
            // missing tag surfaces at once.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1:
                    // The tag check stops a view from another layout being bound. For example,
                    // view_notification_dialog maps to code 2 and needs the tag
                    // layout/view_notification_dialog_0.
                    if ("layout/inapp_score_view_dialog_0".equals(tag)) {
                        return new InappScoreViewDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for inapp_score_view_dialog is invalid. Received: " + tag);
                case 2:
                    if ("layout/view_notification_dialog_0".equals(tag)) {
                        return new ViewNotificationDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_notification_dialog is invalid. Received: " + tag);
                case 3:
                    if ("layout/view_notification_emoji_dialog_0".equals(tag)) {
                        return new ViewNotificationEmojiDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_notification_emoji_dialog is invalid. Received: " + tag);
                case 4:
                    if ("layout/view_notification_survey_dialog_0".equals(tag)) {
                        return new ViewNotificationSurveyDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_notification_survey_dialog is invalid. Received: " + tag);
                case 5:
                    if ("layout/view_open_ended_dialog_0".equals(tag)) {
                        return new ViewOpenEndedDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_open_ended_dialog is invalid. Received: " + tag);
                default:
                    break;
            }
        }
        return null;
    }

    @Override
    public BindingResult getDataBinderForViews(BindingComponent component, View[] views, int i) {
        // No binding is built for an array of views. A known layout whose first view has no tag
        // still throws, and every other case returns null.
        if (views != null && views.length != 0 && layoutCodes.get(i) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null or unknown tag gives 0, the same not-found value that layoutCodes yields.
        if (tag == null) {
            return 0;
        }

        Integer tmpVal = LayoutTags.idsByTag.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public List<BaseMapper> createDataBinders() {
        // The list holds a single entry, the library's base adapters mapper.
        List<BaseMapper> result = new ArrayList(1);

        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
