package com.teldavia.bsl.entity.task;

/**
 * Answer of user-rewards/complete; its arrival is the success.
 */
public class Complete {
}
