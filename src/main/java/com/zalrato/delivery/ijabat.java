/*
 * Result screen for one quiz set. It reads the files one1.txt to one12.txt that mtihan's goForward
 * writes, shows each as a right, wrong or unanswered cell and displays how many were right. It
 * then stores a pass or fail mark for the set under DOZE<set number>, which fine reads to draw its
 * grid.
 */
package com.zalrato.delivery;

import android.app.Activity;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import builders.AdRequestBuilder;

import java.util.ArrayList;

import app.ui.AppHelper;
import app.ui.ButtonItem;
import app.ui.ItemAdapter;

import ads.AdLoader;
import ads.BannerAd;

public class ijabat extends Activity {

	/**
	 * Static, so the count outlives this instance. onResume zeroes it after onCreate has shown it,
	 * ready for the next result screen.
	 */
	public static int rightAnswers=0;
	
	
	
	public final ArrayList ournames = new ArrayList();
	
	
	@Override
	public final void onCreate(Bundle savedinstanceState) {
	super.onCreate(savedinstanceState);
	setContentView(R.layout.ijabat);
	
	
	BannerAd ph = (AdView) findViewById(R.id.banner_AdView);
    AdLoader adRequest = new AdLoader(new AdRequestBuilder(9));
    ph.loadAd(adRequest);
	
	getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN); 

    
   // and last we have some case of good and bad answer for show image ok or not ok on the icon 
    for( int y=1;y <=12; y++){
    	
    	// A file that holds none of YES, NO or WALO adds no cell, so the grid can have fewer than
    	// twelve cells.
    	if(AppHelper.readInternalFile(getBaseContext(), "one"+String.valueOf(y)+".txt").contains("YES")){
			 rightAnswers++;
			 ournames.add(new ButtonItem(String.valueOf(y), R.drawable.sahih));
		 }else if(AppHelper.readInternalFile(getBaseContext(), "one"+String.valueOf(y)+".txt").contains("NO")){
		     ournames.add(new ButtonItem(String.valueOf(y), R.drawable.khalat));
		 }else if(AppHelper.readInternalFile(getBaseContext(), "one"+String.valueOf(y)+".txt").contains("WALO")){
			 ournames.add(new ButtonItem(String.valueOf(y), R.drawable.walo));
		 }
    	 
    }
    
    // number of the question set, digits only
    String siso =AppHelper.readInternalFile(getBaseContext(), "SILI.txt");
    // Keeps only digits and dots, as mtihan does, so a stored "Set 3" gives the key DOZE3.
    String sisop = siso.replaceAll("[^\\d.]", "");
    if(rightAnswers > 10){
    	AppHelper.putPref(getBaseContext(), "DOZE"+sisop, "OK");
	}else{
		AppHelper.putPref(getBaseContext(), "DOZE"+sisop, "NO");
	}
    if(!AppHelper.getPref(getBaseContext(), "IJABA").contains("OUI")){
    	// Runs only when IJABA lacks OUI, and mtihan sets IJABA to OUI whenever a quiz opens. With
    	// exactly 10 right, this set is marked NO above, but the other sets are not reset.
    	if(rightAnswers < 10){
    		for( int y=1;y <=12; y++){
   		     AppHelper.putPref(getBaseContext(),	"DOZE"+String.valueOf(y), "NO");
    		    
    		}
    	}
    }
     
    final ItemAdapter myAdapter = new ItemAdapter(getBaseContext(), ournames, 1);
    
    ((GridView)findViewById(R.id.grid)).setAdapter(myAdapter);
    ((TextView)findViewById(R.id.textView2)).setText(String.valueOf(rightAnswers));
	

	}
	
	@Override
	public final void onResume() {
		super.onResume();
			rightAnswers =0;
		
	}
}
