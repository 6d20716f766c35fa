package com.pririfen.ui.main.tab.menu.radio_schedule

/**
 * The pages of the radio schedule, one a weekday; a page's index is its ordinal.
 */
enum class ScheduleByDayPage {
    MONDAY,
    TUESDAY,
    WEDNESDAY,
    THURSDAY,
    FRIDAY,
    SATURDAY,
    SUNDAY,
}
