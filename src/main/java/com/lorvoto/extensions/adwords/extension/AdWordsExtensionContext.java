/*
 * Exposes the extension's callable functions to ActionScript: getFunctions maps the single name
 * "remarket" to a new AdWordsRemarketFunction, and dispose has no state to release.
 */
package com.lorvoto.extensions.adwords.extension;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;

import java.util.HashMap;
import java.util.Map;

public class AdWordsExtensionContext extends FREContext {

	@Override
	public void dispose() {

	}

	@Override
	public Map<String, FREFunction> getFunctions() {

		/* This is the mapping of names to FREFunctions */
        Log.d(TAG, "Receiving functions");

		// A fresh map and a fresh function object are built on every call.
		Map<String, FREFunction> functionMap = new HashMap<String, FREFunction>();
		functionMap.put("remarket", new AdWordsRemarketFunction());
		return functionMap;
	}
	public static final String TAG = "AdWordsExtension";
}
