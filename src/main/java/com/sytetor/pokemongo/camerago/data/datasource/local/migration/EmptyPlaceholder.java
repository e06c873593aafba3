package com.sytetor.pokemongo.camerago.data.datasource.local.migration;

// Marks the app database (app_db_1) as its class.
public final class EmptyPlaceholder {
}
