/*
 * Native handler for the "remarket" call: it reads three string arguments (conversion id, label,
 * screen name) and passes them, with the activity's application context, to
 * AdWordsRemarketingReporter. It returns true to ActionScript on success; any exception is caught
 * and logged, so the caller gets null instead.
 */
package com.lorvoto.extensions.adwords.extension;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;
import com.google.ads.conversiontracking.AdWordsRemarketingReporter;

public class AdWordsRemarketFunction implements FREFunction {
	@Override
	public FREObject call(FREContext context, FREObject[] passedArgs) {
		FREObject result = null;
		try
		{
			// Arguments are positional, so fewer than three makes this throw; the final catch logs
			// that and the result stays null.
			FREObject account 			= passedArgs[0];
			FREObject label 			= passedArgs[1];
			FREObject screenName 		= passedArgs[2];
			
			String acc = account.getAsString();
			Log.d(TAG, "account: " + acc);

			String lab = label.getAsString();
			Log.d(TAG, "appName: " + lab);

			String screen = screenName.getAsString();
			Log.d(TAG, "screenName: " + screen);
			Log.d(TAG, "activity: " + context.getActivity().toString());
			
			// The report uses the application context rather than the activity itself.
			AdWordsRemarketingReporter.reportWithConversionId(context.getActivity().getApplicationContext(), acc, lab, screen);
			Class.forName("com.google.ads.conversiontracking.AdWordsRemarketingReporter");
			
			
			result = FREObject.newObject(true);
		}
		catch ( IllegalStateException e ) {
			Log.e(TAG, "Illegal " + e.getMessage());
			e.printStackTrace();
		} catch (FREWrongThreadException e) {
			Log.e(TAG, "WrongThread " + e.getMessage());
			e.printStackTrace();
		} catch (FRETypeMismatchException e) {
			Log.e(TAG, "TypeMismatch " + e.getMessage());
			e.printStackTrace();
		} catch (FREInvalidObjectException e) {
			Log.e(TAG, "InvalidObject " + e.getMessage());
			e.printStackTrace();
		}
		
		catch (ClassNotFoundException e) {
			Log.d(TAG, "Class not found: " + e.getMessage());			
		}
		catch (Exception e) {
			Log.d(TAG, "Other error: " + e.getMessage());			
		}
			
		return result;
	}
	
	public static String TAG = "AdWordsExtension"; 
}
