/*
 * Serves the local side of DataSource. saveModel overwrites the stored credential and user rows,
 * and readCredential merges both rows into one Credential. The remote operations are answered at
 * once with an error. Each method calls its callback synchronously on the caller's thread before
 * returning.
 */
package com.sytetor.pokemongo.camerago.data.datasource.local;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.sytetor.pokemongo.camerago.contract.view.PageContract;
import com.sytetor.pokemongo.camerago.data.datasource.DataSource;
import com.sytetor.pokemongo.camerago.data.datasource.user.db.CredentialEntity;
import com.sytetor.pokemongo.camerago.data.datasource.user.db.UserEntity;
import com.sytetor.pokemongo.camerago.data.datasource.user.mapper.SessionEntityMapper;
import com.sytetor.pokemongo.camerago.data.datasource.user.mapper.UserEntityMapper;
import com.sytetor.pokemongo.camerago.data.mapper.ModelMapper;
import com.sytetor.pokemongo.camerago.data.model.CredentialModel;

// The app database: keeps one credential and its session user.
public class LocalDataSource implements DataSource {

    @Override
    public void fetchModel(CredentialModel model, PageContract.RefreshCallback callback) {
        // Callers see this fixed message through onError rather than as an exception.
        callback.onError("Not implemented here");
    }

    @Override
    public void refreshModel(CredentialModel model, PageContract.ResultCallback callback) {
        callback.onError("Not implemented here");
    }

    @Override
    public void saveModel(CredentialModel model, PageContract.SaveCallback callback) {
        // The credential row is written first, then the user row, both through replace, so neither
        // table gains a second row. onSaved is reached only if both writes return without
        // throwing.
        replace(CredentialEntity.class, UserEntityMapper.toUserEntity(model));
        replace(UserEntity.class, SessionEntityMapper.toSessionEntity(model));
        // Reports the input model mapped to a Credential, not a value read back from the database.
        callback.onSaved(ModelMapper.toCredential(model));
    }

    @Override
    public void fetchByKey(String key, PageContract.DeleteCallback callback) {
        callback.onDeleteError("Not implemented here");
    }

    @Override
    public void readCredential(PageContract.LoadCallback loadCallback) {
        // Starts from a fresh model, so on an empty database the callback still gets a Credential
        // built from CredentialModel's defaults, never an error.
        CredentialModel model = new CredentialModel();
        // querySingle returns one row or null; if there are several rows, only one is used.
        CredentialEntity credential = new Select().from(CredentialEntity.class).querySingle();
        if (credential != null) {
            model.localId = credential.id;
            model.serverId = credential.serverId;
            model.email = credential.email;
            model.password = credential.password;
            model.rememberMe = credential.rememberMe;
        }
        // The user row is read on its own: either row may be missing, and the other is still
        // copied in.
        UserEntity user = new Select().from(UserEntity.class).querySingle();
        if (user != null) {
            model.name = user.name;
            model.apellPater = user.apellPaterno;
            model.apellMater = user.apellMaterno;
            model.phone = user.phone;
        }
        loadCallback.onLoaded(ModelMapper.toCredential(model));
    }

    // Saves the entity over the stored row, if there is one.
    private static <T> void replace(Class<T> table, T entity) {
        // The table's DBFlow adapter supplies the auto-increment id accessors used below.
        ModelAdapter<T> adapter = FlowManager.getModelAdapter(table);
        T stored = new Select().from(table).querySingle();
        if (stored != null) {
            // Copying the stored row's auto-increment id into the new entity makes save() match
            // that row and update it. Example: a stored id of 3 gives the entity id 3, exists()
            // finds row 3, and that row is overwritten instead of a second row being inserted.
            adapter.updateAutoIncrement(entity, adapter.getAutoIncrementingId(stored));
        }
        // With no stored row the entity keeps its own id; for a CredentialEntity with id 0,
        // exists() is false, so save() inserts and SQLite assigns the id.
        adapter.save(entity);
    }
}
