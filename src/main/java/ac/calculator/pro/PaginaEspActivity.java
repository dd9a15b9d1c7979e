/*
 * Start page that links to the about menu, the two calculators and the store rating page. As soon
 * as the screen is created, it reads the "preferencias" value from the "datos" preferences and may
 * open a calculator straight away. The page is never finished, so Back from any screen opened here
 * returns to it.
 */
package ac.calculator.pro;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PaginaEspActivity extends Activity {
	
	/**
	 * Reused for the about link, which always targets MenuEspActivity.
	 */
	private final Intent info = new Intent();
	/**
	 * calculadora is shared by two buttons and the start choice. Each calls setClass before starting
	 * it, so the most recent click decides the target.
	 */
	private final Intent calculadora = new Intent();

@Override
protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.pagina_esp);
	initialize();
	initializeLogic();
}

	private void initialize() {
		final LinearLayout linear1 = findViewById(R.id.linear1);
		final LinearLayout linear2 = findViewById(R.id.linear2);
		final LinearLayout linear3 = findViewById(R.id.linear3);
		final LinearLayout linear4 = findViewById(R.id.linear4);
		final LinearLayout linear5 = findViewById(R.id.linear5);
		final LinearLayout linear8 = findViewById(R.id.linear8);
		final LinearLayout linear6 = findViewById(R.id.linear6);
		final TextView about = findViewById(R.id.about);
		final TextView textview2 = findViewById(R.id.textview2);
		final TextView textview3 = findViewById(R.id.textview3);
		final TextView textview4 = findViewById(R.id.textview4);
		final ImageView imageview2 = findViewById(R.id.imageview2);
		final Button button1 = findViewById(R.id.button1);
		final Button button3 = findViewById(R.id.button3);
		final ImageView imageview3 = findViewById(R.id.imageview3);
		final TextView textview6 = findViewById(R.id.textview6);
		final ImageView rate = findViewById(R.id.rate);
		
		about.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				info.setClass(getApplicationContext(), MenuEspActivity.class);
				startActivity(info);
			}
		});
		
		// button1 opens CalculosAvanzadosEsp10 and button3 opens CalculosEspActivity, both through
		// the shared calculadora intent.
		button1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				calculadora.setClass(getApplicationContext(), CalculosAvanzadosEsp10.class);
				startActivity(calculadora);
			}
		});
		
		button3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				calculadora.setClass(getApplicationContext(), CalculosEspActivity.class);
				startActivity(calculadora);
			}
		});
		
		rate.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				try {
					// Tries the store app first, then falls back to the web listing when no
					// activity accepts the market: address.
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=ac.calculator.pro")));
				} catch (ActivityNotFoundException anfe) {
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=ac.calculator.pro")));
				}
			}
		});
	}
	private void initializeLogic() {
		// Opens the calculator whose "open at start" box was ticked.
		final SharedPreferences datos = getSharedPreferences("datos", Activity.MODE_PRIVATE);
		// The default "" means a missing key matches neither branch and the page just stays open.
		// The match is exact and case-sensitive: "basico" opens CalculosEspActivity, "avanzado"
		// opens CalculosAvanzadosEsp10, and any other value opens nothing.
		if (datos.getString("preferencias", "").equals("basico")) {
			calculadora.setClass(getApplicationContext(), CalculosEspActivity.class);
			startActivity(calculadora);
		}
		else if (datos.getString("preferencias", "").equals("avanzado")) {
			calculadora.setClass(getApplicationContext(), CalculosAvanzadosEsp10.class);
			startActivity(calculadora);
		}
	}

}
