package com.teldavia.bsl.presenter.request.challenge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.teldavia.bsl.entity.challenge.Challenges;
import com.teldavia.bsl.entity.challenge.ChallengesJoin;
import com.xy.xylibrary.utils.SaveShare;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import standin.server.StandinServer;
import standin.server.State;

/** Issue 5, the challenge family, through the app's ChallengeRequest: a second join is refused, the stake taken once. */
@RunWith(RobolectricTestRunner.class)
public class ChallengeFamilyTest implements ChallengeRequest.ChallengeLinstener {
    private final Context app = RuntimeEnvironment.getApplication();
    private final List<Object> answers = new ArrayList<>();
    private StandinServer server;
    private State.User user;

    @Override public void Challenges(Challenges c) { answers.add(c); }
    @Override public void ChallengesJoin(ChallengesJoin j) { answers.add(j); }
    @Override public void ChallengesPunchCard(ChallengesJoin j) { answers.add(j); }

    @Before
    public void setUp() throws Exception {
        server = StandinServer.startForApp();
        user = server.state().login("challenge-device");
        server.state().addGold(user, 5000, "签到", "sign");
        SaveShare.saveValue(app, "userId", user.id + "");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Waits for the next answer to reach the listener on the main thread. */
    private Object answer() throws InterruptedException {
        int n = answers.size();
        for (int i = 0; i < 100 && answers.size() == n; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return answers.get(n);
    }

    @Test
    public void aSecondJoinIsRefused() throws Exception {
        ChallengeRequest.getChallengeRequest().getChallenges(app, this);
        Challenges.DataBeanX group = ((Challenges) answer()).getData().get(1);
        Challenges.DataBeanX.DataBean tomorrow = group.getData().get(0);
        assertFalse(tomorrow.isIs_tzsdb());

        ChallengeRequest.getChallengeRequest().getChallengesJoin(app, tomorrow.getChallenge_id(), group.getChallengeconfig_id(), this);
        answer();
        assertEquals(5000 - tomorrow.getGold(), user.gold);
        ChallengeRequest.getChallengeRequest().getChallengesJoin(app, tomorrow.getChallenge_id(), group.getChallengeconfig_id(), this);
        answer();
        assertEquals(5000 - tomorrow.getGold(), user.gold);

        ChallengeRequest.getChallengeRequest().getChallenges(app, this);
        Challenges.DataBeanX.DataBean joined = ((Challenges) answer()).getData().get(1).getData().get(0);
        assertTrue(joined.isIs_tzsdb());
        assertEquals(1, joined.getJoin_count());
    }
}
