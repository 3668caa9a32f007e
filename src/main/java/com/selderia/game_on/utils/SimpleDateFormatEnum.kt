/*
 * Holds one shared SimpleDateFormat per pattern, each using English month and day names. Where a
 * pattern has "yyy", SimpleDateFormat prints the full year, the same as with "yyyy".
 */
package com.selderia.game_on.utils

import java.text.SimpleDateFormat
import java.util.Locale

enum class SimpleDateFormatEnum(val simpleDateFormat: SimpleDateFormat) {

    DATE(SimpleDateFormat("hh:mm a | dd MMM yyy", Locale.ENGLISH)),
    /**
     * The quoted 'Z' is matched as a literal character, so parsing and formatting use the
     * formatter's own time zone.
     */
    DATE_INPUT(SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH)),
    DATE_DAY(SimpleDateFormat("EEE, MMM d HH:mm:ss a", Locale.ENGLISH)),
    DAY_MONTH(SimpleDateFormat("d MMM", Locale.ENGLISH)),
    DAY_MONTH_YEAR2(SimpleDateFormat("d MMM,yyyy", Locale.ENGLISH)),
    DAY_MONTH_YEAR(SimpleDateFormat("dd MMM, yyy", Locale.ENGLISH)),
    DAY_MONTH_YEAR3(SimpleDateFormat("dd MMM yyy", Locale.ENGLISH)),
    CHAT_DATE(SimpleDateFormat("d/M/yyyy h:mm a", Locale.ENGLISH)),
    DAY_MONTH_YEAR_HOUR(SimpleDateFormat("dd MMM, yyy | HH:mm", Locale.ENGLISH)),
    YEAR_MONTH_DAY(SimpleDateFormat("yyyyMMdd", Locale.ENGLISH))
}
