package com.sytetor.pokemongo.camerago.remote.model;

import com.valdalin.lib.gdocs.orm.annotation.Column;
import com.valdalin.lib.gdocs.orm.annotation.Table;
import com.valdalin.lib.gdocs.orm.model.BaseEntity;

/** The config sheet's row: the URLs of the home screen's four button images. */
@Table(name = "Config")
public class Credentials extends BaseEntity {

    public @Column(name = "key")    String key;
    public @Column(name = "hint")   String hint;
    public @Column(name = "value")  String value;
    public @Column(name = "label")  String label;
}
