package com.liulishuo.filedownloader;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int default_filedownloader_notification_content = 0x7f100096;

        public static final int default_filedownloader_notification_title = 0x7f100097;

        private string() {
        }
    }
}
