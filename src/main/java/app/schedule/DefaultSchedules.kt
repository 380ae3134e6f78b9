package app.schedule

/**
 * A monthly or yearly schedule falls on a day number (Day) or on the nth weekday (Week).
 */
enum class DefaultSchedules { Day, Week }
