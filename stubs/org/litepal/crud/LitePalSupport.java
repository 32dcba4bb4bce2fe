// Stand-in for LitePal's model base class (org.litepal.crud.LitePalSupport): save() gives the row
// the next id in its "id" field when it has none and puts it in LitePal's in-memory table.
package org.litepal.crud;

import org.litepal.LitePal;

import java.lang.reflect.Field;

public class LitePalSupport {
    private static long nextId = 1;

    public boolean save() {
        synchronized (LitePalSupport.class) {
            try {
                Field id = getClass().getDeclaredField("id");
                id.setAccessible(true);
                if (((Number) id.get(this)).longValue() == 0) {
                    if (id.getType() == int.class) {
                        id.setInt(this, (int) nextId++);
                    } else {
                        id.setLong(this, nextId++);
                    }
                }
            } catch (ReflectiveOperationException ignored) {
                // a model without an id field is stored as it is
            }
        }
        LitePal.save(this);
        return true;
    }
}
