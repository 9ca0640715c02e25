/*
 * Shows a loading indicator until the view model reports loading as false, then swaps in a web
 * view and binds it. The web view loads the request page with the view model's headers, and each
 * navigation is first passed to the view model's parseUrl.
 */
package com.briberel.briberel

import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.briberel.briberel.databinding.SongRequestActivityBinding
import com.briberel.briberel.viewmodels.SongRequestViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SongRequestActivity : Hilt_SongRequestActivity() {

    private lateinit var binding: SongRequestActivityBinding
    private val viewModel: SongRequestViewModel by viewModels()

    private fun bindWebView() {
        // With null headers nothing is loaded, but the navigation client below is still installed.
        viewModel.getHeaders()?.let { headers ->
            binding.webview.settings.javaScriptEnabled = true
            binding.webview.loadUrl("https://request.karaoke.example/mobile", headers)
        }
        binding.webview.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                request?.let {
                    // URLs the view model does not handle itself are loaded in the web view
                    if (!viewModel.parseUrl(request.url, binding.webview.context)) {
                        view!!.loadUrl(request.url.toString())
                        // True tells the web view the navigation was handled here, because it was
                        // reloaded explicitly above.
                        return true
                    }
                }
                // False leaves the navigation to the web view; this is reached for a null request
                // or when parseUrl returns true.
                return false
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SongRequestActivityBinding.inflate(layoutInflater)

        setContentView(binding.root)

        viewModel.loading.observe(this) { loading ->
            binding.loading.visibility = if (loading) View.VISIBLE else View.GONE
            binding.webview.visibility = if (loading) View.GONE else View.VISIBLE
            // Every change of loading to false calls bindWebView again, which reloads the page and
            // replaces the client.
            if (!loading) {
                bindWebView()
            }
        }

        viewModel.init()
    }
}
