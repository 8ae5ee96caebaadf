/*
 * Opening menu screen: it shows the main layout full screen with the display kept awake, and sends
 * taps on three views to MainMenuClickListener, which tells them apart only by the index 0, 1 or 2
 * passed with this activity.
 */
package com.zalrato.delivery;

import android.app.Activity;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import app.ui.MainMenuClickListener;

public class MainActivity extends Activity
{
	@Override
	public final void onBackPressed()
	{
		try
		{
			// Back closes this screen, and any exception thrown by finish is swallowed.
			finish();
		}
		catch(Exception ee){}
	}

	@Override
	public final void onResume() 
	{
		try
		{
			super.onResume();
		}
		catch(Exception ee){}
	}
	
	@Override
	public final void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);

		setContentView(com.zalrato.delivery.R.layout.activity_main);
		
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	    
	    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN); 

	    ((Button) findViewById(R.id.button3)).setOnClickListener(new MainMenuClickListener(this, 0));

	    ((Button) findViewById(R.id.button1)).setOnClickListener(new MainMenuClickListener(this, 1));

	    ((ImageView)findViewById(R.id.imageView1)).setOnClickListener(new MainMenuClickListener(this, 2));
	}
}
