package app

/** An element of DailyActivitiesData.dailyActivities. Nothing in the app reads one of its fields, so it declares none. */
class DailyActivity
