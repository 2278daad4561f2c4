// Stand-in for Google Analytics SDK v2 for Android: queues hits; its collection server can't be
// reached, so dispatch writes each hit to the log.
package com.google.analytics.tracking.android;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GAServiceManager {
	private static final GAServiceManager instance = new GAServiceManager();
	private final List<Map<String, String>> hits = new ArrayList<Map<String, String>>();
	private int dispatchPeriod = 1800;

	public static GAServiceManager getInstance() {
		return instance;
	}

	/**
	 * Unlike the SDK, nothing here dispatches on a timer.
	 */
	public synchronized void setDispatchPeriod(int seconds) {
		dispatchPeriod = seconds;
	}

	synchronized void queue(Map<String, String> hit) {
		hits.add(hit);
	}

	public synchronized void dispatch() {
		for (Map<String, String> hit : hits) Log.i("GAServiceManager", "sent " + hit + " (dispatch period " + dispatchPeriod + "s)");
		hits.clear();
	}
}
