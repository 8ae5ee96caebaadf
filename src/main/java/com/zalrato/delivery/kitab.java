/*
 * Book menu screen that connects six buttons to BookClickListener, each with its own index from 0
 * to 5, shown full screen with the display kept awake.
 */
package com.zalrato.delivery;

import android.app.Activity;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Button;

import app.ui.BookClickListener;

public class kitab extends Activity {

	@Override
	public final void onCreate(Bundle savedinstanceState) {
	super.onCreate(savedinstanceState);
	setContentView(R.layout.kitab);

	
	getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    
    // The indexes do not follow the ids: button1 gets 1, button2 gets 4, and Button01 to Button04
    // get 0, 2, 3 and 5.
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);

    ((Button) findViewById(R.id.Button01)).setOnClickListener(new BookClickListener(this, 0));

    ((Button) findViewById(R.id.button1)).setOnClickListener(new BookClickListener(this, 1));

    ((Button) findViewById(R.id.Button02)).setOnClickListener(new BookClickListener(this, 2));

    ((Button) findViewById(R.id.Button03)).setOnClickListener(new BookClickListener(this, 3));

    ((Button) findViewById(R.id.button2)).setOnClickListener(new BookClickListener(this, 4));

    ((Button) findViewById(R.id.Button04)).setOnClickListener(new BookClickListener(this, 5));
	
	

	}
}
