/*
 * Holds one public int field, type, with no constructor or accessors.
 */
package com.teldavia.bsl.entity;

/**
 * 服务
 *
 */

public class Service {
    public int type;
}
