/*
 * Offers three climate choices: hot, warm and cool. A click stores the matching localized text
 * under "clima" in the private "datos" preferences, opens CalculosAvanzadosEsp10 and finishes this
 * screen, so Back does not return here.
 */
package ac.calculator.pro;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CalculosAvanzadosEsp1 extends Activity {
	
	
	private SharedPreferences datos;
	
	/**
	 * One Intent serves all three buttons; each click sets the same target class before starting
	 * it.
	 */
	private final Intent intent = new Intent();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.calculos_avanzados_esp1);

		initialize();
		initializeLogic();
	}
	
	private void initialize() {
		TextView textCaliente = findViewById(R.id.textView_caliente);
		TextView textMedio = findViewById(R.id.textView_medio);
		TextView textFresco = findViewById(R.id.textView_fresco);
		ImageButton frio = findViewById(R.id.frio);
		ImageButton medio = findViewById(R.id.medio);
		ImageButton caliente = findViewById(R.id.caliente);
		LinearLayout linear_caliente = findViewById(R.id.linear_caliente);
		LinearLayout linear_medio = findViewById(R.id.linear_medio);
		LinearLayout linear_frio = findViewById(R.id.linear_frio);
		datos = getSharedPreferences("datos", Activity.MODE_PRIVATE);
		
		caliente.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// The stored value is the resolved string text, not its resource id, so it is in
				// the device's language at the moment of the click. apply updates the in-memory
				// preferences at once and writes to disk later, so the next screen can read the
				// value.
				datos.edit().putString("clima", getString(R.string.muy_caliente_java)).apply();
				intent.setClass(getApplicationContext(), CalculosAvanzadosEsp10.class);
				startActivity(intent);
				finish();
			}
		});
		
		medio.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				datos.edit().putString("clima", getString(R.string.calido_java)).apply();
				intent.setClass(getApplicationContext(), CalculosAvanzadosEsp10.class);
				startActivity(intent);
				finish();
			}
		});
		
		frio.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				datos.edit().putString("clima", getString(R.string.fresco_java)).apply();
				intent.setClass(getApplicationContext(), CalculosAvanzadosEsp10.class);
				startActivity(intent);
				finish();
			}
		});
	}
	
	private void initializeLogic() {
	}
}
