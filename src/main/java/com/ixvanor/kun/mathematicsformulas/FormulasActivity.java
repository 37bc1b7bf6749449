/*
 * Shows a list of topic rows picked by an integer "mainid" intent extra, and opens a PDF screen
 * for the row the user taps. onCreate parses the id and runs the matching branch, which sets the
 * title, the up arrow and the entry slide, then fills the shared arrayformula list with
 * ListFormulas entries. The inner adapter binds each row from that same list, including a tvpdf
 * text view that holds the PDF file name. The click listener reads the label and file name back
 * from the tapped row's views and sends them to PdfActivity as extras. finish plays the reverse
 * slide, and the up arrow goes through it.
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

public class FormulasActivity extends AppCompatActivity {
    /**
     * Assigned only after setContentView has inflated the layout, and used only to attach the
     * adapter and the click listener.
     */
    ListView lvformula;
    /**
     * The adapter is built over this exact list reference. Every entry is added in onCreate before
     * the adapter is created, so no change notification is needed; entries added after setAdapter
     * would not show until notifyDataSetChanged is called.
     */
    final List<ListFormulas> arrayformula = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before findViewById below, or lvformula would be null.
        setContentView(R.layout.activity_formulas);
        // The caller must put "mainid" as a String extra holding digits. A missing extra, an int
        // extra, or non-numeric text makes Integer.valueOf throw NumberFormatException, and the
        // activity crashes before any title or row is set.
        int mainid = Integer.valueOf(getIntent().getStringExtra("mainid"));



        // The id is matched exactly, so 12 and 112 are unrelated screens. An id that matches no
        // branch, such as 6, leaves the title and up arrow unset, skips the entry slide, and shows
        // an empty list.
        if(mainid==12){
            setTitle("រូបមន្តថ្នាក់ទី ១២");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // Called inside onCreate, so the right-to-left slide applies to this screen's entry;
            // finish plays the mirror pair on exit.
            overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
            // Each row carries its own file name, and names do not follow row order: the fourth
            // row here opens "math12.pdf". Because of this, a file name cannot be worked out from
            // the list position.
            arrayformula.add(new ListFormulas(R.drawable.num1,"ចំនួនកុំផ្លិច","math1.pdf",R.drawable.circlebackgrounddarkblue_dark));
            arrayformula.add(new ListFormulas(R.drawable.num2,"លីមីតនៃអនុគមន៍","math2.pdf",R.drawable.circlebackgrounddarkblue_dark));
            arrayformula.add(new ListFormulas(R.drawable.num3,"ភាពជាប់នៃអនុគមន៍","math3.pdf",R.drawable.circlebackgrounddarkblue_dark));
            arrayformula.add(new ListFormulas(R.drawable.num4,"អាំងតេក្រាល","math12.pdf",R.drawable.circlebackgrounddarkblue_dark));
            arrayformula.add(new ListFormulas(R.drawable.num5,"ដេរីវេនៃអនុគមន៍","math4.pdf",R.drawable.circlebackgrounddarkblue_dark));
            // The same file can appear in more than one branch; "math5.pdf" is also the second row
            // when mainid is 1.
            arrayformula.add(new ListFormulas(R.drawable.num6,"រូបមន្តត្រីកោណមាត្រ","math5.pdf",R.drawable.circlebackgrounddarkblue_dark));
            arrayformula.add(new ListFormulas(R.drawable.num7,"វិចទ័រក្នុងលំហ","math6.pdf",R.drawable.circlebackgrounddarkblue_dark));
            arrayformula.add(new ListFormulas(R.drawable.num8,"ផលគុណនៃពីវរិចទ័រ","math7.pdf",R.drawable.circlebackgrounddarkblue_dark));
            arrayformula.add(new ListFormulas(R.drawable.num9,"កោនិច-ប៉ារ៉ាបូល","math8.pdf",R.drawable.circlebackgrounddarkblue_dark));
            arrayformula.add(new ListFormulas(R.drawable.num10,"កោនិច-អេលីប","math9.pdf",R.drawable.circlebackgrounddarkblue_dark));
            arrayformula.add(new ListFormulas(R.drawable.num11,"កោនិច-អ៊ីពែបូល","math10.pdf",R.drawable.circlebackgrounddarkblue_dark));
        }
        else if(mainid==10){
            setTitle("ថ្នាក់ទី ១០");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);

            // In this branch the file names follow the row numbers, from "10.1.pdf" up to
            // "10.12.pdf" for the twelfth icon.
            arrayformula.add(new ListFormulas(R.drawable.num1,"តក្កវិទ្យា សំណុំ ចំនួន","10.1.pdf",R.drawable.circlebackgrounddark_green));
            arrayformula.add(new ListFormulas(R.drawable.num2,"ពហុធា","10.2.pdf",R.drawable.circlebackgrounddark_green));
            arrayformula.add(new ListFormulas(R.drawable.num3,"សមីការ","10.3.pdf",R.drawable.circlebackgrounddark_green));
            arrayformula.add(new ListFormulas(R.drawable.num4,"វិសមីការ","10.4.pdf",R.drawable.circlebackgrounddark_green));
            arrayformula.add(new ListFormulas(R.drawable.num5,"ធរណីមាត្រក្នុងប្លង់","10.5.pdf",R.drawable.circlebackgrounddark_green));
            arrayformula.add(new ListFormulas(R.drawable.num6,"អនុគមន៍ និងក្រាប","10.6.pdf",R.drawable.circlebackgrounddark_green));
            arrayformula.add(new ListFormulas(R.drawable.num7,"ផលធៀបត្រីកោណមាត្រ","10.7.pdf",R.drawable.circlebackgrounddark_green));
            arrayformula.add(new ListFormulas(R.drawable.num8,"ស្ថិតិ","10.8.pdf",R.drawable.circlebackgrounddark_green));
            arrayformula.add(new ListFormulas(R.drawable.num9,"ចម្លាស់ និងបន្សំ","10.9.pdf",R.drawable.circlebackgrounddark_green));
            arrayformula.add(new ListFormulas(R.drawable.num10,"វិចទ័រក្នុងប្លង់","10.10.pdf",R.drawable.circlebackgrounddark_green));
            arrayformula.add(new ListFormulas(R.drawable.num11,"បំលែងរូបក្នុងប្លង់","10.11.pdf",R.drawable.circlebackgrounddark_green));
            arrayformula.add(new ListFormulas(R.drawable.num12,"ធរណីមាត្រក្នុងលំហ","10.12.pdf",R.drawable.circlebackgrounddark_green));
        }
        else if(mainid==11){
            setTitle("ថ្នាក់ទី ១១");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);

            arrayformula.add(new ListFormulas(R.drawable.num1,"ស្វ៊ីត និងស៊េរី","11.1.pdf",R.drawable.circlebackgroundblue_dark));
            arrayformula.add(new ListFormulas(R.drawable.num2,"អិចស្ប៉ូ\u200bណង់ស្យែល","11.2.pdf",R.drawable.circlebackgroundblue_dark));
            arrayformula.add(new ListFormulas(R.drawable.num3,"លោការីត","11.3.pdf",R.drawable.circlebackgroundblue_dark));
            arrayformula.add(new ListFormulas(R.drawable.num4,"ត្រីកោណមាត្រ","11.4.pdf",R.drawable.circlebackgroundblue_dark));
            arrayformula.add(new ListFormulas(R.drawable.num5,"ម៉ាទ្រីស","11.5.pdf",R.drawable.circlebackgroundblue_dark));
            arrayformula.add(new ListFormulas(R.drawable.num6,"ដេទែមីណង់","11.6.pdf",R.drawable.circlebackgroundblue_dark));
            arrayformula.add(new ListFormulas(R.drawable.num7,"បំលែងលីនេអ៊ែ","11.7.pdf",R.drawable.circlebackgroundblue_dark));
            arrayformula.add(new ListFormulas(R.drawable.num8,"លីមីត-ដេរីវេ","11.8.pdf",R.drawable.circlebackgroundblue_dark));
        }
        else if(mainid==9){
            setTitle("រូបមន្តថ្នាក់ទី ៩");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);

            // This branch builds the longest list, eighteen rows, so it relies on drawables num1
            // through num18 existing.
            arrayformula.add(new ListFormulas(R.drawable.num1,"ចំនួនអសនិទាន","9.1.pdf",R.drawable.circlebackgroundlime_dark));
            arrayformula.add(new ListFormulas(R.drawable.num2,"សមាមាត្រ","9.2.pdf",R.drawable.circlebackgroundlime_dark));
            arrayformula.add(new ListFormulas(R.drawable.num3,"កន្សោមពិជគណិត","9.3.pdf",R.drawable.circlebackgroundlime_dark));
            arrayformula.add(new ListFormulas(R.drawable.num4,"សមីកាដឺក្រេទី១ មានមួយអញ្ញាត","9.4.pdf",R.drawable.circlebackgroundlime_dark));
            arrayformula.add(new ListFormulas(R.drawable.num5,"វិសមីកាដឺក្រេទី១ មានមួយអញ្ញាត","9.5.pdf",R.drawable.circlebackgroundlime_dark));
            arrayformula.add(new ListFormulas(R.drawable.num6,"បំណែងចែកប្រេកង់","9.6.pdf",R.drawable.circlebackgroundlime_dark));
            arrayformula.add(new ListFormulas(R.drawable.num7,"មធ្យមស្ថិតិ","9.7.pdf",R.drawable.circlebackgroundlime_dark));
            arrayformula.add(new ListFormulas(R.drawable.num8,"ប្រូបាប","9.8.pdf",R.drawable.circlebackgroundlime_dark));
            arrayformula.add(new ListFormulas(R.drawable.num9,"ចំងាយរវាងពីចំនុច","9.9.pdf",R.drawable.circlebackgroundlime_dark));
            arrayformula.add(new ListFormulas(R.drawable.num10,"សមីការនៃបន្ទាត់","9.10.pdf",R.drawable.circlebackgroundlime_dark));
            arrayformula.add(new ListFormulas(R.drawable.num11,"ប្រព័ន្ធនសមីកាដឺក្រេទី១ មានមួយអញ្ញាត","9.11.pdf",R.drawable.circlebackgroundlime_dark));
            arrayformula.add(new ListFormulas(R.drawable.num12,"ទ្រឹស្ដីបទពីតាគ័រ","9.12.pdf",R.drawable.circlebackgroundlime_dark));
            arrayformula.add(new ListFormulas(R.drawable.num13,"រង្វង់ និងបន្ទាត់","9.13.pdf",R.drawable.circlebackgroundlime_dark));
            arrayformula.add(new ListFormulas(R.drawable.num14,"មុំនៃរង្វង់","9.14.pdf",R.drawable.circlebackgroundlime_dark));
            arrayformula.add(new ListFormulas(R.drawable.num15,"ទ្រីស្ដីបទតាលែស","9.15.pdf",R.drawable.circlebackgroundlime_dark));
            arrayformula.add(new ListFormulas(R.drawable.num16,"ត្រីកោណដូចគ្នា","9.16.pdf",R.drawable.circlebackgroundlime_dark));
            arrayformula.add(new ListFormulas(R.drawable.num17,"ពហុកោណ","9.17.pdf",R.drawable.circlebackgroundlime_dark));
            arrayformula.add(new ListFormulas(R.drawable.num18,"សូលីត","9.18.pdf",R.drawable.circlebackgroundlime_dark));
        }
        else if(mainid==1){
            setTitle("រូបមន្តផ្សេងៗ");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);

            // The background drawables differ per branch, so each category's rows take their own
            // circle color from the entry and not from the layout.
            arrayformula.add(new ListFormulas(R.drawable.num1,"បរិមាត្រ និងផ្ទៃ","triangle.pdf",R.drawable.backgrounddarkviolet));

            arrayformula.add(new ListFormulas(R.drawable.num2,"រូបមន្តត្រីកោណមាត្រ","math5.pdf",R.drawable.backgrounddarkviolet));
        }
        else if(mainid==2){
            setTitle("បំបែកខ្នាត");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);

            arrayformula.add(new ListFormulas(R.drawable.num1,"ការបំបែកខ្នាត","scale.pdf",R.drawable.circlebackgrounddarkviolet));
        }
        else if(mainid==3){
            setTitle("ចំនួនចែកដាច់");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);

            arrayformula.add(new ListFormulas(R.drawable.num1,"ចំនួនចែកដាច់","odd.pdf",R.drawable.circlebackgroundviolet_dark));
        }
        else if(mainid==4){
            setTitle("និមិត្តសញ្ញាាគណិតវិទ្យា");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);

            arrayformula.add(new ListFormulas(R.drawable.num1,"និមិត្តសញ្ញាាគណិតវិទ្យា","mathsymbol.pdf",R.drawable.circlebackgroundblue_dark));
        }
        else if(mainid==5){
            setTitle("និមិត្តសញ្ញាាក្រិច");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);

            arrayformula.add(new ListFormulas(R.drawable.num1,"និមិត្តសញ្ញាាក្រិច","gricksymbol.pdf",R.drawable.circlebackgroundyello));
        }
        else if(mainid==16){
            setTitle("ថ្នាក់ទី ៩");
            // The order of these two calls differs from the other branches, which has no effect
            // because both run in the same onCreate.
            overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // Id 16 gives the same single row as id 4 but with a different title.
            arrayformula.add(new ListFormulas(R.drawable.num1,"និមិត្តសញ្ញាាគណិតវិទ្យា","mathsymbol.pdf",R.drawable.circlebackgroundblue_dark));
        }
        else if(mainid==112){
            setTitle("ថ្នាក់ទី ១២");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);

            arrayformula.add(new ListFormulas(R.drawable.num1,"វិញ្ញាសាត្រៀមប្រលង","exam12.pdf",R.drawable.circlebackgrounddarkblue_dark));
        }
        // Created only after a branch has filled arrayformula, which keeps the list complete when
        // the adapter first counts it.
        formulaAdapter adapter = new formulaAdapter(this);
        lvformula=findViewById(R.id.lvformula);
        lvformula.setAdapter(adapter);
        lvformula.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The label and file name are read from the tapped row's views, not from
                // arrayformula.get(i). This only works because getView writes the path into tvpdf
                // on every row, so tvpdf must stay in the row layout.
                TextView formular = view.findViewById(R.id.tvformula);
                TextView pdf = view.findViewById(R.id.tvpdf);

                // "pathpdf" and "title" are the extra names sent here; the receiving screen must
                // read the same keys. The extras hold only a file name such as "9.3.pdf", not a
                // full path.
                Intent toPdf = new Intent(getApplicationContext(),PdfActivity.class);
                toPdf.putExtra("pathpdf",pdf.getText().toString());
                toPdf.putExtra("title",formular.getText().toString());
                startActivity(toPdf);
            }
        });
    }
    /**
     * A non-static inner class, so it can reach arrayformula and the activity's getLayoutInflater
     * directly.
     */
    public class formulaAdapter extends ArrayAdapter<ListFormulas>{

        public formulaAdapter(Context context) {
            // The list handed to super sets the row count, so the number of rows equals the
            // entries added in onCreate, for example eleven when mainid is 12.
            super(context, R.layout.formularitem,arrayformula);
        }

        @Override
        public View getView(int position, View v, ViewGroup parent) {
            View listformular = v;
            // A recycled row is reused and inflation happens only when none is passed in. Because
            // every view below is rebound on each call, a reused row never keeps the icon, color
            // or text of the row it showed before.
            if(listformular==null){
                listformular = getLayoutInflater().inflate(R.layout.formularitem,parent,false);
            }
            // Reads the shared list directly instead of getItem; both refer to the same list, so
            // the results match.
            ListFormulas thisformula= arrayformula.get(position);
            ImageView icon=listformular.findViewById(R.id.ivicon);
            icon.setImageResource(thisformula.geticon());
            // The icon image and its circle background are set separately, so each entry controls
            // both the number graphic and the color behind it.
            icon.setBackgroundResource(thisformula.getColor());
            TextView text=listformular.findViewById(R.id.tvformula);
            text.setText(thisformula.getFormula());
            TextView pdfpath=listformular.findViewById(R.id.tvpdf);
            // This text is what the click listener later sends as "pathpdf"; leaving it out would
            // send an empty file name.
            pdfpath.setText(thisformula.getPathpdf());
            return listformular;
        }
    }
    public void finish(){
        super.finish();
        overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Routed through the overridden finish so the up arrow plays the same exit slide;
        // returning true marks the navigation as handled.
        finish();
        return true;
    }
}
