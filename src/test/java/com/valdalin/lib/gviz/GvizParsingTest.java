/*
 * Tests the two steps between a gviz response and an entity field. JsonFetcher.parseJson cuts the
 * table object out of the setResponse(...) wrapper, and SheetMapper.parseValue converts one {"v":
 * ...} cell to the Java type asked for.
 */
package com.valdalin.lib.gviz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GvizParsingTest {

    @Test
    public void parseJsonUnwrapsTheTableOfAGvizResponseAndFailsWithoutOne() throws Exception {
        // A leading comment and a trailing ");" with a newline surround the JSON, and parseJson
        // has to strip both to reach the table.
        JSONObject table = JsonFetcher.parseJson("/*O_o*/\ngoogle.visualization.Query.setResponse({\"version\":\"0.6\","
                + "\"status\":\"ok\",\"table\":{\"cols\":[{\"id\":\"A\",\"label\":\"name\"}],\"rows\":[{\"c\":[{\"v\":\"x\"}]}]}});\n");
        assertEquals("name", table.getJSONArray("cols").getJSONObject(0).getString("label"));
        assertEquals("x", table.getJSONArray("rows").getJSONObject(0).getJSONArray("c").getJSONObject(0).getString("v"));
        // Text without the wrapper makes parseJson's substring bounds invalid, so it fails with
        // StringIndexOutOfBoundsException rather than a JSON error.
        assertThrows(StringIndexOutOfBoundsException.class, () -> JsonFetcher.parseJson("{\"status\":\"error\"}"));
    }

    @Test
    public void parseValueReadsTheCellAsTheFieldsType() throws Exception {
        JSONObject number = new JSONObject("{\"v\":2.0}");
        assertEquals("Hola", SheetMapper.parseValue(String.class, new JSONObject("{\"v\":\"Hola\"}")));
        assertEquals(true, SheetMapper.parseValue(Boolean.class, new JSONObject("{\"v\":true}")));
        // The one cell {"v":2.0} reads as 2 for Integer and int, 2.0 for Double and double, and 2L
        // for Long.
        assertEquals(2, SheetMapper.parseValue(Integer.class, number));
        assertEquals(2, SheetMapper.parseValue(int.class, number));
        assertEquals(2.0, SheetMapper.parseValue(Double.class, number));
        assertEquals(2.0, SheetMapper.parseValue(double.class, number));
        assertEquals(2L, SheetMapper.parseValue(Long.class, number));
        // A primitive boolean target gives null even though the Boolean wrapper gives true; a null
        // cell gives null.
        assertNull(SheetMapper.parseValue(boolean.class, new JSONObject("{\"v\":true}")));
        assertNull(SheetMapper.parseValue(String.class, null));
    }
}
