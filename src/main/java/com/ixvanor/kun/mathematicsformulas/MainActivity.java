/*
 * Builds the ten-row start menu from a fixed list of ExamItem entries, shows it through an inner
 * ArrayAdapter, and routes a tap by the id shown in the tapped row. The adapter writes each item's
 * id as text into the row's tvid view, and the click listener reads that text back, so both sides
 * must keep the same format. An id of "0" starts Examination and any other id starts
 * FormulasActivity; either way the id travels as the String extra "mainid".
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

/**
 * The app's start: one row per formula list, each carrying the id FormulasActivity picks its
 * list by, and one row that opens the exam menu.
 */
public class MainActivity extends AppCompatActivity {

    ListView lvmain;

    /**
     * The adapter is built on this list, so it must be filled before the list is shown, and its
     * order is the row order: position 0 is the entry with id 12.
     */
    final List<ExamItem> arraymain = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        arraymain.add(new ExamItem(R.drawable.num1,"រូបមន្តថ្នាក់ទី ១២",12));
        arraymain.add(new ExamItem(R.drawable.num2,"ថ្នាក់ទី ១១",11));
        arraymain.add(new ExamItem(R.drawable.num3,"ថ្នាក់ទី ១០",10));
        arraymain.add(new ExamItem(R.drawable.num4,"រូបមន្តថ្នាក់ទី ៩",9));
        arraymain.add(new ExamItem(R.drawable.num5,"រូបមន្តផ្សេងៗ",1));
        arraymain.add(new ExamItem(R.drawable.num6,"បំបែកខ្នាត",2));
        arraymain.add(new ExamItem(R.drawable.num7,"ចំនួនចែកដាច់",3));
        arraymain.add(new ExamItem(R.drawable.num8,"និមិត្តសញ្ញាាគណិតវិទ្យា",4));
        arraymain.add(new ExamItem(R.drawable.num9,"និមិត្តសញ្ញាាក្រិច",5));
        // Id 0 is no formula list: this row opens Examination instead.
        arraymain.add(new ExamItem(R.drawable.num10,"វិញ្ញាសាប្រលង",0));

        mainAdapter adapter = new mainAdapter(this);
        lvmain = findViewById(R.id.lvmain);
        lvmain.setAdapter(adapter);

        lvmain.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                TextView tvid = view.findViewById(R.id.tvid);
                // The id comes from the row view, not from arraymain, so it is the string getView
                // wrote; tapping row 0 gives "12", which FormulasActivity receives.
                String mainid = tvid.getText().toString();

                Intent intent = new Intent(getApplicationContext(),
                        mainid.equals("0") ? Examination.class : FormulasActivity.class);
                intent.putExtra("mainid",mainid);
                startActivity(intent);
            }
        });
    }

    public class mainAdapter extends ArrayAdapter<ExamItem>
    {
        public mainAdapter(Context context)
        {
            super(context,R.layout.examitem,arraymain);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View resultview = convertView;

            // A recycled row is reused as is; all three fields are set again below so it never
            // shows the previous item's data.
            if(resultview == null)
                resultview = getLayoutInflater().inflate(R.layout.examitem,parent,false);

            ExamItem obj = arraymain.get(position);
            ((ImageView) resultview.findViewById(R.id.ivicon)).setImageResource(obj.geticon());
            ((TextView) resultview.findViewById(R.id.tvexam)).setText(obj.getReview());
            ((TextView) resultview.findViewById(R.id.tvid)).setText(String.valueOf(obj.getId()));

            return resultview;
        }
    }
}
