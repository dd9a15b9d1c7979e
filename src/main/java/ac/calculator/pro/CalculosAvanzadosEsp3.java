/*
 * Lets the user pick one of four room types. Each button opens CalculosAvanzadosEsp10, writes the
 * matching saved-text string under "habitacion" in the "datos" preferences and closes this screen.
 * Nothing is read back when the screen starts, so no earlier choice is shown. The stored string is
 * the only result this screen leaves behind.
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

public class CalculosAvanzadosEsp3 extends Activity {
	
	/**
	 * A single Intent is reused by every button. Each handler calls setClass before startActivity,
	 * so the target is set correctly no matter which button ran first.
	 */
	private final Intent intento = new Intent();
	
	private TextView tipo_habitacion;
	private SharedPreferences datos;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {

		super.onCreate(_savedInstanceState);
		
		setContentView(R.layout.calculos_avanzados_esp3);
		initialize();
		initializeLogic();
	}
	
	
	private void initialize() {
		
		ImageButton dormitorio = findViewById(R.id.dormitorio);
		ImageButton sala = findViewById(R.id.sala);
		ImageButton comercio = findViewById(R.id.comercio);
		ImageButton oficina = findViewById(R.id.oficina);
		tipo_habitacion = findViewById(R.id.tipo_habitacion);
		// The file name "datos" is the same one the other calculation screens open, so they share
		// these keys. A later pick overwrites the earlier "habitacion" value.
		datos = getSharedPreferences("datos", MODE_PRIVATE);
		final LinearLayout linearSala = findViewById(R.id.linear_sala);
		final LinearLayout linearComercio = findViewById(R.id.linear_comercio);
		final LinearLayout linearOficina = findViewById(R.id.linear_oficina);
		final LinearLayout linearDormitorio = findViewById(R.id.linear_dormitorio);
		
		dormitorio.setOnClickListener(new View.OnClickListener() {
			public void onClick(View _view) {
				
				// The three handlers below repeat these steps with a different string. The value
				// saved is the resolved text of the resource, not its id, so it depends on the
				// device language at the moment of the click.
				intento.setClass(getApplicationContext(), CalculosAvanzadosEsp10.class);
				startActivity(intento);
				tipo_habitacion.setText(R.string.dormitorio_guardado);
				datos.edit().putString("habitacion", getString(R.string.dormitorio_guardado)).apply();
				finish();
			}
		});
		
		sala.setOnClickListener(new View.OnClickListener() {
			public void onClick(View _view) {
				
				intento.setClass(getApplicationContext(), CalculosAvanzadosEsp10.class);
				startActivity(intento);
				tipo_habitacion.setText(R.string.sala_guardado);
				datos.edit().putString("habitacion", getString(R.string.sala_guardado)).apply();
				finish();
			}
		});
		
		comercio.setOnClickListener(new View.OnClickListener() {
			public void onClick(View _view) {
				intento.setClass(getApplicationContext(), CalculosAvanzadosEsp10.class);
				startActivity(intento);
				tipo_habitacion.setText(R.string.comercio_guardado);
				datos.edit().putString("habitacion", getString(R.string.comercio_guardado)).apply();
				finish();
			}
		});
		
		oficina.setOnClickListener(new View.OnClickListener() {
			public void onClick(View _view) {
				intento.setClass(getApplicationContext(), CalculosAvanzadosEsp10.class);
				startActivity(intento);
				tipo_habitacion.setText(R.string.oficina_guardado);
				datos.edit().putString("habitacion", getString(R.string.oficina_guardado)).apply();
				finish();
			}
		});
	}
	
	
	private void initializeLogic() {

	}
	

}
