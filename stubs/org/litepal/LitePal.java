// Stand-in for LitePal (org.litepal.LitePal), the ORM that no registry serves: the calls the app
// makes, over rows in Android's SQLite (see org.litepal.crud.Rows).
package org.litepal;

import android.content.Context;

import org.litepal.crud.LitePalSupport;
import org.litepal.crud.Rows;

import java.util.Collection;
import java.util.List;

public class LitePal {

    /** Must run before any other call: the database lives in this context's database folder. */
    public static void initialize(Context context) {
        Rows.open(context);
    }

    /** The row saved last, or null when the table is empty. */
    public static <T> T findLast(Class<T> modelClass) {
        List<T> rows = Rows.find(modelClass, null, null, "id DESC", 1);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** Every row, oldest first. */
    public static <T> List<T> findAll(Class<T> modelClass) {
        return Rows.find(modelClass, null, null, "id", 0);
    }

    /** Saves each model in one transaction: rows it was loaded from are updated, new ones inserted. */
    public static <T extends LitePalSupport> void saveAll(Collection<T> models) {
        Rows.saveAll(models);
    }

    /**
     * Deletes the rows that match, all rows when no conditions are given; conditions[0] is the
     * where clause with '?' for each value that follows. Returns the number of rows deleted.
     */
    public static int deleteAll(Class<?> modelClass, String... conditions) {
        FluentQuery query = where(conditions);
        return Rows.delete(modelClass, query.clause, query.args);
    }

    /** Starts a query; conditions[0] is the where clause with '?' for each value that follows. */
    public static FluentQuery where(String... conditions) {
        FluentQuery query = new FluentQuery();
        if (conditions != null && conditions.length > 0) {
            query.clause = conditions[0];
            query.args = new String[conditions.length - 1];
            System.arraycopy(conditions, 1, query.args, 0, query.args.length);
        }
        return query;
    }
}
