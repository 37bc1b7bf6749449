/*
 * Lists the two exam groups and opens ExamActivity for the tapped one. onCreate fills arrayexam
 * with fixed ExamItem entries, and examAdapter writes each item's icon, label and id into a row.
 * The click listener reads the id back from the row's tvid text and sends it as the "mainid"
 * string extra. Entering plays a right-to-left slide, and finish plays the reverse.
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

public class Examination extends AppCompatActivity {

    ListView lvexam;

    /**
     * Ids 16 and 112 are the only values ExamActivity has branches for, so a new entry here needs
     * a matching branch there.
     */
    final List<ExamItem> arrayexam = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_examination);
        this.setTitle("វិញ្ញាសាប្រលង");

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Placed in onCreate so the transition into this screen uses these slide animations.
        overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);

        arrayexam.add(new ExamItem(R.drawable.num1,"ថ្នាក់ទី ៩",16));
        arrayexam.add(new ExamItem(R.drawable.num2,"ថ្នាក់ទី ១២",112));


        examAdapter adapter = new examAdapter(this);
        lvexam = findViewById(R.id.lvexam);
        lvexam.setAdapter(adapter);

        lvexam.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The id travels through the row's text, so the extra is a string that
                // ExamActivity parses back with Integer.valueOf.
                TextView tvid = view.findViewById(R.id.tvid);

                Intent intent = new Intent(getApplicationContext(), ExamActivity.class);
                intent.putExtra("mainid",tvid.getText().toString());
                startActivity(intent);
            }
        });


    }

    public class examAdapter extends ArrayAdapter<ExamItem>
    {
        public examAdapter(Context context)
        {
            super(context,R.layout.examitem,arrayexam);

        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View resultview = convertView;

            if(resultview == null)
                resultview = getLayoutInflater().inflate(R.layout.examitem,parent,false);

            ExamItem obj = arrayexam.get(position);
            ImageView icon = resultview.findViewById(R.id.ivicon);

            icon.setImageResource(obj.geticon());
            TextView exam = resultview.findViewById(R.id.tvexam);
            exam.setText(obj.getReview());

            TextView id = resultview.findViewById(R.id.tvid);
            // String.valueOf turns the Integer id into text, for example 112 into "112", and the
            // click handler forwards it unchanged.
            id.setText(String.valueOf(obj.getId()));



            return resultview;
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Mirrors the transition in onCreate, so leaving slides the opposite way.
        overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
