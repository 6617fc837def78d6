/*
 * Maps the app's data-binding layouts to their binding classes and back. A layout resource id is
 * first turned into a small local id from 1 to 18 through layoutIds; getDataBinder switches on
 * that id, checks the root view's tag string and constructs the matching binding. getLayoutId goes
 * the other way, from tag string to layout resource id, through InnerLayoutIdLookup, and
 * convertBrIdToString turns property ids into names through InnerBrLookup. The layout tables and
 * the tag strings in the switch must list the same 18 layouts in step: a layout missing from
 * layoutIds gets null from getDataBinder, and a tag that differs from the switch's string throws.
 */
package belmeria.exam.project;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.DialogTextBindingImpl;
import app.binding.SingleTextBindingImpl;
import app.binding.LoaderBindingImpl;
import app.binding.FrameTextBindingImpl;
import app.binding.ButtonTextBindingImpl;
import app.binding.QuestionTopicBinding;
import app.binding.ExamDialogBindingImpl;
import app.binding.ExamHomeBinding;
import app.binding.ExamIntroBinding;
import app.binding.FavoriteItemBinding;
import app.binding.FavoriteListBinding;
import app.binding.QuestionBinding;
import app.binding.QuestionPanelBinding;
import app.binding.AnswersChartBinding;
import app.binding.TicketBinding;
import app.binding.TimebarBinding;
import app.binding.DialogButtonBindingImpl;
import app.binding.MainActivityBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, which
     * getDataBinder reads as an unlisted layout; each id must be unique and have its own case in
     * the switch.
     */
    private static final int LAYOUT_INCLUDEQUSTIONTOPACTION = 1;

    private static final int LAYOUT_INCLUDETIMEBAR = 2;

    private static final int LAYOUT_RCLEXAMINATIONITEM = 3;

    private static final int LAYOUT_RCLFAVORITEITEM = 4;

    private static final int LAYOUT_RCLQUESTIONNUMBERS = 5;

    private static final int LAYOUT_RCLQUESTIONANSWERSITEM = 6;

    private static final int LAYOUT_RCLSTATISTICITEM = 7;

    private static final int LAYOUT_ACTIVITYMAIN = 8;

    private static final int LAYOUT_CONTAINERMAIN = 9;

    private static final int LAYOUT_DIALOGDEFAULT = 10;

    private static final int LAYOUT_DIALOGEXAMINATIONEND = 11;

    private static final int LAYOUT_FRAGMENTEXAMINATION = 12;

    private static final int LAYOUT_FRAGMENTEXAMINATIONNEW = 13;

    private static final int LAYOUT_FRAGMENTFAVORITEINFO = 14;

    private static final int LAYOUT_FRAGMENTFAVORITELIST = 15;

    private static final int LAYOUT_FRAGMENTQUESTIONS = 16;

    private static final int LAYOUT_FRAGMENTREALEXAM = 17;

    private static final int LAYOUT_FRAGMENTSTATISTIC = 18;

    /**
     * Keyed by layout resource id and valued by the local ids above; the capacity 18 matches the
     * 18 entries put below.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(18);

    static {
        // Filled once when the class loads, so every getDataBinder call reads the same finished
        // table.
        layoutIds.put(R.layout._include_qustion_topaction, LAYOUT_INCLUDEQUSTIONTOPACTION);
        layoutIds.put(R.layout._include_timebar, LAYOUT_INCLUDETIMEBAR);
        layoutIds.put(R.layout._rcl_examination_item, LAYOUT_RCLEXAMINATIONITEM);
        layoutIds.put(R.layout._rcl_favorite_item, LAYOUT_RCLFAVORITEITEM);
        layoutIds.put(R.layout._rcl_question_numbers, LAYOUT_RCLQUESTIONNUMBERS);
        layoutIds.put(R.layout._rcl_questionanswers_item, LAYOUT_RCLQUESTIONANSWERSITEM);
        layoutIds.put(R.layout._rcl_statistic_item, LAYOUT_RCLSTATISTICITEM);
        layoutIds.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        layoutIds.put(R.layout.container_main, LAYOUT_CONTAINERMAIN);
        layoutIds.put(R.layout.dialog_default, LAYOUT_DIALOGDEFAULT);
        layoutIds.put(R.layout.dialog_examination_end, LAYOUT_DIALOGEXAMINATIONEND);
        layoutIds.put(R.layout.fragment_examination, LAYOUT_FRAGMENTEXAMINATION);
        layoutIds.put(R.layout.fragment_examination_new, LAYOUT_FRAGMENTEXAMINATIONNEW);
        layoutIds.put(R.layout.fragment_favorite_info, LAYOUT_FRAGMENTFAVORITEINFO);
        layoutIds.put(R.layout.fragment_favorite_list, LAYOUT_FRAGMENTFAVORITELIST);
        layoutIds.put(R.layout.fragment_questions, LAYOUT_FRAGMENTQUESTIONS);
        layoutIds.put(R.layout.fragment_real_exam, LAYOUT_FRAGMENTREALEXAM);
        layoutIds.put(R.layout.fragment_statistic, LAYOUT_FRAGMENTSTATISTIC);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Lists the data-binding library's base-adapters mapper as the one other mapper this
        // mapper depends on.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Example: R.layout.dialog_default maps to 10, the root's tag must then be
        // layout/dialog_default_0, and a DialogButtonBindingImpl over that view is returned; a
        // layout not in layoutIds gives 0 and goes straight to the final null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A root with no tag cannot be matched to a layout variant, so it is treated as an
            // error rather than as an unlisted layout.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_INCLUDEQUSTIONTOPACTION: {
                    // Each case accepts only its exact tag string; any other tag on a root of this
                    // layout throws IllegalArgumentException naming the tag received.
                    if("layout/_include_qustion_topaction_0".equals(tag)) {
                        return new TicketBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for _include_qustion_topaction is invalid. Received: " + tag);
                }
                case  LAYOUT_INCLUDETIMEBAR: {
                    if("layout/_include_timebar_0".equals(tag)) {
                        return new TimebarBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for _include_timebar is invalid. Received: " + tag);
                }
                case  LAYOUT_RCLEXAMINATIONITEM: {
                    if("layout/_rcl_examination_item_0".equals(tag)) {
                        return new DialogTextBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for _rcl_examination_item is invalid. Received: " + tag);
                }
                case  LAYOUT_RCLFAVORITEITEM: {
                    if("layout/_rcl_favorite_item_0".equals(tag)) {
                        return new SingleTextBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for _rcl_favorite_item is invalid. Received: " + tag);
                }
                case  LAYOUT_RCLQUESTIONNUMBERS: {
                    if("layout/_rcl_question_numbers_0".equals(tag)) {
                        return new FrameTextBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for _rcl_question_numbers is invalid. Received: " + tag);
                }
                case  LAYOUT_RCLQUESTIONANSWERSITEM: {
                    if("layout/_rcl_questionanswers_item_0".equals(tag)) {
                        return new ButtonTextBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for _rcl_questionanswers_item is invalid. Received: " + tag);
                }
                case  LAYOUT_RCLSTATISTICITEM: {
                    if("layout/_rcl_statistic_item_0".equals(tag)) {
                        // Binding class names do not follow the layout names, so this pairing must
                        // be kept as written when either side changes.
                        return new QuestionTopicBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for _rcl_statistic_item is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMAIN: {
                    if("layout/activity_main_0".equals(tag)) {
                        return new MainActivityBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case  LAYOUT_CONTAINERMAIN: {
                    if("layout/container_main_0".equals(tag)) {
                        return new LoaderBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for container_main is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGDEFAULT: {
                    if("layout/dialog_default_0".equals(tag)) {
                        return new DialogButtonBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_default is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGEXAMINATIONEND: {
                    if("layout/dialog_examination_end_0".equals(tag)) {
                        return new ExamDialogBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_examination_end is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTEXAMINATION: {
                    if("layout/fragment_examination_0".equals(tag)) {
                        return new ExamHomeBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_examination is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTEXAMINATIONNEW: {
                    if("layout/fragment_examination_new_0".equals(tag)) {
                        return new ExamIntroBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_examination_new is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTFAVORITEINFO: {
                    if("layout/fragment_favorite_info_0".equals(tag)) {
                        return new FavoriteItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_favorite_info is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTFAVORITELIST: {
                    if("layout/fragment_favorite_list_0".equals(tag)) {
                        return new FavoriteListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_favorite_list is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTQUESTIONS: {
                    if("layout/fragment_questions_0".equals(tag)) {
                        return new QuestionBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_questions is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTREALEXAM: {
                    if("layout/fragment_real_exam_0".equals(tag)) {
                        return new QuestionPanelBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_real_exam is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSTATISTIC: {
                    if("layout/fragment_statistic_0".equals(tag)) {
                        return new AnswersChartBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_statistic is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for a layout absent from layoutIds: every local id 1 to 18 has a case above
        // that either returns a binding or throws.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // The multiple-root form yields null for a null or empty array before any lookup.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        // For a listed layout this only insists that the first view has a tag; no binding is built
        // here, so every call that passes the check returns null.
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0, the same result as a tag that is not in the table.
        if(tag == null) {
            return 0;
        }
        // The tag is the one a layout root carries, for example "layout/dialog_default_0"; an
        // unknown tag gives 0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Null for an id that no binding here notifies.
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * The ids the bindings pass to notifyPropertyChanged, each named after its setter. Some ids are
     * shared by several bindings (2: item, model, favoriteInfo; 8: bodyText, titleText): the name
     * is that of the first binding in layoutIds' order.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(10);

        static {
            // Id 0, _all, is the property id that stands for every property of a binding at once.
            sKeys.put(0, "_all");
            sKeys.put(1, "buttonText");
            sKeys.put(2, "item");
            sKeys.put(3, "examText");
            // titleText is stored under both 4 and 7, so a name does not identify a single id; the
            // table is only read from id to name.
            sKeys.put(4, "titleText");
            sKeys.put(5, "question");
            sKeys.put(6, "countText");
            sKeys.put(7, "titleText");
            sKeys.put(8, "bodyText");
            sKeys.put(9, "questionText");
        }
    }

    /**
     * Kept in a nested class so the map is built only when getLayoutId first touches it, not when
     * the outer class loads.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

        static {
            // Each key is the exact tag a case in getDataBinder accepts, valued by its layout
            // resource id; for example layout/fragment_statistic_0 gives
            // R.layout.fragment_statistic, which layoutIds turns into 18.
            sKeys.put("layout/_include_qustion_topaction_0", R.layout._include_qustion_topaction);
            sKeys.put("layout/_include_timebar_0", R.layout._include_timebar);
            sKeys.put("layout/_rcl_examination_item_0", R.layout._rcl_examination_item);
            sKeys.put("layout/_rcl_favorite_item_0", R.layout._rcl_favorite_item);
            sKeys.put("layout/_rcl_question_numbers_0", R.layout._rcl_question_numbers);
            sKeys.put("layout/_rcl_questionanswers_item_0", R.layout._rcl_questionanswers_item);
            sKeys.put("layout/_rcl_statistic_item_0", R.layout._rcl_statistic_item);
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/container_main_0", R.layout.container_main);
            sKeys.put("layout/dialog_default_0", R.layout.dialog_default);
            sKeys.put("layout/dialog_examination_end_0", R.layout.dialog_examination_end);
            sKeys.put("layout/fragment_examination_0", R.layout.fragment_examination);
            sKeys.put("layout/fragment_examination_new_0", R.layout.fragment_examination_new);
            sKeys.put("layout/fragment_favorite_info_0", R.layout.fragment_favorite_info);
            sKeys.put("layout/fragment_favorite_list_0", R.layout.fragment_favorite_list);
            sKeys.put("layout/fragment_questions_0", R.layout.fragment_questions);
            sKeys.put("layout/fragment_real_exam_0", R.layout.fragment_real_exam);
            sKeys.put("layout/fragment_statistic_0", R.layout.fragment_statistic);
        }
    }

}
