package com.teldavia.bsl.entity.user;

/**
 * Answer of /api/v1/Feedback; the caller reads nothing from it.
 */
public class Feedback {
}
