/*
 * Fetches one MetaApp row by id through the GoogleDocs ORM client, using the key given at
 * construction.
 */
package com.valdalin.lib.metasplash.api;

import com.valdalin.lib.gdocs.orm.client.GoogleDocs;
import com.valdalin.lib.gdocs.orm.query.QueryBuilder;
import com.valdalin.lib.metasplash.api.model.MetaAppEntity;

import java.util.List;

public class MetaAppApi {

    public String apiKey;

    public MetaAppApi(String apiKey) {
        this.apiKey = apiKey;
    }

    /**
     * Builds a new client on each call and returns the first matching row, or null when the query
     * finds none; any error from the client is thrown on to the caller.
     */
    public MetaAppEntity fetchApp(int appId) throws Exception {

        MetaAppEntity app = null;
        GoogleDocs docs = new GoogleDocs(apiKey);

        List result = docs.select(new QueryBuilder(MetaAppEntity.class)
                .withId(appId).build());

        if (result.size() != 0)
            app = (MetaAppEntity) result.get(0);

        return app;
    }
}
