package com.teldavia.bsl.entity.challenge;

/** Answer of joining a challenge and of its daily punch; the caller reloads the challenges and reads nothing from it. */
public class ChallengesJoin {
}
