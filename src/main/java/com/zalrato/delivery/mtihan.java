package com.zalrato.delivery;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import interstitial.AdsHelper;

import builders.AdRequestBuilder;

import app.ui.AdCallback;
import app.ui.AppHelper;
import app.ui.DialogClickListener;
import app.ui.QuizClickListener;

import ads.AdLoader;

import tasks.DelayedTask;

/**
 * Quiz screen for one question set. In mode ON it runs timed questions from 1 onward. Otherwise it
 * shows the stored answer for question SOLA.
 */
public class mtihan extends Activity 
{
	// SYSTEMS NEEDED
	public Handler handler;
	/**
	 * Current question. It is used as the index into questions and as n in the asset name S (n).bmp.
	 */
	public int questionNumber=1;//the quiz and start at quiz DEFAULT value 1
	/**
	 * Shown on the progress bar and set back to 6 after each answer.
	 */
	public int secondsLeft=6;//the X0 time and start at defaul value  6
	/**
	 * Score: +1 for a correct answer, -1 for a wrong one, never below 0.
	 */
	public int score=0;
	public String firstChoice="0";
	public String secondChoice="0";
	public String thirdChoice="0";
	public String fourthChoice="0";
	
	/**
	 * Each xa<n> holds its digit while key K<n> is lit, and is empty otherwise.
	 */
	public String xa1="";
	public String xa2="";
	public String xa3="";
	public String xa4="";
	public String xa5="";
	public String xa6="";
	public String xa7="";
	public String xa8="";
	/**
	 * One character per answered question: 1 correct, X no key chosen, 0 wrong.
	 */
	public String answerMarks="";
	public String mode="ON";
	public String seriesNumber="";
	public String reviewNumber="";


