/*
 * Shows a source text and its translation, both received as intent extras, and lets the user copy
 * the translation or go back. The back button starts MainActivity with both texts plus a
 * visibility flag and then finishes this screen, so the pair is passed forward rather than kept
 * here. Copying puts only the translated text on the system clipboard and confirms it with a
 * toast.
 */
package com.example.googletranslator

import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentValues
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R

class ShowtranslationActivity : AppCompatActivity() {

    lateinit var textToTranslate : TextView
    lateinit var translatedText : TextView
    lateinit var copyButton: ImageView
    lateinit var backButton: ImageView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_showtranslation)
        backButton = findViewById(R.id.back)
        copyButton = findViewById(R.id.copyfull_text_)
        textToTranslate = findViewById(R.id.text_to_translate)
        translatedText = findViewById(R.id.translated_text)
        // Either extra may be absent and come back null, in which case its view is simply left
        // showing no text.
        val originalText = intent.getStringExtra("TextToTranslate")
        val translated = intent.getStringExtra("TranslatedText")
        textToTranslate.text = originalText
        translatedText.text = translated


        backButton.setOnClickListener {
            val intent = Intent(this@ShowtranslationActivity, MainActivity::class.java)
            intent.putExtra("TextToTranslate", originalText)
            intent.putExtra("TranslatedText", translated)
            intent.putExtra("View", "visible")
            startActivity(intent)
            finish()
        }
        copyButton.setOnClickListener {
            // With no translated extra, a tap does nothing: nothing is written to the clipboard
            // and no toast is shown.
            if (translated != null) {

                val cm = getSystemService("clipboard") as ClipboardManager
                cm.setPrimaryClip(ClipData.newPlainText("translated_text", translated))
                Toast.makeText(this@ShowtranslationActivity, "Text Copied to Clipboard", Toast.LENGTH_SHORT).show()
                Log.d(ContentValues.TAG, "copyToClipBoard: ")
            }

        }

      }

}
