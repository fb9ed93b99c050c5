package com.zenvalor.reaction.repository.db;

import app.dao.DaoAdapters;
import f1.y_2;

/**
 * The app's Room database ("times-db", built in app.di3.DefinitionLambda case 8): one table,
 * TimeModel (com.zenvalor.reaction.models.TimeModel), version 1. AppDatabase_Impl is its generated
 * part.
 */
public abstract class AppDatabase extends y_2 {
    /** The TimeModel DAO (DaoAdapters is its generated implementation). */
    public abstract DaoAdapters dao();
}
