package org.litepal.crud;

import org.litepal.LitePal;

/** Stand-in for LitePal's model base (not served): save and update(id) over the LitePal stand-in's table. */
public class LitePalSupport {

    /** Inserts this model as a new row and sets its id; false when the insert fails. */
    public boolean save() {
        return LitePal.insert(this);
    }

    /** Writes the fields that are set (not at their default value) to the row with that id. */
    public int update(long id) {
        return LitePal.update(this, id);
    }
}
