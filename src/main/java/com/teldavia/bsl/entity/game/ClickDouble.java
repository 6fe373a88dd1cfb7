package com.teldavia.bsl.entity.game;

/**
 * Handed to StepGameListener.ClickDouble; nothing is read from it.
 */
public class ClickDouble {
}
