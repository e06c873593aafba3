// Stand-in for DBFlow 3 (no registry serves it): a table's bindings for rows held in containers.
package com.raizlabs.android.dbflow.structure.container;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.structure.Model;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.HashMap;
import java.util.Map;

/**
 * The database argument is ignored and there is no save here, while DBFlow's container adapter can
 * save a container through these bindings.
 */
public abstract class ModelContainerAdapter {
    protected final Map<String, Class<?>> columnMap = new HashMap<>();

    public ModelContainerAdapter(DatabaseDefinition database) {
    }

    public abstract Class<?> getModelClass();

    public abstract String getTableName();

    public abstract void bindToInsertValues(ContentValues values, Model model);

    public abstract void bindToContentValues(ContentValues values, Model model);

    public abstract void bindToInsertStatement(DatabaseStatement statement, Model model, int start);

    public abstract void bindToStatement(DatabaseStatement statement, Model model);

    public abstract boolean exists(Model model, DatabaseWrapper wrapper);

    public abstract ConditionGroup getPrimaryConditionClause(Model model);

    public abstract Model toModel(ModelContainer container);

    public abstract void loadFromCursor(Cursor cursor, Model model);

    public abstract ForeignKeyContainer toForeignKeyContainer(Model model);
}
