/*
 * Holds a list of GameListsBean entries, each carrying display strings, an id, an optional nested
 * H5GameBean and a list of tag strings. Data only moves through paired getters and setters, with
 * no validation or defaults, so every field stays null until set. Getters hand back the stored
 * list references themselves rather than copies, so callers that add to or clear a returned list
 * change this object's state.
 */
package com.teldavia.bsl.entity.game;

import java.util.List;

public class Game {
    /**
     * Null until setGame_lists is called; no empty list is created, so callers must check before
     * iterating.
     */
    private List<GameListsBean> game_lists;

    public List<GameListsBean> getGame_lists() {
        return game_lists;
    }

    public void setGame_lists(List<GameListsBean> game_lists) {
        this.game_lists = game_lists;
    }

    /**
     * Static nested, so entries can be built and held without any enclosing Game instance.
     */
    public static class GameListsBean {
        private String game_icon_url;//游戏的图标
        private String game_icon_url_square;
        private String game_name;//游戏名称
        private String slogan;//游戏描述
        /**
         * Kept as a String, so ids must be compared with equals rather than ==.
         */
        private String game_id;//游戏的id
        /**
         * Stays null when no H5GameBean was set, so callers must check it before reading its URL
         * or loading image.
         */
        private H5GameBean h5Game;//h5游戏详情

        public String getGame_icon_url() {
            return game_icon_url;
        }

        public void setGame_icon_url(String game_icon_url) {
            this.game_icon_url = game_icon_url;
        }

        public String getGame_icon_url_square() {
            return game_icon_url_square;
        }

        public void setGame_icon_url_square(String game_icon_url_square) {
            this.game_icon_url_square = game_icon_url_square;
        }

        public String getGame_name() {
            return game_name;
        }

        public void setGame_name(String game_name) {
            this.game_name = game_name;
        }

        public String getSlogan() {
            return slogan;
        }

        public void setSlogan(String slogan) {
            this.slogan = slogan;
        }

        public String getGame_id() {
            return game_id;
        }

        public void setGame_id(String game_id) {
            this.game_id = game_id;
        }

        public H5GameBean getH5Game() {
            return h5Game;
        }

        public void setH5Game(H5GameBean h5Game) {
            this.h5Game = h5Game;
        }

        public static class H5GameBean {
            private String h5_game_url;//游戏链接
            private String gameLoadingImg;

            public String getH5_game_url() {
                return h5_game_url;
            }

            public void setH5_game_url(String h5_game_url) {
                this.h5_game_url = h5_game_url;
            }

            public String getGameLoadingImg() {
                return gameLoadingImg;
            }

            public void setGameLoadingImg(String gameLoadingImg) {
                this.gameLoadingImg = gameLoadingImg;
            }
        }

        /**
         * Declared below the nested class but still an ordinary instance field of GameListsBean;
         * its position has no effect on behavior.
         */
        private List<String> type_tag;//游戏标签

        public List<String> getType_tag() {
            return type_tag;
        }

        public void setType_tag(List<String> type_tag) {
            this.type_tag = type_tag;
        }
    }


}
