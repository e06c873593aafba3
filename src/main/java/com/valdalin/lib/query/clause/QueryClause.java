/*
 * Holds three string parts, each empty until set; build() joins them with single spaces in
 * keyword, operator, value order, e.g. H = "5".
 */
package com.valdalin.lib.query.clause;

public class QueryClause {

    private String keyword = "";
    private String operator = "";
    private String value = "";

    public String build(){
        return keyword + " " + operator + " " + value;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
