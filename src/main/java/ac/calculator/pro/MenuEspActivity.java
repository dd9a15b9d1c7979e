/*
 * Shows a menu screen whose rating image opens the app's store listing and whose policy text opens
 * a privacy policy web page. Both taps start an ACTION_VIEW intent and depend on another installed
 * app to handle it.
 */
package ac.calculator.pro;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MenuEspActivity extends Activity {

@Override
protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.menu_esp);
	initialize();
	initializeLogic();
}

	private void initialize() {
		final LinearLayout linear1 = findViewById(R.id.linear1);
		final LinearLayout linear2 = findViewById(R.id.linear2);
		final LinearLayout linear3 = findViewById(R.id.linear3);
		final LinearLayout linear4 = findViewById(R.id.linear4);
		final LinearLayout linear5 = findViewById(R.id.linear5);
		final TextView textview2 = findViewById(R.id.textview2);
		final TextView textview3 = findViewById(R.id.textview3);
		final TextView textview4 = findViewById(R.id.textview4);
		final TextView textview5 = findViewById(R.id.textview5);
		final TextView textview6 = findViewById(R.id.textview6);
		final ImageView rate = findViewById(R.id.rate);
		final TextView textview7 = findViewById(R.id.textview7);
		final TextView ppes = findViewById(R.id.ppes);
		
		rate.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// The market: scheme needs a store app. If none can handle it, startActivity
				// throws ActivityNotFoundException and the web address of the same listing is
				// opened instead.
				try {
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=ac.calculator.pro")));
				} catch (ActivityNotFoundException anfe) {
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=ac.calculator.pro")));
				}
			}
		});
		
		ppes.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				try {
					// The web address is opened in any app that handles it. The catch branch
					// starts the same address again.
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://privacy-policy.example/view/policy")));
				} catch (ActivityNotFoundException anfe) {
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://privacy-policy.example/view/policy")));
				}
			}
		});
	}
	private void initializeLogic() {
	}

}
