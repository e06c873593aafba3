/*
 * Uses reflection to fill an object's public fields from gviz rows. setField finds a public field
 * by name, converts the row cell at the given index through SheetMapper.parseValue and stores it;
 * getColumnName supplies the Column label that SheetMapper.mapColumns matches against.
 */
package com.valdalin.lib.gviz;

import android.util.Log;

import com.valdalin.lib.gdocs.orm.annotation.Column;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SheetReflection {

    public static List<Field> listFields(Class clazz){
        // getFields returns public fields only, inherited ones included, so non-public fields
        // never take part in mapping.
        return Arrays.asList(clazz.getFields());
    }

    public static Object setField(Object target, JSONArray jsonArray, String fieldName, Integer indexColumn) throws Exception{

        Log.i("GSON_DATA","fieldName:" + fieldName);
        Log.i("GSON_DATA","indexColumn:" + indexColumn);

        Field field = target.getClass().getField(fieldName);

        boolean flag = field.isAccessible();
        field.setAccessible(true);
        // isNull is true both for a JSON null and for an index past the row's end, and then the
        // field keeps its prior value; a null indexColumn fails on unboxing.
        if (!jsonArray.isNull(indexColumn)) {
            if(indexColumn == 7) {
                Log.i("_", "");
            }
            JSONObject cell = jsonArray.getJSONObject(indexColumn);
            Object object = SheetMapper.parseValue(field.getType(), cell);
            field.set(target, object);
        }
        field.setAccessible(flag);

        // Retornamos todo el objeto con la columna seteada
        return target;
    }

    public static String getColumnName(Field field){
        // Only annotations declared directly on the field are checked; null means no Column, and
        // mapColumns then falls back to the field name.
        String columnName = null;
        Annotation[] annotations = field.getDeclaredAnnotations();
        for(Annotation annotation : annotations){
            if(annotation instanceof Column){
                Column sheetColumn = (Column) annotation;
                columnName = sheetColumn.name();
                Log.i("ROWS_NAME","UtilSpreadReflection.getColumnNameAnnotationValue:" + columnName);
                break;
            }
        }
        return columnName;
    }

}
