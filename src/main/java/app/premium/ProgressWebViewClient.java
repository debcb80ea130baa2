/*
 * Hides a loading spinner and shows its web view once a page finishes loading.
 */
package app.premium;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

public final class ProgressWebViewClient extends WebViewClient {
   public final ProgressBar progressBar;
   public final WebView webView;

   public ProgressWebViewClient(ProgressBar progressBar, WebView webView) {
      this.progressBar = progressBar;
      this.webView = webView;
   }

   @Override
   public final void onPageFinished(WebView view, String url) {
      // 8 and 0 are View.GONE and View.VISIBLE. The bar leaves the layout and the page is shown,
      // and nothing here reverses this for later loads.
      this.progressBar.setVisibility(8);
      this.webView.setVisibility(0);
   }
}
