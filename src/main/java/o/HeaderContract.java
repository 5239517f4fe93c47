/*
 * Pairs a presenter interface, Nav, with a view interface, Loader, for statistics categories and
 * options. Nav takes refresh, category-selection and load requests, where a load carries text and
 * an optional StatisticsOption. Loader shows options, a single category, or a list with an amount,
 * an option and text.
 */
package o;

import java.math.BigDecimal;
import java.util.List;

import ro.fenbeto.enrollment.model.StatisticsCategoryModel;

public interface HeaderContract {
    interface Nav extends WorkflowComponentFactory.Presenter {
        /**
         * Calls load with a null option, so every load implementation has to accept null there.
         */
        static void loadWithoutOption(Nav nav, String text) {
            nav.load(text, null);
        }

        void refresh();

        void onCategorySelected(StatisticsCategoryModel category);

        void load(String text, StatisticsOption option);
    }

    interface Loader extends WorkflowComponentFactory.View {
        void showOptions(List<StatisticsOption> options);

        void showCategory(StatisticsCategoryModel category);

        void write(List<StatisticsCategoryModel> list, BigDecimal bigDecimal, StatisticsOption option, String str);
    }
}
