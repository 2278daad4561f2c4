// Stand-in for Google Analytics SDK v2 for Android: one instance, one Tracker per tracking id.
package com.google.analytics.tracking.android;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class GoogleAnalytics {
	private static final GoogleAnalytics instance = new GoogleAnalytics();
	private final Map<String, Tracker> trackers = new HashMap<String, Tracker>();

	/**
	 * Ignores the context, unlike the SDK.
	 */
	public static GoogleAnalytics getInstance(Context context) {
		return instance;
	}

	/** Changes nothing here: every hit sent is written to the log anyway. */
	public void setDebug(boolean debug) {
	}

	public synchronized Tracker getTracker(String trackingId) {
		return trackers.computeIfAbsent(trackingId, Tracker::new);
	}
}
