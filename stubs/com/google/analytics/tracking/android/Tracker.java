// Stand-in for Google Analytics SDK v2 for Android: builds each hit from the tracker's values and queues it.
package com.google.analytics.tracking.android;

import java.util.LinkedHashMap;
import java.util.Map;

public class Tracker {
	private final Map<String, String> fields = new LinkedHashMap<String, String>();
	private boolean startSession;

	Tracker(String trackingId) {
		fields.put("trackingId", trackingId);
	}

	public void setStartSession(boolean startSession) {
		this.startSession = startSession;
	}

	public void setAppName(String appName) {
		fields.put("appName", appName);
	}

	public void setAppId(String appId) {
		fields.put("appId", appId);
	}

	public void trackView(String screen) {
		send("appview", "screen", screen);
	}

	public void trackEvent(String category, String action, String label, Long value) {
		send("event", "category", category, "action", action, "label", label, "value", String.valueOf(value));
	}

	private synchronized void send(String type, String... pairs) {
		Map<String, String> hit = new LinkedHashMap<String, String>();
		hit.put("type", type);
		hit.putAll(fields);
		for (int i = 0; i < pairs.length; i += 2) hit.put(pairs[i], pairs[i + 1]);
		hit.put("startSession", String.valueOf(startSession));
		startSession = false;
		GAServiceManager.getInstance().queue(hit);
	}
}
