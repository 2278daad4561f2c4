/*
 * Handler for "trackEvent": it reads seven positional arguments and gets the Google Analytics
 * singleton for the app's context. It then fetches the tracker for the given account, sets the app
 * name and id on it, and sends one event. It returns true on success and null when an FRE
 * exception or an IllegalStateException is caught.
 */
package com.mivovio.googleanalyticsane.extensions;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;
import com.google.analytics.tracking.android.GoogleAnalytics;
import com.google.analytics.tracking.android.Tracker;

public class TrackEventFunction implements FREFunction {
	
	public static String TAG = "TrackEventFunction";
	
	@Override
	public FREObject call(FREContext context, FREObject[] passedArgs) {
		FREObject result = null;
		
		try
		{
			// Indexes 0 to 6 must all be present; an out-of-range index or a null element is not
			// among the caught exceptions, so it escapes call.
			FREObject account 			= passedArgs[0];
			FREObject appName 			= passedArgs[1];
			FREObject appID 			= passedArgs[2];
			
			FREObject category 			= passedArgs[3];
			FREObject action 			= passedArgs[4];
			FREObject label 			= passedArgs[5];
			FREObject value  			= passedArgs[6];
			
			String acc = account.getAsString();
			Log.d(TAG, "account: " + acc);

			String app = appName.getAsString();
			Log.d(TAG, "appName: " + app);
			
			String appid = appID.getAsString();
			Log.d(TAG, "appID: " + appid);
			
			String cat = category.getAsString();
			Log.d(TAG, "category: " + cat);
			
			String act = action.getAsString();
			Log.d(TAG, "action: " + act);

			String lab = label.getAsString();
			Log.d(TAG, "label: " + lab);
			
			// The value is read as an int and widened to long for trackEvent, so 42 from
			// ActionScript becomes 42L; an argument getAsInt rejects ends up in the type-mismatch
			// catch.
			Long val = (long)value.getAsInt();
			Log.d(TAG, "value: " + val);

			GoogleAnalytics ga = GoogleAnalytics.getInstance(context.getActivity().getApplicationContext());
			Log.d(TAG, "Google analytics: " + ga.toString());
			// Debug mode is switched on again at every call.
			ga.setDebug(true);
			
			Tracker tr = ga.getTracker(acc);
			Log.d(TAG, "Tracker: " + tr.toString());
			tr.setAppName(app);
			tr.setAppId(appid);
			tr.trackEvent(cat, act, lab, val);
			Log.d(TAG, "Tracked event " + "appName[" + app + "]" + " appID[" + appid + "]" + " category[" + cat + "]" + " action[" + act + "]" + " label[" + lab + "]" + " value[" + val + "]");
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
