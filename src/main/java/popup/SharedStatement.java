/*
 * Base class whose three fields serve one of two uses, fixed by the constructor. Built with a
 * RoomDatabase, it shares one compiled SQL statement: getStatement hands out the lazily compiled
 * cached statement when its in-use flag is clear and a fresh one otherwise, and releaseStatement
 * clears the flag for the cached one. Built with a Context, the same fields hold an ArrayMap of
 * menu item wrappers instead.
 */
package popup;

import android.content.Context;
import android.view.MenuItem;

import kotlin.jvm.functions.Function0;

import androidx.collection.ArrayMap;

import kotlin.Lazy;
import core.LazyImpl;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.core.internal.view.SupportMenuItem;

import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import util.Extensions;

public abstract class SharedStatement {
    public Object statementInUse;   // AtomicBoolean flag, or ArrayMap of wrapped menu items
    public Object cachedStatement;  // Lazy holding the shared statement
    public Object database;         // Context or RoomDatabase

    public SharedStatement(Context context) {
        this.database = context;
    }

    /**
     * Equal when the other object is a Set of the same size containing every element; {1,2}
     * against {2,1} gives true, {1,2} against {1,3} false, and exceptions from containsAll give
     * false.
     */
    public static boolean setsEqual(Set set, Object other) {
        if (set == other) return true;

        if (other instanceof Set) {
            Set<?> that = (Set<?>) other;
            try {
                return (set.size() == that.size()) && set.containsAll(that);
            } catch (NullPointerException | ClassCastException e) {
                return false;
            }
        }
        return false;
    }

    /**
     * Removes each key not in the collection and reports whether the size changed; keys {a,b,c}
     * with collection {a} leave {a} and return true.
     */
    public static boolean retainMapKeys(Map map, Collection collection){
        int size = map.size();
        for (Iterator iterator = map.keySet().iterator(); iterator.hasNext();) {
            Object obj = iterator.next();
            if (!collection.contains(obj))
                iterator.remove();
        }

        int size1 = map.size();
        boolean change;
        if (size != size1)
            change = true;
        else
            change = false;
        return change;
    }

    // Acquire a statement (reuse cached one or create new)
    public final SupportSQLiteStatement getStatement() {
        RoomDatabase db = (RoomDatabase) database;
        db.assertNotMainThread();
        AtomicBoolean inUse = (AtomicBoolean) statementInUse;

        // Only the caller that flips the flag from false to true gets the cached statement, so at
        // most one caller holds it until it is released; every other caller gets a newly compiled
        // one.
        if (inUse.compareAndSet(false, true)) {
            Lazy lazyStatement = (Lazy) cachedStatement;
            return (SupportSQLiteStatement) lazyStatement.getValue();
        } else {
            return createStatement();
        }
    }

    // Always creates a new statement
    public final SupportSQLiteStatement createStatement() {
        String query = getQuery();
        RoomDatabase db = (RoomDatabase) database;
        db.getClass();
        Extensions.checkNotNullParameter(query, "sql");
        db.assertNotMainThread();
        // Compilation must run off the main thread and outside a suspending transaction, and both
        // are checked before the writable database is opened.
        db.assertNotSuspendingTransaction();
        return db.getOpenHelper().getWritableDatabase().compileStatement(query);
    }

    // Wrap a support menu item, caching the wrapper
    public final MenuItem wrapMenuItem(MenuItem item) {
        if (item instanceof SupportMenuItem) {
            SupportMenuItem support = (SupportMenuItem) item;
            // The map is created on first use, so an instance that never wraps an item never
            // allocates it.
            if (statementInUse == null) {
                statementInUse = new ArrayMap();
            }
            ArrayMap map = (ArrayMap) statementInUse;
            MenuItem cached = (MenuItem) map.getOrDefault(support, null);
            if (cached == null) {
                cached = new MenuItemWrapper((Context) database, support);
                map.put(support, cached);
            }
            return cached;
        }
        return item;
    }

    // Release a statement (reset flag only if it was the cached one)
    public final void releaseStatement(SupportSQLiteStatement statement) {
        Extensions.checkNotNullParameter(statement, "statement");
        Lazy lazyStatement = (Lazy) cachedStatement;
        // A statement made by createStatement fails this identity check, so releasing it leaves
        // the flag unchanged.
        if (statement == lazyStatement.getValue()) {
            AtomicBoolean inUse = (AtomicBoolean) statementInUse;
            inUse.set(false);
        }
    }

    public final Object[] toArray(int i, Object[] objects){
        int len = getCount();
        Object[] targetArray;

        // Follows the Collection.toArray contract: a too-small array is replaced by a new one of
        // the same component type; with count 3 and length 5, slots 0 to 2 are filled, slot 3
        // becomes null and slot 4 is left as it was.
        if(objects.length < len)
            targetArray = (Object[]) Array.newInstance(objects.getClass().getComponentType(), len);
        else
            targetArray = objects;
        for(int j = 0; j < len; j++)
            targetArray[j] = getItem(j, i);

        if(targetArray.length > len)
            targetArray[len] = null;

        return targetArray;
    }

    public SharedStatement(RoomDatabase database) {
        Extensions.checkNotNullParameter(database, "database");
        this.database = database;
        this.statementInUse = new AtomicBoolean(false);
        Function0 factory = this::createStatement;
        this.cachedStatement = new LazyImpl(factory);
    }

    public abstract Object getItem(int index, int arg);

    public abstract String getQuery();

    public abstract int getCount();

    public abstract void setItem(Object value, Object key);

    public abstract int indexOf(Object value);

    public abstract void removeAt(int index);

    public abstract int lastIndexOf(Object value);

    public abstract Object replaceAt(int index, Object value);

    public abstract void onInvalidated();

    public abstract Map getDataSource();
}
