package com.sytetor.pokemongo.camerago.remote.model;

/** The home screen's monster settings, passed to the config screen and back as Gson JSON. */
public class MonsterConfig {
    public String backImage;
    public String monsterImage;
    public String ballImage;
    public String name;
    public String pc;
    public Integer monsterHeight;
    public Integer monsterWidth;
    public Integer ballHeight;
    public Integer ballWidth;
}
