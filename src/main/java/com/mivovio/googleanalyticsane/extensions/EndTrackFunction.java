/*
 * Serves the ActionScript endTrack call: it tells the shared Google Analytics service manager to
 * dispatch now, and it answers true once that call returns.
 */
package com.mivovio.googleanalyticsane.extensions;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.google.analytics.tracking.android.GAServiceManager;

public class EndTrackFunction implements FREFunction {
	
	public static final String TAG = "EndTrackFunction";

	@Override
	public FREObject call(FREContext context, FREObject[] passedArgs) {
		// This stays null if dispatch or the log call throws. A failure therefore reaches
		// ActionScript as null, never as false, and the exception is only printed and logged.
		FREObject result = null;
		
		try {
			// Sends the hits still queued, such as those of trackEvent.
			GAServiceManager.getInstance().dispatch();
			Log.d(TAG, "Dispatched queued hits");
			result = FREObject.newObject(true);
		}
		catch (Exception e) {
			e.printStackTrace();
			Log.e(TAG, e.toString());
		}
		
		return result;
	}
	
}
