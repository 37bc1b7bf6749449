/*
 * Shows a list of exam PDFs chosen by the numeric "mainid" extra, and opens the tapped one in
 * PdfActivity. onCreate fills arrayformula according to that id, then binds it through
 * formulaAdapter, whose getView writes each item's icon, title and PDF file name into a row. The
 * click listener reads the title and file name back from that row's TextViews and passes them on
 * as the "title" and "pathpdf" extras. Leaving through finish plays a slide transition.
 */
package com.ixvanor.kun.mathematicsformulas;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public class ExamActivity extends AppCompatActivity {

    ListView lvexam;

    /**
     * Backing list shared with formulaAdapter; onCreate fills it before the adapter is built, so
     * the ListView has every row on its first layout.
     */
    final List<ListFormulas> arrayformula = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The extra arrives as text because Examination sends String.valueOf of the id;
        // Integer.valueOf throws NumberFormatException if the extra is missing or not a number.
        Integer mainid = Integer.valueOf(getIntent().getStringExtra("mainid"));

        // Comparing the Integer with an int literal unboxes it, so this is a numeric test. Only 16
        // and 112 add rows; any other id leaves the list empty and the title unchanged.
        if (mainid == 16)
        {
            setTitle("ថ្នាក់ទី ៩");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            arrayformula.add(new ListFormulas(R.drawable.num1,"ត្រៀមប្រឡងសិស្សពូកែថ្នាក់ទី ៩","exam9.pdf", R.drawable.circlebackgrounddarkblue_dark));
        }
        else if (mainid == 112)
        {
            setTitle("ថ្នាក់ទី ១២");
            // Each row pairs a display title with the PDF file name that PdfActivity later
            // receives, and the drawables num1 to num9 follow the row order.
            arrayformula.add(new ListFormulas(R.drawable.num1,"\u179c\u17b7\u1789\u17d2\u1789\u17b6\u179f\u17b6\u1782\u178e\u17b7\u178f\u178f\u17d2\u179a\u17c0\u1798\u1794\u17d2\u179a\u17a1\u1784\u1791\u17bb\u178f\u17b7\u1799\u1780\u1797\u17bc\u1798\u17b7","exam12.pdf", R.drawable.circlebackgrounddarkblue_dark));
            arrayformula.add(new ListFormulas(R.drawable.num2,"\u179c\u17b7\u1789\u17d2\u1789\u17b6\u179f\u17b6\u1782\u178e\u17b7\u178f\u1786\u17d2\u1793\u17b6\u17c6 \u17e2\u17e0\u17e1\u17e1","2011.pdf", R.drawable.circlebackgrounddarkblue_dark));
            arrayformula.add(new ListFormulas(R.drawable.num3,"\u179c\u17b7\u1789\u17d2\u1789\u17b6\u179f\u17b6\u1782\u178e\u17b7\u178f\u1786\u17d2\u1793\u17b6\u17c6 \u17e2\u17e0\u17e1\u17e2","2012.pdf", R.drawable.circlebackgrounddarkblue_dark));
            arrayformula.add(new ListFormulas(R.drawable.num4,"\u179c\u17b7\u1789\u17d2\u1789\u17b6\u179f\u17b6\u1782\u178e\u17b7\u178f\u1786\u17d2\u1793\u17b6\u17c6 \u17e2\u17e0\u17e1\u17e3","2013.pdf", R.drawable.circlebackgrounddarkblue_dark));
            arrayformula.add(new ListFormulas(R.drawable.num5,"\u179c\u17b7\u1789\u17d2\u1789\u17b6\u179f\u17b6\u1782\u178e\u17b7\u178f\u1786\u17d2\u1793\u17b6\u17c6 \u17e2\u17e0\u17e1\u17e4","2014.pdf", R.drawable.circlebackgrounddarkblue_dark));
            arrayformula.add(new ListFormulas(R.drawable.num6,"\u179c\u17b7\u1789\u17d2\u1789\u17b6\u179f\u17b6\u1782\u178e\u17b7\u178f\u1786\u17d2\u1793\u17b6\u17c6 \u17e2\u17e0\u17e1\u17e4 \u179b\u17be\u1780\u1791\u17b8\u17e2","2014_2.pdf", R.drawable.circlebackgrounddarkblue_dark));
            arrayformula.add(new ListFormulas(R.drawable.num7,"\u179c\u17b7\u1789\u17d2\u1789\u17b6\u179f\u17b6\u1782\u178e\u17b7\u178f\u1786\u17d2\u1793\u17b6\u17c6 \u17e2\u17e0\u17e1\u17e5","2015.pdf", R.drawable.circlebackgrounddarkblue_dark));
            arrayformula.add(new ListFormulas(R.drawable.num8,"\u179c\u17b7\u1789\u17d2\u1789\u17b6\u179f\u17b6\u1782\u178e\u17b7\u178f\u1786\u17d2\u1793\u17b6\u17c6 \u17e2\u17e0\u17e1\u17e6","2016.pdf", R.drawable.circlebackgrounddarkblue_dark));
            arrayformula.add(new ListFormulas(R.drawable.num9,"\u179c\u17b7\u1789\u17d2\u1789\u17b6\u179f\u17b6\u1782\u178e\u17b7\u178f\u1786\u17d2\u1793\u17b6\u17c6 \u17e2\u17e0\u17e1\u17e7","2017.pdf", R.drawable.circlebackgrounddarkblue_dark));
        }

        formulaAdapter adapter = new formulaAdapter(this);
        lvexam = findViewById(R.id.lvexam);
        lvexam.setAdapter(adapter);

        lvexam.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // These TextViews hold what getView wrote for this position, so their text matches
                // arrayformula.get(position); the extras depend on getView filling both of them.
                TextView formula = view.findViewById(R.id.tvformula);
                TextView pathpdf = view.findViewById(R.id.tvpdf);

                Intent intent = new Intent(getApplicationContext(),PdfActivity.class);
                intent.putExtra("pathpdf",pathpdf.getText().toString());
                intent.putExtra("title",formula.getText().toString());
                startActivity(intent);

            }
        });
    }

    /**
     * Renders each ListFormulas in arrayformula into an R.layout.formularitem row.
     */
    public class formulaAdapter extends ArrayAdapter<ListFormulas>
    {
        public formulaAdapter(Context context)
        {
            super(context,R.layout.formularitem,arrayformula);

        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View resultview = convertView;

            // Reuses a recycled row when the ListView supplies one and inflates only otherwise;
            // attachToRoot is false because the ListView adds the view itself.
            if(resultview == null)
                resultview = getLayoutInflater().inflate(R.layout.formularitem,parent,false);

            // Every field is rewritten on each call, so a recycled row never keeps another item's
            // icon or text.
            ListFormulas obj = arrayformula.get(position);
            ImageView icon = resultview.findViewById(R.id.ivicon);

            icon.setImageResource(obj.geticon());
            TextView formula = resultview.findViewById(R.id.tvformula);
            formula.setText(obj.getFormula());

            TextView pathpdf = resultview.findViewById(R.id.tvpdf);
            pathpdf.setText(obj.getPathpdf());

            return resultview;
        }
    }

    /**
     * Every exit through finish, including the up button below, plays this slide transition
     * instead of the default one.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
    }

    /**
     * Up navigation just closes this activity and returns to whatever started it; returning true
     * marks the event as handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
