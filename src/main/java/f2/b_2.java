package f2;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenvalor.reaction.models.TimeModel;

import j1.i_2;

/**
 * The TimeModel insertion adapter (Room's EntityInsertionAdapter) as the code builds it: new
 * b_2(dao, database, 7); t = bind, c = acquire, q = release. The id 0 of a new model lets SQLite
 * pick the next id.
 */
public final class b_2 extends EntityInsertionAdapter<Object> {
    public final int kind;
    public final Object owner;

    public b_2(Object owner, RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    protected String createQuery() {
        return "INSERT OR ABORT INTO `TimeModel` (`id`,`test`,`timestamp`,`time`) VALUES (nullif(?, 0),?,?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Object entity) {
        t(new i_2(statement), entity);
    }

    public final void t(i_2 statement, Object entity) {
        TimeModel timeModel = (TimeModel) entity;
        statement.z(1, timeModel.getId());
        if (timeModel.getTest() == null) {
            statement.t(2);
        } else {
            statement.D(timeModel.getTest(), 2);
        }
        statement.z(3, timeModel.getTimestamp());
        statement.z(4, timeModel.getTime());
    }

    public final i_2 c() {
        return new i_2(acquire());
    }

    public final void q(i_2 statement) {
        release(statement.statement);
    }
}
