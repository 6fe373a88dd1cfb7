package com.teldavia.bsl.entity.detection;

/**
 * Answer of /api/user/motiondata; the caller reads nothing from it.
 */
public class MonitionData {
}
