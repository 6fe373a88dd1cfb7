package com.teldavia.bsl.entity.game;

/**
 * Handed to StepGameListener.CollectStepNumber; nothing is read from it.
 */
public class ChargeNumber {
}
