// Stand-in for the Adobe AIR runtime's Java API (the host): the host hands in the app's Activity.
package com.adobe.fre;

import android.app.Activity;

import java.util.Map;

public abstract class FREContext {
	private Activity activity;

	public abstract Map<String, FREFunction> getFunctions();

	public abstract void dispose();

	public Activity getActivity() {
		return activity;
	}

	/**
	 * AIR's FREContext has no such setter.
	 */
	public void setActivity(Activity activity) {
		this.activity = activity;
	}
}
