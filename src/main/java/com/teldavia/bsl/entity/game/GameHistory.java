/*
 * LitePal-persisted record pairing a link string with an image string.
 */
package com.teldavia.bsl.entity.game;

import org.litepal.crud.LitePalSupport;

/**
 * 历史游戏
 */
public class GameHistory extends LitePalSupport {
    public String link;
    public String image;
}