	@Override
	public final void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mtihan);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN); 
	    
	    
	    // getting the intent data (kind of test , start at which quiz)
	    Bundle extras = getIntent().getExtras();
	    if (extras != null) {
	    	// A missing STOP extra makes mode null, which takes the review branch below.
	    	mode = extras.getString("STOP");
	    }
	    
	    if (extras != null) {
	    	reviewNumber = extras.getString("SOLA");
	    }
	    
	    
	    // number of the question set, digits only
	    seriesNumber = AppHelper.readInternalFile(getBaseContext(), "SILI.txt").replaceAll("[^\\d.]", "");
	    
        ((TextView)findViewById(R.id.TextView01)).setText(getResources().getString(R.string.C) +seriesNumber);
               
        // Marks that a quiz was opened, so ijabat skips resetting every DOZE key.
        AppHelper.putPref(getBaseContext(), "IJABA", "OUI");
        
        
	    // Only sets 1 to 8 have arrays. Any other value leaves questions null.
	    if (seriesNumber.equals("1")) {
	    	 questions =getResources().getStringArray(R.array.SISI1);
		    }
	    if (seriesNumber.equals("2")) {
	    	questions =getResources().getStringArray(R.array.SISI2); 
		    }
	    if (seriesNumber.equals("3")) {
	    	questions =getResources().getStringArray(R.array.SISI3); 
		    }
	    if (seriesNumber.equals("4")) {
	    	questions =getResources().getStringArray(R.array.SISI4); 
		    }
	    if (seriesNumber.equals("5")) {
	    	questions =getResources().getStringArray(R.array.SISI5); 
		    }
	    if (seriesNumber.equals("6")) {
	    	questions =getResources().getStringArray(R.array.SISI6); 
		    }
	    if (seriesNumber.equals("7")) {
	    	questions =getResources().getStringArray(R.array.SISI7); 
		    }
	    if (seriesNumber.equals("8")) {
	    	questions =getResources().getStringArray(R.array.SISI8); 
		    }
	    
	  //these images represent the keys and the colored are the pressed one
	    
	   	    
        // in case of start at quiz 1 with time limitation and direct answer
     if (this.mode=="ON"){
    	 AdsHelper.load(getBaseContext(), getResources().getString(R.string.INT0), new AdLoader(new AdRequestBuilder(9)), new AdCallback(this));
    	 ((ImageView)findViewById(R.id.imageView33)).setImageBitmap(AppHelper.loadAssetBitmap(getBaseContext(), seriesNumber+"/S (" + String.valueOf(questionNumber) + ").bmp"));
	        ((TextView)findViewById(R.id.TextView66)).setText(getResources().getString(R.string.D) + String.valueOf(questionNumber));
	        
	        
	          
	        
	    startimer();
	    
      }// in case of start at next quiz to example 5th at quiz number 5 and the done answer visible
    else{
		
    	AdsHelper.load(getBaseContext(), getResources().getString(R.string.INT0), new AdLoader(new AdRequestBuilder(9)), new AdCallback(this));
       	 ((ImageView)findViewById(R.id.imageView33)).setImageBitmap(AppHelper.loadAssetBitmap(getBaseContext(), seriesNumber+"/S (" + this.reviewNumber + ").bmp"));
       	 ((TextView)findViewById(R.id.TextView66)).setText(getResources().getString(R.string.D) + Integer.valueOf(this.reviewNumber));
       	   
            // Review mode restores the positions saved in oneY<reviewNumber>.txt for this question.
            try{
            	String number = String.valueOf(Integer.valueOf(reviewNumber));
        		((TextView)findViewById(R.id.textView1)).setText(AppHelper.readInternalFile(getBaseContext(), "oneY"+reviewNumber+".txt"));
        		
        		((ImageView)findViewById(R.id.imageView33)).setImageBitmap(AppHelper.loadAssetBitmap(getBaseContext(), seriesNumber+"/S (" + number + ").bmp"));
        		
        		((TextView)findViewById(R.id.TextView03)).setText(getResources().getString(R.string.C) +reviewNumber);
        		}catch(Exception ek){}
            	 
   	 try{
   		 
   		// Each entry is "<keys>@<answer>". Part 0 maps positions to key digits, and part 1 lists
   		// the correct key digits, each of which is lit.
   		String keyOrder= splitText(0,questions[Integer.valueOf(this.reviewNumber)]);
   		String answer= splitText(1,questions[Integer.valueOf(this.reviewNumber)]);
   		    int d=answer.length()-1;
   		for(int az = 0; az <=d; az++) {
   	 if(String.valueOf(splitText(1,questions[Integer.valueOf(this.reviewNumber)]).charAt(az)).contains("1")){
		 ((ImageView)findViewById(R.id.K1)).setBackgroundResource(R.xml.colo);
	 }
    if(String.valueOf(splitText(1,questions[Integer.valueOf(this.reviewNumber)]).charAt(az)).contains("2")){
    	((ImageView)findViewById(R.id.K2)).setBackgroundResource(R.xml.colo);
	 }
    if(String.valueOf(splitText(1,questions[Integer.valueOf(this.reviewNumber)]).charAt(az)).contains("3")){
    	((ImageView)findViewById(R.id.K3)).setBackgroundResource(R.xml.colo);
	 }
    if(String.valueOf(splitText(1,questions[Integer.valueOf(this.reviewNumber)]).charAt(az)).contains("4")){
    	((ImageView)findViewById(R.id.K4)).setBackgroundResource(R.xml.colo);
	 }
    if(String.valueOf(splitText(1,questions[Integer.valueOf(this.reviewNumber)]).charAt(az)).contains("5")){
    	((ImageView)findViewById(R.id.K5)).setBackgroundResource(R.xml.colo);
	 }
    if(String.valueOf(splitText(1,questions[Integer.valueOf(this.reviewNumber)]).charAt(az)).contains("6")){
    	((ImageView)findViewById(R.id.K6)).setBackgroundResource(R.xml.colo);
	 }
    if(String.valueOf(splitText(1,questions[Integer.valueOf(this.reviewNumber)]).charAt(az)).contains("7")){
    	((ImageView)findViewById(R.id.K7)).setBackgroundResource(R.xml.colo);
	 }
    if(String.valueOf(splitText(1,questions[Integer.valueOf(this.reviewNumber)]).charAt(az)).contains("8")){
    	((ImageView)findViewById(R.id.K8)).setBackgroundResource(R.xml.colo);
	 }
	}
   		
   		
   		   		    		    		    
   		
   		// Rewrites each answer digit as its 1-based position in part 0 followed by a space.
   		// Example: part 0 "5678" with answer "68" gives "2 4 ".
   		for(int j = 0; j <=keyOrder.length()-1; j++) {
   			answer= answer.replace(String.valueOf(keyOrder.charAt(j)), String.valueOf(j+1)+" ");
   		 }
   		
   		 ((TextView)findViewById(R.id.TextView03)).setText(getResources().getString(R.string.E) + answer);
   	 }catch(Exception ek){}
		
	    }
      
        
       

        ((Button) findViewById(R.id.Button02)).setOnClickListener(new QuizClickListener(this, 0));

    	((Button) findViewById(R.id.button1)).setOnClickListener(new QuizClickListener(this, 1));

    	((Button) findViewById(R.id.imageViewddd)).setOnClickListener(new QuizClickListener(this, 2));

    	((Button) findViewById(R.id.imageView2)).setOnClickListener(new QuizClickListener(this, 3));

    	((Button) findViewById(R.id.ImageView01)).setOnClickListener(new QuizClickListener(this, 4));

    	((Button) findViewById(R.id.ImageView02)).setOnClickListener(new QuizClickListener(this, 5));

    	((Button) findViewById(R.id.ImageView03)).setOnClickListener(new QuizClickListener(this, 6));

 

	}
	  
	
	
	public String chosenKeys="";

	  
	  

	  
	  

	  
	  
	public String[] questions;
	
	
    /**
     * Returns field number of text split on '@'. Null text or a missing field makes the return
     * throw, so callers wrap it in try.
     */
    public static String splitText(int number, String text){
    	// the possition to split the text using the character '@'
    		String[] parts = null;
    		try{
    		parts= text.split("@");
        		}catch(Exception ex){}
        		return parts[number];
    		}


	 /**
	  * position is 0-based in part 0 of the current entry, and the character there names the key
	  * to light. The default '9' lights nothing when the lookup fails.
	  */
	 public final void markChoice(int position){
	     // get the real position of the number from its question string and setting the keys then update the temporary string of answered questions
		
		 try{
   if(mode=="ON"){
   char ppasw='9';
   try{
   ppasw = splitText(0,questions[questionNumber]).charAt(position);
   }catch(Exception ex){}
   
   if(String.valueOf(ppasw).contains("1")){
		 ((ImageView)findViewById(R.id.K1)).setBackgroundResource(R.xml.colo);
		 xa1="1";
	 }
    if(String.valueOf(ppasw).contains("2")){
    	((ImageView)findViewById(R.id.K2)).setBackgroundResource(R.xml.colo);
		 xa2="2";
	 }
    if(String.valueOf(ppasw).contains("3")){
    	((ImageView)findViewById(R.id.K3)).setBackgroundResource(R.xml.colo);
		 xa3="3";
	 }
    if(String.valueOf(ppasw).contains("4")){
    	((ImageView)findViewById(R.id.K4)).setBackgroundResource(R.xml.colo);
		 xa4="4";
	 }
    if(String.valueOf(ppasw).contains("5")){
    	((ImageView)findViewById(R.id.K5)).setBackgroundResource(R.xml.colo);
		 xa5="5";
	 }
    if(String.valueOf(ppasw).contains("6")){
    	((ImageView)findViewById(R.id.K6)).setBackgroundResource(R.xml.colo);
		 xa6="6";
	 }
    if(String.valueOf(ppasw).contains("7")){
    	((ImageView)findViewById(R.id.K7)).setBackgroundResource(R.xml.colo);
		 xa7="7";
	 }
    if(String.valueOf(ppasw).contains("8")){
    	((ImageView)findViewById(R.id.K8)).setBackgroundResource(R.xml.colo);
		 xa8="8";
	 }
    // Joined in key order, not tap order. Tapping 6 then 3 gives "36", so part 1 must list its
    // digits ascending to match in goForward.
    this.chosenKeys=xa1+xa2+xa3+xa4+this.xa5+xa6+xa7+xa8;
    
    // Prepends the 1-based position "n " once. saveAnswer later saves this text to
    // oneY<questionNumber>.txt.
    if(!((TextView)findViewById(R.id.textView1)).getText().toString().contains(String.valueOf(position+1))){
    	
    	((TextView)findViewById(R.id.textView1)).setText(String.valueOf(position+1) + " " + ((TextView)findViewById(R.id.textView1)).getText());
    }
    
   }
   }catch(Exception ex){}
    
	 }
	 
	 
	 
	 
	 /**
	  * Saves the picks to oneX<questionNumber>.txt and the shown positions to
	  * oneY<questionNumber>.txt, then unlights the keys and empties xa1 to xa8. It leaves chosenKeys
	  * untouched, because goForward compares chosenKeys after this call.
	  */
	 public final void saveAnswer(){
		 
		 try{
			 
		 AppHelper.writeInternalFile(getBaseContext(), chosenKeys, "oneX"+String.valueOf(questionNumber)+".txt");
		 AppHelper.writeInternalFile(getBaseContext(), ((TextView)findViewById(R.id.textView1)).getText().toString(), "oneY"+String.valueOf(questionNumber)+".txt");
	    ((ImageView)findViewById(R.id.K1)).setBackgroundColor(android.graphics.Color.TRANSPARENT);
	    ((ImageView)findViewById(R.id.K2)).setBackgroundColor(android.graphics.Color.TRANSPARENT);
	    ((ImageView)findViewById(R.id.K3)).setBackgroundColor(android.graphics.Color.TRANSPARENT);
	    ((ImageView)findViewById(R.id.K4)).setBackgroundColor(android.graphics.Color.TRANSPARENT);
	    ((ImageView)findViewById(R.id.K5)).setBackgroundColor(android.graphics.Color.TRANSPARENT);
	    ((ImageView)findViewById(R.id.K6)).setBackgroundColor(android.graphics.Color.TRANSPARENT);
	    ((ImageView)findViewById(R.id.K7)).setBackgroundColor(android.graphics.Color.TRANSPARENT);
	    ((ImageView)findViewById(R.id.K8)).setBackgroundColor(android.graphics.Color.TRANSPARENT);
	    ((TextView)findViewById(R.id.textView1)).setText("");
	    
	    xa1="";
		 xa2="";
		 xa3="";
		 xa4="";
		 this.xa5="";
		 xa6="";
		 xa7="";
		 xa8="";
		 

		 }
		 catch(Exception eee){}	
	    
	 }

	 
	 
	 
	 
	 
	  /**
	   * Reverse of markChoice: unlights the key, empties its xa<n> and removes "n " from textView1.
	   */
	  public final void unmarkChoice(int position){
		// get the real position of the number from its question string and setting the keys then update the temporary string of answered questions
		  try{
		  if(this.mode=="ON"){
		  char ppasw='9';
		  try{
		  ppasw = splitText(0,questions[questionNumber]).charAt(position);
		  }catch(Exception ex){}
		  
		  if(String.valueOf(ppasw).contains("1")){
				 ((ImageView)findViewById(R.id.K1)).setBackgroundColor(android.graphics.Color.TRANSPARENT);
				 xa1="";
			 }
		    if(String.valueOf(ppasw).contains("2")){
		    	((ImageView)findViewById(R.id.K2)).setBackgroundColor(android.graphics.Color.TRANSPARENT);
				 this.xa2="";
			 }
		    if(String.valueOf(ppasw).contains("3")){
		    	((ImageView)findViewById(R.id.K3)).setBackgroundColor(android.graphics.Color.TRANSPARENT);
				 xa3="";
			 }
		    if(String.valueOf(ppasw).contains("4")){
		    	((ImageView)findViewById(R.id.K4)).setBackgroundColor(android.graphics.Color.TRANSPARENT);
				 xa4="";
			 }
		    if(String.valueOf(ppasw).contains("5")){
		    	((ImageView)findViewById(R.id.K5)).setBackgroundColor(android.graphics.Color.TRANSPARENT);
				 xa5="";
			 }
		    if(String.valueOf(ppasw).contains("6")){
		    	((ImageView)findViewById(R.id.K6)).setBackgroundColor(android.graphics.Color.TRANSPARENT);
				 xa6="";
			 }
		    if(String.valueOf(ppasw).contains("7")){
		    	((ImageView)findViewById(R.id.K7)).setBackgroundColor(android.graphics.Color.TRANSPARENT);
				 xa7="";
			 }
		    if(String.valueOf(ppasw).contains("8")){
		    	((ImageView)findViewById(R.id.K8)).setBackgroundColor(android.graphics.Color.TRANSPARENT);
				 xa8="";
			 }
		    
		    chosenKeys=xa1+xa2+xa3+xa4+xa5+xa6+xa7+xa8;
		    
		    ((TextView)findViewById(R.id.textView1)).setText(((TextView)findViewById(R.id.textView1)).getText().toString().replace(String.valueOf(position+1)+" ",""));
		    
		   }
		     }catch(Exception eeee){}
		  
		  
		 
		  
	  }
	  
	  
	  
	  
	  public final void startimer(){
		  // start the timer and renew the bar of timer
		  try{
			  
			  
			  
		 // A new Handler on each start. DelayedTask is first run after 1000 ms.
		 handler = new Handler();
		//timer thread
			   handler.postDelayed(new DelayedTask(10, this), 1000);
			   
		((ProgressBar)findViewById(R.id.progressBar1)).setProgress(secondsLeft);
		
		 
		  }
		  catch(Exception e){}
	  }
	  
	  
	  
	  
	  public final void goForward(){
		  // verify if answer are correct or not, reset the keys and remove all the text written in answer
		  // and save the answer of the question and reset the systems to initial state
		  try
		  {
		  
			  
			  firstChoice ="0";
		thirdChoice="0";
		fourthChoice="0";
	    secondChoice="0";
	    
		
		
		
			      
			      
			      // On the last array entry the results screen opens and the timer stops.
			      // Execution continues after finish(), so this question is still scored and saved
			      // below.
			      if(questionNumber==questions.length-1){
			    	  startActivity(new Intent(mtihan.this, ijabat.class));
		  			 handler.removeCallbacksAndMessages(null);
		  			 finish();
			      }
			  
			  
			 saveAnswer();
			 
			 
			      
			      // Exact string match against part 1. one<questionNumber>.txt receives YES, WALO when
			      // no key was chosen, or NO, and ijabat reads these back.
			      if(this.chosenKeys.equals(splitText(1,questions[questionNumber]))){
			    	  score++;
				 answerMarks+="1";
				AppHelper.writeInternalFile(getBaseContext(), "YES", "one"+String.valueOf(questionNumber)+".txt");
				 }else if(this.chosenKeys.isEmpty()){
					 answerMarks+="X";
				 AppHelper.writeInternalFile(getBaseContext(), "WALO", "one"+String.valueOf(questionNumber)+".txt");
				 }else{
					 
					 if(score !=0){
					 score--;
					 }
					 answerMarks+="0";
			    AppHelper.writeInternalFile(getBaseContext(), "NO", "one"+String.valueOf(questionNumber)+".txt");
	   }
			        		
			  secondsLeft=6;//default is 6
			
			questionNumber++;
			
			// Cleared here because saveAnswer leaves chosenKeys set.
			this.chosenKeys="";
			 
			((ImageView)findViewById(R.id.imageView33)).setImageBitmap(AppHelper.loadAssetBitmap(getBaseContext(), seriesNumber+"/S (" + String.valueOf(questionNumber) + ").bmp"));
			((TextView)findViewById(R.id.TextView66)).setText(getResources().getString(R.string.D) + String.valueOf(questionNumber));
			}catch(Exception et){}
		      
	  }
	 
	 

	  	@Override
	  	public final void onBackPressed(){
	  // show dialog to make sure of leave the current test
	  		try{
	  			
	  			// In mode ON, back asks for confirmation. Code 1 is wired to boyes and code 0 to
	  			// bono. In other modes back just finishes.
	  			if(this.mode=="ON"){
	  				final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
	  				dialog.setContentView(R.layout.dialogmsg);
	  				dialog.setTitle("");
	  				((TextView)dialog.findViewById(R.id.Titi)).setText("");
	  				((TextView)dialog.findViewById(R.id.Txtx)).setText(getResources().getString(R.string.F));
	  				dialog.show();
	  				
	  				
	  				((Button) dialog.findViewById(R.id.boyes)).setOnClickListener(new DialogClickListener(this, dialog, 1));

	  		        ((Button) dialog.findViewById(R.id.bono)).setOnClickListener(new DialogClickListener(this, dialog, 0));

	  				
	  				
	  				
	  				
	  			}else{
	  				finish();
	  			}
	  		}catch(Exception ee){}
	  	}
	  	
}
