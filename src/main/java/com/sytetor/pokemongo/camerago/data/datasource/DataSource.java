/*
 * The operations shared by the REST and database sources. Each one reports through a callback
 * instead of returning a value. LocalDataSource, for example, answers the operations it does not
 * serve through that callback's error method.
 */
package com.sytetor.pokemongo.camerago.data.datasource;

import com.sytetor.pokemongo.camerago.contract.view.PageContract;
import com.sytetor.pokemongo.camerago.data.model.CredentialModel;

public interface DataSource {

    void fetchModel(CredentialModel model, PageContract.RefreshCallback callback);

    void refreshModel(CredentialModel model, PageContract.ResultCallback callback);

    void saveModel(CredentialModel model, PageContract.SaveCallback callback);

    void fetchByKey(String key, PageContract.DeleteCallback callback);

    void readCredential(PageContract.LoadCallback loadCallback);
}
