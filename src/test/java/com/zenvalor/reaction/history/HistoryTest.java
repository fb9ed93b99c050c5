/*
 * Checks a test's history screen: the list of saved results with its delete, the empty text on
 * both pages, and the chart's one point per local day. Rows come from real CHANGE_COLOR runs
 * through play or are written straight to the DAO with chosen timestamps through save. Saving,
 * loading and deleting all finish in background jobs, so each check first polls with await before
 * it asserts. The chart is taken once from its page, and later checks read that same view, so it
 * must update in place after a delete on the list.
 */
package com.zenvalor.reaction.history;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.sytedor.zaldalin.R;
import com.zenvalor.reaction.models.TestType;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/** The history list and its delete, the history chart (one point per day, that day's mean). */
public class HistoryTest extends HistoryPage {
    /**
     * One day in milliseconds, used to place saved rows whole days apart.
     */
    private static final long DAY = TimeUnit.DAYS.toMillis(1);

    /**
     * Two runs save one row each, the mean of the run's two times: 280 and 300 give 290, and 250
     * and 250 give 250.
     */
    @Test
    public void theHistoryListsTheSavedResultsFastestFirstAndADeleteRemovesOne() throws Exception {
        firstStart();
        prefs().edit().putInt("tasks_number_large", 2).apply();
        play(280, 300);
        play(250, 250);
        // The rows are saved by a background job, so this polls until both are in the DAO.
        await("both saved", () -> savedTimes(TestType.CHANGE_COLOR).size() == 2);

        openHistory(TestType.CHANGE_COLOR);
        assertEquals(current.getString(R.string.color_change), ((TextView) inTop("tvTitle")).getText().toString());
        await("the list loads", () -> listedHistory().size() == 2);
        // The list is sorted fastest first, so 250 comes before 290.
        assertEquals(List.of(250L, 290L), listedHistory());
        assertEquals("250 " + current.getString(R.string.ms), rowText(0, "tvTime"));
        assertEquals(View.GONE, listPage().requireView().findViewById(id("tvEmptyText")).getVisibility());

        // Row 0 is the 250 result, so the delete must leave only 290, both in the list and in the
        // DAO.
        click(rowView(0, "ivDelete"));
        await("the row goes", () -> listedHistory().size() == 1);
        assertEquals(List.of(290L), listedHistory());
        assertEquals(List.of(290L), savedTimes(TestType.CHANGE_COLOR));
        assertEquals("290 " + current.getString(R.string.ms), rowText(0, "tvTime"));
    }

    /**
     * Nothing is saved, so the list and the chart both turn INVISIBLE and each page shows its
     * empty text.
     */
    @Test
    public void anEmptyHistoryShowsItsEmptyTextOnBothPages() throws Exception {
        firstStart();
        openHistory(TestType.CHANGE_COLOR);
        await("the list hides", () -> historyRows().getVisibility() == View.INVISIBLE);
        TextView empty = listPage().requireView().findViewById(id("tvEmptyText"));
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(current.getString(R.string.label_empty_history), empty.getText().toString());

        // tvChart switches the history screen to its chart page.
        click(inTop("tvChart"));
        LineChart chart = chart();
        await("the chart hides", () -> chart.getVisibility() == View.INVISIBLE);
        assertEquals(View.VISIBLE, chartPage().requireView().findViewById(id("tvEmptyText")).getVisibility());
    }

