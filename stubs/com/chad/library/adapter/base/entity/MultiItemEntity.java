// Stand-in for the 2.x RecyclerView adapter helper's MultiItemEntity
// (com.chad.library.adapter.base.entity, not served by any registry).
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
