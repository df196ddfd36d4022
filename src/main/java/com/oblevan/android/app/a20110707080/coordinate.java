/*
 * Static float offsets for menu elements; Courtship_Manager_View reads the start and more pairs as
 * scaled padding.
 */
package com.oblevan.android.app.a20110707080;

import android.app.Activity;

public class coordinate extends Activity {
	
	//主页按钮
	public static float main_start_x = 144;
	public static float main_start_y = 300;

	public static float main_more_x = 144;
	public static float main_more_y = 424;
	
	public static float main_about_x = 410;
	public static float main_about_y = 730;

}
