/*
 * Shows a WebView of map searches for air-conditioning and refrigeration services, picked by
 * country and city. onCreate inflates the layout. Then initialize binds the views, asks for
 * location permission, sets up the WebView and wires every button and the spinner. After that,
 * initializeLogic loads a default search and fills the spinner. A spinner choice shows one of five
 * button panels and hides the rest, and each city button loads a fixed search URL into the same
 * WebView, whose history the back and forward buttons walk.
 */
package ac.calculator.pro;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import java.util.ArrayList;

public class AdsActivity extends Activity {
	
	
	private WebView webview1;
	private Spinner spinner1;
	/**
	 * The five country panels are fields rather than locals because the spinner listener toggles
	 * them long after initialize returns. Each must match a view id in the ads layout, since
	 * findViewById returns null for an id it cannot find and the first selection would then throw.
	 */
	private LinearLayout linear_hn;
	private LinearLayout linear_usa;
	private LinearLayout linear_argentina;
	private LinearLayout linear_mex;
	
	/**
	 * Backing list for the spinner. Its insertion order fixes which position means which country,
	 * so the position numbers tested in the listener depend on it.
	 */
	private final ArrayList<String> country = new ArrayList<>();
	private LinearLayout linear_india;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.ads);

		// initialize must run before initializeLogic, because the latter calls loadUrl and
		// setAdapter on fields that only initialize assigns; swapping them throws a
		// NullPointerException.
		initialize();
		initializeLogic();
	}
	
	@SuppressLint("SetJavaScriptEnabled")
	private void initialize() {
		LinearLayout linear1 = findViewById(R.id.linear1);
		webview1 = findViewById(R.id.webview1);
		// Asks at runtime for both fine and coarse location, with request code 0. This is the
		// app-level grant; a page in the WebView also needs the per-origin grant from the chrome
		// client below before it can read the position.
		ActivityCompat.requestPermissions(this, new String[]{
			android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION},0);
		// Map pages are scripted, so JavaScript is turned on; the lint annotation on this method
		// only silences the warning about it.
		webview1.getSettings().setJavaScriptEnabled(true);
		// Geolocation is allowed, with no dialog, only to the https map hosts that this screen
		// loads; any other origin is refused. retain = false means the answer is not remembered,
		// so each new request comes through here again.
		webview1.setWebChromeClient(new WebChromeClient(){
			    public void onGeolocationPermissionsShowPrompt(String origen, GeolocationPermissions.Callback callback) {
				Uri uri = Uri.parse(origen);
				callback.invoke(origen, "https".equals(uri.getScheme())
						&& ("www.google.com".equals(uri.getHost()) || "www.google.hn".equals(uri.getHost())), false);
			}
		});
		
		webview1.getSettings().setSupportZoom(true);
		// Installing any WebViewClient keeps the links a page follows inside this WebView instead
		// of handing them to an outside browser. Both overrides only call super, so page loading
		// otherwise behaves as the default.
		webview1.setWebViewClient(new WebViewClient(){
			@Override 
			
			public void onPageStarted(WebView view, String url, Bitmap favicon){
				super.onPageStarted(view, url, favicon);
				
				
				
			}

			@Override
			
			public void onPageFinished(WebView view, String url){
				super.onPageFinished(view, url);
		
				
				
			}
		});
		LinearLayout linear4 = findViewById(R.id.linear4);
		Button buttonback = findViewById(R.id.buttonback);
		Button buttonfoward = findViewById(R.id.buttonfoward);
		ImageView imageview1 = findViewById(R.id.imageview1);
		spinner1 = findViewById(R.id.spinner1);
		linear_hn = findViewById(R.id.linear_hn);
		linear_usa = findViewById(R.id.linear_usa);
		ImageView imageview2 = findViewById(R.id.imageview2);
		HorizontalScrollView hscroll3 = findViewById(R.id.hscroll3);
		LinearLayout linear5 = findViewById(R.id.linear5);
		Button button1 = findViewById(R.id.button1);
		Button button_sps = findViewById(R.id.button_sps);
		Button button_ceiba = findViewById(R.id.button_ceiba);
		Button button_tgu = findViewById(R.id.button_tgu);
		Button button_tocoa = findViewById(R.id.button_tocoa);
		ImageView imageview3 = findViewById(R.id.imageview3);
		HorizontalScrollView hscroll4 = findViewById(R.id.hscroll4);
		LinearLayout linear8 = findViewById(R.id.linear8);
		Button button_miami = findViewById(R.id.button_miami);
		Button button_chicago = findViewById(R.id.button_chicago);
		Button button_la = findViewById(R.id.button_la);
		Button button_lanus = findViewById(R.id.button_lanus);
		Button button_santafe = findViewById(R.id.button_santafe);
		Button button_corrientes = findViewById(R.id.button_corrientes);
		Button button_laplata = findViewById(R.id.button_laplata);
		Button button_sanmiguel = findViewById(R.id.button_sanmiguel);
		Button button_mardelplata = findViewById(R.id.button_mardelplata);
		Button button_buenosaires = findViewById(R.id.button_buenosaires);
		Button button_cordoba = findViewById(R.id.button_cordoba);
		Button button_rosario = findViewById(R.id.button_rosario);
		Button button_monterrey = findViewById(R.id.button_monterrey);
		Button button_veracruz = findViewById(R.id.button_veracruz);
		Button button_cancun = findViewById(R.id.button_cancun);
		Button button_tijuana = findViewById(R.id.button_tijuana);
		Button button_merida = findViewById(R.id.button_merida);
		Button button_guadalajara = findViewById(R.id.button_guadalajara);
		Button button_mxdf = findViewById(R.id.button_mxdf);
		Button button_ciudadj = findViewById(R.id.button_ciudadj);
		Button button_hermosillo = findViewById(R.id.button_hermosillo);
		Button button_mexicali = findViewById(R.id.button_mexicali);
		linear_argentina = findViewById(R.id.linear_argentina);
		linear_mex = findViewById(R.id.linear_mex);
		linear_india = findViewById(R.id.linear_india);
		Button button_calcuta = findViewById(R.id.button_calcuta);
		Button button_newdelhi = findViewById(R.id.button_newdelhi);
		Button button_bombay = findViewById(R.id.button_bombay);
		
		button1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Opens a fixed saved place list rather than a search, forced to English by hl=en.
				webview1.loadUrl("https://www.google.com/maps/placelists/list/1zr_qy0ES47OrwLiqgMyrDIRHTM4?hl=en");
			}
		});
		
		buttonback.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Steps back through the WebView's own history; the forward button below walks the
				// same history the other way.
				webview1.goBack();
			}
		});
		
		buttonfoward.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				webview1.goForward();
			}
		});
		
		button_sps.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				webview1.loadUrl("https://www.google.hn/maps/search/aire+acondicionado+en+san+pedro+sula");
			}
		});
		
		button_ceiba.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				webview1.loadUrl("https://www.google.hn/maps/search/refrigeracion+en+la+ceiba");
			}
		});
		
		button_tgu.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				webview1.loadUrl("https://www.google.hn/maps/search/aire+acondicionado+en+tegucigalpa");
			}
		});
		
		button_tocoa.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				webview1.loadUrl("https://www.google.hn/maps/search/aire+acondicionado+en+tocoa");
			}
		});
		
		button_miami.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				webview1.loadUrl("https://www.google.com/maps/search/air+conditioning+near+miami");
			}
		});
		
		button_chicago.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				webview1.loadUrl("https://www.google.com/maps/search/air+conditioning+near+chicago");
			}
		});
		
		button_la.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				webview1.loadUrl("https://www.google.com/maps/search/air+conditioning+near+california");
			}
		});

		button_bombay.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				webview1.loadUrl("https://www.google.com/maps/search/air+conditioning+near+bombay");
			}
		});
		
		button_newdelhi.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				webview1.loadUrl("https://www.google.com/maps/search/air+conditioning+near+new+delhi");
			}
		});
		
		button_calcuta.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				webview1.loadUrl("https://www.google.com/maps/search/air+conditioning+near+calcuta");
			}
		});
		
		button_lanus.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				webview1.loadUrl("https://www.google.hn/maps/search/aire+acondicionado+en+lanus+argentina");
			}
		});
		
		button_santafe.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				webview1.loadUrl("https://www.google.hn/maps/search/refrigeracion+en+santafe+argentina");
			}
		});
		
		button_corrientes.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				webview1.loadUrl("https://www.google.hn/maps/search/aire+acondicionado+en+ciudad+de+corrientes+argentina");
			}
		});
		
		button_laplata.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				webview1.loadUrl("https://www.google.hn/maps/search/aire+acondicionado+en+la+plata+argentina");
			}
		});
		
		button_sanmiguel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				webview1.loadUrl("https://www.google.com/maps/search/air+conditioning+near+San+Miguel+de+Tucuman+argentina");
			}
		});
		
		button_mardelplata.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				webview1.loadUrl("https://www.google.com/maps/search/air+conditioning+near+mar+del+plata+argentina");
			}
		});
		
		button_buenosaires.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				webview1.loadUrl("https://www.google.com/maps/search/air+conditioning+near+buenos+aires+argentina");
			}
		});
		
		button_cordoba.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				webview1.loadUrl("https://www.google.com/maps/search/air+conditioning+near+cordoba+argentina");
			}
		});
		
		button_rosario.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				webview1.loadUrl("https://www.google.com/maps/search/air+conditioning+near+rosario+argentina");
			}
		});
		
		button_monterrey.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				webview1.loadUrl("https://www.google.hn/maps/search/aire+acondicionado+en+monterrey+mexico");
			}
		});
		
		button_veracruz.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				webview1.loadUrl("https://www.google.hn/maps/search/refrigeracion+en+veracruz+mexico");
			}
		});
		
		button_cancun.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				webview1.loadUrl("https://www.google.hn/maps/search/aire+acondicionado+en+cancun+mexico");
			}
		});
		
		button_tijuana.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				webview1.loadUrl("https://www.google.hn/maps/search/aire+acondicionado+en+la+tijuana+mexico");
			}
		});
		
		button_merida.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				webview1.loadUrl("https://www.google.com/maps/search/air+conditioning+near+merida+mexico");
			}
		});
		
		button_guadalajara.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				webview1.loadUrl("https://www.google.com/maps/search/aire+acondicionado+en+la+guadalajara+mexico");
			}
		});
		
		button_mxdf.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				webview1.loadUrl("https://www.google.com/maps/search/aire+acondicionado+en+la+mexico+df");
			}
		});
		
		button_ciudadj.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				webview1.loadUrl("https://www.google.com/maps/search/aire+acondicionado+en+la+ciudad+juarez+mexico");
			}
		});
		
		button_hermosillo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				webview1.loadUrl("https://www.google.com/maps/search/aire+acondicionado+en+hermosillo+mexico");
			}
		});
		
		button_mexicali.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				webview1.loadUrl("https://www.google.com/maps/search/aire+acondicionado+en+mexicali+mexico");
			}
		});
		
		// Each branch shows exactly one panel and hides the other four, so whatever was shown
		// before, only the chosen country's buttons remain. Positions follow the insertion order
		// in initializeLogic: 0 HND, 1 USA, 2 ARG, 3 MEX, 4 IND. For example, choosing "ARG" gives
		// position 2 and leaves only linear_argentina visible. The list has five entries, so no
		// other position arrives here.
		spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView _param1, View _param2, int _position, long _param4) {
				if (_position == 1) {
					linear_usa.setVisibility(View.VISIBLE);
					linear_hn.setVisibility(View.GONE);
					linear_argentina.setVisibility(View.GONE);
					linear_mex.setVisibility(View.GONE);
					linear_india.setVisibility(View.GONE);
				}
				if (_position == 0) {
					linear_usa.setVisibility(View.GONE);
					linear_hn.setVisibility(View.VISIBLE);
					linear_argentina.setVisibility(View.GONE);
					linear_mex.setVisibility(View.GONE);
					linear_india.setVisibility(View.GONE);
				}
				if (_position == 2) {
					linear_usa.setVisibility(View.GONE);
					linear_hn.setVisibility(View.GONE);
					linear_argentina.setVisibility(View.VISIBLE);
					linear_mex.setVisibility(View.GONE);
					linear_india.setVisibility(View.GONE);
				}
				if (_position == 3) {
					linear_usa.setVisibility(View.GONE);
					linear_hn.setVisibility(View.GONE);
					linear_argentina.setVisibility(View.GONE);
					linear_mex.setVisibility(View.VISIBLE);
					linear_india.setVisibility(View.GONE);
				}
				if (_position == 4) {
					linear_usa.setVisibility(View.GONE);
					linear_hn.setVisibility(View.GONE);
					linear_argentina.setVisibility(View.GONE);
					linear_mex.setVisibility(View.GONE);
					linear_india.setVisibility(View.VISIBLE);
				}
			}
			
			@Override
			public void onNothingSelected(AdapterView _param1) {
				
			}
		});
	}
	
	private void initializeLogic() {
		// The first page shown, before any city is picked, is a generic search with no place in
		// the query.
		webview1.loadUrl("https://www.google.com/maps/search/air+conditioning");
		// The inline numbers are the spinner positions the listener tests; adding or reordering
		// entries shifts them, and the listener's branches must change to match.
		country.add("HND"); //0
		country.add("USA"); //1
		country.add("ARG"); //2
		country.add("MEX"); //3
		country.add("IND"); //4
		
		// The same dropdown item layout serves both the closed spinner and its list. Once the
		// adapter is set, the spinner selects position 0 and reports it to the listener on layout,
		// so the HND panel is what shows first.
		spinner1.setAdapter(new ArrayAdapter(getBaseContext(), android.R.layout.simple_spinner_dropdown_item, country));
		
	}
}
