// Stand-in for LitePal's model base class (org.litepal.crud.LitePalSupport): a model's public
// fields are the columns of its table; save() inserts it or updates the row it came from.
package org.litepal.crud;

public class LitePalSupport {
    /** The row id; 0 until the model is saved or when it was not loaded from a row. */
    long baseObjId;

    public boolean save() {
        Rows.save(this);
        return true;
    }
}
