// Stand-in for LitePal's query builder (org.litepal.FluentQuery): the where clause and findFirst.
package org.litepal;

import org.litepal.crud.Rows;

import java.util.List;

public class FluentQuery {
    String clause;
    String[] args;

    /** The first (oldest) row that matches, or null. */
    public <T> T findFirst(Class<T> modelClass) {
        List<T> rows = Rows.find(modelClass, clause, args, "id", 1);
        return rows.isEmpty() ? null : rows.get(0);
    }
}
