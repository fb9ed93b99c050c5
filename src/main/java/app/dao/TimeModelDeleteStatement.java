/*
 * Supplies one of two fixed TimeModel delete statements chosen by kind: 0 clears the whole table,
 * and any other value deletes rows whose test matches a LIKE pattern bound to its single
 * parameter.
 */
package app.dao;

import com.zenvalor.reaction.repository.db.AppDatabase;

public final class TimeModelDeleteStatement extends j.d_2 {
    public final int kind;

    public TimeModelDeleteStatement(AppDatabase appDatabase, int i) {
        super(appDatabase);
        this.kind = i;
    }

    @Override
    public final String n() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM TimeModel";
            default:
                return "DELETE FROM TimeModel where test like ?";
        }
    }
}
