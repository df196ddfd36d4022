/*
 * Splash screen that waits one second, fades itself out over one more second, then replaces itself
 * with Courtship_Manager_View. A worker thread started at the end of onCreate only posts a delayed
 * message to handler. Because handler was created on the main thread, it starts the fade there,
 * and the animation's end callback finishes this activity and starts the menu. The back key is
 * swallowed during this time.
 */
package com.oblevan.android.app.a20110707080;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import org.screen.manager.ChangePubClass;

public class Courtship_Loading extends Activity implements Runnable{
	
	private static final String TAG = Courtship_Loading.class.getSimpleName();
	
    private Animation animation;
    private View layout;
    
    ChangePubClass cpub = null;
	float density = 0;
	
	/**
	 * Built while the activity is constructed on the main thread, so handleMessage runs there and
	 * may touch layout.
	 */
	private Handler handler = new Handler(){
		@Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            layout.startAnimation(animation);
        }
	};

    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hiddenInfoTitle();
        
		DisplayMetrics metrics =getApplicationContext().getResources().getDisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		density  = metrics.density; //获取分辩率
		cpub = new ChangePubClass(this,density);
		
        setContentView(R.layout.courtship_loading_layout);
        
        final Intent intent = new Intent(Courtship_Loading.this, Courtship_Manager_View.class);
        
        layout = findViewById(R.id.loading_main_layout);
    	
        // fade out the loading screen, then open the main menu
   	 	animation = new AlphaAnimation(1f, 0f);
    	animation.setDuration(1000);    
    	// Keeps the layout at alpha 0 after the fade, so it does not flash back before the next
    	// screen appears.
    	animation.setFillAfter(true);    	
    	animation.setAnimationListener(new Animation.AnimationListener() 
    	{        		        		
    		public void onAnimationStart(Animation animation) {}
    		public void onAnimationRepeat(Animation animation) {}
    		public void onAnimationEnd(Animation animation)
    		{    					    				
    			System.gc();
    			
    			handler = null;    			
    			layout = null;
    			
    			Courtship_Loading.this.finish();
    			Courtship_Loading.this.startActivity(intent);  			
    		}					
    	});
		
        new Thread(this).start();        
        
    }
    
    @Override
    public void run() {
    	try 
        {
        	// Message 0 arrives after 1000 ms, and the fade lasts another 1000 ms, so the menu
        	// opens about two seconds after onCreate.
        	handler.sendEmptyMessageDelayed(0, 1000);
        }
    	catch (Exception e) 
        {    		
    		 Log.e(TAG, e.getMessage(), e);
           
        }
    }
    
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) 
	{
		// Only the first back event is swallowed; held-key repeats (repeat count above zero) and
		// all other keys go to the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) // back is ignored while loading
		{		
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
    
	protected void hiddenInfoTitle() //隐藏信息栏和标题栏
	{
		this.requestWindowFeature(Window.FEATURE_NO_TITLE); // hidden 标题栏
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				WindowManager.LayoutParams.FLAG_FULLSCREEN);// hidden 信息栏		
	}
}
