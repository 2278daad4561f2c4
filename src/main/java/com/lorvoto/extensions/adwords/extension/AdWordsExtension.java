/*
 * Entry point the AIR runtime calls for this native extension: createContext builds a fresh
 * AdWordsExtensionContext and stores it in the static field, and dispose releases that context and
 * clears the field.
 */
package com.lorvoto.extensions.adwords.extension;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class AdWordsExtension implements FREExtension {

	@Override
	public void initialize() {
	}
    /**
     * Holds the most recently created context; each createContext call replaces it.
     */
    public static AdWordsExtensionContext context;
    public static final String TAG = "AdWordsExtension";

    @Override
    public FREContext createContext(String extId) {
        Log.d(TAG, "Creating context ");
        context = new AdWordsExtensionContext();
        Log.d(TAG, "Created context " + (context != null ? context.toString() : "null"));
        return context;
    }

    @Override
    public void dispose() {
    	context.dispose();
        context = null;
    }
}
