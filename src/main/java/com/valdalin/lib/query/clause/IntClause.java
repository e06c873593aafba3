/*
 * Builds an H = clause with the int quoted as text, e.g. 5 gives H = "5".
 */
package com.valdalin.lib.query.clause;

public class IntClause extends QueryClause {

    public IntClause(int value){
        super();
        setKeyword("H");
        setOperator("=");
        setValue("\"" + value + "\"");
    }

}
