/*
 * Holds the release under data: an int version_code, a free-text version_name, notes,
 * source_file_url and a forced-update flag.
 */
package com.teldavia.bsl.entity.user;

/** The latest release. */
public class LatestVersion {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * version_code is an int and version_name is a separate string, and this class relates
         * them in no way.
         */
        private int version_code;
        private String version_name;
        private String release_notes;
        private String source_file_url;
        /**
         * is_compel_update reads false when the key is missing.
         */
        private boolean is_compel_update;

        public int getVersion_code() {
            return version_code;
        }

        public String getVersion_name() {
            return version_name;
        }

        public String getRelease_notes() {
            return release_notes;
        }

        public String getSource_file_url() {
            return source_file_url;
        }

        public boolean isIs_compel_update() {
            return is_compel_update;
        }
    }
}
