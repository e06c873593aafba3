package com.valdalin.lib.gdocs.orm.model;

/** The base of the entities read from a sheet: a public field per column, a no-argument constructor. */
public abstract class BaseEntity {
}
