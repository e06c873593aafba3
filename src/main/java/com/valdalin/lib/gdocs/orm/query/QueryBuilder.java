/*
 * Fluent builder for a Query. The entity class is fixed at construction and withId optionally sets
 * an IntClause. Without that clause, build yields a null clause and GoogleDocs then reads every
 * row.
 */
package com.valdalin.lib.gdocs.orm.query;

import com.valdalin.lib.query.clause.IntClause;
import com.valdalin.lib.query.clause.QueryClause;

public class QueryBuilder {

    private final Class entityClass;
    private QueryClause clause;

    public QueryBuilder(Class entityClass) {
        this.entityClass = entityClass;
    }

    public QueryBuilder withId(int id) {
        // A second withId call replaces the earlier clause; clauses are not combined.
        clause = new IntClause(id);
        return this;
    }

    public Query build() {
        return new Query(entityClass, clause);
    }
}
