/*
 * Full-screen web page viewer that loads the address stored in the PDF preference. JavaScript, DOM
 * storage, file access and plug-ins are turned on for the WebView. Page events go to a
 * PageLoadClient created with index 0, and the back key steps back through the WebView's history
 * before it closes the screen.
 */
package com.zalrato.delivery;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import app.ui.AppHelper;
import app.ui.PageLoadClient;

public class icharat extends Activity {
	@Override
	public final void onCreate(Bundle savedinstanceState) {
	super.onCreate(savedinstanceState);
	
	setContentView(R.layout.icharat);
	
	getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
   
   //Access the webview
    WebSettings webSettings = ((WebView)findViewById(R.id.webView)).getSettings();

    // Wide viewport together with overview mode lets the page lay out at its own width and then
    // zoom out to fit the screen.
    webSettings.setUseWideViewPort(true);
    webSettings.setLoadWithOverviewMode(true);
    //Set whether the webView loads image resources
    ((WebView)findViewById(R.id.webView)).getSettings().setLoadsImagesAutomatically(true);
    //Whether to support javascript methods
    ((WebView)findViewById(R.id.webView)).getSettings().setJavaScriptEnabled(true);
    //Whether to support file access
    ((WebView)findViewById(R.id.webView)).getSettings().setAllowFileAccess(true);
    ((WebView)findViewById(R.id.webView)).getSettings().setDomStorageEnabled(true);
    //Scrollbars drawn inside the content, overlaid on it
    ((WebView)findViewById(R.id.webView)).setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
    //Whether the webview supports plug-ins; the default is OFF
    ((WebView)findViewById(R.id.webView)).getSettings().setPluginState(WebSettings.PluginState.ON);
    
    ((WebView)findViewById(R.id.webView)).loadUrl(AppHelper.getPref(getBaseContext(), "PDF"));
    
    ((WebView)findViewById(R.id.webView)).setWebViewClient(new PageLoadClient(0, this));
	
	
	}
	
	
	@Override
	public final boolean onKeyDown(int keyCode, KeyEvent event)  
	{    
	     
		// Only the key-down of back is handled here. Returning true stops the platform's default
		// back handling from also closing the screen.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {   
			if(((WebView)findViewById(R.id.webView)).canGoBack())
	    	{
	     		((WebView)findViewById(R.id.webView)).goBack();
	     	}else{
	     		finish();
	     	}
	         return true;
	     }  
	     // Every other key keeps its normal behaviour.
	     return super.onKeyDown(keyCode, event);
	}
}
