/*
 * Callback contract for step-game screens: one method per server result (step count, exchange,
 * collection, double reward, settings), plus a countdown tick in seconds and an invitation click.
 */
package com.teldavia.bsl.presenter.game;

import com.teldavia.bsl.entity.game.ChargeNumber;
import com.teldavia.bsl.entity.game.ClickDouble;
import com.teldavia.bsl.entity.game.GetSettings;
import com.teldavia.bsl.entity.game.StepsFor;
import com.teldavia.bsl.entity.game.StepsForGold;

public interface StepGameListener {

    void StepNumber(StepsFor stepsFor);

    void ExchangeStepNumber(StepsForGold stepsForGold);

    void CollectStepNumber(ChargeNumber chargeNumber);

    void CountDown(int time);

    void ClickInvitation();

    void ClickDouble(ClickDouble clickDouble);

    void Settings(GetSettings getSettings);

}
