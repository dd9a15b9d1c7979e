package ac.calculator.pro;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Suggested-equipment page: shows the link that the last calculation saved under "amazon" in the
 * "datos" preferences.
 */
public class AmazonActivity extends Activity {
	
	private WebView webview1;
	private SharedPreferences datos;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.amazon);
		initialize();
		initializeLogic();
	}
	
	@SuppressLint("SetJavaScriptEnabled")
	private void initialize() {
		webview1 = findViewById(R.id.webview1);
		datos = getSharedPreferences("datos", Activity.MODE_PRIVATE);
		webview1.getSettings().setJavaScriptEnabled(true);
		// Links stay inside this WebView instead of opening a browser.
		webview1.setWebViewClient(new WebViewClient());
	}
	
	private void initializeLogic() {
		webview1.loadUrl(datos.getString("amazon", ""));
	}
}
