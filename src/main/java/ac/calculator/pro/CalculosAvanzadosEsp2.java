/*
 * Offers three building ages: old, recent and new. A click opens CalculosAvanzadosEsp10, stores
 * the matching localized text under "edificio" in the private "datos" preferences that the climate
 * screen also writes to, and finishes this screen.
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

public class CalculosAvanzadosEsp2 extends Activity {
	
	
	/**
	 * Label that is set to the chosen age just before the screen finishes.
	 */
	private TextView textView_edificioseleccionado;
	private SharedPreferences datos;
	
	private final Intent intent = new Intent();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.calculos_avanzados_esp2);

		initialize();
		initializeLogic();
	}
	
	private void initialize() {
		ImageButton viejo = findViewById(R.id.viejo);
		ImageButton reciente = findViewById(R.id.reciente);
		ImageButton nuevo = findViewById(R.id.nuevo);
		textView_edificioseleccionado = findViewById(R.id.textView_edificioseleccionado);
		datos = getSharedPreferences("datos", Activity.MODE_PRIVATE);
		LinearLayout linearN = findViewById(R.id.linear_n);
		LinearLayout linearR = findViewById(R.id.linear_r);
		LinearLayout linearV = findViewById(R.id.linear_v);
		
		viejo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// startActivity only queues the launch, and the next screen is created after this
				// handler returns. By then apply has already put the value in memory, so writing
				// it after the start still reaches that screen.
				intent.setClass(getApplicationContext(), CalculosAvanzadosEsp10.class);
				startActivity(intent);
				textView_edificioseleccionado.setText(R.string.edificio_antiguo_guardado);
				// As on the climate screen, the text itself is stored, so its language follows the
				// device setting at the time of the click.
				datos.edit().putString("edificio", getString(R.string.edificio_antiguo_guardado)).apply();
				finish();
			}
		});
		
		reciente.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				intent.setClass(getApplicationContext(), CalculosAvanzadosEsp10.class);
				startActivity(intent);
				textView_edificioseleccionado.setText(R.string.reciente_guardado);
				datos.edit().putString("edificio", getString(R.string.reciente_guardado)).apply();
				finish();
			}
		});
		
		nuevo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				intent.setClass(getApplicationContext(), CalculosAvanzadosEsp10.class);
				startActivity(intent);
				textView_edificioseleccionado.setText(R.string.edificio_nuevo_guardado);
				datos.edit().putString("edificio", getString(R.string.edificio_nuevo_guardado)).apply();
				finish();
			}
		});
	}
	
	private void initializeLogic() {
	}
}
