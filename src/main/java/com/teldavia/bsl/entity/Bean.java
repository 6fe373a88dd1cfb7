/*
 * Mutable pair of public float values X and Y, set by the constructor.
 */
package com.teldavia.bsl.entity;

public class Bean {
    public float X;
    public float Y;
    public Bean(float x, float y) {
        X=x;
        Y = y;
    }
}
