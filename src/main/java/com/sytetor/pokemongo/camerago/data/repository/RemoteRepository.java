/*
 * Forwards calls to the factory's remote data source and converts each domain Credential into a
 * CredentialModel with ModelMapper on the way. Results come back only through the PageContract
 * callbacks passed in.
 */
package com.sytetor.pokemongo.camerago.data.repository;

import com.sytetor.pokemongo.camerago.contract.view.PageContract;
import com.sytetor.pokemongo.camerago.data.DataSourceFactory;
import com.sytetor.pokemongo.camerago.data.datasource.DataSource;
import com.sytetor.pokemongo.camerago.data.mapper.ModelMapper;
import com.sytetor.pokemongo.camerago.domain.model.Credential;

// The account server: sign in, register and password recovery.
public class RemoteRepository {
    private final DataSource dataSource;

    public RemoteRepository(DataSourceFactory factory) {
        dataSource = factory.createRemote();
    }

    /**
     * The answer arrives on a ResultCallback; fetchModel below takes the RefreshCallback.
     */
    public void refreshModel(Credential credential, PageContract.ResultCallback callback) {
        dataSource.refreshModel(ModelMapper.toCredentialModel(credential), callback);
    }

    public void fetchModel(Credential credential, PageContract.RefreshCallback callback) {
        dataSource.fetchModel(ModelMapper.toCredentialModel(credential), callback);
    }

    /**
     * Only the email string goes to the source, with no mapping, and the answer arrives on a
     * DeleteCallback.
     */
    public void fetchByKey(String email, PageContract.DeleteCallback callback) {
        dataSource.fetchByKey(email, callback);
    }
}
