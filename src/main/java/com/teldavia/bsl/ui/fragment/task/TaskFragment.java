package com.teldavia.bsl.ui.fragment.task;

/**
 * The task tab's shared sign-in state that TaskLogic reads and sets: how many reward multiples are
 * left and whether today's sign-in has been made.
 */
public class TaskFragment {
    public static int Multiple;
    public static boolean sign_in;
}
