// Stand-in for DBFlow 3 (no registry serves it): marks a row class.
package com.raizlabs.android.dbflow.structure;

public interface Model {
}
