/*
 * Shows the splash layout for about three seconds on a background thread, then closes itself and
 * opens MainActivity.
 */
package net.beltavik.spiagge_basilicata_free;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class SplashScreen extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);
		Thread splashThread =  new Thread(){
	    @Override
		public void run(){
			int waited = 0;
			try{
				// Sleeps in 100 ms steps until 3000 ms have passed.
				while (waited < 3000){
				sleep(100);
				waited+= 100;
				}
				
	        }catch(InterruptedException e){

				}finally {
				// Runs in finally, so MainActivity still opens if the wait is interrupted.
				finish();
				Intent i = new Intent();
				i.setClass(SplashScreen.this,MainActivity.class);
				startActivity(i);
				}
			}
		};
		splashThread.start();
	}
}
