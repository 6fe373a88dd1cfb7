/*
 * Wraps a list of GameListsBean as one multi-type list entry; getItemType reports fieldType, which
 * stays 0 until setFieldType is called.
 */
package com.teldavia.bsl.entity.game;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class TheGameMake implements MultiItemEntity {
    private int fieldType;
    @Override
    public int getItemType() {
        return fieldType;
    }

    /**
     * Stored and returned by reference; null until setGameListsBeans is called.
     */
    private List<Game.GameListsBean> gameListsBeans;

    public List<Game.GameListsBean> getGameListsBeans() {
        return gameListsBeans;
    }

    public void setGameListsBeans(List<Game.GameListsBean> gameListsBeans) {
        this.gameListsBeans = gameListsBeans;
    }

    public void setFieldType(int fieldType) {
        this.fieldType = fieldType;
    }

}
