/*
 * Checks how the parser turns ISO-style duration strings into a SubscriptionPeriod of years,
 * months and days. Weeks fold into days, a leading minus negates every field, the time part after
 * T is ignored, and malformed or too-large input raises SubscriptionPeriodParsingException with a
 * message that ends with the source text.
 */
package ru.melrano.sdakit.paylibpayment.domain.network.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.melrano.sdakit.paylibpayment.api.network.entity.products.SubscriptionPeriod
import ru.melrano.sdakit.paylibpayment.api.network.entity.products.SubscriptionPeriodParsingException
import ru.melrano.sdakit.paylibpayment.domain.network.utils.SubscriptionPeriodParser.parse

class SubscriptionPeriodParserTest {
    @Test
    fun parsesIsoPeriodIntoYearsMonthsDays() {
        // Years and months stay separate while weeks turn into days: 3W4D gives 3 × 7 + 4 = 25.
        assertEquals(SubscriptionPeriod(1, 2, 25), parse("P1Y2M3W4D"))
    }

    @Test
    fun leadingSignScalesEveryField() {
        assertEquals(SubscriptionPeriod(-1, -2, 0), parse("-P1Y2M"))
        // The outer sign multiplies the field's own sign, so -(-1) years gives +1.
        assertEquals(SubscriptionPeriod(1, 0, 0), parse("-P-1Y"))
        // Weeks and days are summed before the sign applies: -(7 + 3) = -10.
        assertEquals(SubscriptionPeriod(0, 0, -10), parse("-P1W3D"))
    }

    @Test
    fun weeksFoldIntoDaysAndTimePartIsDropped() {
        assertEquals(SubscriptionPeriod(0, 0, 17), parse("P2W3D"))
        assertEquals(SubscriptionPeriod(0, 0, 1), parse("P1DT5H"))
        // A time part with no date fields yields all zeros rather than an error, unlike "PT",
        // which has no fields at all.
        assertEquals(SubscriptionPeriod(0, 0, 0), parse("PT5H"))
    }

    @Test
    fun refusesEmptyMalformedAndOversizedInput() {
        // "P" and "PT" carry no fields, "1Y" lacks the leading P, and 3000000000 days is above
        // Int's maximum of 2147483647.
        for (source in listOf("P", "PT", "1Y", "P3000000000D")) {
            val e = assertThrows(SubscriptionPeriodParsingException::class.java) { parse(source) }
            // The message is also passed as the assertion text, so a failure shows what was
            // actually thrown.
            assertTrue(e.message!!, e.message!!.startsWith("Cannot parse to SubscriptionPeriod") && e.message!!.endsWith(source))
        }
    }
}
