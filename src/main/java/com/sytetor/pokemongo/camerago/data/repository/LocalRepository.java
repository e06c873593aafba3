/*
 * Wraps the factory's local data source. saveModel converts a domain Credential into a
 * CredentialModel through ModelMapper before handing it over, while readCredential passes its
 * callback through unchanged. Results come back only through the PageContract callbacks.
 */
package com.sytetor.pokemongo.camerago.data.repository;

import com.sytetor.pokemongo.camerago.contract.view.PageContract;
import com.sytetor.pokemongo.camerago.data.DataSourceFactory;
import com.sytetor.pokemongo.camerago.data.datasource.DataSource;
import com.sytetor.pokemongo.camerago.data.mapper.ModelMapper;
import com.sytetor.pokemongo.camerago.domain.model.Credential;

// The credential stored on the device.
public class LocalRepository {
    private final DataSource dataSource;

    public LocalRepository(DataSourceFactory factory) {
        // The local source is created once per repository and used for every later call.
        dataSource = factory.createLocal();
    }

    public void saveModel(Credential credential, PageContract.SaveCallback callback) {
        dataSource.saveModel(ModelMapper.toCredentialModel(credential), callback);
    }

    public void readCredential(PageContract.LoadCallback callback) {
        dataSource.readCredential(callback);
    }
}
