/*
 * Handles a broadcast by storing its action in static fields shared with StepUtil and passing it
 * to the BRInteraction listener set through setBRInteractionListener. While the static aBoolean
 * flag is false, it also collapses the notification shade and starts a fixed activity in another
 * package, with the action as an extra.
 */
package com.belrofen.step.lib;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import java.lang.reflect.Method;

public class NotificationBroadcast extends BroadcastReceiver
{
	public static  String action="";
	public static  boolean aBoolean =false;
	private BRInteraction brInteraction;

	@Override
	public void onReceive(Context context, Intent intent) {
	 	 action = intent.getAction();
		StepUtil.action =action;
			
			// Any exception, including one thrown by the listener, skips the rest of the handling
			// and is only printed.
			try {
				brInteraction.setText(action);
				if (!aBoolean){
					collapseStatusBar(context);
					ComponentName componentName = new ComponentName("com.ztbbz.bbz",
							"com.teldavia.bsl.ui.activity.MainActivity");
					Intent i = new Intent();
					i.putExtra("action",action);
					i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					i.setComponent(componentName);
					context.startActivity(i);
				}
		} catch (Exception e) {
					e.printStackTrace();
				}
	}
	
	public void setBRInteractionListener(BRInteraction _brInteraction) {
		this.brInteraction = _brInteraction;
	}

	public  interface BRInteraction {
		public  void setText(String text);
	}

	public void collapseStatusBar(Context context)
	{
		try
		{
			Object sbservice = context.getSystemService("statusbar");
			Class<?> statusbarManager;
			// The status bar service offers no public collapse call, so the method is looked up by
			// reflection: collapse up to API 16, and collapsePanels from API 17.
			if (Build.VERSION.SDK_INT <= 16)
			{
				statusbarManager = sbservice.getClass();
				Method collapse = statusbarManager.getMethod("collapse");
				collapse.invoke(sbservice);
			}
			else
			{
				statusbarManager = sbservice.getClass();
				Method collapse = statusbarManager.getMethod("collapsePanels");
				collapse.invoke(sbservice);
			}
		}
		catch (Exception localException)
		{
			localException.printStackTrace();
		}
	}
}
