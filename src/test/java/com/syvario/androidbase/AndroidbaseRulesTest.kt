/*
 * Robolectric tests of androidbase helpers: the money and range input filters, day-pattern date
 * conversions under a fixed zone, and the change events from AutoUpdatableAdapter.autoNotify. The
 * two type helpers call InputFilter.filter as if source were typed at the end of text with nothing
 * selected. Under the InputFilter contract, a null result keeps the input as typed and an empty
 * one drops it.
 */
package com.syvario.androidbase

import android.text.SpannableStringBuilder
import androidx.recyclerview.widget.RecyclerView
import com.syvario.androidbase.utils.AutoUpdatableAdapter
import com.syvario.androidbase.utils.MoneyFilter
import com.syvario.androidbase.utils.RangeFilter
import com.syvario.androidbase.utils.secondsToDateString
import com.syvario.androidbase.utils.toEpochOfLastMinuteInDay
import com.syvario.androidbase.utils.toUnixTimeInSeconds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class AndroidbaseRulesTest {

    /**
     * The result is turned into a String, so MoneyFilter's accepting cases are asserted as the
     * source text itself.
     */
    private fun MoneyFilter.type(source: String, text: String) =
        filter(source, 0, source.length, SpannableStringBuilder(text), text.length, text.length).toString()

    private fun RangeFilter.type(source: String, text: String) =
        filter(source, 0, source.length, SpannableStringBuilder(text), text.length, text.length)

    @Test
    fun inputFiltersRejectSurplusDecimalsSecondSeparatorsAndOutOfRangeNumbers() {
        val money = MoneyFilter()
        // With one decimal a second one is accepted; with two, a third is refused.
        assertEquals("4", money.type("4", "12.3"))
        assertEquals("", money.type("5", "12.34"))
        // A comma is refused after a dot but accepted as the first separator, so both characters
        // count as the separator.
        assertEquals("", money.type(",", "12.3"))
        assertEquals(",", money.type(",", "12"))
        // A typed digit in place of the selected last decimal keeps two decimals.
        assertEquals("5", money.filter("5", 0, 1, SpannableStringBuilder("12.34"), 4, 5).toString())

        val range = RangeFilter(1..10)
        // "1" plus "0" gives 10, inside 1..10, so null accepts it.
        assertNull(range.type("0", "1"))
        // "1" plus "1" gives 11, outside 1..10, so the input is dropped.
        assertEquals("", range.type("1", "1"))
        // A non-digit is dropped even when the text is empty.
        assertEquals("", range.type("a", ""))
        // A digit typed before the text is checked where it stands: 1 before 5 gives 15.
        assertNull(RangeFilter(1..20).filter("1", 0, 1, SpannableStringBuilder("5"), 0, 0))
    }

    @Test
    fun datesRoundTripThroughTheDayPatternInTheLocalZone() {
        // The default zone is saved and restored in finally, so other tests keep theirs.
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Madrid"))
        try {
            val start = "25/12/2021".toUnixTimeInSeconds()
            // The start is asserted as a fixed epoch second, so the result depends on the zone set
            // above.
            assertEquals(1640386800L, start)
            assertEquals("25/12/2021", start.secondsToDateString())
            // The day's end lies 86399 seconds after its start, one second short of a full day.
            assertEquals(start + 86399, "25/12/2021".toEpochOfLastMinuteInDay())
            // Unparseable text gives 0 instead of throwing.
            assertEquals(0L, "not a date".toUnixTimeInSeconds())
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun autoNotifyReportsOnlyTheRowsThatChanged() {
        val events = mutableListOf<String>()
        // An item count of 0 is enough, since registered observers receive the notify calls
        // regardless.
        val adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int) = error("unused")
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
            override fun getItemCount() = 0
        }
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { events += "insert $positionStart" }
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { events += "remove $positionStart" }
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) { events += "change $positionStart" }
        })
        // Items are matched by their key; an equal key with other contents is a change.
        with(object : AutoUpdatableAdapter {}) {
            // c is new at index 1. b matches by key but its pair differs, so it is a change. Both
            // events report position 1, and they are sorted because their order isn't asserted.
            adapter.autoNotify(listOf("a" to 1, "b" to 1), listOf("a" to 1, "c" to 1, "b" to 2)) { o, n -> o.first == n.first }
        }
        assertEquals(listOf("change 1", "insert 1"), events.sorted())
    }
}
