/*
 * Builds a new data source on every call: a REST-backed one for remote work and a database-backed
 * one for local work.
 */
package com.sytetor.pokemongo.camerago.data;

import com.sytetor.pokemongo.camerago.data.datasource.DataSource;
import com.sytetor.pokemongo.camerago.data.datasource.local.LocalDataSource;
import com.sytetor.pokemongo.camerago.data.datasource.rest.RestDataSource;

public class DataSourceFactory {

    public DataSource createRemote() {
        return new RestDataSource();
    }

    public DataSource createLocal() {
        return new LocalDataSource();
    }
}
