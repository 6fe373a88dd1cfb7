package com.teldavia.bsl.presenter.request.log;

/**
 * Answer of the page-action and push-click logs; nobody reads it.
 */
public class ActionPage {
}
