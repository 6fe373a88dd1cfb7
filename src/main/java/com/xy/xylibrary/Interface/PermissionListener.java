package com.xy.xylibrary.Interface;

import java.util.List;

/** The answer to a runtime permission request. */
public interface PermissionListener {

    /** Every permission asked for was granted. */
    void granted();

    /** These permissions were refused. */
    void denied(List<String> deniedList);
}
