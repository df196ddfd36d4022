/*
 * Main menu with three image buttons: start opens Show_Result_View, about opens About_Courtship,
 * and more only changes its own picture. Each button shows a *_hover drawable at rest and a *_link
 * drawable while pressed, all obtained from ChangePubClass built with the display density. The two
 * button rows are placed by left and top padding taken from coordinate and scaled through that
 * same object.
 */
package com.oblevan.android.app.a20110707080;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import org.screen.manager.ChangePubClass;

public class Courtship_Manager_View extends Activity {
	
	ChangePubClass cpub = null;
	float density = 0;
	
	Button btnStart = null;
	Button btn_about = null;
	Button more_btn = null;
	
	LinearLayout startlinear = null;
	LinearLayout backlinear = null;
	
	/** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hiddenInfoTitle();
        
		// The density read here scales the padding values below and is passed to ChangePubClass.
		DisplayMetrics metrics =getApplicationContext().getResources().getDisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		density  = metrics.density; //获取分辩率
		cpub = new ChangePubClass(Courtship_Manager_View.this,density);
		
        setContentView(R.layout.courtship_manager_layout);
        
        btnStart = (Button)findViewById(R.id.btn_start);
        btn_about = (Button)findViewById(R.id.btn_about);
        more_btn = (Button)findViewById(R.id.btn_more);
        
        startlinear = (LinearLayout)findViewById(R.id.startlinear);
        backlinear = (LinearLayout)findViewById(R.id.backlinear);

		// Both the x and y offsets pass through changeOneDimensionForY, and the int cast truncates
		// each result to whole pixels.
		startlinear.setPadding((int)cpub.changeOneDimensionForY(coordinate.main_start_x), 
				(int)cpub.changeOneDimensionForY(coordinate.main_start_y), 0, 0);
		backlinear.setPadding((int)cpub.changeOneDimensionForY(coordinate.main_more_x), 
				(int)cpub.changeOneDimensionForY(coordinate.main_more_y), 0, 0);
        
		btnStart.setBackgroundDrawable(cpub.initDrawable(R.drawable.start_hover));		
		btn_about.setBackgroundDrawable(cpub.initDrawable(R.drawable.about_hover));        
		more_btn.setBackgroundDrawable(cpub.initDrawable(R.drawable.more_hover));
        
        btnStart.setOnTouchListener(new View.OnTouchListener() {				
		
			public boolean onTouch(View v, MotionEvent event) {
				
				// The next screen is started on the press, before the finger is lifted; the
				// pressed image is set afterwards and reset to start_hover on ACTION_UP.
				if (event.getAction() == MotionEvent.ACTION_DOWN) {							
					
					Intent resultIntent = new Intent(Courtship_Manager_View.this, Show_Result_View.class);					
					Courtship_Manager_View.this.startActivity(resultIntent);
					
					btnStart.setBackgroundDrawable(cpub.initDrawable(R.drawable.start_link));
															
				}else if (event.getAction() == MotionEvent.ACTION_UP) {
						btnStart.setBackgroundDrawable(cpub.initDrawable(R.drawable.start_hover));
					}
					
					// Returning false leaves the event unconsumed, so the button's own touch
					// handling still runs.
					return false;
				}				
			});			
        
        more_btn.setOnTouchListener(new View.OnTouchListener() {				
			
			public boolean onTouch(View v, MotionEvent event) {
				
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					
					// This listener starts no activity; it only toggles between more_link and
					// more_hover.
					more_btn.setBackgroundDrawable(cpub.initDrawable(R.drawable.more_link));											
															
				}else if (event.getAction() == MotionEvent.ACTION_UP) {
						more_btn.setBackgroundDrawable(cpub.initDrawable(R.drawable.more_hover));
					}
					
					return false;
				}				
			});			
        btn_about.setOnTouchListener(new View.OnTouchListener() {				
		
			public boolean onTouch(View v, MotionEvent event) {
				
				if (event.getAction() == MotionEvent.ACTION_DOWN) {							
				
					// Same pattern as start: the about screen opens on ACTION_DOWN, and this menu
					// stays on the back stack beneath it.
					Intent aboutIntent = new Intent(Courtship_Manager_View.this, About_Courtship.class);									   		
					Courtship_Manager_View.this.startActivity(aboutIntent);
					
					btn_about.setBackgroundDrawable(cpub.initDrawable(R.drawable.about_link));
															
				}else if (event.getAction() == MotionEvent.ACTION_UP) {
						btn_about.setBackgroundDrawable(cpub.initDrawable(R.drawable.about_hover));
					}
					
					return false;
				}				
			});		          
    }
    
	protected void hiddenInfoTitle() //隐藏信息栏和标题栏
	{
		// requestWindowFeature must be called before setContentView, which is why onCreate calls
		// this first.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE); // hidden 标题栏
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				WindowManager.LayoutParams.FLAG_FULLSCREEN);// hidden 信息栏		
	}
}
