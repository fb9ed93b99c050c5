/*
 * Builds the statement adapters for one AppDatabase and exposes the two that DeleteAllModels and
 * InsertAllModels use: a kind 0 TimeModelWriter for delete-by-id and an f2.b_2 insert adapter.
 */
package app.dao;

import com.zenvalor.reaction.repository.db.AppDatabase;

import f1.y_2;

public final class DaoAdapters {
    public final y_2 database;
    public final f2.b_2 insertAdapter;
    public final TimeModelWriter deleteAdapter;

    public DaoAdapters(AppDatabase appDatabase) {
        this.database = appDatabase;
        this.insertAdapter = new f2.b_2(this, appDatabase, 7);
        this.deleteAdapter = new TimeModelWriter(this, appDatabase, 0);
        new TimeModelWriter(this, appDatabase, 1);
        new TimeModelDeleteStatement(appDatabase, 0);
        new TimeModelDeleteStatement(appDatabase, 1);
    }
}
