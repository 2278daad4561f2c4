/*
 * Handler for "trackLevel" that records a screen view. It reads account, app name, app id and
 * screen name, and configures the Google Analytics singleton. It then sends the view through the
 * account's tracker and asks the service manager to dispatch right away. A tracker reference is
 * cached on the instance, so a new session is started only when the tracker object changes. It
 * returns true on success and null when a listed exception is caught.
 */
package com.mivovio.googleanalyticsane.extensions;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;
import com.google.analytics.tracking.android.GAServiceManager;
import com.google.analytics.tracking.android.GoogleAnalytics;
import com.google.analytics.tracking.android.Tracker;

public class TrackLevelFunction implements FREFunction {
	
	/**
	 * Last tracker seen by this handler instance; null until the first successful getTracker.
	 */
	private Tracker _tracker;
	public static String TAG = "TrackLevelFunction";
	
	@Override
	public FREObject call(FREContext context, FREObject[] passedArgs) {
		FREObject result = null;
		
		try
		{
			FREObject account 			= passedArgs[0];
			FREObject appName 			= passedArgs[1];
			FREObject appID 			= passedArgs[2];
			FREObject screenName 		= passedArgs[3];
			
			String acc = account.getAsString();
			Log.d(TAG, "account: " + acc);

			String app = appName.getAsString();
			Log.d(TAG, "appName: " + app);
			
			String appid = appID.getAsString();
			Log.d(TAG, "appID: " + appid);
			
			String screen = screenName.getAsString();
			Log.d(TAG, "screenName: " + screen);
			
			GoogleAnalytics ga = GoogleAnalytics.getInstance(context.getActivity().getApplicationContext());
			Log.d(TAG, "Google analytics: " + ga.toString());
			ga.setDebug(true);
			
				GAServiceManager.getInstance().setDispatchPeriod(120);
				Log.d(TAG, "Setting dispatch period: " + 120);
			
			Tracker tr = ga.getTracker(acc);
			Log.d(TAG, "Tracker: " + tr.toString());
			
			// This is a reference comparison: on the first call _tracker is null, so the session
			// flag is set; later calls that get back the same object skip it.
			if (_tracker != tr) {
				_tracker = tr;
				Log.d(TAG, "Set new private tracker instance: " + _tracker.toString());

				_tracker.setStartSession(true);
				Log.d(TAG, "Starting session for tracker!");
				
			}
			
			tr.setAppName(app);
			tr.setAppId(appid);
			tr.trackView(screen);
			Log.d(TAG, "Tracked view " + "appName[" + app + "]" + " appID[" + appid + "]" + " screenName[" + screen + "]");
			
			// Dispatching here sends this view at once instead of waiting for the 120 period set
			// above.
			GAServiceManager.getInstance().dispatch();
			result = FREObject.newObject(true);
		}
		catch ( IllegalStateException e ) {
			Log.e(TAG, "Illegal " + e.getMessage());
			e.printStackTrace();
		} catch (FRETypeMismatchException e) {
			Log.e(TAG, "TypeMismatch " + e.getMessage());
			e.printStackTrace();
		} catch (FREInvalidObjectException e) {
			Log.e(TAG, "InvalidObject " + e.getMessage());
			e.printStackTrace();
		} catch (FREWrongThreadException e) {
			Log.e(TAG, "WrongThread " + e.getMessage());
			e.printStackTrace();
		}
		
		
		return result;
	}
}
