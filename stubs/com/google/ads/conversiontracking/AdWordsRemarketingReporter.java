// Stand-in for Google's conversion-tracking SDK (an ad service): logs each report.
package com.google.ads.conversiontracking;

import android.content.Context;
import android.util.Log;

public class AdWordsRemarketingReporter {
	public static void reportWithConversionId(Context context, String conversionId, String label, String screenName) {
		Log.i("AdWordsRemarketingReporter", "conversionId[" + conversionId + "] label[" + label + "] screenName[" + screenName + "] package[" + context.getPackageName() + "]");
	}
}
