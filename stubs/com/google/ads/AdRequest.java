/*
 * Stand-in for the ad SDK (com.google.ads), which no registry serves: only the members that the
 * app calls. It requests no ad.
 */
package com.google.ads;

/**
 * setTesting ignores its argument here, while the SDK's request records test mode.
 */
public class AdRequest {
	
	/** Test or live ads make no difference here: no ad is requested. */
	public void setTesting(boolean testing)
	{
	}
}
