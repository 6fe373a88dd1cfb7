package com.teldavia.bsl.entity.game;

/**
 * Handed to StepGameListener.Settings; nothing is read from it.
 */
public class GetSettings {
}
