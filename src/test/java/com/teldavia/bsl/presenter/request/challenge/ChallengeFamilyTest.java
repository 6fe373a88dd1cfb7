package com.teldavia.bsl.presenter.request.challenge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.teldavia.bsl.entity.challenge.Challenges;
import com.teldavia.bsl.entity.challenge.ChallengesJoin;
import com.teldavia.bsl.presenter.AppContext;
import com.xy.xylibrary.utils.SaveShare;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import standin.server.ChallengeFamily;
import standin.server.StandinServer;
import standin.server.State;

/** Issue 5, the challenge family, through the app's ChallengeRequest: join once with the stake, sign against the target. */
@RunWith(RobolectricTestRunner.class)
public class ChallengeFamilyTest implements ChallengeRequest.ChallengeLinstener {
    private final Context app = RuntimeEnvironment.getApplication();
    private final List<Object> answers = new ArrayList<>();
    private StandinServer server;
    private ChallengeFamily challenges;
    private State.User user;

    @Override public void Challenges(Challenges c) { answers.add(c); }
    @Override public void ChallengesJoin(ChallengesJoin j) { answers.add(j); }
    @Override public void ChallengesPunchCard(ChallengesJoin j) { answers.add(j); }

    @Before
    public void setUp() throws Exception {
        server = StandinServer.startForApp();
        challenges = server.family(ChallengeFamily.class);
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
    public void joinTakesTheStakeOnceAndTheListShowsItJoined() throws Exception {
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

    @Test
    public void theDaysSignChecksTheStepsAgainstTheTarget() throws Exception {
        ChallengeFamily.Contest today = challenges.contest(0, ChallengeFamily.day(0));
        today.stakes.put(user.id, 0);
        AppContext.steps = 1000;
        ChallengeRequest.getChallengeRequest().getChallengesPunchCard(app, today.id, 3, this);
        answer();
        assertFalse(today.signed.contains(user.id));
        AppContext.steps = 3500;
        ChallengeRequest.getChallengeRequest().getChallengesPunchCard(app, today.id, 3, this);
        answer();
        assertTrue(today.signed.contains(user.id));
    }
}
