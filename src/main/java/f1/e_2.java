/*
 * Adapts Room's delete/update adapter to the i_2 statement wrapper. Room calls createQuery and
 * bind, which forward to the subclass's n and t, while c and q let callers acquire and release a
 * statement themselves.
 */
package f1;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import j1.i_2;

/**
 * The code's name for Room's EntityDeletionOrUpdateAdapter: n = createQuery, t = bind, c =
 * acquire, q = release.
 */
public abstract class e_2 extends EntityDeletionOrUpdateAdapter<Object> {
    public e_2(y_2 database, int kind) {
        super(database);
    }

    public abstract String n();

    public abstract void t(i_2 statement, Object entity);

    @Override
    protected final String createQuery() {
        return n();
    }

    @Override
    protected final void bind(SupportSQLiteStatement statement, Object entity) {
        // A fresh wrapper is made on every bind. It holds only the statement Room passes in.
        t(new i_2(statement), entity);
    }

    public final i_2 c() {
        return new i_2(acquire());
    }

    /**
     * Hands back the statement unwrapped, so only wrappers obtained from c should be released
     * here.
     */
    public final void q(i_2 statement) {
        release(statement.statement);
    }
}
