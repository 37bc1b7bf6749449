/*
 * Opens the asset PDF named by the "pathpdf" extra, renders each page to a bitmap and stacks the
 * pages as image views in the pages layout, with the "title" extra as the screen title.
 */
package com.ixvanor.kun.mathematicsformulas;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.rendering.PDFRenderer;

import java.io.IOException;

/**
 * Shows every page of the PDF named by the "pathpdf" extra, from the app's assets, one under
 * another, under the "title" extra.
 */
public class PdfActivity extends AppCompatActivity {

    LinearLayout pages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf);

        String pathpdf = getIntent().getStringExtra("pathpdf");
        setTitle(getIntent().getStringExtra("title"));

        pages = findViewById(R.id.pages);
        // The PDFBox resource loader is set up before any document is loaded.
        PDFBoxResourceLoader.init(getApplicationContext());
        // Try-with-resources closes the document once every page has been rendered; the bitmaps
        // stay in their views.
        try (PDDocument document = PDDocument.load(getAssets().open(pathpdf))) {
            PDFRenderer renderer = new PDFRenderer(document);
            for (int i = 0; i < document.getNumberOfPages(); i++) {
                ImageView page = new ImageView(this);
                page.setAdjustViewBounds(true);
                page.setImageBitmap(renderer.renderImage(i));
                pages.addView(page);
            }
        } catch (IOException e) {
            // A missing or unreadable asset ends here with a short message; pages added before a
            // failure stay shown, and a file that cannot be opened leaves the layout empty.
            Toast.makeText(this, "មិនអាចបើក " + pathpdf, Toast.LENGTH_SHORT).show();
        }
    }
}
