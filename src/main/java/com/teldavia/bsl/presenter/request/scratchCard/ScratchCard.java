/*
 * Holds the scratch-card answer: data wraps no_upontime plus two blocks, zc_data and sp_data, with
 * matching fields. Gson maps fields by name. SpDataBean reads the data key into dataX through
 * @SerializedName and reuses ZcDataBean's nested types for its entries, so both blocks parse the
 * same shape.
 */
package com.teldavia.bsl.presenter.request.scratchCard;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/** The scratch cards of /api/scratch_card/get: the free cards (zc_data) or the video cards (sp_data). */
public class ScratchCard {
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    /**
     * DataBeanX is also the card state embedded in DrawScratchCard's answer, so changing it
     * changes how both answers parse.
     */
    public static class DataBeanX {
        /**
         * no_upontime is a long, and this class states no unit for it.
         */
        private long no_upontime;
        /**
         * Either block reads null when its key is absent, and nothing here requires both to be
         * present.
         */
        private ZcDataBean zc_data;
        private SpDataBean sp_data;

        public long getNo_upontime() {
            return no_upontime;
        }

        public ZcDataBean getZc_data() {
            return zc_data;
        }

        public SpDataBean getSp_data() {
            return sp_data;
        }

        public static class ZcDataBean {
            /**
             * gj_cs, ygj_cs, img_id and img_gold are plain ints, and this class sets no relation
             * among them.
             */
            private int gj_cs;
            private int ygj_cs;
            private int img_id;
            private int img_gold;
            /**
             * data holds gold entries and img_list holds image entries. The two lists are separate
             * and may differ in length.
             */
            private List<DataBean> data;
            private List<ImgListBean> img_list;

            public int getGj_cs() {
                return gj_cs;
            }

            public int getYgj_cs() {
                return ygj_cs;
            }

            public int getImg_id() {
                return img_id;
            }

            public int getImg_gold() {
                return img_gold;
            }

            public List<DataBean> getData() {
                return data;
            }

            public List<ImgListBean> getImg_list() {
                return img_list;
            }

            /**
             * Each entry carries only a gold int, and Gson ignores any other keys in the entry.
             */
            public static class DataBean {
                private int gold;

                public int getGold() {
                    return gold;
                }
            }

            /**
             * Pairs an img_id with a boolean status, and this class gives neither a meaning.
             */
            public static class ImgListBean {
                private int img_id;
                private boolean status;

                public int getImg_id() {
                    return img_id;
                }

                public boolean isStatus() {
                    return status;
                }
            }
        }

        public static class SpDataBean {
            private int gj_cs;
            private int ygj_cs;
            private int img_id;
            private int img_gold;
            /**
             * The annotation fixes the JSON key, so renaming dataX keeps parsing intact, but
             * changing the annotation's string breaks it.
             */
            @SerializedName("data")
            private List<ZcDataBean.DataBean> dataX;
            private List<ZcDataBean.ImgListBean> img_list;

            public int getGj_cs() {
                return gj_cs;
            }

            public int getYgj_cs() {
                return ygj_cs;
            }

            public int getImg_id() {
                return img_id;
            }

            public int getImg_gold() {
                return img_gold;
            }

            public List<ZcDataBean.DataBean> getDataX() {
                return dataX;
            }

            public List<ZcDataBean.ImgListBean> getImg_list() {
                return img_list;
            }
        }
    }
}
