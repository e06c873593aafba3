package com.valdalin.lib.gdocs.orm.query;

import com.valdalin.lib.query.clause.QueryClause;

/** The entity class to read and the where clause (null for all rows). */
public class Query {

    public final Class entityClass;
    public final QueryClause clause;

    Query(Class entityClass, QueryClause clause) {
        this.entityClass = entityClass;
        this.clause = clause;
    }
}
