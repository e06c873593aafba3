// Stand-in for DBFlow 3 (no registry serves it): conditions joined by AND, with their parameters.
package com.raizlabs.android.dbflow.sql.language;

import java.util.ArrayList;
import java.util.List;

/**
 * Only AND joins are offered here, unlike DBFlow's ConditionGroup, which also has or().
 */
public final class ConditionGroup {
    private final List<Condition> conditions = new ArrayList<>();

    public static ConditionGroup clause() {
        return new ConditionGroup();
    }

    public ConditionGroup and(Condition condition) {
        conditions.add(condition);
        return this;
    }

    public String getQuery() {
        StringBuilder query = new StringBuilder();
        for (Condition condition : conditions) {
            query.append(query.length() == 0 ? "" : " AND ").append(condition.column).append("=?");
        }
        return query.toString();
    }

    public String[] getArgs() {
        return conditions.stream().map(condition -> String.valueOf(condition.value)).toArray(String[]::new);
    }
}
