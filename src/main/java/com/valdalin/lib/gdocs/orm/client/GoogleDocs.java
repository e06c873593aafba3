/*
 * Turns a Query into a gviz query over one sheet of the spreadsheet named by key, fetches the JSON
 * table and builds one entity per returned row. The sheet name comes from the entity class's
 * @Table annotation. SheetMapper matches the table's columns to the class's fields and gives each
 * one a position, and SheetReflection.setField writes each cell into the new entity.
 */
package com.valdalin.lib.gdocs.orm.client;

import com.valdalin.lib.gdocs.orm.annotation.Table;
import com.valdalin.lib.gdocs.orm.query.Query;
import com.valdalin.lib.gviz.JsonFetcher;
import com.valdalin.lib.gviz.QueryUrlBuilder;
import com.valdalin.lib.gviz.SheetMapper;
import com.valdalin.lib.gviz.SheetReflection;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/** Reads entities from the sheets of one spreadsheet, through the gviz query endpoint. */
public class GoogleDocs {

    private final String key;

    public GoogleDocs(String key) {
        this.key = key;
    }

    /** One entity per row of the sheet named by the entity's @Table that the query's clause keeps. */
    public List<Object> select(Query query) throws Exception {
        Class entityClass = query.entityClass;
        // A class without @Table makes getAnnotation return null, and calling name() then throws a
        // NullPointerException.
        String sheet = ((Table) entityClass.getAnnotation(Table.class)).name();
        String tq = "select *";
        // With no clause the query stays "select *" and keeps every row.
        if (query.clause != null) {
            tq += " where " + query.clause.build();
        }
        JSONObject table = JsonFetcher.fetchJson(QueryUrlBuilder.buildUrl(key, sheet, tq));
        Map<String, Integer> columns = SheetMapper.mapColumns(table, SheetReflection.listFields(entityClass));
        JSONArray rows = table.getJSONArray("rows");
        List<Object> entities = new ArrayList<>();
        for (int i = 0; i < rows.length(); i++) {
            JSONArray cells = rows.getJSONObject(i).getJSONArray("c");
            // The entity needs an accessible no-argument constructor; otherwise this reflective
            // call throws and select fails.
            Object entity = entityClass.getDeclaredConstructor().newInstance();
            for (Map.Entry<String, Integer> column : columns.entrySet()) {
                SheetReflection.setField(entity, cells, column.getKey(), column.getValue());
            }
            entities.add(entity);
        }
        return entities;
    }
}