    @Test
    public void theChartHasOneEntryPerDayWithThatDaysMean() throws Exception {
        firstStart();
        prefs().edit().putInt("tasks_number_large", 2).apply();
        play(280, 300);
        play(250, 250);
        await("both saved", () -> savedTimes(TestType.CHANGE_COLOR).size() == 2);
        // Today is read from a saved row, so the day boundaries follow the same clock and time
        // zone that stamped it.
        long today = rowsOf(TestType.CHANGE_COLOR).get(0).getTimestamp();
        // Hours 9 and 20 past that midnight keep both extra rows inside one local day, two days
        // before today.
        long twoDaysAgo = midnight(today) - 2 * DAY;
        save(TestType.CHANGE_COLOR, twoDaysAgo + TimeUnit.HOURS.toMillis(9), 200);
        save(TestType.CHANGE_COLOR, twoDaysAgo + TimeUnit.HOURS.toMillis(20), 301);

        openHistory(TestType.CHANGE_COLOR);
        click(inTop("tvChart"));
        LineChart chart = chart();
        await("the chart loads", () -> chart.getData() != null);
        assertEquals(View.VISIBLE, chart.getVisibility());
        assertEquals(1, chart.getData().getDataSets().size());
        // two days ago: 200 and 301 -> 250 (whole ms); yesterday: nothing; today: 290 and 250 -> 270
        assertEquals(List.of(point(twoDaysAgo, 250), point(midnight(today), 270)), points(chart));
        // Entry 1 is today's point, and the axis formatter must turn its x in epoch hours back
        // into today's "dd MMM".
        Entry last = ((LineDataSet) chart.getData().getDataSetByIndex(0)).getValues().get(1);
        assertEquals(new SimpleDateFormat("dd MMM", Locale.getDefault()).format(today),
                chart.getXAxis().getValueFormatter().getFormattedValue(last.getX()));
    }

    /**
     * Rows at 10 and 12 days after the epoch fall on two separate local days, giving two points.
     */
    @Test
    public void aDeleteOnTheListReloadsTheChart() throws Exception {
        firstStart();
        save(TestType.CHANGE_COLOR, 10 * DAY, 300);
        save(TestType.CHANGE_COLOR, 12 * DAY, 200);
        openHistory(TestType.CHANGE_COLOR);
        click(inTop("tvChart"));
        LineChart chart = chart();
        await("the chart loads", () -> chart.getData() != null);
        assertEquals(2, points(chart).size());

        click(inTop("tvHistory"));
        await("the list loads", () -> listedHistory().size() == 2);
        click(rowView(0, "ivDelete")); // 200, the fastest
        // The same chart view is polled after the delete on the list page, so it must reload
        // without being reopened.
        await("the chart follows", () -> points(chart).size() == 1);
        assertEquals(List.of(point(midnight(10 * DAY), 300)), points(chart));
    }

    /**
     * TAPPER and SHAKE list the largest count first, and each labels its rows with its own unit.
     */
    @Test
    public void tapperAndShakeListTheMostFirstInTheirOwnUnit() throws Exception {
        firstStart();
        save(TestType.TAPPER, 7, 70, 90, 80);
        save(TestType.SHAKE, 7, 30, 40);

        openHistory(TestType.TAPPER);
        await("the list loads", () -> listedHistory().size() == 3);
        assertEquals(List.of(90L, 80L, 70L), listedHistory());
        assertEquals("90 " + current.getString(R.string.taps), rowText(0, "tvTime"));
        // Closes this history so the test list is on top again for the next openHistory.
        click(inTop("ivClose"));

        openHistory(TestType.SHAKE);
        await("the list loads", () -> listedHistory().size() == 2);
        assertEquals(List.of(40L, 30L), listedHistory());
        assertEquals("40 " + current.getString(R.string.shakes), rowText(0, "tvTime"));
    }

    /**
     * Looks the id up in the top fragment's own layout, the history screen that holds both pages.
     */
    private <T extends View> T inTop(String id) {
        return topFragment().requireView().findViewById(id(id));
    }

    private LineChart chart() {
        return chartPage().requireView().findViewById(id("chart"));
    }

    /**
     * Writes each entry as "x=y" to match point(); it is empty while the chart has no data, so
     * await can poll it before loading ends.
     */
    private static List<String> points(LineChart chart) {
        List<String> points = new ArrayList<>();
        if (chart.getData() == null) return points;
        for (Entry e : ((LineDataSet) chart.getData().getDataSetByIndex(0)).getValues()) points.add(e.getX() + "=" + e.getY());
        return points;
    }

    /** A chart point: x = the day's local midnight in epoch hours, y = the mean. */
    private static String point(long midnight, float mean) {
        // For example, a local midnight at 0 ms with a mean of 250 gives "0.0=250.0".
        return (float) TimeUnit.MILLISECONDS.toHours(midnight) + "=" + mean;
    }

    /**
     * Gives the start of the local day that holds time, in the default time zone.
     */
    private static long midnight(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }
}
