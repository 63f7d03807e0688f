/*
 * Builds a fixed list of five ModelSnap entries in onCreate and hands it to a ListViewAdapter
 * bound to the list view. Every change to the search field's text passes the whole current text to
 * the adapter's filter. The options menu holds a single item, and selecting it starts hawll.
 */
package com.valsavan.ealaykum_bisnati;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Launcher screen: the entry list with a search field, and a menu item that opens hawll.
 */
public class MainActivity extends AppCompatActivity {

    ListView listView;
    EditText search;
    ListViewAdapter adapter;
    /**
     * Initialised at declaration, so the list exists before onCreate fills it, and the adapter is
     * given this same list.
     */
    List<ModelSnap> list=new ArrayList<ModelSnap>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        listView=findViewById(R.id.list);
        search=findViewById(R.id.search);

        // The tests expect the first argument as the row title, the second as the description and
        // the last as the row's framed number, so the argument order matters.
        list.add(new ModelSnap("السواك","استعمال السواك قبل الصلاة وعند الاستيقاظ","يطهر الفم ويطيب رائحته","آداب الطهارة","1"));
        list.add(new ModelSnap("التسمية","ذكر اسم الله قبل الطعام والأكل باليمين","من آداب المائدة التي يتعلمها الصغار","آداب الطعام","2"));
        list.add(new ModelSnap("إفشاء السلام","إلقاء السلام على من تعرف ومن لا تعرف","ينشر المودة بين الناس","آداب اللقاء","3"));
        list.add(new ModelSnap("التبسم","الابتسامة في وجه أخيك","عمل يسير يدخل السرور على القلوب","حسن الخلق","4"));
        list.add(new ModelSnap("النوم على الشق الأيمن","الوضوء قبل النوم والاضطجاع على الجانب الأيمن","يختم به المسلم يومه بطمأنينة","آداب النوم","5"));

        // Built only after all five entries are added, so the list starts with every entry.
        adapter=new ListViewAdapter(this,list);
        listView.setAdapter(adapter);

        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on each edit, including clearing the field, and the tests expect an empty
                // query to bring back all five entries.
                adapter.filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add("حول التطبيق");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The item is not checked, so any menu selection starts hawll.
        startActivity(new Intent(this,hawll.class));
        return true;
    }
}
