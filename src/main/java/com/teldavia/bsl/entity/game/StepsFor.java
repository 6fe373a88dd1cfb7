package com.teldavia.bsl.entity.game;

/**
 * Posted on EventBus by the news page to close BDNewActivity; also handed to StepGameListener.StepNumber.
 */
public class StepsFor {
}
