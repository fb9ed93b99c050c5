package com.zenvalor.reaction.history;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvalor.reaction.flow.PlayTest;
import com.zenvalor.reaction.models.TestModel;
import com.zenvalor.reaction.models.TestType;
import com.zenvalor.reaction.models.TimeModel;

import org.koin.java.KoinJavaComponent;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import adapters.HistoryAdapter;
import app.dao.InsertAllModels;
import app.dao.TimeModelDao;
import app.history.HistoryFragment;
import app.history2.HistoryChartFragment;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/** Results saved by playing CHANGE_COLOR, a test's history opened from its list row, and its two pages. */
abstract class HistoryPage extends PlayTest {

    /** Plays one CHANGE_COLOR run from the list with these reaction times, then goes back to the list. */
    protected void play(long... times) {
        openFromList(TestType.CHANGE_COLOR);
        click("tvStart");
        for (long ms : times) tapAfterColour(ms);
        results();
        click("tvNext");
    }

    /** Saves rows as SaveTimeJob does (InsertAllModels on the IO dispatcher), with their own timestamps. */
    protected static void save(TestType type, long timestamp, long... times) throws InterruptedException {
        TimeModel[] models = new TimeModel[times.length];
        for (int i = 0; i < times.length; i++) {
            models[i] = new TimeModel();
            models[i].setTest(type.name());
            models[i].setTime(times[i]);
            models[i].setTimestamp(timestamp);
        }
        TimeModelDao dao = KoinJavaComponent.get(TimeModelDao.class);
        kotlinx.coroutines.Job job = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new InsertAllModels(dao, models, null));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> job.join(cont));
    }

    /** The saved rows of a test, as the DAO selects them. */
    @SuppressWarnings("unchecked")
    protected static List<TimeModel> rowsOf(TestType type) throws InterruptedException {
        TimeModelDao dao = KoinJavaComponent.get(TimeModelDao.class);
        return new ArrayList<>((List<TimeModel>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> dao.selectByTest(type.name(), wd.d_2.of(cont))));
    }

    /** Taps the history button of that test's row on the test list. */
    protected HistoryFragment openHistory(TestType type) {
        RecyclerView rv = testList();
        List<TestModel> rows = rows();
        int position = -1;
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).getType() == type) position = i;
        }
        rv.scrollToPosition(position);
        idle(100);
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("row of " + type, holder);
        click(holder.itemView.findViewById(id("ivHistory")));
        assertTrue("history on top, not " + topFragment(), topFragment() instanceof HistoryFragment);
        return (HistoryFragment) topFragment();
    }

    @SuppressWarnings("unchecked")
    protected <T extends Fragment> T page(Class<T> cls) {
        for (Fragment f : topFragment().getChildFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return (T) f;
        }
        throw new AssertionError("no page " + cls.getSimpleName());
    }

    protected app.chart.HistoryFragment listPage() {
        return page(app.chart.HistoryFragment.class);
    }

    protected HistoryChartFragment chartPage() {
        return page(HistoryChartFragment.class);
    }

    protected RecyclerView historyRows() {
        return listPage().requireView().findViewById(id("rvHistory"));
    }

    /** The times the history list holds, in its order. */
    protected List<Long> listedHistory() {
        List<Long> times = new ArrayList<>();
        for (Object row : ((HistoryAdapter) historyRows().getAdapter()).history) times.add(((TimeModel) row).getTime());
        return times;
    }

    /** The text of one row of the history list. */
    protected String rowText(int position, String id) {
        RecyclerView.ViewHolder holder = historyRows().findViewHolderForAdapterPosition(position);
        assertNotNull("history row " + position, holder);
        return ((TextView) holder.itemView.findViewById(id(id))).getText().toString();
    }

    protected View rowView(int position, String id) {
        RecyclerView.ViewHolder holder = historyRows().findViewHolderForAdapterPosition(position);
        assertNotNull("history row " + position, holder);
        return holder.itemView.findViewById(id(id));
    }

    /** Lets the main looper and the background jobs (Room on IO/Default) run until the condition holds. */
    protected static void await(String what, BooleanSupplier condition) {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle(20);
        }
        assertTrue(what, condition.getAsBoolean());
    }
}
