/*
 * Covers the app's data layer. It checks the Koin container started by MApplication, where every
 * definition must resolve to its declared type. It runs TimeModel rows through the DAO's suspend
 * calls. It also checks that a test's state saved by PreferencesModel survives a fresh read.
 */
package com.zenvalor.reaction.flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.zenvalor.reaction.AppDriver;
import com.zenvalor.reaction.AppTest;
import com.zenvalor.reaction.app.MApplication;
import com.zenvalor.reaction.models.StateType;
import com.zenvalor.reaction.models.TestType;
import com.zenvalor.reaction.models.TimeModel;

import org.junit.Test;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.instance.InstanceFactory;
import org.koin.java.KoinJavaComponent;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.dao.InsertAllModels;
import app.dao.TimeModelDao;
import app.game2.GameViewModel;
import app.main.MainViewModel;
import app.prefs.PreferenceSource;
import app.prefs.PreferencesModel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.JvmClassMappingKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import sound.SoundPlayer;

/** The process start (Koin and its modules), the TimeModel table through the DAO, the stored test states. */
public class AppDataTest extends AppTest {

    @Test
    public void theApplicationStartsKoinAndEveryDefinitionResolves() {
        assertTrue(AppDriver.app() instanceof MApplication);
        AppDriver.sign();
        Koin koin = GlobalContext.INSTANCE.get();
        Set<Class<?>> resolved = new HashSet<>();
        // Each registered definition is resolved by its primary type and qualifier and must yield
        // an instance of that type; the types are collected for the checks below.
        for (InstanceFactory<?> factory : koin.getInstanceRegistry().getInstances().values()) {
            Class<?> type = JvmClassMappingKt.getJavaClass(factory.getBeanDefinition().getPrimaryType());
            Object instance = koin.get(factory.getBeanDefinition().getPrimaryType(), factory.getBeanDefinition().getQualifier(), null);
            assertTrue(type + " yields " + instance, type.isInstance(instance));
            resolved.add(type);
        }
        // The types the app uses directly must be among them, and more than 60 definitions must
        // resolve.
        for (Class<?> used : List.of(MainViewModel.class, GameViewModel.class, TimeModelDao.class, PreferenceSource.class, SoundPlayer.class)) {
            assertTrue(used + " defined", resolved.contains(used));
        }
        assertTrue(resolved.size() > 60);
    }

    @Test
    public void aTimeModelRowGoesInComesBackByTestNameAndIsDeleted() throws InterruptedException {
        TimeModelDao dao = KoinJavaComponent.get(TimeModelDao.class);
        // Both rows get timestamp 7 from row() and are inserted by one job, which insert joins
        // before returning.
        insert(dao, row("TAPPER", 85L), row("SOUND", 400L));

        List<TimeModel> tapper = select(dao, "TAPPER");
        assertEquals(1, tapper.size());
        assertEquals(85L, tapper.get(0).getTime());
        assertEquals(7L, tapper.get(0).getTimestamp());

        // The delete is joined before reading back; only the TAPPER row goes, and the SOUND row
        // remains.
        join(dao.deleteAllModel(tapper.get(0)));
        assertTrue(select(dao, "TAPPER").isEmpty());
        assertEquals(1, select(dao, "SOUND").size());
    }

    @Test
    public void preferencesKeepATestsState() {
        // getState and setState are called on PreferencesModel, hence the cast; an unset test
        // reads as CLOSED.
        PreferencesModel settings = (PreferencesModel) KoinJavaComponent.get(PreferenceSource.class);
        assertEquals(StateType.CLOSED, settings.getState(TestType.SOUND));
        settings.setState(TestType.SOUND, StateType.PASSED);
        // A new PreferencesModel over the same private "AppName" preferences reads PASSED, so
        // setState writes through to the file.
        PreferencesModel reread = new PreferencesModel(AppDriver.app().getSharedPreferences("AppName", 0));
        assertEquals(StateType.PASSED, reread.getState(TestType.SOUND));
    }

    private static TimeModel row(String test, long time) {
        TimeModel model = new TimeModel();
        model.setTest(test);
        model.setTime(time);
        model.setTimestamp(7L);
        return model;
    }

    /** As SaveTimeJob inserts: InsertAllModels on the IO dispatcher. */
    private static void insert(TimeModelDao dao, TimeModel... models) throws InterruptedException {
        // InsertAllModels is the coroutine body, launched on the IO dispatcher; the join below
        // blocks the test until it ends.
        join(BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new InsertAllModels(dao, models, null)));
    }

    private static void join(Job job) throws InterruptedException {
        // runBlocking lets the test thread suspend in job.join, so it returns only once the job
        // has completed.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> job.join(cont));
    }

    @SuppressWarnings("unchecked")
    private static List<TimeModel> select(TimeModelDao dao, String test) throws InterruptedException {
        // selectByTest is a suspend call, run under runBlocking; its Object result is cast and
        // copied into a new list.
        return new ArrayList<>((List<TimeModel>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> dao.selectByTest(test, wd.d_2.of(cont))));
    }
}
