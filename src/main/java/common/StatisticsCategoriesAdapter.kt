package common

/** [app.StatisticsCategoriesAdapter] under the name that these callers import. */
typealias StatisticsCategoriesAdapter = app.StatisticsCategoriesAdapter
