/*
 * Handler for "startTrack" that only logs the current activity and returns true; it touches no
 * analytics state.
 */
package com.mivovio.googleanalyticsane.extensions;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class StartTrackFunction implements FREFunction {
	
	public static final String TAG = "StartTrackFunction";

	@Override
	public FREObject call(FREContext context, FREObject[] passedArgs) {
		FREObject result = null;
		
		try {
			Log.d(TAG, "Am intrat in functie");
			Log.d(TAG, context.getActivity().toString());
			Log.d(TAG, "Am facut activity start!");
			// The result stays null if reading the activity throws, for example when the context
			// has no activity.
			result = FREObject.newObject(true);
		}
		catch (Exception e) {
			e.printStackTrace();
			Log.e(TAG, e.toString());
		}
		
		return result;
	}
	
}
