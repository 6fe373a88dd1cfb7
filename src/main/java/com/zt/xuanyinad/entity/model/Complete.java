package com.zt.xuanyinad.entity.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A finished ad app download handed to {@link com.zt.xuanyinad.controller.XYDownService}: the apk
 * and the addresses that hear of its download and install.
 */
public class Complete implements Serializable {
    public String file;
    public List<String> downloadcomplete = new ArrayList<>();
    public List<String> installstart = new ArrayList<>();
    public List<String> installcomplete = new ArrayList<>();
}
