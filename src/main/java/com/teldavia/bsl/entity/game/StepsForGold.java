package com.teldavia.bsl.entity.game;

/**
 * Handed to StepGameListener.ExchangeStepNumber; nothing is read from it.
 */
public class StepsForGold {
}
