package org.litepal.crud;

import org.litepal.LitePal;

/**
 * Stand-in for LitePal's model base, which is not served: save() inserts the model as a new row of
 * its table.
 */
public class LitePalSupport {

    public boolean save() {
        return LitePal.insert(this) != -1;
    }
}
