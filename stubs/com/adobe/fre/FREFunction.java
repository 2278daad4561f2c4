// Stand-in for the Adobe AIR runtime's Java API (the host): one ActionScript-callable function.
package com.adobe.fre;

public interface FREFunction {
	FREObject call(FREContext context, FREObject[] args);
}
