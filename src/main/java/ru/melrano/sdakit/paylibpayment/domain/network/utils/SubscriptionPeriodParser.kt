/*
 * Turns an ISO 8601 duration string into a SubscriptionPeriod built from years, months and days,
 * with weeks folded into days. One compiled pattern does the matching, then parse checks which
 * groups matched and applies the optional leading sign to each date value. Hours, minutes and
 * seconds are matched but dropped, and every failure surfaces as
 * SubscriptionPeriodParsingException.
 */
package ru.melrano.sdakit.paylibpayment.domain.network.utils

import java.util.regex.Pattern
import ru.melrano.sdakit.paylibpayment.api.network.entity.products.SubscriptionPeriod
import ru.melrano.sdakit.paylibpayment.api.network.entity.products.SubscriptionPeriodParsingException

@Suppress("PMD.CyclomaticComplexity", "MagicNumber")
internal object SubscriptionPeriodParser {
    /**
     * Groups: 1 overall sign, 2 years, 3 months, 4 weeks, 5 days, 6 the whole time part starting
     * with T, then hours, minutes and seconds; matching ignores case.
     */
    private val ISO_PERIOD_PATTERN = Pattern.compile(
        "([+-]?)" +
            "P(?:([+-]?[0-9]+)Y)?" +
            "(?:([+-]?[0-9]+)M)?" +
            "(?:([+-]?[0-9]+)W)?" +
            "(?:([+-]?[0-9]+)D)?" +
            "(T(?:([+-]?[0-9]+)H)?" +
            "(?:([+-]?[0-9]+)M)?" +
            "(?:([+-]?[0-9]+)S)?)?",
        Pattern.CASE_INSENSITIVE
    )

    /**
     * Checks that the time part of an ISO8601 duration is present and holds more than the "T" designator
     *
     * @param timeString time part of the ISO8601 string
     * @return true if valid
     */
    private fun isValidInput(timeString: String?) =
        timeString != null && timeString.isNotEmpty() && timeString.length != 1

    fun parse(source: String): SubscriptionPeriod {
        val matcher = ISO_PERIOD_PATTERN.matcher(source)
        return try {
            if (matcher.matches()) {
                val timePart = matcher.group(6)
                // When only a time part is present, as in PT5H, the result is an all-zero period,
                // while a bare P or PT has nothing usable and is rejected.
                if (matcher.group(2).isNullOrEmpty() &&
                    matcher.group(3).isNullOrEmpty() &&
                    matcher.group(4).isNullOrEmpty() &&
                    matcher.group(5).isNullOrEmpty()
                ) {
                    if (!isValidInput(timePart)) {
                        throw SubscriptionPeriodParsingException("Cannot parse to SubscriptionPeriod: +$source")
                    }
                    return SubscriptionPeriod(0, 0, 0)
                }

                val sign = if (matcher.group(1) == "-") -1 else 1
                // The leading sign multiplies each value, so -P-2D gives 2 days; weeks become
                // days, so P1W2D gives 9.
                val weeks = matcher.group(4)?.let { it.toInt() * sign } ?: 0
                val days = matcher.group(5)?.let { it.toInt() * sign } ?: 0
                return SubscriptionPeriod(
                    matcher.group(2)?.let { it.toInt() * sign } ?: 0,
                    matcher.group(3)?.let { it.toInt() * sign } ?: 0,
                    weeks * 7 + days,
                )
            }

            throw SubscriptionPeriodParsingException("Cannot parse to SubscriptionPeriod: +$source")
        } catch (e: NumberFormatException) {
            // Numbers too large for Int, such as P99999999999Y, are reported the same way as a
            // string that does not match.
            throw SubscriptionPeriodParsingException("Cannot parse to SubscriptionPeriod: +$source")
        }
    }
}
