/*
 * Shows one grid cell for each question set from 1 to 8, followed by a ninth "?" cell. A set gets
 * the ok icon when its preference DOZE<n> contains OK, which ijabat writes after scoring a set,
 * and a cross otherwise. onCreate builds the list once and onResume rebuilds it, so the marks
 * change when the user comes back from a quiz.
 */
package com.zalrato.delivery;

import android.app.Activity;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.GridView;

import com.google.android.gms.ads.AdView;

import builders.AdRequestBuilder;

import java.util.ArrayList;

import app.ui.AppHelper;
import app.ui.IconItem;
import app.ui.ItemAdapter;

import ads.AdLoader;
import ads.BannerAd;

public class fine extends Activity {

	/**
	 * Raw list filled by both onCreate and onResume; the adapter is given this same list object.
	 */
	public final ArrayList ournames = new ArrayList();
	
	
	@Override
	public final void onCreate(Bundle savedinstanceState) {
	super.onCreate(savedinstanceState);
	setContentView(R.layout.fine);
	
	BannerAd ph = (AdView) findViewById(R.id.banner_AdView);
    AdLoader adRequest = new AdLoader(new AdRequestBuilder(9));
    ph.loadAd(adRequest);
	
	getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN); 


    for( int i=1; i <=8; i++){
    	 // create icons and a grid
   		 if(AppHelper.getPref(getBaseContext(), "DOZE" + String.valueOf(i)).contains("OK")){
   			ournames.add(new IconItem(String.valueOf(i), R.drawable.okk));
   		 }else{
			ournames.add(new IconItem(String.valueOf(i), R.drawable.oxx));
		 }
    		
    }
    
		 ournames.add(new IconItem("?", R.drawable.oxx));
    
    final ItemAdapter myAdapter = new ItemAdapter(getBaseContext(), ournames, 0);
    
    ((GridView)findViewById(R.id.grid)).setAdapter(myAdapter);
	
	

	}
	
	@Override
	public final void onResume() {
		super.onResume();
		
		    // Cleared first because onResume also runs straight after onCreate, which has already
		    // filled the list; without this the grid would show eighteen cells instead of nine.
		    ournames.clear();
		    int goodone =0;
		    for( int i=1; i <=8; i++){
		    	 // create icons and a grid
		   		 if(AppHelper.getPref(getBaseContext(), "DOZE" + String.valueOf(i)).contains("OK")){
		   			ournames.add(new IconItem(String.valueOf(i), R.drawable.okk));
		   			goodone++;
		   		 }else{
					ournames.add(new IconItem(String.valueOf(i), R.drawable.oxx));
				 }
		    		
		    	
		    	if(goodone > 10){
				    AppHelper.putPref(getBaseContext(), "GOODS","OUI");
				}else{
					AppHelper.putPref(getBaseContext(), "GOODS","NO");
				}
		    
		    
		    }
		    
				 ournames.add(new IconItem("?", R.drawable.oxx));
		    
		    // A new adapter is built and set on each resume instead of refreshing the old one.
		    final ItemAdapter myAdapter = new ItemAdapter(getBaseContext(), ournames, 0);
		    
		    ((GridView)findViewById(R.id.grid)).setAdapter(myAdapter);
		
	}
}
