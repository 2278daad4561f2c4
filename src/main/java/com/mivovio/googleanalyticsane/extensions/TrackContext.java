/*
 * Context for the Google Analytics extension: getFunctions maps four ActionScript names to their
 * handlers, and dispose clears the ga field.
 */
package com.mivovio.googleanalyticsane.extensions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.google.analytics.tracking.android.GoogleAnalytics;

import java.util.HashMap;
import java.util.Map;

public class TrackContext extends FREContext {
	
	public static String TAG = "TrackContext"; 
	public GoogleAnalytics ga = null;
	
	@Override
	public void dispose() {
		ga = null;
	}

	@Override
	public Map<String, FREFunction> getFunctions() {

		/* This is the mapping of names to FREFunctions */
		Map<String, FREFunction> functionMap = new HashMap<String, FREFunction>();
		// New handler instances are made on each call, so any state a handler keeps, such as
		// TrackLevelFunction's cached tracker, lasts only as long as the returned map.
		functionMap.put("startTrack", new StartTrackFunction());
		functionMap.put("endTrack", new EndTrackFunction());
		functionMap.put("trackLevel", new TrackLevelFunction());
		functionMap.put("trackEvent", new TrackEventFunction());
		return functionMap;
	}
}
