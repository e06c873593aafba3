/*
 * Implements DataSource without any network, blocking the calling thread for a fixed time and then
 * answering through the given callback. fetchModel always reports refreshed after three seconds.
 * refreshModel and fetchByKey wait five seconds and then compare against one fixed email.
 * saveModel and readCredential report an error at once. Results come back only through the
 * callback, on the caller's own thread.
 */
package com.sytetor.pokemongo.camerago.data.datasource.rest;

import com.sytetor.pokemongo.camerago.contract.view.PageContract;
import com.sytetor.pokemongo.camerago.data.mapper.ModelMapper;
import com.sytetor.pokemongo.camerago.data.model.CredentialModel;
import com.sytetor.pokemongo.camerago.data.datasource.DataSource;

// Stub data source: simulates network delays and only accepts the demo account.
public class RestDataSource implements DataSource {

    @Override
    public void fetchModel(CredentialModel model, PageContract.RefreshCallback callback) {
        try {
            // An interrupt only prints the stack trace, and the method still goes on to the
            // callback as if the wait had finished.
            Thread.sleep(3000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        callback.onRefreshed();
    }

    @Override
    public void refreshModel(CredentialModel model, PageContract.ResultCallback callback) {
        try {
            Thread.sleep(5000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        if (model.email.equals("demo@test.com")
                && model.password.equals("demo")) {
            callback.onSuccess(ModelMapper.toCredential(model));
        } else {
            callback.onError("No valid user");
        }
    }

    @Override
    public void saveModel(CredentialModel model, PageContract.SaveCallback callback) {
        callback.onError("Not implemented here");
    }

    @Override
    public void fetchByKey(String key, PageContract.DeleteCallback callback) {

        try {
            Thread.sleep(5000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // Only the key is compared, with no password, and a match is reported as onDeleted.
        if (key.equals("demo@test.com")) {
            callback.onDeleted();
        } else {
            callback.onDeleteError("No valid user");
        }
    }

    @Override
    public void readCredential(PageContract.LoadCallback loadCallback) {
        loadCallback.onError("Not implemented here");
    }


}
