/*
 * Builds the chart entries for one test. It reads the stored records for the test name and walks
 * every calendar day from the oldest record's day up to today. For each day that has records it
 * emits one entry, whose x is the day start in hours since the epoch and whose y is the mean time.
 * The list goes to saveResults on the main dispatcher, and it is empty when no records exist.
 */
package app.history2

import app.dao.selectByTest
import com.github.mikephil.charting.data.Entry
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadHistoryJob(viewModel: StatsViewModel, testName: String) {
    val items = arrayListOf<Entry>()
    val data = viewModel.database.selectByTest(testName)
    val oldest = data.minByOrNull {
        it.timestamp
    }
    if (oldest != null) {
        val dateStr = StatsViewModel.formatDate(oldest.timestamp)
        val simpleDateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
        val minDate = try {
            simpleDateFormat.parse(dateStr)
        } catch (e: ParseException) {
            e.printStackTrace()
            null
        }
        val startCalendar = Calendar.getInstance().apply {
            timeZone = TimeZone.getDefault()
            setTime(minDate)
        }
        val endCalendar = Calendar.getInstance().apply {
            timeZone = TimeZone.getDefault()
        }
        val datesList = arrayListOf<String>()
        // Today is included, because the loop stops only once the day start passes the current
        // moment.
        while (!startCalendar.after(endCalendar)) {
            val time = startCalendar.timeInMillis
            datesList.add(StatsViewModel.formatDate(time))
            startCalendar.add(Calendar.DATE, 1)
        }

        datesList.forEach { timeStamp ->
            val value = data.filter { statsItem ->
                return@filter StatsViewModel.formatDate(statsItem.timestamp) == timeStamp
            }
            if (value.isNotEmpty()) {
                items.add(Entry(TimeUnit.MILLISECONDS.toHours(
                    SimpleDateFormat(
                        "dd.MM.yyyy",
                        Locale.getDefault()
                    ).apply {
                        timeZone = TimeZone.getDefault()
                    }.parse(timeStamp)!!.time
                ).toFloat(), run {
                    // The mean uses Long division, so times of 250 and 301 give 551 / 2 = 275.
                    var sum = 0L
                    value.forEach {
                        sum += it.time
                    }
                    sum / value.size
                }.toFloat()))
            }
        }
    }

    withContext(Dispatchers.Main) {
        viewModel.saveResults(items)
    }
}
