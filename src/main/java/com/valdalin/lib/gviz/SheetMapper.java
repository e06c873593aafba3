/*
 * Links gviz column labels to Java field names and converts single cells to a field's type.
 * mapColumns gives each field the index of the column whose label equals its Column name or,
 * lacking one, its field name; parseValue reads the cell's v entry by the target type.
 */
package com.valdalin.lib.gviz;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SheetMapper {

    public static HashMap<String, Integer> mapColumns(JSONObject response, List<Field> fields) throws Exception{
        JSONArray cols = response.getJSONArray("cols");
        HashMap<String, Integer> mappedIndex = new HashMap<>();
        // Each column goes to the first matching field only; unmatched columns and fields are left
        // out, and if two columns share a label the later index wins. E.g. labels [Name, Age] with
        // @Column(name="Age") on age give {age=1}.
        for(int i=0;i<cols.length();i++){
            JSONObject col = cols.getJSONObject(i);
            String label = col.getString("label");
            for(Field field: fields){
                String fieldColumnName = SheetReflection.getColumnName(field);
                fieldColumnName = fieldColumnName != null ? fieldColumnName : field.getName();
                if(label.equals(fieldColumnName)){
                    mappedIndex.put(field.getName(), i);
                    break;
                }
            }
        }
        return mappedIndex;
    }

    public static Object parseValue(Class type, JSONObject cell) throws Exception{
        Object result = null;
        // A null cell, or any type other than the seven checked below, yields null; a cell without
        // v makes the JSONObject getter throw.
        if(cell != null){
            if(type.equals(String.class)) {
                result = cell.getString("v");
            } else if(type.equals(Integer.class)){
                result = cell.getInt("v");
            } else if(type.equals(Double.class)){
                result = cell.getDouble("v");
            } else if(type.equals(Boolean.class)){
                result = cell.getBoolean("v");
            } else if(type.equals(Long.class)){
                result = cell.getLong("v");
            } else if(type.equals(Integer.TYPE)){
                result = cell.getInt("v");
            } else if(type.equals(Double.TYPE)){
                result = cell.getDouble("v");
            }
        }
        return result;
    }

}
