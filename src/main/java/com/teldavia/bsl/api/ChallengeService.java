/*
 * Challenge endpoints: fetch challenge info, join a challenge, and check in for it. Each is a POST
 * of a RequestBody the caller has already built. Join and check-in both parse their reply into
 * ChallengesJoin.
 */
package com.teldavia.bsl.api;

import com.teldavia.bsl.entity.challenge.Challenges;
import com.teldavia.bsl.entity.challenge.ChallengesJoin;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface ChallengeService {


    //获取挑战信息
    @POST("/api/Challenge/challenges")
    Observable<Challenges> Challenges(
            @Body RequestBody body);

    //参与挑战
    @POST("/api/Challenge/challenges/join")
    Observable<ChallengesJoin> ChallengesJoin(
            @Body RequestBody body);

    //挑战打卡
    @POST("/api/Challenge/challenges/sign")
    Observable<ChallengesJoin> ChallengesPunchCard(
            @Body RequestBody body);
}
